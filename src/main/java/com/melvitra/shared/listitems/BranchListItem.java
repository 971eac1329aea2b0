package com.melvitra.shared.listitems;

/**
 * ListItem for a branch
 */
public class BranchListItem extends CategoryListItem
{
	/** Constructor */
	protected BranchListItem()
	{
		// Type 611 is passed through CategoryListItem's int constructor.
		// BranchListItem.getInstance(...) resolves to the inherited CategoryListItem factories and
		// returns a plain 609 category.
		super( 611 );
	}
	
	/** 
	 * Creates an instance of a branch ListItem
	 * @return ListItem
	 */	
	public static final BranchListItem getBranchInstance( String itemid, String name, int itemproviderid )
	{
		// -- Create new ListItem
		BranchListItem category = new BranchListItem();
		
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
	
	// -- Implement the toString Method
	@Override
	public String toString()
	{
		return "BranchListItem " + getBasicInfo();
	}
}
