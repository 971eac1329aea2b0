/*
 * Builds restaurant entries through three getInstance overloads. The first stores id, partner,
 * price, photo and list flag. The second adds location, distance, region and town plus the raw
 * object, but no photo. The third adds photo, location, distance and town, but no region. Each
 * overload calls setBasicInfo with the same six values, then passes parallel index and value
 * arrays to setAttributes, and the two rawData overloads end with setJsonData.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class RestaurantContentListItem extends ListItem {

  public static final int I_RESTAURANTCONTENTID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PRICE = 3;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;
  public static final int I_LBS_DISTANCE_IN_M = 10;
  public static final int I_LBS_LATITUDE = 11;
  public static final int I_LBS_LONGITUDE = 12;
  public static final int I_TOWN = 16;
  public static final int I_REGIONID = 30;

  protected RestaurantContentListItem() {
    // The fixed code 8003 is passed to the ListItem constructor and is distinct from the sibling
    // classes' codes.
    super(8003);
  }

  public static final RestaurantContentListItem getInstance(String id1,
      String id2, String id3, String resturantContentId, int contentPartnerId,
      String photoUrl, int hasList, String price) {
    RestaurantContentListItem instance = new RestaurantContentListItem();
    instance.setBasicInfo(id1, id2, id3, resturantContentId, contentPartnerId,
        hasList);
    // Five pairs are aligned by position. price goes through String.valueOf(Object), so null
    // becomes "null" in all three overloads.
    instance.setAttributes(new int[] { I_RESTAURANTCONTENTID,
        I_CONTENTPARTNERID, I_PRICE, I_PHOTO_URL, I_HAS_LIST }, new String[] {
        resturantContentId, String.valueOf(contentPartnerId),
        String.valueOf(price), photoUrl, String.valueOf(hasList) });
    return instance;
  }

  /**
   * This overload has no photoUrl parameter, so I_PHOTO_URL is never set on items it builds.
   */
  public static final RestaurantContentListItem getInstance(Object rawData,
      String id1, String id2, String id3, String resturantContentId,
      int contentPartnerId, int hasList, String price, double latitude,
      double longitude, int lbsDistance, String regionId, String town) {
    RestaurantContentListItem instance = new RestaurantContentListItem();
    instance.setBasicInfo(id1, id2, id3, resturantContentId, contentPartnerId,
        hasList);
    // These are nine indexes against nine values. Latitude 47.0 becomes "47.0", and distance 250
    // becomes "250". regionId and town stay as given.
    instance.setAttributes(new int[] { I_RESTAURANTCONTENTID,
        I_CONTENTPARTNERID, I_PRICE, I_HAS_LIST, I_LBS_LATITUDE,
        I_LBS_LONGITUDE, I_LBS_DISTANCE_IN_M, I_REGIONID, I_TOWN }, new String[] {
        resturantContentId, String.valueOf(contentPartnerId),
        String.valueOf(price), String.valueOf(hasList),
        String.valueOf(latitude), String.valueOf(longitude),
        String.valueOf(lbsDistance), regionId, town });
    instance.setJsonData(rawData);
    return instance;
  }

  /**
   * This overload differs from the one above by taking photoUrl and dropping regionId.
   */
  public static final RestaurantContentListItem getInstance(Object rawData,
      String id1, String id2, String id3, String resturantContentId,
      int contentPartnerId, String photoUrl, int hasList, String price,
      double latitude, double longitude, int lbsDistance, String town) {
    RestaurantContentListItem instance = new RestaurantContentListItem();
    instance.setBasicInfo(id1, id2, id3, resturantContentId, contentPartnerId,
        hasList);
    // I_REGIONID is absent here, so items from this overload carry no region attribute.
    instance
        .setAttributes(new int[] { I_RESTAURANTCONTENTID, I_CONTENTPARTNERID,
            I_PRICE, I_PHOTO_URL, I_HAS_LIST, I_LBS_LATITUDE, I_LBS_LONGITUDE,
            I_LBS_DISTANCE_IN_M, I_TOWN }, new String[] { resturantContentId,
            String.valueOf(contentPartnerId), String.valueOf(price), photoUrl,
            String.valueOf(hasList), String.valueOf(latitude),
            String.valueOf(longitude), String.valueOf(lbsDistance), town });
    // The raw object is attached after the attributes, as in the other rawData overloads.
    instance.setJsonData(rawData);
    return instance;
  }

  public String toString() {
    return "RestaurantContentListItem ".concat(getBasicInfo());
  }
}
