/*
 * Builds police map-point entries: a factory fills the basic info and five text attributes, the
 * constructor passes code 1024 to ListItem, and toString prefixes the basic info with the class
 * name.
 */
package com.melvitra.shared.listitems;

public class MapPoiPoliceListItem extends ListItem {
  
  public static final int I_ID =        0;
  public static final int I_PROVIDERID= 1;
  public static final int I_LONGITUDE = 2;
  public static final int I_LATITUDE =  3;
  public static final int I_DISTANCE =  4;
  
  /**
   * Each number goes through String.valueOf, so latitude 48.0 is stored as "48.0" rather than
   * "48". The provider id goes only into the attributes, not into the basic info.
   */
  public final static MapPoiPoliceListItem getMapPoiPoliceListItemInstance(String title, int providerId, String subtitle, String imgUrl, int id, double longitude, double latitude, double distance) {
    MapPoiPoliceListItem mestli = new MapPoiPoliceListItem();

    mestli.setBasicInfo(title, subtitle, imgUrl, String.valueOf(id), 0, 0);
    mestli.setAttributes(new int[] { I_ID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE },
                         new String[] { String.valueOf(id), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance) });
    return mestli;
  }
  
  public MapPoiPoliceListItem() {
    super(1024);
  }
  
  public String toString() {
    return "MapPoiPoliceListItem " + getBasicInfo();
  }

}
