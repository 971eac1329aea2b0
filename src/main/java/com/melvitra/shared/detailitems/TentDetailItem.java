/*
 * Builds tent entries through a single factory that fills the basic info and stores fourteen
 * identifiers, with no sections or attributes. toString labels the item with its title.
 */
package com.melvitra.shared.detailitems;

public class TentDetailItem extends DetailItem {

	public static final int I_TENTID				= 0x0;
	public static final int I_PROVIDERID			= 0x1;
	public static final int I_LONGITUDE				= 0x2;
	public static final int I_LATITUDE				= 0x3;
	public static final int I_DISTANCE				= 0x4;
	public static final int I_COUNT_CHECKEDINPEOPLE	= 0x5;
	public static final int I_VOTEVALUE				= 0x6;
	public static final int I_COUNTVALUEOVERALL		= 0x7;
	public static final int I_COUNTVALUEDAY			= 0x8;
	public static final int I_ISCHECKEDIN			= 0x9;
	public static final int I_EXTERNALLINK			= 0xa;
	public static final int I_HASCOUNTVALUE			= 0xb;
	public static final int I_SPONSOR_IMAGE_URL		= 0xd;
	public static final int I_PHOTOALBUM_LINK		= 0xe;


	public TentDetailItem() {
		// 1012 is the value this class passes to the DetailItem constructor.
		super(1012);
	}

	/**
	 * Get an instance for a tent detail item
	 * 
	 * @param title
	 * @param postalAddress
	 * @param imageUrl
	 * @param tentId
	 * @return
	 */
	public final static TentDetailItem getInstance(String title, String postalAddress, String imageUrl,
			String tentId, int providerId, double longitude, double latitude, int distance, int countCheckedInPeople,
			int voteValue, int countValueOverall, int countValueDay, boolean isCheckedIn, String externalLink, int countAvailable, String sponsorImageUrl, String photoAlbumLink) {

		TentDetailItem ti = new TentDetailItem();
		ti.setBasicInfo(title, postalAddress, imageUrl, tentId, providerId);

		// The values are listed before their keys but are still matched by index. Every value goes
		// through String.valueOf, so a null externalLink, sponsorImageUrl or photoAlbumLink is
		// stored as the text "null", and isCheckedIn becomes "true" or "false".
		String[] sIdentifiers = {
				tentId,
				String.valueOf(providerId),
				String.valueOf(longitude),
				String.valueOf(latitude),
				String.valueOf(distance),
				String.valueOf(countCheckedInPeople),
				String.valueOf(voteValue),
				String.valueOf(countValueOverall),
				String.valueOf(countValueDay),
				String.valueOf(isCheckedIn),
				String.valueOf(externalLink),
				String.valueOf(countAvailable),
				String.valueOf(sponsorImageUrl),
				String.valueOf(photoAlbumLink)
		};

		// countAvailable, at index 11, is paired with I_HASCOUNTVALUE. No key here uses 0xc, so
		// the keys jump from 0xb to 0xd.
		int[] nIdentifiers = {
				I_TENTID,
				I_PROVIDERID,
				I_LONGITUDE,
				I_LATITUDE,
				I_DISTANCE,
				I_COUNT_CHECKEDINPEOPLE,
				I_VOTEVALUE,
				I_COUNTVALUEOVERALL,
				I_COUNTVALUEDAY,
				I_ISCHECKEDIN,
				I_EXTERNALLINK,
				I_HASCOUNTVALUE,
				I_SPONSOR_IMAGE_URL,
				I_PHOTOALBUM_LINK
		};
		ti.setIdentifiers(nIdentifiers, sIdentifiers);

		return ti;
	}

	public String toString() {
		// String.concat throws NullPointerException if getTitle returns null.
		return "TentDetailItem ".concat(getTitle());
	}
}
