/*
 * Builds traffic message entries: getNewInstance converts identifiers, text, time stamp, category
 * and coordinates to strings and stores them under the I_ keys. Unlike the theme, tour and town
 * factories, it attaches no JSON object.
 */
package com.melvitra.shared.listitems;

public class TrafficListItem extends ListItem {
	
	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) Attrs.
	 */
	public static final int I_ID = 0;
	public static final int I_PROV_ID = 1;
	public static final int I_FULL_TEXT = 2;
	public static final int I_TIME_STAMP = 3;
	public static final int I_CATEGORY = 4;
	public static final int I_LBS_LONGITUDE = 5;
	public static final int I_LBS_LATITUDE = 6;
	public static final int I_IMG_URL = 7;
	
	public static final int CAT_DEFAULT = -1;
	
	/**
	 * Public, so callers can also create an empty item of type 70 directly.
	 */
	public TrafficListItem() {
		super(70);
	}
	
	public static TrafficListItem getNewInstance(String typeText, String categoryText, String intro, int id, String headline, int category,
            												int provId, String fullText, String imgUrl, long timeStamp, long validUntil,
            													double latitude, double longitude){
		
	TrafficListItem item = new TrafficListItem();
		// The numeric id is converted to text for the fourth argument; provId also reappears as
		// the I_PROV_ID attribute.
		item.setBasicInfo(typeText, categoryText, intro, String.valueOf(id), provId, 0);
		
		// The keys are not in numeric order, but pairing is by array position, so I_IMG_URL
		// receives imgUrl and I_TIME_STAMP receives timeStamp, with 1000L becoming "1000".
		final int[] intKeys = new int[]{I_ID, I_PROV_ID, I_FULL_TEXT, I_IMG_URL, I_TIME_STAMP, I_CATEGORY, I_LBS_LATITUDE, I_LBS_LONGITUDE};
		final String[] intAttributes = new String[]{Integer.toString(id),
													Integer.toString(provId),
													fullText,
													imgUrl,
													Long.toString(timeStamp),
													Integer.toString(category),
													Double.toString(latitude),
													Double.toString(longitude)};
		item.setAttributes(intKeys, intAttributes);
		
		return item;
	}
	
	@Override
	public String toString() {
		return "TrafficListItem " + getBasicInfo();
	}	
}
