package com.melvitra.shared.listitems;

/**
 * Event special entry. Type 2000 must match the EventSpecialListItem case in ListItemFactory.
 */
public class EventSpecialListItem extends ListItem
{
	/**
	 * This property represents the ID of the event special 
	 */
	public final static int	I_SPECIALID = 0;
	
	/**
	 * This property represents the ID of the provider
	 */
	public final static int	I_SPECIAL_PROVID = 1;
		
	/**
	 * This property represents the photo url
	 */
	public final static int I_SPECIAL_PHOTO_URL = 5;
	
	/**
	 * This property represents the rating
	 */
	public final static int I_RATING = 3;

	
	public EventSpecialListItem()
	{
		super(2000);		
	}
	
	
	@Override
	public String toString()
	{
		return "EventSpecialListItem ".concat(getBasicInfo());
	}
	
	/** 
	 * We create a EventSpecialListItem
	 * 
	 * @return
	 */
	public static final EventSpecialListItem getInstance(final String name, final String user,
													final String iconURL,
													final String socialNetworkID,
													final int partnerID,
													final String photoURL,
													final int rating)
	{
		EventSpecialListItem eli = new EventSpecialListItem();
		// The user becomes the extended info, and socialNetworkID serves both as item ID and as
		// I_SPECIALID. A null photoURL makes writeUTF fail on serialization.
		eli.setBasicInfo(name, user, iconURL, socialNetworkID, partnerID, 0);
		eli.setAttributes(new int[]{
									EventSpecialListItem.I_SPECIALID, 
									EventSpecialListItem.I_SPECIAL_PROVID, 
									EventSpecialListItem.I_RATING,
									EventSpecialListItem.I_SPECIAL_PHOTO_URL
								},
						new String[]{
									socialNetworkID,
									String.valueOf(partnerID),
									String.valueOf(rating),
									photoURL
								});
		return eli;
	}
}
