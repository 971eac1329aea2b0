/*
 * Builds hotel entries through three getInstance overloads that store different attribute sets
 * under the I_ indexes. The first stores id, partner, price, photo and list flag. The second adds
 * stars, location, region and town plus the raw source object, but no photo. The third adds photo,
 * star type, wifi, accessibility and a numeric rating, but no region. Each overload sets basic
 * info, then passes parallel index and value arrays to setAttributes, and the two rawData
 * overloads finish with setJsonData.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class HotelContentListItem extends ListItem {

  public static final int I_HOTELCONTENTID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PRICE = 3;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;
  public static final int I_STARS = 7;
  public static final int I_STARS_TYPE = 8;
  public static final int I_LBS_DISTANCE_IN_M = 10;
  public static final int I_LBS_LATITUDE = 11;
  public static final int I_LBS_LONGITUDE = 12;
  public static final int I_TOWN = 16;
  public static final int I_REGIONID = 30;
  
  /**
   * These indexes are used only by the third overload.
   */
  public static final int I_WIFI = 116;
  public static final int I_ACCESSIBILITY = 118;
  public static final int I_TRUSTYOU = 119;
  
  protected HotelContentListItem() {
    // The fixed code 8002 goes to the ListItem constructor and differs from the codes passed by
    // sibling classes.
    super(8002);
  }
  
  public static final HotelContentListItem getInstance(String id1,
      String id2, 
      String id3,
      String hotelContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList,
      String price) {
    HotelContentListItem instance = new HotelContentListItem();
    instance.setBasicInfo(id1, id2, id3, hotelContentId, contentPartnerId, hasList);
    // Here price goes through String.valueOf(Object), so a null price is stored as the text
    // "null". The two later overloads pass price as is, which keeps null.
    instance.setAttributes(new int[] {I_HOTELCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PRICE,
        I_PHOTO_URL,
        I_HAS_LIST},
        new String[] {hotelContentId, 
            String.valueOf(contentPartnerId), 
            String.valueOf(price), 
            photoUrl, 
            String.valueOf(hasList)});
    return instance;
  }
  
  /**
   * photoUrl is not among this overload's parameters, so items built here have no I_PHOTO_URL
   * attribute.
   */
  public static final HotelContentListItem getInstance(Object rawData,
      String id1,
      String id2, 
      String id3,
      String hotelContentId, 
      int contentPartnerId, 
      int hasList,
      String price,
      String stars,
      double latitude,
      double longitude,
      int lbsDistance,
      String regionId,
      String town) {
    HotelContentListItem instance = new HotelContentListItem();
    instance.setBasicInfo(id1, id2, id3, hotelContentId, contentPartnerId, hasList);
    // The array order does not follow the index numbers: for example latitude (11) comes before
    // distance (10). Only matching positions between the two arrays matter. stars, regionId and
    // town are stored as given.
    instance.setAttributes(new int[] {I_HOTELCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PRICE,
        I_HAS_LIST,
        I_STARS,
        I_LBS_LATITUDE,
        I_LBS_LONGITUDE,
        I_LBS_DISTANCE_IN_M,
        I_REGIONID,
        I_TOWN},
        new String[] {hotelContentId, 
            String.valueOf(contentPartnerId), 
            price, 
            String.valueOf(hasList),
            stars,
            String.valueOf(latitude),
            String.valueOf(longitude),
            String.valueOf(lbsDistance),
            regionId,
            town});
    // Attaching the raw object last leaves the attributes already set when setJsonData runs.
    instance.setJsonData(rawData);
    return instance;
  }
  
  /**
   * This overload stores no region but adds star type, wifi, accessibility and trustYou. A
   * trustYou of 4.5 is stored as "4.5", and a wifi of 1 as "1".
   */
  public static final HotelContentListItem getInstance(Object rawData,
      String id1,
      String id2, 
      String id3,
      String hotelContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList,
      String price,
      String stars,
      int starsType,
      double latitude,
      double longitude,
      int lbsDistance,
      String town,
      int wifi,
      String accessibility,
      double trustYou) {
    HotelContentListItem instance = new HotelContentListItem();
    instance.setBasicInfo(id1, id2, id3, hotelContentId, contentPartnerId, hasList);
    // There are fourteen indexes matched one-to-one by position with fourteen values.
    // accessibility is passed through unchanged, while wifi and starsType become digit strings.
    instance.setAttributes(new int[] {I_HOTELCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PRICE,
        I_PHOTO_URL,
        I_HAS_LIST,
        I_STARS,
        I_STARS_TYPE,
        I_LBS_LATITUDE,
        I_LBS_LONGITUDE,
        I_LBS_DISTANCE_IN_M,
        I_TOWN,
        I_WIFI,
        I_ACCESSIBILITY,
        I_TRUSTYOU},
        new String[] {hotelContentId, 
            String.valueOf(contentPartnerId), 
            price, 
            photoUrl, 
            String.valueOf(hasList),
            stars,
            String.valueOf(starsType),
            String.valueOf(latitude),
            String.valueOf(longitude),
            String.valueOf(lbsDistance),
            town,
            String.valueOf(wifi),
            accessibility,
            String.valueOf(trustYou)});
    instance.setJsonData(rawData);
    return instance;
  }
  
 
  public String toString() {
    // The label printed here is "HotelListItem", not the class name.
    return "HotelListItem ".concat(getBasicInfo());
  }
}
