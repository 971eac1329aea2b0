/*
 * Builds a map point-of-interest item for advertising, with type code 1026. It stores the title, a
 * check text and an icon as basic info, and the ID, position, distance and homepage link as string
 * attributes.
 */
package com.melvitra.shared.listitems;

public class MapPoiAdvertiseListItem extends ListItem
{
	/**
	 * This property represents the POIs ID
	 */
	public final static int I_ID 			= 0;
	
	/**
	 * This property represents the POIs PID
	 */
	public final static int I_PROVIDERID 	= 1;
	
	/**
	 * This property represents the longitude
	 */
	public final static int I_LONGITUDE 	= 2;
	
	/**
	 * This property represents the latitude
	 */
	public final static int I_LATITUDE 		= 3;	
	
	/**
	 * This property represents the distance
	 */
	public final static int I_DISTANCE 		= 4;
	
	/**
	 * This property represents the homepage link
	 */
	public final static int I_HOMEPAGELINK  = 5;
	
	/**
	 * 1026 is the case ListItemFactory uses to restore this class.
	 */
	public MapPoiAdvertiseListItem()
	{
		super(1026);
	}
	
	/**
	 * @param title
	 * @return
	 */
	public static final MapPoiAdvertiseListItem getMapPoiAdvertiseListItemInstance(String title,
													 				final int pid,
													 				final String checkText, 
													 				final String iconURL,
													 				final int poiID, 
													 				final double  latitude, 
													 				final double  longitude,
													 				final double distance,
															        final String homepageLink)
	{
		MapPoiAdvertiseListItem tli = new MapPoiAdvertiseListItem();
		// poiID becomes the item ID as its decimal text, and checkText is kept as extended info.
		tli.setBasicInfo(title, checkText, iconURL, String.valueOf(poiID), pid, 0);
		// Latitude is listed before longitude in both arrays, so each value lines up with its key.
		// The distance is stored as double text, e.g. 250.0 becomes "250.0", which only
		// getDoubleProperty parses. String.valueOf turns a null homepageLink into the text "null",
		// so writeUTF does not fail on it.
		tli.setAttributes(new int[] {	MapPoiAdvertiseListItem.I_ID,
												MapPoiAdvertiseListItem.I_PROVIDERID,
												MapPoiAdvertiseListItem.I_LATITUDE,
												MapPoiAdvertiseListItem.I_LONGITUDE,
												MapPoiAdvertiseListItem.I_DISTANCE,
												MapPoiAdvertiseListItem.I_HOMEPAGELINK
							},
							new String[] {		String.valueOf(poiID),
												String.valueOf(pid),
												String.valueOf(latitude),
												String.valueOf(longitude),
												String.valueOf(distance),
												String.valueOf(homepageLink)
										});
		return tli;
	}
	
	public String toString()
	{
		return "MapPoiAdvertiseListItem ".concat(getBasicInfo());
	}
}
