/*
 * Builds taxi map-point entries: the factory records title, subtitle, image URL and id as basic
 * info, and keeps id, provider, coordinates and distance as numbered text attributes.
 */
package com.melvitra.shared.listitems;

public class MapPoiTaxiListItem extends ListItem {
  
  public static final int I_ID =        0;
  public static final int I_PROVIDERID= 1;
  public static final int I_LONGITUDE = 2;
  public static final int I_LATITUDE =  3;
  public static final int I_DISTANCE =  4;
  
  /**
   * The key array and the value array must keep the same length and order, because position i of
   * one labels position i of the other; provider 3 is stored as "3" under key 1.
   */
  public final static MapPoiTaxiListItem getMapPoiTaxiListItemInstance(String title, int providerId, String subtitle, String imgUrl, int id, double longitude, double latitude, double distance) {
    MapPoiTaxiListItem mestli = new MapPoiTaxiListItem();

    mestli.setBasicInfo(title, subtitle, imgUrl, String.valueOf(id), 0, 0);
    mestli.setAttributes(new int[] { I_ID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE },
                         new String[] { String.valueOf(id), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance) });
    return mestli;
  }
  
  public MapPoiTaxiListItem() {
    super(1025);
  }
  
  public String toString() {
    return "MapPoiTaxiListItem " + getBasicInfo();
  }

}
