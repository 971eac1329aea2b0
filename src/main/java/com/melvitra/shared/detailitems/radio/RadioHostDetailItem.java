/*
 * Builds a radio host detail item: it seeds section and attribute 0 with empty text, sets basic
 * info, and pairs the host id, partner id and blog URL with indices 1 to 3.
 */
package com.melvitra.shared.detailitems.radio;

import com.melvitra.shared.detailitems.DetailItem;

public class RadioHostDetailItem extends DetailItem {
	
	// index values for string array "ids"
	public static final int I_RADIOHOSTID = 1;
	public static final int I_CONTENTPARTNERID = 2;
	public static final int I_BLOGURL = 3;
	
	public RadioHostDetailItem() {
		// The cast applies only to 60, so the sum is the int 140; casting the whole sum to byte
		// would wrap it to -116.
		super((byte) 60 + 80); // -> 140
	}
	
	public static final RadioHostDetailItem getInstance(String title, String text, String imageurl, String id, int contentPartnerId, String blogUrl) {
		RadioHostDetailItem dii = new RadioHostDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		dii.setBasicInfo(title, text, imageurl, id, contentPartnerId);
		dii.setIdentifiers(
				new int[] {I_RADIOHOSTID, I_CONTENTPARTNERID, I_BLOGURL},
				new String [] {id, String.valueOf(contentPartnerId), blogUrl});
		return dii;
	}
	
	public String toString() {
		return "RadioHostDetailItem " + getTitle();
	}

}
