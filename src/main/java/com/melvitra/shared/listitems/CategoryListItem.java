package com.melvitra.shared.listitems;

/**
 * ListItem for a category
 */
public class CategoryListItem extends ListItem
{
	// -- Attribute identifieres
	public static final int I_ITEM_ID 		= 0;
	/**
	 * These are attribute identifiers, not array positions: I_TEL is 5 and I_COLOR is 6, and 2 to
	 * 4 and 7 to 9 are not used here.
	 */
	public static final int I_PROVIDER_ID 	= 1;
	/**
	 * I_COLOR is set only by the colour overload, and that overload sets no item-id or provider-id
	 * attribute.
	 */
	public static final int I_COLOR 		= 6;
	/**
	 * I_TEL is set only by the seven-argument getInstance, which also stores the int detail as
	 * text in the third basic-info slot and description in the second.
	 */
	public static final int I_TEL 			= 5;
	/**
	 * Enabled and active arrive as ints and are stored as decimal text, e.g. 1 becomes "1".
	 */
	public static final int I_ENABLED 		= 10;
	public static final int I_ACTIVE 		= 11;
	public static final int I_BACK_IMAGE	= 12;
	public static final int I_CATEGORY_COUNT= 13;
	
	/** Constructor */
	protected CategoryListItem()
	{
		// Type 609 is used for plain categories; the int constructor below lets subclasses such as
		// BranchListItem set their own code.
		super( 609 );
	}
	
	/**
	 * Constructor with type
	 * @param type
	 */
	protected CategoryListItem( int type )
	{
		super( type );
	}
	
	/** 
	 * Creates an instance of a category ListItem
	 * @return ListItem
	 */	
	public static final CategoryListItem getInstance( String itemid, String name, int itemproviderid )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, "", "", itemid, itemproviderid, 0 );
		
		// -- Set attributes
		category.setAttributes( new int[] { 
				CategoryListItem.I_ITEM_ID,  
				CategoryListItem.I_PROVIDER_ID, 
		}, new String[] { 
				itemid, 
				String.valueOf( itemproviderid ), 
		} );
		
		// -- Return instance
		return category;
	}
	
	/** 
	 * 
	 * @param Object json data 
	 * @param itemid
	 * @param name
	 * @param itemproviderid
	 * @param enabled
	 * @param active
	 * @param backimage
	 * @param detail
	 * @return
	 */
	public static final CategoryListItem getInstance( Object jsonData, String itemid, String name, int itemproviderid, int enabled, int active, String backimage, String detail )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, "", detail, itemid, itemproviderid, 0 );
		
		// -- Set attributes
		category.setAttributes( new int[] { I_ITEM_ID, I_PROVIDER_ID, I_ENABLED, 
											I_ACTIVE, I_BACK_IMAGE }, 
				new String[] { 
						itemid, String.valueOf( itemproviderid ), 
						String.valueOf( enabled ), String.valueOf( active ),
						backimage }
		);
		
		// In this overload, detail fills the third basic-info slot and the detail type is fixed at
		// 0.
		category.setJsonData( jsonData );
		
		// -- Return instance
		return category;
	}
	
	/** 
	 * 
	 * @param Object json data 
	 * @param itemid
	 * @param name
	 * @param itemproviderid
	 * @param enabled
	 * @param active
	 * @param backimage
	 * @param detail
	 * @param detailType
	 * @param categoryCount
	 * @return
	 */
	public static final CategoryListItem getInstance( Object jsonData, String itemid, String name, int itemproviderid, int enabled, int active, String backimage, String detail, int detailType, int categoryCount )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, "", detail, itemid, itemproviderid, detailType );
		
		// -- Set attributes
		category.setAttributes( new int[] { I_ITEM_ID, I_PROVIDER_ID, I_ENABLED, 
											I_ACTIVE, I_BACK_IMAGE, I_CATEGORY_COUNT }, 
				new String[] { 
						itemid, String.valueOf( itemproviderid ), 
						String.valueOf( enabled ), String.valueOf( active ),
						backimage, String.valueOf( categoryCount ) }
		);
		
		// Same as the eight-argument form, plus detailType in the basic info and categoryCount
		// stored as text under I_CATEGORY_COUNT.
		category.setJsonData( jsonData );
		// -- Return instance
		return category;
	}
	
	/** 
	 * Creates an instance of a category ListItem
	 * @return ListItem
	 */	
	public static final CategoryListItem getInstance( String itemid, String name, String description, int detail, int itemproviderid, int enabled, String tel )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, description, String.valueOf( detail ), itemid, itemproviderid, 0 );
		
		// -- Set attributes
		category.setAttributes( new int[] { I_ITEM_ID, I_PROVIDER_ID, I_ENABLED, I_TEL }, 
				new String[] { itemid, String.valueOf( itemproviderid ), String.valueOf( enabled ), tel }
		);
		
		// -- Return instance
		return category;
	}
	
	/** 
	 * Creates an instance of a category ListItem with a color
	 * @return ListItem
	 */	
	public static final CategoryListItem getInstance( String itemid, int itemproviderid, String name, String color )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, "", "", itemid, itemproviderid, 0 );
		
		// -- Set attributes
		category.setAttributes( new int[] { I_COLOR }, new String[] { color } );
		
		// -- Return instance
		return category;
	}
	
	/** 
	 * Creates an instance of a category ListItem
	 * @return ListItem
	 */	
	public static final CategoryListItem getInstance( String itemid, String name, int itemproviderid, int enabled )
	{
		// -- Create new ListItem
		CategoryListItem category = new CategoryListItem();
		
		// -- Set data 
		category.setBasicInfo( name, "", "", itemid, itemproviderid, 0 );
		
		// -- Set attributes
		category.setAttributes( new int[] { I_ITEM_ID, I_PROVIDER_ID, I_ENABLED }, new String[] { itemid, String.valueOf( itemproviderid ), String.valueOf( enabled ) } );
		
		// -- Return instance
		return category;
	}
	
	// -- Implement the toString Method
	@Override
	public String toString()
	{
		return "CategoryListItem " + getBasicInfo();
	}
}
