package com.melvitra.shared.listitems;

/** ListItem for advertisment */
public class AdvertismentListItem extends ListItem
{
	// -- Attribute indexes
	public static final int I_LINK 		= 0;
	public static final int I_ITEM_ID 	= 1;
	public static final int I_PROV_ID	= 2;
	
	// -- Constructor
	protected AdvertismentListItem()
	{
		super( 9110 );
	}
	
	/**
	 * GetInstance
	 * @param jsonData
	 * @param id
	 * @param prov_id
	 * @param title
	 * @param link
	 * @return
	 */
	public static final AdvertismentListItem getInstance( Object jsonData, String id, int prov_id, String title, String link )
	{
		// -- Create instance
		AdvertismentListItem newInstance = new AdvertismentListItem();
		
		// -- Set json
		newInstance.setJsonData( jsonData );
		
		// -- Set all data
		newInstance.setBasicInfo( "", "", title, id, prov_id, 0 ); 
		// The title goes into the third basic-info slot with the first two empty; id and provider
		// id are repeated as attributes, the provider as text, e.g. 42 becomes "42".
		newInstance.setAttributes( new int[]{I_LINK, I_ITEM_ID, I_PROV_ID}, new String[]{ link, id, "" + prov_id } );
		
		// -- Return instance
		return newInstance;
	}
}
