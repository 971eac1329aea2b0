/*
 * Builds offer entries through three getInstance overloads that store progressively more
 * attributes. The first stores id, partner, price, photo and list flag. The second adds region and
 * the raw source object. The third adds validity times, town, location, distance and an
 * offer-for-location string. Each overload calls setBasicInfo, then passes parallel index and
 * value arrays to setAttributes, and the two rawData overloads end with setJsonData.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class OfferContentListItem extends ListItem {

  public static final int I_OFFERCONTENTID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PRICE = 3;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;
  public static final int I_LBS_DISTANCE_IN_M = 10;
  public static final int I_LBS_LATITUDE = 11;
  public static final int I_LBS_LONGITUDE = 12;
  public static final int I_TOWN = 16;
  public static final int I_REGIONID = 30;
  /**
   * The validity indexes 42 and 43 hold longs written as decimal text, for example 1000 becomes
   * "1000".
   */
  public static final int I_VALID_FROM_TIME = 42;
  public static final int I_VALID_TO_TIME = 43;
  /**
   * This index is private, unlike the others, so code outside this class cannot name it when
   * reading the attribute back.
   */
  private static final int I_OFFER_FOR_LOC = 44;

  protected OfferContentListItem() {
    super(8004);
  }

  public static final OfferContentListItem getInstance(String id1, String id2,
      String id3, String offerContentId, int contentPartnerId, String photoUrl,
      int hasList, String price) {
    OfferContentListItem instance = new OfferContentListItem();
    // The id, partner and flag are recorded here and again below as attribute text.
    instance.setBasicInfo(id1, id2, id3, offerContentId, contentPartnerId,
        hasList);
    // price goes through String.valueOf(Object) in all three overloads, so a null price is stored
    // as "null".
    instance.setAttributes(new int[] { I_OFFERCONTENTID, I_CONTENTPARTNERID,
        I_PRICE, I_PHOTO_URL, I_HAS_LIST }, new String[] { offerContentId,
        String.valueOf(contentPartnerId), String.valueOf(price), photoUrl,
        String.valueOf(hasList) });
    return instance;
  }
  
  public static final OfferContentListItem getInstance(Object rawData, String id1, String id2,
      String id3, String offerContentId, int contentPartnerId, String photoUrl,
      int hasList, String price, String regionId) {
    OfferContentListItem instance = new OfferContentListItem();
    instance.setBasicInfo(id1, id2, id3, offerContentId, contentPartnerId,
        hasList);
    // regionId is appended as the sixth pair and stored as given.
    instance.setAttributes(new int[] { I_OFFERCONTENTID, I_CONTENTPARTNERID,
        I_PRICE, I_PHOTO_URL, I_HAS_LIST, I_REGIONID }, new String[] { offerContentId,
        String.valueOf(contentPartnerId), String.valueOf(price), photoUrl,
        String.valueOf(hasList), regionId });
    // Only the overloads taking rawData attach it, after the attributes.
    instance.setJsonData(rawData);
    return instance;
  }

  /**
   * This is the largest offer overload: thirteen attributes plus the raw object.
   */
  public static final OfferContentListItem getInstance(Object rawData, String id1, String id2,
      String id3, String offerContentId, int contentPartnerId, String photoUrl,
      int hasList, String price, String regionId, long validFrom, long validTo, String town,
      double latitude, double longitude, int lbsDistance, String offerForLocation){
    OfferContentListItem instance = new OfferContentListItem();
    instance.setBasicInfo(id1, id2, id3, offerContentId, contentPartnerId, hasList);
    // The thirteen indexes and thirteen values must stay aligned by position. Latitude and
    // longitude become Double.toString text, lbsDistance becomes integer digits, and town and
    // offerForLocation are stored as given.
    instance.setAttributes(new int[] { I_OFFERCONTENTID, I_CONTENTPARTNERID, 
        I_PRICE, I_PHOTO_URL, I_HAS_LIST, I_REGIONID, I_VALID_FROM_TIME, 
        I_VALID_TO_TIME, I_TOWN, I_LBS_LATITUDE, I_LBS_LONGITUDE, 
        I_LBS_DISTANCE_IN_M, I_OFFER_FOR_LOC }, new String[] { 
            offerContentId, String.valueOf(contentPartnerId), String.valueOf(price),
            photoUrl, String.valueOf(hasList), regionId, String.valueOf(validFrom), 
            String.valueOf(validTo), town, String.valueOf(latitude), 
            String.valueOf(longitude), String.valueOf(lbsDistance), offerForLocation });
    instance.setJsonData(rawData);
    return instance;
  }

  public String toString() {
    return "OfferContentListItem ".concat(getBasicInfo());
  }
}
