/*
 * Builds greeting card entries through a single factory that stores the card id, partner id, photo
 * URL and list flag. The id, partner and flag go both to setBasicInfo and into the index/value
 * arrays given to setAttributes.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class GreetingCardListItem extends ListItem {

  public static final int I_GREETINGCARDID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;
  
  
  protected GreetingCardListItem() {
    // The fixed code 8005 sets this class apart from its siblings in the ListItem constructor.
    super(8005);
  }
  
  public static final GreetingCardListItem getInstance(String id1,
      String id2, 
      String id3,
      String greetingCardContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList) {
    GreetingCardListItem instance = new GreetingCardListItem();
    instance.setBasicInfo(id1, id2, id3, greetingCardContentId, contentPartnerId, hasList);
    // The index and value arrays line up by position, so the four entries must stay in the same
    // order in both.
    instance.setAttributes(new int[] {I_GREETINGCARDID, 
        I_CONTENTPARTNERID, 
        I_PHOTO_URL,
        I_HAS_LIST },
        new String[] {greetingCardContentId, 
            String.valueOf(contentPartnerId), 
            photoUrl, 
            String.valueOf(hasList)});
    return instance;
  }
  
  public String toString() {
    return "GreetingCardListItem ".concat(getBasicInfo());
  }
}
