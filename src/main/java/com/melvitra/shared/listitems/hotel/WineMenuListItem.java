/*
 * Builds wine menu entries from a menu id, provider id, photo, list flag and price. These are
 * stored through setBasicInfo and as index/value pairs through setAttributes.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class WineMenuListItem extends ListItem {

  public static final int I_WINEMENUID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PRICE = 3;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;

  protected WineMenuListItem() {
    // The fixed code 8007 goes to the ListItem constructor.
    super(8007);
  }

  public static final WineMenuListItem getInstance(String id1, String id2, String id3,
      String wineMenuId, int contentProviderId, String photoUrl, int hasList,
      String price) {
    WineMenuListItem instance = new WineMenuListItem();
    instance.setBasicInfo(id1, id2, id3, wineMenuId, contentProviderId, hasList);
    // Photo comes before price in both arrays, so the pairs stay aligned even though the index
    // numbers run 5 then 3. Unlike MenuListItem, price is passed as is, so null stays null.
    instance.setAttributes(new int[] {I_WINEMENUID, I_CONTENTPARTNERID, I_PHOTO_URL, I_PRICE,
        I_HAS_LIST }, new String[] {wineMenuId,
        String.valueOf(contentProviderId), photoUrl, price, String.valueOf(hasList) });
    return instance;
  }

  public String toString() {
    return "WineMenuListItem ".concat(getBasicInfo());
  }
}
