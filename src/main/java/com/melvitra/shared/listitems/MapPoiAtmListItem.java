/*
 * Builds ATM map-point entries the same way: one factory turns id, provider, coordinates and
 * distance into text attributes, and toString tags the basic info with the class name.
 */
package com.melvitra.shared.listitems;

public class MapPoiAtmListItem extends ListItem {
  
  public static final int I_ID =        0;
  public static final int I_PROVIDERID= 1;
  public static final int I_LONGITUDE = 2;
  public static final int I_LATITUDE =  3;
  public static final int I_DISTANCE =  4;
  
  /**
   * Longitude goes to key 2 and latitude to key 3, following the order of the two arrays, and a
   * distance of 120.0 is stored as "120.0". The basic info's last two values are fixed at zero.
   */
  public final static MapPoiAtmListItem getMapPoiAtmListItemInstance(String title, int providerId, String subtitle, String imgUrl, int id, double longitude, double latitude, double distance) {
    MapPoiAtmListItem mestli = new MapPoiAtmListItem();

    mestli.setBasicInfo(title, subtitle, imgUrl, String.valueOf(id), 0, 0);
    mestli.setAttributes(new int[] { I_ID, I_PROVIDERID, I_LONGITUDE, I_LATITUDE, I_DISTANCE },
                         new String[] { String.valueOf(id), String.valueOf(providerId), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(distance) });
    return mestli;
  }
  

  public MapPoiAtmListItem() {
    super(1022);
  }
  
  public String toString() {
    return "MapPoiAtmListItem " + getBasicInfo();
  }

}
