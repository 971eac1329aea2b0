/*
 * Builds a saved job search alert as a DetailItem with type code 608. The single factory puts the
 * location into the title position and the saved date, as decimal text, into the subtitle
 * position, with an empty image URL and the fixed partner id 6001. It then stores twelve search
 * parameters as text under the I_ codes.
 */
package com.melvitra.shared.detailitems;

public class JobAlarmDetailItem extends DetailItem{

	public static final int I_ITEM_ID = 0;
	public static final int I_PROVIDER_ID = 1;
	public static final int I_CATEGORY_ID = 6;//Beruf
	public static final int I_LOCATION = 3;
	public static final int I_LBS_LONGITUDE = 7;
	public static final int I_LBS_LATITUDE = 8;
	public static final int I_LBS_RADIUS = 4;//in km
	public static final int I_SEARCH_TERM = 5;
	public static final int I_NEW_JOBS_TODAY = 9;
	public static final int I_CATEGORY_NAME = 10;
	public static final int I_COMPANY_ID = 11;
	public static final int I_JOB_COUNT = 12;
	
	
	public JobAlarmDetailItem() {
		super(608);		
	}
	
	@Override
    public String toString() {
        return "JobAlarmDetailItem " + getTitle();
    }
	
	public static JobAlarmDetailItem getInstance(final String itemid, 
			final int providerId, 
			final int categoryId, 
			final long savedDate,
			final String location,
			final String searchTerm,
			final String locationName,
			final double longitude,
			final double latitude,
			final int radiusKm,
			final int jobsToday,
			final String categoryName, 
			final String companyId, 
			final int jobCount) {

		final JobAlarmDetailItem alarmItem = new JobAlarmDetailItem();

		// location becomes the title, while locationName is the value stored under I_LOCATION
		// below; a savedDate of 12345 shows up as the subtitle text "12345".
		alarmItem.setBasicInfo(location, String.valueOf(savedDate), "", itemid, 6001);

		final int[] keys = new int[] {
				JobAlarmDetailItem.I_ITEM_ID, JobAlarmDetailItem.I_PROVIDER_ID,
		        JobAlarmDetailItem.I_CATEGORY_ID,
		        JobAlarmDetailItem.I_SEARCH_TERM,
		        JobAlarmDetailItem.I_LOCATION,
		        JobAlarmDetailItem.I_LBS_LONGITUDE,
		        JobAlarmDetailItem.I_LBS_LATITUDE,
		        JobAlarmDetailItem.I_LBS_RADIUS,
		        JobAlarmDetailItem.I_NEW_JOBS_TODAY,
		        JobAlarmDetailItem.I_CATEGORY_NAME,
		        JobAlarmDetailItem.I_COMPANY_ID,
		        JobAlarmDetailItem.I_JOB_COUNT
		        
		};
		// Values follow the key order, not the code numbers: longitude comes before latitude
		// because I_LBS_LONGITUDE (7) precedes I_LBS_LATITUDE (8) in the keys, and radiusKm 25 is
		// stored as "25".
		final String[] values = new String[] {
				itemid, String.valueOf(providerId),
				String.valueOf(categoryId),
				searchTerm,
				locationName,
				String.valueOf(longitude),
				String.valueOf(latitude),
				String.valueOf(radiusKm),
				String.valueOf(jobsToday),
				categoryName,
				companyId,
				String.valueOf(jobCount)
		};
		alarmItem.setIdentifiers(keys, values);
		return alarmItem;
	}
}
