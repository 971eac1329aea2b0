/*
 * Builds tour entries through one factory. It first sets an empty section and attribute, then
 * fills the basic info with category in the third position, then stores twenty identifier pairs,
 * and attaches the data object last. The route keys I_LENGTH to I_POLYGON run consecutively from
 * 0x15 to 0x1b. Keys only have meaning within their class: I_TOWN is 0x10 here but 0x73 in
 * PlaceDetailItem.
 */
package com.melvitra.shared.detailitems;

/**
 * detail item of a tour item.
 * 
 *
 */
public class ToursDetailItem extends DetailItem {
	
	public static final int I_LBS_LATITUDE 					= 0x0b;
	public static final int I_LBS_LONGITUDE 				= 0x0c;
	public static final int I_LBS_DISTANCE_IN_M 			= 0x0a;
	public static final int I_TOWN 							= 0x10;
	public static final int I_OPENING_TIMES 				= 0x11;
	public static final int I_CONTACT_PERSON 				= 0x12;
	public static final int I_EMAIL_ADDRESS 				= 0x6e;
	public static final int I_WEB_SITE 						= 0x6f;
	public static final int I_PHONE_NUMBER 					= 0x70;
	public static final int I_POSTAL_ADDRESS 				= 0x71;
	public static final int I_DETAILURL 					= 0x72;
	public static final int I_IMAGE_COUNT					= 0x96;
	public static final int I_LENGTH 						= 0x15;
	public static final int I_BUGGY 						= 0x16;
	public static final int I_DIFFICULTY 					= 0x17;
	public static final int I_CIRCULATE_ROUTE 				= 0x18;
	public static final int I_DURATION 						= 0x19;
	public static final int I_HEIGHT 						= 0x1a;
	
	public static final int I_IS_FAVORITE	= 0x9b;
	public static final int I_POLYGON	= 0x1b;

	public ToursDetailItem() {
		// 9103 is the value this class passes to the DetailItem constructor.
		super(9103);
	}

	/**
	 * 
	 * @param title
	 * @param providerId
	 * @param posLatitude
	 * @param posLongitude
	 * @param town
	 * @param distInM
	 * @param openingTimes
	 * @param contactPerson
	 * @param emailAddress
	 * @param webSite
	 * @param phoneNumber
	 * @param fullAddress
	 * @param detailUrl
	 * @param length
	 * @param buggy
	 * @param difficulty
	 * @param CirculateRoute
	 * @param duration
	 * @param height
	 * @return
	 */
	public final static ToursDetailItem getInstance(Object jsonData, String title, String subtitle, String category, String id, int providerId, double posLatitude, double posLongitude,
			String town, int distInM, String openingTimes, String contactPerson,
			String emailAddress, String webSite, String phoneNumber,
			String fullAddress, String detailUrl, int imageCount, double length, int buggy, String difficulty, int CirculateRoute, double duration, int height, int isFavorite, String polygon) {

		ToursDetailItem di = new ToursDetailItem();

		// sections
		int[] nSections = { 0 };
		String[] sTitles = { "" };
		di.setSections(nSections, sTitles);

		// attributes
		int[] nSectionIds = { 0 };
		String[] sAttributeTitles = { "" };
		String[] sAttributeTexts = { "" };
		di.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);
		
		// sections
		int[] mSections = { 0 };
		String[] mTitles = { "" };
		di.setSections(mSections, mTitles);

		// providerId is passed straight through to the basic info; unlike the other factories, it
		// is not also stored as an identifier.
		di.setBasicInfo(title, subtitle, category, id, providerId);

		// There are twenty keys and twenty values, matched by index; I_POSTAL_ADDRESS receives
		// fullAddress.
		int[] nIdentifiers = { I_LBS_LATITUDE, I_LBS_LONGITUDE, I_TOWN,
				I_LBS_DISTANCE_IN_M, I_OPENING_TIMES, I_CONTACT_PERSON,
				I_EMAIL_ADDRESS, I_WEB_SITE, I_PHONE_NUMBER, I_POSTAL_ADDRESS,
				I_DETAILURL, I_IMAGE_COUNT, I_LENGTH, I_BUGGY, I_DIFFICULTY, I_CIRCULATE_ROUTE,
				I_DURATION, I_HEIGHT , I_IS_FAVORITE, I_POLYGON};

		// length and duration are doubles, so a length of 12 is stored as "12.0"; buggy,
		// CirculateRoute and isFavorite are ints stored as text such as "1"; the polygon string is
		// put in as given.
		String[] sIdentifiers = { String.valueOf(posLatitude),
				String.valueOf(posLongitude), town, String.valueOf(distInM),
				openingTimes, contactPerson, emailAddress, webSite,
				phoneNumber, fullAddress, detailUrl, String.valueOf(imageCount), String.valueOf(length), String.valueOf(buggy), difficulty, String.valueOf(CirculateRoute), String.valueOf(duration), String.valueOf(height), String.valueOf(isFavorite), polygon };

		di.setIdentifiers(nIdentifiers, sIdentifiers);
		// The data object is attached after the identifiers are set.
		di.setJsonData(jsonData);

		return di;
	}

	public String toString() {
		return "ToursDetailItem ".concat(getTitle());
	}
}
