package com.melvitra.shared.listitems;

/**
 * Contains information about a company object
 */
public class CompanyListItem extends ListItem
{
	// -- Parameters
	public static final int I_COMPANY_ID = 0;
	public static final int I_PROVIDER_ID = 1;
	/**
	 * These are identifiers, not positions: 2 is not used, and I_DISTANCE (9) sits below
	 * I_BRANCHES (10).
	 */
	public static final int I_LOCATION = 3;
	/**
	 * getInstance lists latitude before longitude and branches before distance; the value array
	 * follows that same order, so keep both arrays in step when editing.
	 */
	public static final int I_LBS_LONGITUDE = 4;
	public static final int I_LBS_LATITUDE = 5;
	
	public static final int I_DESCRIPTION = 6;
	public static final int I_CONTACT = 7;
	public static final int I_ADDRESS = 8;
	public static final int I_BRANCHES = 10;
	public static final int I_DISTANCE = 9;
	
	public static final int I_URL = 11;
	
	public static final int I_JOB_COUNT = 12;
	
	/** Constructor */
	protected CompanyListItem()
	{
		// getInstance parses inetid with Integer.valueOf, so a null or non-numeric inetid throws
		// NumberFormatException; the raw text is also stored under I_PROVIDER_ID.
		super( 607 );
	}
	
	/**
	 * Creates an instance of a ListItem
	 * @param title
	 * @param jobcount
	 * @param subtitle
	 * @param companyid
	 * @param locationname
	 * @param lbs_latitude
	 * @param lbs_longitude
	 * @param description
	 * @param contact
	 * @param address
	 * @param branches
	 * @param distance
	 * @param url
	 * @param inetid
	 */
	public static final CompanyListItem getInstance( String title, String jobcount, String subtitle, int companyid, String locationname, double lbs_latitude, double lbs_longitude,
		String description, String contact, String address, String branches, int distance, String url, String inetid )
	{
		// -- Create new ListItem
		CompanyListItem company = new CompanyListItem();
		
		// -- Set basic info
		company.setBasicInfo( title, "", subtitle, String.valueOf( companyid ), Integer.valueOf( inetid ), 0 );
		
		// -- Set attributes
		company.setAttributes( 
				new int[] { 
						I_COMPANY_ID, I_LOCATION, I_LBS_LATITUDE, I_LBS_LONGITUDE,
						I_DESCRIPTION, I_CONTACT, I_ADDRESS, I_BRANCHES, I_DISTANCE, I_URL, I_PROVIDER_ID, I_JOB_COUNT
				}, 
				new String[] { 
						String.valueOf( companyid ), locationname, String.valueOf( lbs_latitude ), String.valueOf( lbs_longitude ), 
						description, contact, address, branches, String.valueOf( distance ), url, inetid, jobcount
				} );
		
		// -- Return instance
		return company;
	}
	
	
	@Override
	public String toString()
	{
		return "CompanyListItem " + this.getBasicInfo();
	}
}
