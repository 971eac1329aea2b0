/*
 * Builds news entries with two factories that share the I_ keys but fill different sets:
 * getNewInstance writes all nine keys, while getInstance writes six and leaves the valid-time and
 * stream keys unset. Both store numbers as text, and toString prefixes the basic info with the
 * class name.
 */
package com.melvitra.shared.listitems;

public class NewsListItem extends ListItem {

  public static final int I_ID =           0;
  public static final int I_PROV_ID =      1;
  public static final int I_FULL_TEXT =    2;
  public static final int I_IMG_URL =      3;
  public static final int I_TIME_STAMP =   4;
  public static final int I_VALID_TIME =   5;
  public static final int I_STREAM_NAME =  6;
  public static final int I_STREAM_URL  =  7;
  public static final int I_LINK_URL =     8;  
  
  /**
   * Times are kept as decimal text through Long.toString, so timeStamp 1234 becomes "1234". prvId
   * fills both the fifth basic-info value and the I_PROV_ID attribute.
   */
  public static NewsListItem getNewInstance(String name, String category, String imgUrl, int hasData, String urId, int prvId, String fullText, String resourceUrl, long timeStamp, long validTime, String streamName, String streamUrl) {
    NewsListItem nli = new NewsListItem();
    
    nli.setBasicInfo(name, category, imgUrl, String.valueOf(hasData), prvId, 0);
    nli.setAttributes(new int[] { I_ID, I_PROV_ID, I_FULL_TEXT, I_IMG_URL, I_TIME_STAMP, I_VALID_TIME, I_STREAM_NAME, I_STREAM_URL, I_LINK_URL }, 
                      new String[] { Integer.toString(hasData), Integer.toString(prvId), fullText, resourceUrl, Long.toString(timeStamp), Long.toString(validTime), streamName, streamUrl, urId });
    return nli;
  }
  
  /**
   * Unlike getNewInstance, this overload takes the id as a String, and hasData, not a provider id,
   * fills the fifth basic-info value and the I_PROV_ID attribute.
   */
  public static NewsListItem getInstance(String name, String category, String imgUrl, String urId, String enabled, int hasData, String fullText, String resourceUrl, long timeStamp) {
    NewsListItem nli = new NewsListItem();
    
    nli.setBasicInfo(name, category, imgUrl, String.valueOf(urId), hasData, 0);
    nli.setAttributes(new int[] { I_ID, I_PROV_ID, I_FULL_TEXT, I_IMG_URL, I_TIME_STAMP, I_LINK_URL }, 
                      new String[] { urId, Integer.toString(hasData), fullText, resourceUrl, Long.toString(timeStamp), enabled });
    return nli;
  }

  public NewsListItem() {
    super(60);
  }

  public String toString() {
    return "NewsListItem " + getBasicInfo();
  }

}
