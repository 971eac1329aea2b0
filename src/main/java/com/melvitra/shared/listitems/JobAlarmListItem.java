/*
 * Builds the list item that describes a job alarm, registered under type code 608. Its one factory
 * method turns typed arguments into the parallel attribute key and value arrays kept by ListItem,
 * which later serializes them. Everything is stored as strings, so readers must parse numbers
 * back.
 */
package com.melvitra.shared.listitems;

public class JobAlarmListItem extends ListItem
{
	public final static int I_ITEM_ID = 0;
	public final static int I_PROVIDER_ID = 1;
	public final static int I_CATEGORY_ID = 6;
	
	public final static int I_SEARCH_TERM = 5;
	public final static int I_LOCATION = 3;
	public final static int I_LBS_RADIUS = 4;
	public final static int I_LBS_LONGITUDE = 7;
	public final static int I_LBS_LATITUDE = 8;
	
	public final static int I_NEW_JOBS_TODAY = 9;
	public final static int I_CATEGORY_NAME = 10;
	public final static int I_COMPANY_ID = 11;
	public final static int I_JOB_COUNT = 12;
	public final static int I_LOCATION_ID = 14;
	public final static int I_OPTIONS = 20;

	/**
	 * Type 608 must match the case that ListItemFactory uses to rebuild this class from a stream.
	 */
	protected JobAlarmListItem()
	{
		super(608);
	}

	public static JobAlarmListItem getInstance(	String id,
												int providerId,
												int categoryId,
												long timestamp,
												String name,
												String searchTerm,
												String location,
												double latitude,
												double longitude,
												int radius,
												int newEntries,
												String catName,
												String companyId,
												int jobCount,
												int countryId,
												String option)
	{
		JobAlarmListItem item = new JobAlarmListItem();
		// The timestamp goes into the extended info slot as its decimal text, and the icon is
		// always empty.
		item.setBasicInfo(name, String.valueOf(timestamp), "", id, providerId, 0);
		// Keys and values are matched by position, so both arrays must keep the same order and
		// length; countryId is the value stored under I_LOCATION_ID.
		item.setAttributes(new int[] {	I_ITEM_ID,
										I_PROVIDER_ID,
										I_CATEGORY_ID,
										I_SEARCH_TERM,
										I_LOCATION,
										I_LBS_LATITUDE,
										I_LBS_LONGITUDE,
										I_LBS_RADIUS,
										I_NEW_JOBS_TODAY,
										I_CATEGORY_NAME,
										I_COMPANY_ID,
										I_JOB_COUNT,
										I_LOCATION_ID,
										I_OPTIONS
									},
							new String[] {	id,
											String.valueOf(providerId),
											String.valueOf(categoryId),
											searchTerm,
											location,
											String.valueOf(latitude),
											String.valueOf(longitude),
											String.valueOf(radius),
											String.valueOf(newEntries),
											catName,
											companyId,
											String.valueOf(jobCount),
											String.valueOf(countryId),
											option
										});
		return item;
	}

	public String toString()
	{
		return "JobAlarmListItem ".concat(getBasicInfo());
	}

}
