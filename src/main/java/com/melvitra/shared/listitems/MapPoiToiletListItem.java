/*
 * Builds toilet map-point entries through getMaPoiToiletListItemInstance, which fills the basic
 * info plus five text attributes, and a toString that labels the basic info.
 */
package com.melvitra.shared.listitems;

public class MapPoiToiletListItem extends ListItem {
  
  public static final int I_ID =        0;
  public static final int I_PROVIDERID= 1;
  public static final int I_LONGITUDE = 2;
  public static final int I_LATITUDE =  3;
  public static final int I_DISTANCE =  4;
  
  /**
   * The id appears twice: id 42 becomes "42" as the fourth basic-info value and again under I_ID,
   * while the basic info's last two values are zero.
   */
  public final static MapPoiToiletListItem getMaPoiToiletListItemInstance(String title, int providerId, String subtitle, String imgUrl, int id, double longitude, double latitude, double distance) {
    MapPoiToiletListItem mestli = new MapPoiToiletListItem();

    mestli.setBasicInfo(title, subtitle, imgUrl, String.valueOf(id), 0, 0);
    mestli.setAttributes(new int[] { I_ID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE },
                         new String[] { String.valueOf(id), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance) });
    return mestli;
  }
  
  public MapPoiToiletListItem() {
    super(1021);
  }
  
  public String toString() {
    return "MaPoiToiletListItem " + getBasicInfo();
  }

}
