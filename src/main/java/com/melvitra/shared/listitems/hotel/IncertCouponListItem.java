/*
 * Builds the smallest list entry in this package: only a content id and a partner id, registered
 * through setBasicInfo and as two attributes.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class IncertCouponListItem extends ListItem {

  public static final int I_COUPONCONTENTID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  
  
  protected IncertCouponListItem() {
    // The fixed code 8010 is passed to the ListItem constructor.
    super(8010);
  }
  
  public static final IncertCouponListItem getInstance(String id1,
      String id2, 
      String id3,
      String coupnoContentId, 
      int contentPartnerId) {
    IncertCouponListItem instance = new IncertCouponListItem();
    // There is no hasList parameter, so 0 is passed as the list flag, and no I_HAS_LIST attribute
    // is stored.
    instance.setBasicInfo(id1, id2, id3, coupnoContentId, contentPartnerId, 0);
    instance.setAttributes(new int[] {I_COUPONCONTENTID, I_CONTENTPARTNERID },
        new String[] {coupnoContentId, String.valueOf(contentPartnerId)});
    return instance;
  }
  
  
  public String toString() {
    return "IncertCouponListItem ".concat(getBasicInfo());
  }
}
