/*
 * Builds a coupon detail item with price data. getInstance creates the item with one empty section
 * and one empty string attribute, sets title, coupon text, expiry and ids as basic info, then
 * stores id, content id, currency, prices, type, product link and shipping costs as strings keyed
 * by the I_ constants.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class IncertCouponDetailItem extends DetailItem {

	public static final int I_COUPONID = 1;

	public static final int I_CONTENTPARTNERID = 2;

	public static final int I_CURRENCY = 10;
	
	public static final int I_PRICE = 11;

	public static final int I_DISCOUNTPRICE = 12;
	
	public static final int I_COUPON_TYPE = 13;

	public static final int I_PRODUCTLINK = 14;
	
	public static final int I_SHIPPINGCOSTS = 15;

	public IncertCouponDetailItem() {
		super(8010);
	}

/** Factory method to build a IncertCouponDetailItem*/
	public static final IncertCouponDetailItem getInstance(String a_title,
			String a_couponText, String a_expires, String a_couponId,
			int a_contentId, String a_currency, String a_price, String a_discountPrice,
			int a_couponType, String a_productLink, String a_shippingCosts) {
		IncertCouponDetailItem l_detailItem = new IncertCouponDetailItem();
		// ---- Set the sections-ids and description ----
		l_detailItem.setSections(new int[] {0}, new String[] {""});	    
		l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		l_detailItem.setBasicInfo(a_title, a_couponText, a_expires, a_couponId, a_contentId);
        
		// Eight keys pair by position with eight values. Currency, both prices and shipping costs
		// are stored exactly as the caller's strings. Only a_contentId and a_couponType are
		// converted, so a type of 2 becomes "2".
		l_detailItem.setIdentifiers(new int[] {IncertCouponDetailItem.I_COUPONID,
				IncertCouponDetailItem.I_CONTENTPARTNERID,
				IncertCouponDetailItem.I_CURRENCY,
				IncertCouponDetailItem.I_PRICE, 
				IncertCouponDetailItem.I_DISCOUNTPRICE,
				IncertCouponDetailItem.I_COUPON_TYPE,
				IncertCouponDetailItem.I_PRODUCTLINK, 
				IncertCouponDetailItem.I_SHIPPINGCOSTS}, new String[] {
				a_couponId, String.valueOf(a_contentId),
				a_currency, a_price, a_discountPrice,
				String.valueOf(a_couponType),
				a_productLink, a_shippingCosts});
		return l_detailItem;
	}


	public String toString() {
		// String.concat throws NullPointerException on a null argument, so this expects a non-null
		// title.
		return "OfferContentDetailItem ".concat(getTitle());
	}
}
