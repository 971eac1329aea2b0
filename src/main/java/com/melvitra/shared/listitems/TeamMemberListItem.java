/*
 * Builds team-member entries: the factory stores basic info with an empty subtitle plus four text
 * attributes, and toString prefixes the basic info with the class name.
 */
package com.melvitra.shared.listitems;

public class TeamMemberListItem extends ListItem {
  
  public static final int I_TEAMMEMBERID       = 0;
  public static final int I_TEAMMEMBER_PROVID  = 1;
  public static final int I_RATING             = 3;
  public static final int I_IMAGE              = 5;

  /**
   * team is the third basic-info value and imgUrl is kept under I_IMAGE. The key array lists
   * I_IMAGE before I_RATING, matching the value order, so rating 5 lands under key 3 as "5".
   */
  public final static TeamMemberListItem  getInstance(String title, String team, String imgUrl, String tmId, int tmProvider, int rating) {
    TeamMemberListItem tmli = new TeamMemberListItem();

    tmli.setBasicInfo(title, "", team, tmId, tmProvider, 0);
    tmli.setAttributes(new int[] { I_TEAMMEMBERID, I_TEAMMEMBER_PROVID, I_IMAGE, I_RATING },
                         new String[] { tmId, String.valueOf(tmProvider), imgUrl, String.valueOf(rating) });
    return tmli;
  }
  
  public TeamMemberListItem() {
    super(5000);
  }
  
  public String toString() {
    return "TeamMemberListItem " + getBasicInfo();
  }

}
