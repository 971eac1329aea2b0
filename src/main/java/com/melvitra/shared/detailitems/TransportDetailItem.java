/*
 * Builds transport entries through one factory. It sets one empty section and attribute, fills the
 * basic info with transportId and contentPartnerId, and stores eleven identifier pairs: price, six
 * links and the coordinates. The content object is attached last. toString labels the item with
 * its title.
 */
package com.melvitra.shared.detailitems;

public class TransportDetailItem extends DetailItem {

	public static final int I_TRANSPORTID				= 0x01;
	public static final int I_CONTENTPARTNERID			= 0x02;
	public static final int I_PRICE						= 0x03;
	/**
	 * The six link keys are consecutive, from 0x15 to 0x1a.
	 */
	public static final int I_LINK1						= 0x15;
	public static final int I_LINK2						= 0x16;
	public static final int I_LINK3						= 0x17;
	public static final int I_LINK4						= 0x18;
	public static final int I_LINK5						= 0x19;
	public static final int I_LINK6						= 0x1a;
	public static final int I_LATITUDE					= 0x0b;
	public static final int I_LONGITUDE					= 0x0c;
	
	public TransportDetailItem(){
		// 8023 is the value this class passes to the DetailItem constructor.
		super(8023);
	}

	/**
	 * Get an instance for a transport detail item
	 * 
	 * @param transportId
	 * @param title
	 * @param subTitle
	 * @param price
	 * @return
	 */
	public final static TransportDetailItem getInstance(Object content, String title, String subTitle, 
			String detailText, String transportId, int contentPartnerId, String price, String link1, String link2,
			String link3, String link4, String link5, String link6, double latitude, double longitude) {

		TransportDetailItem tdi = new TransportDetailItem();

		// sections
		int[] nSections = { 0 };
		String[] sTitles = { "" };
		tdi.setSections(nSections, sTitles);

		// attributes
		int[] nSectionIds = { 0 };
		String[] sAttributeTitles = { "" };
		String[] sAttributeTexts = { "" };
		tdi.setStringAttributes(nSectionIds, sAttributeTitles, sAttributeTexts);

		// contentPartnerId fills the basic-info provider slot and is also stored as text under
		// I_CONTENTPARTNERID.
		tdi.setBasicInfo(title, subTitle, detailText, transportId, contentPartnerId);

		int[] nIdentifiers = { I_TRANSPORTID, I_CONTENTPARTNERID, I_PRICE, I_LINK1, I_LINK2, I_LINK3, I_LINK4, I_LINK5, I_LINK6, I_LATITUDE, I_LONGITUDE };
		// price is already a String, so String.valueOf only turns a null price into the text
		// "null"; the links are put in as given, including null ones.
		String[] sIdentifiers = { transportId, String.valueOf(contentPartnerId), String.valueOf(price), link1, link2, link3, link4, link5, link6, String.valueOf(latitude), String.valueOf(longitude) };

		tdi.setIdentifiers(nIdentifiers, sIdentifiers);
		
		// content object
		tdi.setJsonData(content);
		
		return tdi;
	}

	public String toString() {
		// String.concat throws NullPointerException if getTitle returns null.
		return "TransportDetailItem ".concat(getTitle());
	}
}
