/*
 * Builds stream entries: the factory stores basic info and only two attributes, I_ID and
 * I_STREAM_URL. The text of hasData, "5" for 5, serves as both the fourth basic-info value and the
 * I_ID value.
 */
package com.melvitra.shared.listitems;

public class StreamListItem extends ListItem {

  public static final int I_ID =           0;
  public static final int I_STREAM_URL  =  1;
  public static final int I_PROV_ID =      2;
    
  
  public static StreamListItem getNewInstance(String name, String category, String imgUrl, int hasData, String streamUrl) {
    StreamListItem nli = new StreamListItem();
    
    nli.setBasicInfo(name, category, imgUrl, String.valueOf(hasData), 0, 0);
    nli.setAttributes(new int[] { I_ID, I_STREAM_URL }, new String[] { Integer.toString(hasData), streamUrl } );
    return nli;
  }

  
  public StreamListItem() {
    super(50);
  }

  public String toString() {
    return "StreamListItem " + getBasicInfo();
  }

}
