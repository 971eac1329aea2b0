/*
 * Builds region entries through one factory. It sets basic info with provider 0, stores eight
 * key/value identifier pairs, adds one empty section and attribute, and attaches the data object
 * last. The distance, coordinate, contact, image-count and favorite keys use the same values as
 * the matching keys in PlaceDetailItem and ToursDetailItem.
 */
package com.melvitra.shared.detailitems;

public class RegionDetailItem extends DetailItem {

	public static final int I_IS_FAVORITE = 0x9b;
	public static final int I_LBS_DISTANCE_IN_M = 0xa;

	public static final int I_LBS_LATITUDE = 0xb;

	public static final int I_LBS_LONGITUDE = 0xc;

	public static final int I_EMAIL_ADDRESS		= 0x6e;
	public static final int I_WEB_SITE			= 0x6f;
	public static final int I_PHONE_NUMBER		= 0x70;
	
	public static final int I_IMAGE_COUNT		= 0x96;
	
	public RegionDetailItem() {
		// 9102 is the value this class passes to the DetailItem constructor.
		super(9102);
	}

	/**
	 * 
	 * @param id
	 * @param title
	 * @param subTitle
	 * @param imgUrl
	 * @return
	 */
	public final static RegionDetailItem getInstance(Object jsonData, String id, String title, String subTitle, int regionDrildown, double latitude, double longitude,
			String imgUrl, int imageCount, int isFavorite, String emailAddress, String webSite, String phoneNumber) {

		RegionDetailItem rdi = new RegionDetailItem();
		// basic info
		rdi.setBasicInfo(title, subTitle, imgUrl, id, 0);

		// identifier
		int[] nIdentifiers = { I_LBS_DISTANCE_IN_M,  I_LBS_LATITUDE, I_LBS_LONGITUDE, I_IMAGE_COUNT, I_IS_FAVORITE,
				I_EMAIL_ADDRESS, I_WEB_SITE, I_PHONE_NUMBER };
		
		// The first value, regionDrildown, is paired with I_LBS_DISTANCE_IN_M; isFavorite is
		// stored as int text, so 1 becomes "1".
		String[] sIdentifiers = { String.valueOf(regionDrildown), String.valueOf(latitude),
				String.valueOf(longitude), String.valueOf(imageCount), String.valueOf(isFavorite), emailAddress, webSite, phoneNumber };

		rdi.setIdentifiers(nIdentifiers, sIdentifiers);

		// sections
		int[] nSections = { 0 };
		String[] sTitles = { "" };
		rdi.setSections(nSections, sTitles);

		// attributes
		int[] nSectionIds = { 0 };
		String[] sAttributeTitles = { "" };
		String[] sAttributeTexts = { "" };
		rdi.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);

		rdi.setJsonData(jsonData);

		return rdi;
	}

}
