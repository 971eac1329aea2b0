/*
 * Builds menu entries from a menu id, provider id, photo, list flag and price. These are stored
 * once through setBasicInfo and again as index/value pairs through setAttributes.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class MenuListItem extends ListItem {

  public static final int I_MENUID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PRICE = 3;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;

  protected MenuListItem() {
    super(8006);
  }

  public static final MenuListItem getInstance(String id1, String id2,
      String id3, String menuId, int contentProviderId, String photoUrl,
      int hasList, String price) {
    MenuListItem instance = new MenuListItem();
    // contentProviderId fills the same slot other classes call contentPartnerId, and it is stored
    // under I_CONTENTPARTNERID.
    instance.setBasicInfo(id1, id2, id3, menuId, contentProviderId, hasList);
    // price passes through String.valueOf(Object), so null becomes the text "null". photoUrl is
    // stored unchanged.
    instance.setAttributes(new int[] { I_MENUID, I_CONTENTPARTNERID, I_PRICE,
        I_PHOTO_URL, I_HAS_LIST }, new String[] { menuId,
        String.valueOf(contentProviderId), String.valueOf(price), photoUrl,
        String.valueOf(hasList) });
    return instance;
  }

  public String toString() {
    return "MenuListItem ".concat(getBasicInfo());
  }
}
