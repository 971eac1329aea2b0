package com.melvitra.shared.listitems;

/**
 * List item for artists
 */
public class ArtistListItem extends ListItem
{
	// -- Attribute identifieres
	public static final int I_HAS_EVENT = 20;
	/**
	 * I_HAS_EVENT holds the text "1" or "0" rather than a boolean; I_EVENT_ID is stored as given
	 * even when there is no event.
	 */
	public static final int I_EVENT_ID = 21;
	
	/** Base Constructor */
	protected ArtistListItem()
	{
		super( 9001 );
	}
	
	/** 
	 * Creates an instance of an artist ListItem
	 * @return ListItem
	 */	
	public static final ArtistListItem getInstance( String id, int provider_id, String name, String image, boolean hasEvent, String eventid )
	{
		// -- Create new ListItem
		ArtistListItem artist = new ArtistListItem();
		
		// -- Set data 
		artist.setBasicInfo( name, "", image, id, provider_id, 0 );
		
		// -- Set attributes
		artist.setAttributes( new int[] { I_HAS_EVENT, I_EVENT_ID }, new String[] { hasEvent ? "1" : "0", eventid } );
		
		// -- Return instance
		return artist;
	}
}
