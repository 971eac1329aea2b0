package com.melvitra.shared.listitems;

/** 
 * ListItem for Events
 */
public class CalendarListItem extends ListItem
{
	// -- Attributes
	public static final int I_BEGINN_TIMESTAMP	= 1;
	/**
	 * Indexes here start at 1; the item id is kept only in the basic info.
	 */
	public static final int I_END_TIMESTAMP		= 2;
	/**
	 * getInstance passes link through String.valueOf, so a null link is stored as the text "null";
	 * timestamps are stored as decimal text of the long.
	 */
	public static final int I_LINK				= 3;

	/** Constructor */
	protected CalendarListItem()
	{
		super( 9002 );
	}
	
	/** 
	 * GetInstance, initialize with common basic args
	 * @return ListItem
	 */
	public static final CalendarListItem getInstance( int id, int inetid, String name, long begintime, long endtime, String link )
	{
		// -- Create instance
		CalendarListItem listItem = new CalendarListItem();
		
		// -- Set basic infos
		listItem.setBasicInfo( name, "", "", String.valueOf( id ), inetid, 0 );
		
		// -- Set attributes
		listItem.setAttributes( 
				new int[] { 
						I_BEGINN_TIMESTAMP, I_END_TIMESTAMP, I_LINK 
				}, 
				new String[] { 
						String.valueOf( begintime ), String.valueOf( endtime ), String.valueOf( link ) 
				} 
		);
		
		// -- Finally return it
		return listItem;
	}
	
	/** Return basicinfo */
	@Override
	public String toString()
	{
		return "CalendarListItem " + this.getBasicInfo();
	}
}
