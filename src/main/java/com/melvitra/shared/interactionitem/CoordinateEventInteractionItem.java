/*
 * Interaction item with the fixed type code 1701 that carries a status code, a detail code, info
 * strings and one link identifier; it is built through a static factory.
 */
package com.melvitra.shared.interactionitem;

public class CoordinateEventInteractionItem extends InteractionItem {

	/**
	 * Identifier key under which the link is stored in the item's parallel key and value arrays.
	 */
	public static final int I_LINK = 1;

	///////////////////////////////////////////////////////////////
	//                CONSTRUCTOR
	///////////////////////////////////////////////////////////////

	/**
	 * Default constructor.
	 */
	public CoordinateEventInteractionItem() {
		// The fixed type 1701 is the first int that writeBasicInfo puts into the serialized form.
		super(1701);
	}

	///////////////////////////////////////////////////////////////
	//              STATIC METHODS
	/////////////////////////////////////////////////////////////// 

	/**
	 * Creates a CoordinateEventInteractionItem.
	 * 
	 * @param statusCode
	 * @param detailCode
	 * @param shortInfo
	 * @param detailInfo
	 * @param link
	 * @return an instance of this class.
	 */
	public static final CoordinateEventInteractionItem getInstance(
			int statusCode,
			int detailCode,
			String shortInfo, 
			String detailInfo,
			String link) {
		CoordinateEventInteractionItem item = new CoordinateEventInteractionItem();
		item.setBasicInfo(statusCode, detailCode, shortInfo, detailInfo);
		// Keys and values are parallel arrays of equal length, and writeIdentifiers pairs them by
		// index. A null link makes writeUTF throw during serialization.
		item.setIdentifiers(
				new int[] {
						I_LINK
				},
				new String[] {
						link 
				});
		return item;
	}

	///////////////////////////////////////////////////////////////
	//              OVERWRITTEN METHODS
	/////////////////////////////////////////////////////////////// 

	@Override
	public String toString() {
		return "CoordinatedEventInteractionItem: ".concat(String.valueOf(getStatusCode()));
	}

}
