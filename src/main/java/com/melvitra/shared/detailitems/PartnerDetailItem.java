/*
 * Builds a partner record as a DetailItem with type code 1600. The factory sets basic info from
 * title, subtitle, image URL, item id and provider id, then stores twelve identifier entries.
 * These repeat the item id and provider id and add distance, coordinates, address parts,
 * description, contact data and a classification number, all as text.
 */
package com.melvitra.shared.detailitems;

public class PartnerDetailItem extends DetailItem{

	public static final int I_ID = 0;
	public static final int I_PROV_ID = 1;
	public static final int I_DISTANCE = 10;
	public static final int I_LATITUDE = 11;
	public static final int I_LONGITUDE = 12;
	public static final int I_STREET = 13;
	public static final int I_PLACE = 14;
	public static final int I_DESCRIPTION = 21;
	public static final int I_TELEPHONE = 22;
	public static final int I_MAIL = 23;
	public static final int I_HOMEPAGE = 24;
	public static final int I_CLASSIFICATION = 30;
	
	
	public PartnerDetailItem() {
		super(1600);		
	}
	
	public static PartnerDetailItem getInstance(final String title, final String subtitle, 
			final String imageURL, final String itemId, 
			final int provId, 
			final int distance, 
			final double lat, 
			final double lon, 
			final String street, 
			final String place,
			final String description, 
			final String telephone,
			final String mail,
			final String homepage,
			final int classification) {

		final PartnerDetailItem sdi = new PartnerDetailItem();

		// provId serves both as the partner id in the basic info and as the I_PROV_ID identifier
		// below.
		sdi.setBasicInfo(title, subtitle, imageURL, itemId, provId);

		final int[] keys = new int[] {PartnerDetailItem.I_ID, PartnerDetailItem.I_PROV_ID,
																 PartnerDetailItem.I_DISTANCE, PartnerDetailItem.I_LATITUDE,
																 PartnerDetailItem.I_LONGITUDE, PartnerDetailItem.I_STREET,
																 PartnerDetailItem.I_PLACE, PartnerDetailItem.I_DESCRIPTION,
																 PartnerDetailItem.I_TELEPHONE, PartnerDetailItem.I_MAIL,
																 PartnerDetailItem.I_HOMEPAGE, PartnerDetailItem.I_CLASSIFICATION
		               };
		// Each value sits at the index of its key: distance 350 becomes "350", lat 52.52 becomes
		// "52.52", and classification also becomes decimal text. Street, place, description and
		// the contact strings are stored as given, nulls included.
		final String[] values = new String[] {itemId, String.valueOf(provId),
												String.valueOf(distance), String.valueOf(lat),
												String.valueOf(lon), street, place,
												description, telephone,
												mail, homepage, String .valueOf(classification)
		         };
		sdi.setIdentifiers(keys, values);
		return sdi;
	}
}
