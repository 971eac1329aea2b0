/*
 * Builds coupon entries for a list through three static getInstance overloads, each storing more
 * than the last. The first stores ids, partner, photo, list flag and redemption state; the second
 * adds the coupon type; the third adds validity times, category, cash duration, location,
 * background colour and the raw source object. Every overload creates the object with the
 * protected constructor, gives the ids to setBasicInfo, then passes setAttributes two parallel
 * arrays: I_ index constants and string values in matching order. Numbers become decimal text
 * before they are stored, and toString puts the class label in front of getBasicInfo's text.
 */
package com.melvitra.shared.listitems.hotel;

import com.melvitra.shared.listitems.ListItem;

public class CouponListItem extends ListItem {
  
  /**
   * These are the possible values of the couponType argument. The factory stores them as text, so
   * COUPONTYPE_ONCE is recorded as "2".
   */
  public static final int COUPONTYPE_BIRTHDAY = 1;
  public static final int COUPONTYPE_ONCE = 2;
  public static final int COUPONTYPE_MULTIPLE = 3;
  
  
  /**
   * These are the index keys for the setAttributes calls below. Sibling classes reuse the same
   * numbers with other meanings: 8 is coupon type here but star type in HotelContentListItem.
   */
  public static final int I_COUPONCONTENTID = 1;
  public static final int I_CONTENTPARTNERID = 2;
  public static final int I_PHOTO_URL = 5;
  public static final int I_HAS_LIST = 6;
  public static final int I_REDEEMED = 7;
  public static final int I_COUPON_TYPE = 8;
  public static final int I_VALID_FROM = 10;
  public static final int I_VALID_TO = 11;
  public static final int I_CATEGORY = 12;
  public static final int I_CASH_DURATION = 13;
  public static final int I_LBS_DISTANCE_IN_M = 20;
  public static final int I_LBS_LATITUDE = 21;
  public static final int I_LBS_LONGITUDE = 22;
  public static final int I_BACKGROUND_COLOR = 25;
  
  /**
   * The constructor is protected, so code outside this package and its subclasses gets instances
   * only through getInstance. The fixed code 8008 goes to the ListItem constructor and differs
   * from the code each sibling class passes.
   */
  protected CouponListItem() {
    super(8008);
  }
  
  public static final CouponListItem getInstance(String id1,
      String id2, 
      String id3,
      String coupnoContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList,
      int redeemed) {
    CouponListItem instance = new CouponListItem();
    // The content id, partner id and hasList go both to setBasicInfo and, as text, into the
    // attribute arrays, so changing one of them means changing both calls.
    instance.setBasicInfo(id1, id2, id3, coupnoContentId, contentPartnerId, hasList);
    // Both arrays are built in the same order, so position k of one belongs with position k of the
    // other. Adding or moving a field must change both arrays at the same spot. photoUrl is passed
    // unchanged, so null stays null, while the int values always become digits such as "0".
    instance.setAttributes(new int[] {I_COUPONCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PHOTO_URL,
        I_HAS_LIST,
        I_REDEEMED },
        new String[] {coupnoContentId, 
            String.valueOf(contentPartnerId), 
            photoUrl, 
            String.valueOf(hasList),
            String.valueOf(redeemed) });
    return instance;
  }
  
  /**
   * This overload is the same as the one above, plus the coupon type, which is stored under
   * I_COUPON_TYPE as its decimal text.
   */
  public static final CouponListItem getInstance(String id1,
      String id2, 
      String id3,
      String coupnoContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList,
      int redeemed,
      int couponType) {
    CouponListItem instance = new CouponListItem();
    instance.setBasicInfo(id1, id2, id3, coupnoContentId, contentPartnerId, hasList);
    instance.setAttributes(new int[] {I_COUPONCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PHOTO_URL,
        I_HAS_LIST,
        I_REDEEMED,
        I_COUPON_TYPE },
        new String[] {coupnoContentId, 
            String.valueOf(contentPartnerId), 
            photoUrl, 
            String.valueOf(hasList),
            String.valueOf(redeemed),
            String.valueOf(couponType)});
    return instance;
  }
  
  /**
   * This is the only coupon overload that takes the raw source object and the validity, category,
   * cash and location values.
   */
  public static final CouponListItem getInstance(Object rawData,
      String id1,
      String id2, 
      String id3,
      String coupnoContentId, 
      int contentPartnerId, 
      String photoUrl, 
      int hasList,
      int redeemed,
      int couponType,
      long validFrom,
      long validTo,
      String category,
      int cashDuration,
      int lbsDistance,
      double latitude,
      double longitude,
      String backgroundColor) {
    CouponListItem instance = new CouponListItem();
    instance.setBasicInfo(id1, id2, id3, coupnoContentId, contentPartnerId, hasList);
    // There are fourteen indexes and fourteen values. Long times become plain digit strings and
    // doubles use Double.toString form, so a latitude of 48.2 becomes "48.2". category and
    // backgroundColor are stored exactly as given, including null.
    instance.setAttributes(new int[] {I_COUPONCONTENTID, 
        I_CONTENTPARTNERID, 
        I_PHOTO_URL,
        I_HAS_LIST,
        I_REDEEMED, 
        I_COUPON_TYPE,
        I_VALID_FROM, 
        I_VALID_TO,
        I_CATEGORY, 
        I_CASH_DURATION,
        I_LBS_DISTANCE_IN_M,
        I_LBS_LATITUDE,
        I_LBS_LONGITUDE,
        I_BACKGROUND_COLOR },
        new String[] {coupnoContentId, 
            String.valueOf(contentPartnerId), 
            photoUrl, 
            String.valueOf(hasList),
            String.valueOf(redeemed),
            String.valueOf(couponType), 
            String.valueOf(validFrom),
            String.valueOf(validTo), 
            category,
            String.valueOf(cashDuration),
            String.valueOf(lbsDistance),
            String.valueOf(latitude),
            String.valueOf(longitude),
            backgroundColor });
    // The raw object is attached after the attributes. The two shorter overloads never call
    // setJsonData.
    instance.setJsonData(rawData);
    return instance;
  }
  
  public String toString() {
    // concat throws a NullPointerException if getBasicInfo returns null.
    return "CouponListItem ".concat(getBasicInfo());
  }
}
