package com.melvitra.shared.listitems;

public class FloorListItem extends ListItem
{
	
	/**
	 * This property represents the floorID
	 */
	public final static int	I_FLOORID = 0;
	
	/**
	 * This property represents the floors PID
	 */
	public final static int	I_FLOOR_PROVIDER = 1;
	
	/**
	 * This property represents the pictures counter for the cover flow view width
	 */
	public final static int	I_PICTURES_COUNT = 5;
	
	/**
	 * This property represents the pictures url for the cover flow view width
	 */
	public final static int	I_IMAGE_URL = 10;
			
	public FloorListItem()
	{
		// Type 4500 must match the FloorListItem case in ListItemFactory, or the item is read back
		// as a BasicListItem.
		super(4500);
	}
	
	/** 
	 * We create a FloorListItem
	 * 
	 * @param name
	 * @param town
	 * @param iconURL
	 * @param id
	 * @param PID
	 * @param picturesCount
	 * @param imageURL
	 * @return
	 */
	public static final FloorListItem  getInstance(
											final String name, 
											final String town, 
											final String iconURL,
											final String id,
											final int PID,
											final int picturesCount,
											final String imageURL) 
	{
		FloorListItem fli = new FloorListItem();
		// PID becomes both the provider ID and the I_FLOOR_PROVIDER attribute.
		fli.setBasicInfo(name, town, iconURL, id, PID, 0);
		// String.valueOf turns a null imageURL into the text "null", so serialization does not
		// fail on it.
		fli.setAttributes(new int[]{
										FloorListItem.I_FLOORID,
										FloorListItem.I_FLOOR_PROVIDER, 
										FloorListItem.I_PICTURES_COUNT,
										FloorListItem.I_IMAGE_URL							},
								new String[]{
										id,
										String.valueOf(PID),
										String.valueOf(picturesCount),									
										String.valueOf(imageURL)									
								});
		return fli;
	}
	
	
	@Override
	public String toString()
	{
		return "FloorListitem ".concat(getBasicInfo());
	}
		
}
