package com.melvitra.shared.listitems;

/**
 * Unknown list item type
 * used for random items
 */
public final class BasicListItem extends ListItem
{
	/** Constructor */
	public BasicListItem( int type )
	{
		// Accepts any type code. The getInstance factories use -1; getJsonInstance keeps the
		// caller's code and sets neither basic info nor attributes.
		super( type );
	}
	
	/** 
	 * Creates an instance of a ListItem from a JsonObject
	 * @param Object Json Data
	 * @return ListItem
	 */	
	public static final BasicListItem getJsonInstance( Object jsonData, int type )
	{
		// -- Create new ListItem
		BasicListItem basicItem = new BasicListItem( type );
		
		// -- Set jsonData
		basicItem.setJsonData( jsonData );
		
		// -- Return instance
		return basicItem;
	}
	
	/**
	 * Creates an instance of a ListItem 
	 * @return ListItem
	 */
	public static final BasicListItem getInstance( String title, int id )
	{
		// -- Create new listitem
		BasicListItem newItem = new BasicListItem( -1 );
		
		// -- Set basic data
		newItem.setBasicInfo( title, "", "", String.valueOf( id ), 0, 0 );
		
		// -- Set attributes
		newItem.setAttributes( new int[]{}, new String[]{} );
		
		// -- Return instance
		return newItem;
	}
	
	/**
	 * Like getInstance but with json data and an empty title; the int id is stored as text, e.g. 7
	 * becomes "7", with provider 0 and no attributes.
	 */
	public static final BasicListItem getInstanceWithObject( Object jsonObj, int id )
	{
		// -- Create new listitem
		BasicListItem newItem = new BasicListItem( -1 );
		
		// -- Set json
		newItem.setJsonData( jsonObj );
		
		// -- Set basic data
		newItem.setBasicInfo( "", "", "", String.valueOf( id ), 0, 0 );
		
		// -- Set attributes
		newItem.setAttributes( new int[]{}, new String[]{} );
		
		// -- Return instance
		return newItem;
	}
	
	// -- Implement the toString Method
	@Override
	public String toString()
	{
		// Includes the type code because this class stands for items of any type.
		return "BasicListItem (unknown item " + getType() + ") " + getBasicInfo();
	}
}
