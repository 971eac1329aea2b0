/*
 * Builds tent entries: the factory maps node name, description and sponsor icon into the basic
 * info and stores eleven attributes as text. These cover id, provider, location, check-in and vote
 * counters, and a sponsor image URL.
 */
package com.melvitra.shared.listitems;

public class TentListItem extends ListItem {
  
  public static final int I_TENTID =        0;
  public static final int I_PROVIDERID =    1;
  public static final int I_LONGITUDE =     2;
  public static final int I_LATITUDE =      3;
  public static final int I_DISTANCE =      4;
  public static final int I_COUNT_CHECKEDINPEOPLE = 5;
  public static final int I_VOTEVALUE =     6;
  public static final int I_COUNTVALUEOVERALL = 7;
  public static final int I_COUNTVALUEDAY = 8;
  public static final int I_HASCOUNTVALUE = 9;
  public static final int I_SPONSOR_IMAGE_URL = 10;
  
  /**
   * Counters become decimal text, so countCheckedInPeople 12 becomes "12". sponsorImageUrl goes
   * through String.valueOf, so null becomes the text "null". providerId fills the fifth basic-info
   * value and the last one is 0.
   */
  public final static TentListItem getTentListItemInstance(String nodename, int providerId, String description, String sponsoricon, int nodeid, double longitude, double latitude, double distance, int countCheckedInPeople, int votevalue, int countValueOverall, int countValueDay, int hasCountValue, String sponsorImageUrl) {
    TentListItem tentli = new TentListItem();

    tentli.setBasicInfo(nodename, description, sponsoricon, String.valueOf(nodeid), providerId, 0);
    tentli.setAttributes(new int[] { I_TENTID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE, I_COUNT_CHECKEDINPEOPLE, I_VOTEVALUE, I_COUNTVALUEOVERALL, I_COUNTVALUEDAY, I_HASCOUNTVALUE, I_SPONSOR_IMAGE_URL },
                         new String[] { String.valueOf(nodeid), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance), String.valueOf(countCheckedInPeople), String.valueOf(votevalue), String.valueOf(countValueOverall), String.valueOf(countValueDay), String.valueOf(hasCountValue), String.valueOf(sponsorImageUrl) });
    return tentli;
  }
  
  public TentListItem() {
    super(1012);
  }
  
  public String toString() {
    return "TenttListItem " + getBasicInfo();
  }

}
