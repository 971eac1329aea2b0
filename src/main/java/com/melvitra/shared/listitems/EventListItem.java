package com.melvitra.shared.listitems;

/**
 * Event entry whose fields travel as attribute key/value strings. The I_ constants are wire keys,
 * not array positions. Keep them unique and unchanged, since lookups return the first key that
 * matches.
 */
public class EventListItem extends ListItem
{
	public final static int NO_ATTENDEES	= 0;
	public final static int DEFAULT_PRIORITY	= 50;

	/**
	 * This property represents the ID of the event
	 */
	public final static int I_EVENTID = 1;
	
	/**
	 * This property represents the ID of the event partner
	 */
	public final static int I_EVENTPARTNERID = 2;
	
	/**
	 * This property represents the number of visitors for the event
	 */
	public final static int I_ATTENDEES_COUNT = 4;
	
	/**
	 * This property represents the priority of the event
	 */
	public final static int I_PRIORITY = 3;
	
	/**
	 * This property represents the long timestamp of the start date of the event
	 */
	public final static int I_DATE_START = 21;
	
	/**
	 * This property represents the long timestamp of the end date of the event
	 */
	public final static int I_DATE_END = 22;

	/**
	 * This property represents the time left to start the event in hours  
	 */
	public final static int I_TIME_COUNTDOWN_IN_H = 20;
	
	/**
	 * This property represents the distance to the location if available
	 */
	public final static int I_LBS_DISTANCE_IN_M 	= 10;
	
	/**
	 * This property represents the event location latitude
	 */
	public final static int I_LBS_LATITUDE 	= 11;

	/**
	 * This property represents the event location longitude
	 */
	public final static int I_LBS_LONGITUDE	= 12;
	
	/**
	 * This property represents the the name of the event location
	 */
	public final static int I_TOWN	= 16;
	
	/**
	 * This property represents the cover image url
	 */
	public final static int I_COVER_IMAGE	= 25;
	
	/**
	 * This property represents the flyer url
	 */
	public final static int I_FLYER_URL = 220;
	
	/**
	 * This property represents if the flyer url should be shown directly without any indication
	 */
	public final static int I_FLYER_URL_SHOW_DIRECTLY = 222;
	
	/**
	 * This property represents information if the event list item has children
	 */
	public final static int I_HASESUBELEMENT = 31;
	
	/**
	 * This property represents the region id for event items
	 */
	public final static int I_REGIONID = 30;	
	
	/**
	 * This property represents the id of the root element
	 */
	public final static int I_ROOTELEMENTID = 32;

	
	public EventListItem()
	{
		// Type 100 is written first by writeBasicInfo, and ListItemFactory switches on it to
		// rebuild an EventListItem. Changing it here alone breaks reading.
		super(100);
	}
	
	/** 
	 * We create a EventListItem with a cover image
	 * 
	 * @param name
	 * @param town
	 * @param iconURL
	 * @param id
	 * @param partnerID
	 * @param dateStart
	 * @return
	 */
	public static final EventListItem  getInstance( final String name, final String town,
													final String iconURL, final String id, final int partnerID,
													final int attendeesCount, 
													final String flyerURL, final boolean flyerURLShowDirectly,
													final long dateStart,
													final double latitude, final double longitude, String userImage)
	{
		EventListItem eli = new EventListItem();
		// Sub type 0 means no sub elements. The sub type reaches the wire only for client version
		// 11.
		eli.setBasicInfo(name, town, iconURL, id, partnerID, 0);
		// Keys and values are parallel arrays: each value belongs to the key at the same index,
		// and both must have the same length or writeAttributes fails. A null flyerURL or
		// userImage makes writeUTF fail on serialization. The boolean is stored as "true" or
		// "false", which getBooleanProperty parses.
		eli.setAttributes(new int[]{
									EventListItem.I_EVENTID,
									EventListItem.I_EVENTPARTNERID, 
									EventListItem.I_ATTENDEES_COUNT,
									EventListItem.I_FLYER_URL,
									EventListItem.I_FLYER_URL_SHOW_DIRECTLY,
									EventListItem.I_DATE_START,
									EventListItem.I_LBS_LATITUDE, 
									EventListItem.I_LBS_LONGITUDE,
									EventListItem.I_COVER_IMAGE
								},
						new String[]{
									id,
									String.valueOf(partnerID),
									String.valueOf(attendeesCount),
									flyerURL,
									String.valueOf(flyerURLShowDirectly),
									String.valueOf(dateStart),
									String.valueOf(latitude),
									String.valueOf(longitude),
									userImage
									
								});
		return eli;
	}
	
	
	/**
	 * We create a EventListItem
	 * 
	 * anything else of this item is the same like the one above, but with an end date instead of a cover image
	 *  
	 * @param dateEnd				- the long (java stamp) of the event end
	 * 
	 * @return
	 */
	public static final EventListItem getInstance( final String name, final String town,
												   final String iconURL, final String id, final int partnerID,
												   final int attendeesCount,
												   final String flyerURL, final boolean flyerURLShowDirectly,
												   final long dateStart, final long dateEnd,
												   final double latitude, final double longitude )
	{
		EventListItem eli = new EventListItem();
		eli.setBasicInfo(name, town, iconURL, id, partnerID, 0);
		// Same keys as the cover image variant, with I_DATE_END in place of I_COVER_IMAGE. Value
		// order must follow key order.
		eli.setAttributes(new int[]{
									EventListItem.I_EVENTID,
									EventListItem.I_EVENTPARTNERID, 
									EventListItem.I_ATTENDEES_COUNT,
									EventListItem.I_FLYER_URL,
									EventListItem.I_FLYER_URL_SHOW_DIRECTLY,
									EventListItem.I_DATE_START,
									EventListItem.I_DATE_END,
									EventListItem.I_LBS_LATITUDE, 
									EventListItem.I_LBS_LONGITUDE
								},
						new String[]{
									id,
									String.valueOf(partnerID),
									String.valueOf(attendeesCount),
									flyerURL,
									String.valueOf(flyerURLShowDirectly),
									String.valueOf(dateStart),
									String.valueOf(dateEnd),
									String.valueOf(latitude),
									String.valueOf(longitude)
								});
		return eli;
	}
	
	/**
	 * We create a EventListItem with a region id and json data
	 */
	public static final EventListItem getInstance(	final Object	  	o,
													final String 		name, 
													final String 		town, 
													final String 		iconURL, 
													final String 		id, 
													final int 			partnerID,
													final int 			attendeesCount,
													final long 			dateStart,
													final long 	 		dateEnd,
													final double 		latitude, 
													final double 		longitude,
													final int 			hasSubElement,
													final String 		rootElement,
													final String 		regionId,
													final String 		checkboxTitle)
	{
		EventListItem eli = new EventListItem();
		// hasSubElement is kept twice, as the sub type and as the I_HASESUBELEMENT attribute. Only
		// the attribute survives the default protocol, which drops the sub type.
		eli.setBasicInfo(name, town, iconURL, id, partnerID, hasSubElement);
		// I_TOWN holds checkboxTitle here, while the town argument goes into the extended info.
		// I_REGIONID carries regionId as given, so a null regionId makes writeUTF fail.
		eli.setAttributes(new int[]{
									EventListItem.I_EVENTID,
									EventListItem.I_EVENTPARTNERID, 
									EventListItem.I_ATTENDEES_COUNT,
									EventListItem.I_DATE_START,
									EventListItem.I_DATE_END,
									EventListItem.I_LBS_LATITUDE, 
									EventListItem.I_LBS_LONGITUDE,
									EventListItem.I_HASESUBELEMENT,
									EventListItem.I_REGIONID,
									EventListItem.I_TOWN
								},
						new String[]{
									id,
									String.valueOf(partnerID),
									String.valueOf(attendeesCount),
									String.valueOf(dateStart),
									String.valueOf(dateEnd),
									String.valueOf(latitude),
									String.valueOf(longitude),
									String.valueOf(hasSubElement),
									regionId,
									checkboxTitle
								});
		
		// The JSON object stays in memory only; writeInstance never serializes it.
		eli.setJsonData(o);
		return eli;
	}
	
	/**
	 * We create a EventListItem with a distance and json data
	 */
	public static final EventListItem getInstance(	final Object 		o, 
													final String 		name, 
													final String 		town, 
													final String 		iconURL, 
													final String 		id, 
													final int 			partnerID,
													final int 			attendeesCount,
													final long 			dateStart,
													final long 	 		dateEnd,
													final double 		latitude, 
													final double 		longitude,
													final int 			hasSubElement,
													final String 		rootElement,
													final int 			distanceInMeters,
													final String 		checkboxTitle)
	{
		EventListItem eli = new EventListItem();
		eli.setBasicInfo(name, town, iconURL, id, partnerID, hasSubElement);
		// Same layout as the region variant, with I_LBS_DISTANCE_IN_M in place of I_REGIONID.
		eli.setAttributes(new int[]{
									EventListItem.I_EVENTID,
									EventListItem.I_EVENTPARTNERID, 
									EventListItem.I_ATTENDEES_COUNT,
									EventListItem.I_DATE_START,
									EventListItem.I_DATE_END,
									EventListItem.I_LBS_LATITUDE, 
									EventListItem.I_LBS_LONGITUDE,
									EventListItem.I_HASESUBELEMENT,
									EventListItem.I_LBS_DISTANCE_IN_M,
									EventListItem.I_TOWN
								},
						new String[]{
									id,
									String.valueOf(partnerID),
									String.valueOf(attendeesCount),
									String.valueOf(dateStart),
									String.valueOf(dateEnd),
									String.valueOf(latitude),
									String.valueOf(longitude),
									String.valueOf(hasSubElement),
									String.valueOf(distanceInMeters),
									checkboxTitle
								});
		
		eli.setJsonData(o);
		return eli;
	}
	
	
	/** 
	 * We create a EventListItem with a priority
	 * 
	 * @param name
	 * @param town
	 * @param iconURL
	 * @param id
	 * @param partnerID
	 * @param dateStart
	 * @param dateEnd
	 * @return
	 */
	public static final EventListItem getInstance(  final String name, final String town,
		    										final String iconURL, final String id, final int partnerID,
		    										final long dateStart, final long dateEnd,
		    										final double latitude, final double longitude,
		    										final int priority)
	{
		EventListItem eli = new EventListItem();
		eli.setBasicInfo(name, town, iconURL, id, partnerID, 0);
		// No attendee count or flyer is stored, so getIntProperty on I_ATTENDEES_COUNT returns -1
		// for such an item.
		eli.setAttributes(new int[]{
									EventListItem.I_EVENTID,
									EventListItem.I_EVENTPARTNERID, 
									EventListItem.I_DATE_START,
									EventListItem.I_DATE_END,
									EventListItem.I_LBS_LATITUDE, 
									EventListItem.I_LBS_LONGITUDE,
									EventListItem.I_PRIORITY,
								},
						new String[]{
									id,
									String.valueOf(partnerID),
									String.valueOf(dateStart),
									String.valueOf(dateEnd),
									String.valueOf(latitude),
									String.valueOf(longitude),
									String.valueOf(priority)
								});
		return eli;
	}
	
	@Override
	public String toString()
	{
		return "EventListItem ".concat(getBasicInfo());
	}
}
