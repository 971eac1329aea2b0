/*
 * Builds a job posting as a DetailItem with type code 606. The factory sets basic info with the
 * fixed partner id 6001 and stores fourteen fields as text under the I_ codes. It then adds one
 * section titled "Beschreibung" whose only string attribute is the snippet, so the snippet is held
 * both as an identifier and as section text.
 */
package com.melvitra.shared.detailitems;

public class JobDetailItem extends DetailItem{
    public static final int I_ITEM_ID = 0;
    public static final int I_PROVIDER_ID = 1;
	public static final int I_LOCATION = 3;
	public static final int I_PUBLICATION_DATE = 4;
	public static final int I_COMPANY_ID = 5;
	public static final int I_ADDRESS = 7;
	public static final int I_JOB_URL = 8;
	public static final int I_LBS_LONGITUDE = 10;
	public static final int I_LBS_LATITUDE = 11;
	public static final int I_SNIPPET = 12;
	public static final int I_CONTENT = 13;
	public static final int I_DISTANCE = 14; 
	public static final int I_GEOCODED = 15; //geocoded ja/nein
	public static final int I_COMPANY_NAME = 9;
	public static final int I_IS_FAVORITE = 155;

	public JobDetailItem() {
		super(606);
	}

	public static final JobDetailItem getInstance(final String title,
			final String subtitle, final String imageURL, final String itemId,
			final String location, final long publicationDate,
			final int companyId,
			final String address,
			final String jobUrl,
			final double longitude,
			final double latitude,
			final String snippet,
			final String content,
			final int distance,
			final int providerId,
			final int geocoded,
			final boolean isFavourite
			) {
		final JobDetailItem sdi = new JobDetailItem();
		// The partner id position always gets 6001; the caller's providerId is kept only among the
		// identifiers.
		sdi.setBasicInfo(title, subtitle, imageURL, itemId, 6001);

		final int[] keys = new int[] {
			               JobDetailItem.I_ITEM_ID,
			               JobDetailItem.I_PROVIDER_ID,
			               JobDetailItem.I_LOCATION,
			               JobDetailItem.I_PUBLICATION_DATE,
			               JobDetailItem.I_COMPANY_ID,
			               JobDetailItem.I_ADDRESS,
			               JobDetailItem.I_JOB_URL,
			               JobDetailItem.I_LBS_LONGITUDE,
			               JobDetailItem.I_LBS_LATITUDE,
			               JobDetailItem.I_SNIPPET,
			               JobDetailItem.I_CONTENT,
			               JobDetailItem.I_DISTANCE,
			               JobDetailItem.I_GEOCODED,
			               JobDetailItem.I_IS_FAVORITE
		               };
		// Values line up index by index with the keys. isFavourite is stored as "1" or "0" and not
		// as "true" or "false", companyId 42 becomes "42", and the plain strings are stored as
		// given, nulls included.
		final String[] values = new String[] {
				 itemId,
				 String.valueOf(providerId),
                 location,
                 String.valueOf(publicationDate),
                 String.valueOf(companyId),
                 address,
                 jobUrl,
                 String.valueOf(longitude),
                 String.valueOf((latitude)),
                 snippet,
                 content,
                 String.valueOf(distance),
                 String.valueOf(geocoded),
                 String.valueOf(isFavourite ? 1 : 0)
		               };
		sdi.setIdentifiers(keys, values);
		String  beschreibung = "Beschreibung"; 
		// One section at index 0 with a German heading; the 0 in the first array of the next call
		// assigns the snippet attribute to it.
		sdi.setSections(new int[]{0}, new String[]{beschreibung});
		sdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{snippet});
		return sdi;
	}
	
	@Override
    public String toString() {
        // Labels the item by its title, printing "JobDetailItem null" if getTitle returns null.
        return "JobDetailItem " + getTitle();
    }	
	
}
