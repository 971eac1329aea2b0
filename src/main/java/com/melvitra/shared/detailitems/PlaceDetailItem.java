/*
 * Builds place entries for the shared detail-item model. Both static factories create a
 * PlaceDetailItem and fill its basic info. Each then pairs the I_ key constants with the string
 * form of its arguments and passes both arrays to setIdentifiers. Finally it adds one empty
 * section and one empty string attribute. The overload that takes jsonData also records town and
 * rating and attaches the data object; the shorter overload does neither.
 */
package com.melvitra.shared.detailitems;

public class PlaceDetailItem extends DetailItem {
	
	public static final int I_PLACE_ID					= 0x0;
	public static final int I_PROVID					= 0x1;
	public static final int I_LBS_DISTANCE_IN_M			= 0xa;
	public static final int I_LBS_LATITUDE				= 0xb;
	public static final int I_LBS_LONGITUDE				= 0xc;
	public static final int I_POSTING_LINK				= 0x5;
	public static final int I_RATING					= 0x14;
	public static final int I_TOWN						= 0x73;
	public static final int I_EMAIL_ADDRESS 			= 0x6e;
	public static final int I_WEB_SITE 					= 0x6f;
	public static final int I_PHONE_NUMBER 				= 0x70;
	public static final int I_POSTAL_ADDRESS 			= 0x71;
	
	public static final int I_DETAILURL 			= 0x72;
	
	public static final int I_IS_FAVORITE	= 0x9b;

	public PlaceDetailItem() {
		// 8009 is the value this class passes to the DetailItem constructor; each detail item
		// class in this package passes a different one.
		super(8009);
	}
	
	/**
	 * Get an instance of a place detail item
	 * 
	 * @param placeId
	 * @param title
	 * @param postalAddress
	 * @param posLatitude
	 * @param posLongitude
	 * @param postingLink
	 * @return
	 */
	public final static PlaceDetailItem getInstance(String placeId, int provId, String title, String postalAddress, int distanceInM, 
			double posLatitude, double posLongitude, String emailAddress, String webSite, String phoneNumber, String postalAddressMA,
			String imageUrl, String postingLink, String detailUrl) {

		PlaceDetailItem di = new PlaceDetailItem();
		// The provider slot of the basic info gets 0 in this overload, although provId is still
		// stored under I_PROVID.
		di.setBasicInfo(title, postalAddress, imageUrl, placeId, 0);
		
		// Keys and values are matched by position, so a new field must go into both arrays at the
		// same index; here both arrays hold 11 entries.
		int[] nIdentifiers = { I_PLACE_ID, I_PROVID, I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE,
				I_EMAIL_ADDRESS, I_WEB_SITE, I_PHONE_NUMBER, I_POSTAL_ADDRESS, I_POSTING_LINK, I_DETAILURL};
		// String.valueOf on a double uses scientific notation for very small or very large
		// magnitudes, so a latitude of 0.0005 is stored as "5.0E-4".
		String[] sIdentifiers = { placeId, Integer.toString(provId), String.valueOf(distanceInM), String.valueOf(posLatitude), 
				String.valueOf(posLongitude), emailAddress, webSite, phoneNumber, postalAddressMA, postingLink, detailUrl };
		di.setIdentifiers(nIdentifiers, sIdentifiers);

		// sections
		int[] nSections = {0};
		// Every item gets one section with id 0 and an empty title, and one empty attribute in
		// that section.
		String[] sTitles = {""};
		di.setSections(nSections, sTitles);
		
		// attributes
		int[] nSectionIds = {0};
		String[] sAttributeTitles = {""};
		String[] sAttributeTexts = {""};
		di.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);
		
		return di;
	}

	/**
	 * Get an instance of a place detail item
	 * 
	 * @param placeId
	 * @param title
	 * @param postalAddress
	 * @param posLatitude
	 * @param posLongitude
	 * @param postingLink
	 * @param rating
	 * @return
	 */
	public final static PlaceDetailItem getInstance(Object jsonData, String placeId, int provId, String title,
			String postalAddress, int distanceInM, double posLatitude, double posLongitude, String emailAddress,
			String webSite, String phoneNumber, String postalAddressMA, String imageUrl, String postingLink,
			String detailUrl, String town, int rating) {

		PlaceDetailItem di = new PlaceDetailItem();
		// Unlike the shorter overload, provId goes into the basic info as well as under I_PROVID.
		di.setBasicInfo(title, postalAddress, imageUrl, placeId, provId);

		int[] nIdentifiers = { I_PLACE_ID, I_PROVID, I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE,
				I_EMAIL_ADDRESS, I_WEB_SITE, I_PHONE_NUMBER, I_POSTAL_ADDRESS, I_POSTING_LINK, I_DETAILURL,
				I_TOWN, I_RATING };
		// Town and rating are appended at the end, giving 13 pairs; a rating of 4 is stored as "4"
		// under I_RATING.
		String[] sIdentifiers = { placeId, Integer.toString(provId), String.valueOf(distanceInM),
				String.valueOf(posLatitude), String.valueOf(posLongitude), emailAddress, webSite, phoneNumber,
				postalAddressMA, postingLink, detailUrl, town, String.valueOf(rating) };
		di.setIdentifiers(nIdentifiers, sIdentifiers);

		// The data object is attached only after the identifiers have been set.
		di.setJsonData(jsonData);

		// sections
		int[] nSections = { 0 };
		String[] sTitles = { "" };
		di.setSections(nSections, sTitles);

		// attributes
		int[] nSectionIds = { 0 };
		String[] sAttributeTitles = { "" };
		String[] sAttributeTexts = { "" };
		di.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);

		return di;
	}
}
