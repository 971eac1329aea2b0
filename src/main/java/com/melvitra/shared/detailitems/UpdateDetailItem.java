/*
 * Builds an item that carries one long timestamp per content area, with no title or text. The
 * factory sets the basic info with only the id and provider, stores thirteen identifiers, and then
 * adds one empty section and attribute. The timestamp keys run consecutively from 0x0A for
 * sightseeing to 0x14 for hotel coupons; the id and provider keys sit below them at 0x00 and 0x01.
 */
package com.melvitra.shared.detailitems;

public class UpdateDetailItem extends DetailItem {

	public static final int I_UPDATE_ID		= 0x00;
	public static final int I_PROVID		= 0x01;
	
	public static final int I_SIGHTSEEING_TIMESTAMP	= 0x0A;
	public static final int I_HOTELS_TIMESTAMP		= 0x0B;
	public static final int I_FOODDRINK_TIMESTAMP	= 0x0C;
	public static final int I_EVENTS_TIMESTAMP		= 0x0D;
	public static final int I_SPECIALS_TIMESTAMP	= 0x0E;
	public static final int I_TRANSPORT_TIMESTAMP	= 0x0F;
	public static final int I_SHOPPING_TIMESTAMP	= 0x10;
	
	public static final int I_SUMMER_TIMESTAMP		= 0x11;
	public static final int I_WINTER_TIMESTAMP		= 0x12;
	public static final int I_VILLAGES_TIMESTAMP	= 0x13;
	public static final int I_HOTEL_COUPON_TIMESTAMP = 0x14;
	
	public UpdateDetailItem(){
		// 8024 is the value this class passes to the DetailItem constructor.
		super(8024);
	}
	
	public final static UpdateDetailItem getInstance(String updateId, int providerId,
			long sightSeeingTimestamp, long hotelsTimestamp, long foodDrinkTimestamp,
			long eventsTimestamp, long specialsTimestamp, long transportTimestamp, long shoppingTimestamp,
			long summerTimestamp, long winterTimestamp, long villagesTimestamp, long hotelCouponTimestamp){
		
		UpdateDetailItem udi = new UpdateDetailItem();
		
		// Title, subtitle and the third basic field are empty strings; only updateId and
		// providerId carry data.
		udi.setBasicInfo("", "", "", updateId, providerId);
		
		int[] nIdentifiers = {
			I_UPDATE_ID,
			I_PROVID,
			I_SIGHTSEEING_TIMESTAMP,
			I_HOTELS_TIMESTAMP,
			I_FOODDRINK_TIMESTAMP,
			I_EVENTS_TIMESTAMP,
			I_SPECIALS_TIMESTAMP,
			I_TRANSPORT_TIMESTAMP,
			I_SHOPPING_TIMESTAMP,
			I_SUMMER_TIMESTAMP,
			I_WINTER_TIMESTAMP,
			I_VILLAGES_TIMESTAMP,
			I_HOTEL_COUPON_TIMESTAMP
		};
		// Each long becomes decimal text, so a timestamp of 0 is stored as "0"; there are 13
		// values, matched by index with nIdentifiers.
		String[] sIdentifiers = {
			updateId,
			Integer.toString(providerId),
			String.valueOf(sightSeeingTimestamp),
			String.valueOf(hotelsTimestamp),
			String.valueOf(foodDrinkTimestamp),
			String.valueOf(eventsTimestamp),
			String.valueOf(specialsTimestamp),
			String.valueOf(transportTimestamp),
			String.valueOf(shoppingTimestamp),
			String.valueOf(summerTimestamp),
			String.valueOf(winterTimestamp),
			String.valueOf(villagesTimestamp),
			String.valueOf(hotelCouponTimestamp)
		};
		udi.setIdentifiers(nIdentifiers, sIdentifiers);
		
		// sections
		int[] nSections = { 0 };
		String[] sTitles = { "" };
		udi.setSections(nSections, sTitles);
		
		// attributes
		int[] nSectionIds = { 0 };
		String[] sAttributeTitles = { "" };
		String[] sAttributeTexts = { "" };
		udi.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);
		
		return udi;
	}
}
