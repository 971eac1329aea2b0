package com.melvitra.shared.listitems;

/**
 * This listItem is for deals
 * It contains information about a deal
 */
public class DealListItem extends ListItem
{
	// -- Indexes
	public static final int I_DEALID 			= 0;
	public static final int I_DEAL_PROVIDER 	= 1;
	
	/**
	 * These are identifiers, not positions: I_DATE_STRING (13) directly follows I_PRICE, although
	 * it is declared after the counts.
	 */
	public static final int I_DATE_TIMESTAMP 	= 10;
	public static final int I_CATEGORY			= 11;
	public static final int I_PRICE				= 12;
	/**
	 * The comment and vote counts arrive as ints and are stored as decimal text, as is expired.
	 */
	public static final int I_COMMENT_COUNT		= 20;
	public static final int I_VOTE_COUNT		= 21;
	public static final int I_DATE_STRING		= 13;
	
	public static final int I_SHOP_NAME			= 31;
	public static final int I_COUNTRY_AT		= 35;
	public static final int I_COUNTRY_DE		= 36;
	
	public static final int I_EXPIRED = 37;
	
	/** Constructor */
	protected DealListItem()
	{
		// getInstance puts time in the third basic-info slot and stores date_timestamp, price and
		// the country values as given; both arrays list twelve entries in the same order.
		super( 8500 );
	}
	
	/**
	 * 
	 * @param title
	 * @param description
	 * @param time
	 * @param itemid
	 * @param itemproviderid
	 * @param date_timestamp
	 * @param category
	 * @param price
	 * @param comments
	 * @param votes
	 * @param date_string
	 * @param shopname
	 * @param country_at
	 * @param country_de
	 * @param expired
	 * @return
	 */
	public static final DealListItem getInstance( String title, String description, String time, String itemid, int itemproviderid, String date_timestamp, String category, String price, int comments, int votes, String date_string, 
			String shopname, String country_at, String country_de , int expired )
	{
		// -- Create new ListItem
		DealListItem listItem = new DealListItem();
		
		// -- Set basic info
		listItem.setBasicInfo( title, description, time, itemid, itemproviderid, 0 );
		
		// -- Set attributes
		listItem.setAttributes( 
				new int[] { 
						I_DEALID, I_DEAL_PROVIDER, I_DATE_TIMESTAMP, I_CATEGORY, I_PRICE, I_COMMENT_COUNT, 
						I_VOTE_COUNT, I_DATE_STRING, I_SHOP_NAME, I_COUNTRY_AT, I_COUNTRY_DE, I_EXPIRED
				}, 
				new String[] { 
						itemid, String.valueOf( itemproviderid ), date_timestamp, category, price, String.valueOf( comments ), 
						String.valueOf( votes ), date_string, shopname, country_at, country_de, String.valueOf( expired )
				} 
		);
		
		// -- Return instance
		return listItem;
	}
}
