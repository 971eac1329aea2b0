package com.melvitra.shared.listitems;

/**
 * List item to display a doodle object
 */
public class DoodleListItem extends ListItem
{
	// -- Attributes identifieres
	public static final int I_DOODLE_LINK 		= 1;
	/**
	 * No attribute is set at index 0; the content id lives only in the basic info.
	 */
	public static final int I_DOODLE_UPDATED 	= 2;
	
	/**
	 * Base constructor
	 */
	protected DoodleListItem()
	{
		// getInstance always passes detail type 2 and puts timestamp in the second basic-info
		// slot; updated is stored as decimal text.
		super( 9003 );
	}
	
	/**
	 * Creates an instance of this list item
	 * @param contentid
	 * @param content_provider
	 * @param title
	 * @param description
	 * @param timestamp
	 * @param doodle_link
	 * @param updated
	 * @param recentwords
	 * @return
	 */
	public static final DoodleListItem getInstance( int contentid, int content_provider, String title, String description, String timestamp, String doodle_link, int updated, long recentwords )
	{
		// -- Create new instance
		DoodleListItem doodleListItem = new DoodleListItem();
		
		// -- Set basic infos
		doodleListItem.setBasicInfo( title, timestamp, description, String.valueOf( contentid ), content_provider, 2 );
		
		// -- Set attributes
		doodleListItem.setAttributes( 
				new int[] { 
						I_DOODLE_LINK, I_DOODLE_UPDATED 
				},
				new String[] { 
						doodle_link, String.valueOf( updated ) 
				} );
		
		// -- Return instance
		return doodleListItem;
	}
	
	
}
