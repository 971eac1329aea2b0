/*
 * Builds list items for a coupon at a location, of type 8012. getInstance sets title, description,
 * id and provider id as basic info with an empty second field and detail type 0. It then stores
 * object type, distance, latitude and longitude as strings under the I_ keys and attaches the JSON
 * object last.
 */
package com.melvitra.shared.listitems;

/**
 * List item for a LBS-coupon
 */
public class CouponLocationListItem extends ListItem
{
	/** Attribute identifieres */
	public static final int I_OBJECT_TYPE 		= 3;
	/**
	 * The distance is an int number of metres, so its text has no decimals, e.g. 250 becomes
	 * "250".
	 */
	public static final int I_LBS_DISTANCE_IN_M	= 10;
	/**
	 * Coordinates come from String.valueOf(double), e.g. 48.2 becomes "48.2".
	 */
	public static final int I_LBS_LATITUDE 		= 11;
	public static final int I_LBS_LONGITUDE 	= 12;	

	/** Constructor */
	public CouponLocationListItem()
	{
		super( 8012 );
	}
	
	/** 
	 * GetInstance, initialize with common basic args
	 * @return ListItem
	 */
	public static final CouponLocationListItem getInstance( Object jsonData, String id, int inetid, String title, String description, int object_type, int lbs_distance_in_meter, double latitude, double longitude )
	{
		// -- New listitem
		CouponLocationListItem resultListItem = new CouponLocationListItem();
		
		// -- Set basic stuff
		resultListItem.setBasicInfo( title, "", description, id, inetid, 0 );
		
		// -- Set attributes
		resultListItem.setAttributes( 
				new int[] { 
						I_OBJECT_TYPE, 
						I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE
				}, 
				new String[] { 
						String.valueOf( object_type ), String.valueOf( lbs_distance_in_meter ), String.valueOf( latitude ), String.valueOf( longitude )
				} 
		);
		
		resultListItem.setJsonData( jsonData );
		
		// -- Return
		return resultListItem;
	}
	
	/** Return basicinfo */
	@Override
	public String toString()
	{
		// The class name is put before the text of getBasicInfo.
		return "CouponLocationListItem " + this.getBasicInfo();
	}
}
