/*
 * Builds coupon detail items. Each getInstance creates the item, gives it one empty section and
 * one empty string attribute, sets title, coupon text, expiry and ids as basic info, and stores
 * the remaining values as strings keyed by the I_ constants. The short overload keeps the ids, the
 * redeemed flag and the posting link. The JSON overload keeps terms, type, validity times,
 * category, relation data, location, redeem time, code and address, and then attaches the JSON
 * object.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class CouponDetailItem extends DetailItem {

	/**
	 * Key numbers are not in declaration order: I_REDEEMED is 7, I_COUPON_TYPE 8 and I_REDEEM_TIME
	 * 9. All values are distinct within this class.
	 */
	public static final int I_COUPONID = 1;

	public static final int I_CONTENTPARTNERID = 2;

	public static final int I_POSTING_LINK = 5;

	public static final int I_COUPON_TYPE = 8;

	public static final int I_REDEEMED = 7;

	public static final int I_VALID_FROM = 10;

	public static final int I_VALID_TO = 11;

	public static final int I_CATEGORY = 12;

	public static final int I_CASH_DURATION = 13;

	public static final int I_AGBS = 15;

	public static final int I_RELATION_GUID = 31;

	public static final int I_RELATION_ITEM_TYPE = 32;

	public static final int I_RELATION_TITLE = 33;

	public static final int I_RELATION_ICONURL = 34;

	public static final int I_LBS_DISTANCE_IN_M = 20;

	public static final int I_LBS_LATITUDE = 21;

	public static final int I_LBS_LONGITUDE = 22;

	public static final int I_REDEEM_TIME = 9;

	public static final int I_COUPON_CODE = 40;

	public static final int I_ADDRESS = 35;

	public CouponDetailItem() {
		super(8008);
	}

	/** Factory method to build a CouponDetailItem*/
	public static final CouponDetailItem getInstance(String a_title,
			String a_couponText, String a_expires, String a_couponId,
			int a_contentId, int a_showCouponUsed, String a_postingLink ) {
		CouponDetailItem l_detailItem = new CouponDetailItem();
		// ---- Set the sections-ids and description ----
		l_detailItem.setSections(new int[] {0}, new String[] {""});	    
		l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		// a_contentId fills the last basic-info argument and is also stored below as the decimal
		// string for I_CONTENTPARTNERID.
		l_detailItem.setBasicInfo(a_title, a_couponText, a_expires, a_couponId,
				a_contentId);
        
		// Four keys pair by position with four values. a_showCouponUsed goes under I_REDEEMED, so
		// 1 is stored as "1", and a_postingLink is stored as given.
		l_detailItem.setIdentifiers(new int[] {CouponDetailItem.I_COUPONID,
				CouponDetailItem.I_CONTENTPARTNERID,
				CouponDetailItem.I_REDEEMED, 
				CouponDetailItem.I_POSTING_LINK }, new String[] {
				a_couponId, String.valueOf(a_contentId),
				String.valueOf(a_showCouponUsed), a_postingLink });
		return l_detailItem;
	}


	/** add the data that was obtained from json-data */	
	public static final CouponDetailItem getInstance(Object a_jsonData, String a_title,
			String a_couponText, String a_agbs, String a_expires, String a_couponId,
			int a_contentId, int a_showCouponUsed, int a_couponType, long a_startTime, long a_endTime,
			String a_category, int a_cashDuration, String a_relationGuid,
			int a_relationType, String a_relationTitle, String a_relationIconUrl, int a_distanceInM, double a_lat, double a_lon,
			long a_redeemable, String a_couponCode, String a_address) {

		CouponDetailItem l_detailItem = new CouponDetailItem();

		// ---- Set the sections-ids and description ----
		l_detailItem.setSections(new int[] {0}, new String[] {""});	    
		// The identifier call below stores nineteen keys paired by position with nineteen values.
		// The long start and end times become plain decimal strings, so 3600 is stored as "3600".
		// a_redeemable lands under I_REDEEM_TIME, while I_REDEEMED holds a_showCouponUsed. a_agbs
		// is kept only as the I_AGBS identifier and is not part of the basic info.
		l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		// ---- Set the basic information of the item ----
		l_detailItem.setBasicInfo(a_title, a_couponText, a_expires, a_couponId,
				a_contentId);
		
		// ---- Set identifiers ----
		l_detailItem.setIdentifiers(new int[] { CouponDetailItem.I_COUPONID,
				CouponDetailItem.I_CONTENTPARTNERID,
				CouponDetailItem.I_AGBS,
				CouponDetailItem.I_REDEEMED,
				CouponDetailItem.I_COUPON_TYPE,
				CouponDetailItem.I_VALID_FROM, 
				CouponDetailItem.I_VALID_TO, 
				CouponDetailItem.I_CATEGORY, 
				CouponDetailItem.I_CASH_DURATION, 
				CouponDetailItem.I_RELATION_GUID, 
				CouponDetailItem.I_RELATION_ITEM_TYPE, 
				CouponDetailItem.I_RELATION_TITLE, 
				CouponDetailItem.I_RELATION_ICONURL, 
				CouponDetailItem.I_LBS_DISTANCE_IN_M,
				CouponDetailItem.I_LBS_LATITUDE, 
				CouponDetailItem.I_LBS_LONGITUDE,
				CouponDetailItem.I_REDEEM_TIME,
				CouponDetailItem.I_COUPON_CODE,
				CouponDetailItem.I_ADDRESS}, new String[] {
				a_couponId, String.valueOf(a_contentId),
				a_agbs,
				String.valueOf(a_showCouponUsed), 
				String.valueOf(a_couponType),
				String.valueOf(a_startTime), 
				String.valueOf(a_endTime), 
				a_category,
				String.valueOf(a_cashDuration),
				a_relationGuid, 
				String.valueOf(a_relationType),
				a_relationTitle, 
				a_relationIconUrl, String.valueOf(a_distanceInM), 
				String.valueOf(a_lat), String.valueOf(a_lon), 
				String.valueOf(a_redeemable),
				a_couponCode,
				a_address
		});
		
		// Set last, after the identifiers. The short overload never calls it.
		l_detailItem.setJsonData(a_jsonData);
		return l_detailItem;
	}
	

	public String toString() {
		// String.concat throws NullPointerException on a null argument, so this expects a non-null
		// title.
		return "CouponDetailItem ".concat(getTitle());
	}
}
