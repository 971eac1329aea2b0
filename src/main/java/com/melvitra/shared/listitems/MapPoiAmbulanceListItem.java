/*
 * Builds ambulance map-point entries: the factory stores basic info plus five attributes keyed by
 * the I_ constants, all as text, and toString prefixes the basic info with the class name.
 */
package com.melvitra.shared.listitems;

public class MapPoiAmbulanceListItem extends ListItem {
  
  public static final int I_ID =        0;
  public static final int I_PROVIDERID= 1;
  public static final int I_LONGITUDE = 2;
  public static final int I_LATITUDE =  3;
  public static final int I_DISTANCE =  4;
  
  /**
   * Keys and values pair by array position, so id 7 and longitude 11.5 become "7" and "11.5", and
   * the id text also fills the basic info, whose last two values are zero.
   */
  public final static MapPoiAmbulanceListItem getMapPoiAmbulanceListItemInstance(String title, int providerId, String subtitle, String imgUrl, int id, double longitude, double latitude, double distance) {
    MapPoiAmbulanceListItem mestli = new MapPoiAmbulanceListItem();

    mestli.setBasicInfo(title, subtitle, imgUrl, String.valueOf(id), 0, 0);
    mestli.setAttributes(new int[] { I_ID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE },
                         new String[] { String.valueOf(id), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance) });
    return mestli;
  }
  
  public MapPoiAmbulanceListItem() {
    super(1023);
  }
  
  public String toString() {
    return "MapPoiAmbulanceListItem " + getBasicInfo();
  }

}
