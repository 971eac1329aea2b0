/*
 * Concrete interaction item whose type code is supplied by the caller rather than fixed. Its
 * factory attaches JSON data, and its string form reports the type together with the short info.
 */
package com.melvitra.shared.interactionitem;

public class BasicInteractionItem extends InteractionItem {

	///////////////////////////////////////////////////////////////
	//              CONSTRUCTORS
	/////////////////////////////////////////////////////////////// 
	
	/**
	 * Creates an item of the given type.
	 */
	public BasicInteractionItem(int type) {
		super(type);
	}

	///////////////////////////////////////////////////////////////
	//              STATIC METHODS
	/////////////////////////////////////////////////////////////// 

	public static final BasicInteractionItem getJsonInstance(Object JsonData, int type) {
		// Only the type and the JSON data are set; the status code, detail code and info strings
		// keep the InteractionItem defaults, for example status 200 and empty info strings.
		BasicInteractionItem item = new BasicInteractionItem(type);
		item.setJsonData(JsonData);
		return item;
	}

	///////////////////////////////////////////////////////////////
	//              OVERWRITTEN METHODS
	/////////////////////////////////////////////////////////////// 

	@Override
	public String toString() {
		// Example: type 5 with short info "x" gives "BasicInteractionItem (unknown item 5) x".
		return new StringBuffer("BasicInteractionItem (unknown item ")
		.append(getType())
		.append(") ".concat(getShortInfo()))
		.toString();
	}

}
