/*
 * Builds the list items for single job offers, registered under type code 606. Two factory
 * overloads fill ListItem's basic info with title and company name, then store the remaining
 * fields as string attributes. The first overload ends with a favorite flag, the second with an
 * options string and the company name again. The keys and values go into two parallel arrays, so
 * the n-th key describes the n-th value. Any null string value among them will make writeUTF throw
 * a NullPointerException once the item is serialized.
 */
package com.melvitra.shared.listitems;

public class JobListItem extends ListItem
{
	public final static int I_ITEM_ID = 0;
	public final static int I_PROVIDER_ID = 1;

	public final static int I_COMPANY_ID = 5;
	public final static int I_COMPANY_NAME = 9;
	public final static int I_JOB_URL = 8;

	public final static int I_LBS_LONGITUDE = 10;
	public final static int I_LBS_LATITUDE = 11;

	public final static int I_PUBLICATION_DATE = 4;
	public final static int I_LOCATION = 3;
	public final static int I_ADDRESS = 7;
	public final static int I_SNIPPET = 12;
	public final static int I_CONTENT = 13;
	public final static int I_DISTANCE = 14;
	public final static int I_ISNEW = 15;
	public final static int I_GEOCODED = 16;
	public final static int I_OPTIONS = 20;
	public final static int I_IS_FAVORITE = 155;

	/**
	 * Type 606 is the code ListItemFactory maps back to this class when reading.
	 */
	public JobListItem()
	{
		super(606);
	}

	/**
	 * Method for getting a given instance of Job ListItem.
	 *
	 * @param title
	 * @param companyName
	 * @param iconURL
	 * @param id
	 * @param location
	 * @param publicationDate
	 * @param companyId
	 * @param address
	 * @param jobURL
	 * @param longitude
	 * @param latitude
	 * @param snippet
	 * @param content
	 * @param distance
	 * @param pid
	 * @param isNew
	 * @param geocoded
	 * @param isFavorite
	 * @return
	 */
	public static final JobListItem getInstance(String title,
												String companyName,
												String iconURL,
												String id,
												String location,
												long publicationDate,
												int companyId,
												String address,
												String jobURL,
												double longitude,
												double latitude,
												String snippet,
												String content,
												int distance,
												int pid,
												int isNew,
												int geocoded,
												boolean isFavorite )
	{
		// The provider id pid also becomes the item's PID; the sub type is always 0.
		JobListItem jli = new JobListItem();
		jli.setBasicInfo(title, companyName, iconURL, id, pid, 0);

		// The boolean is stored as "1" or "0", not "true" or "false". For example, isFavorite true
		// gives "1", which getIntProperty reads as 1 while getBooleanProperty reads as false.
		jli.setAttributes(new int[] {				JobListItem.I_ITEM_ID,
											JobListItem.I_PROVIDER_ID,
											JobListItem.I_LOCATION,
											JobListItem.I_PUBLICATION_DATE,
											JobListItem.I_COMPANY_ID,
											JobListItem.I_ADDRESS,
											JobListItem.I_JOB_URL,
											JobListItem.I_LBS_LONGITUDE,
											JobListItem.I_LBS_LATITUDE,
											JobListItem.I_SNIPPET,
											JobListItem.I_CONTENT,
											JobListItem.I_DISTANCE,
											JobListItem.I_ISNEW,
											JobListItem.I_GEOCODED,
											JobListItem.I_IS_FAVORITE
										},
								new String[] {				id,
													String.valueOf(pid),
													location,
													String.valueOf(publicationDate),
													String.valueOf(companyId),
													address,
													jobURL,
													String.valueOf(longitude),
													String.valueOf(latitude),
													snippet,
													content,
													String.valueOf(distance),
													String.valueOf(isNew),
													String.valueOf(geocoded),
													String.valueOf(isFavorite ? 1 : 0)
												} );
		return jli;
	}
	
	/**
	 * Same as the overload above, except that I_OPTIONS and I_COMPANY_NAME replace I_IS_FAVORITE,
	 * so no favorite flag is stored.
	 */
	public static final JobListItem getInstance(String title,
												String companyName,
												String iconURL,
												String id,
												String location,
												long publicationDate,
												int companyId,
												String address,
												String jobURL,
												double longitude,
												double latitude,
												String snippet,
												String content,
												int distance,
												int pid,
												int isNew,
												int geocoded,
												String options )
	{
		JobListItem jli = new JobListItem();
		jli.setBasicInfo(title, companyName, iconURL, id, pid, 0);

		// companyName appears twice: as the extended info and as the I_COMPANY_NAME attribute.
		// Longitude is listed before latitude in both arrays, so the pairs stay aligned.
		jli.setAttributes(new int[] {				JobListItem.I_ITEM_ID,
											JobListItem.I_PROVIDER_ID,
											JobListItem.I_LOCATION,
											JobListItem.I_PUBLICATION_DATE,
											JobListItem.I_COMPANY_ID,
											JobListItem.I_ADDRESS,
											JobListItem.I_JOB_URL,
											JobListItem.I_LBS_LONGITUDE,
											JobListItem.I_LBS_LATITUDE,
											JobListItem.I_SNIPPET,
											JobListItem.I_CONTENT,
											JobListItem.I_DISTANCE,
											JobListItem.I_ISNEW,
											JobListItem.I_GEOCODED,
											JobListItem.I_OPTIONS,
											JobListItem.I_COMPANY_NAME
										},
								new String[] {				id,
													String.valueOf(pid),
													location,
													String.valueOf(publicationDate),
													String.valueOf(companyId),
													address,
													jobURL,
													String.valueOf(longitude),
													String.valueOf(latitude),
													snippet,
													content,
													String.valueOf(distance),
													String.valueOf(isNew),
													String.valueOf(geocoded),
													options,
													companyName
												} );
		return jli;
	}

	public String toString()
	{
		return "JobListItem ".concat(getBasicInfo());
	}
}
