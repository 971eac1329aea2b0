package com.melvitra.shared.listitems;

/**
 * List item for an employee item
 */
public class EmployeeListItem extends ListItem
{
	// -- Attribute identifieres
	public static final int I_EMPLOYEECONTENTID 	= 1;
	/**
	 * The content id string is stored both as the item id and under I_EMPLOYEECONTENTID.
	 */
	public static final int I_CONTENTPARTNERID 		= 2;
	
	/**
	 * Base constructor
	 */
	protected EmployeeListItem()
	{
		// Unlike most list items, getInstance passes the caller's detailtype through and puts
		// timestamp in the third basic-info slot.
		super( 8011 );
	}
	
	/**
	 * Creates an instance of this list item
	 * @param jsonData
	 * @param title
	 * @param description
	 * @param timestamp
	 * @param employeecontentid
	 * @param contentpartnerid
	 * @param detailtype
	 * @return
	 */
	public static final EmployeeListItem getInstance( Object jsonData, String title, String description, String timestamp, String employeecontentid, int contentpartnerid, int detailtype )
	{
		// -- Create new instance
		EmployeeListItem listItem = new EmployeeListItem();
		
		// -- Set basic infos
		listItem.setBasicInfo( title, description, timestamp, employeecontentid, contentpartnerid, detailtype );
		
		// -- Set attributes
		listItem.setAttributes( 
				new int[] { 
						EmployeeListItem.I_EMPLOYEECONTENTID, EmployeeListItem.I_CONTENTPARTNERID 
						},
				new String[] { 
						employeecontentid, String.valueOf( contentpartnerid ) 
						} );
		
		listItem.setJsonData( jsonData );
		
		// -- Return instance
		return listItem;
	}
	
	
}
