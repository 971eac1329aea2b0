/*
 * Builds a wine menu detail item: it creates an empty item, seeds section and attribute 0 with
 * empty text, sets basic info, and pairs four index constants with the id, partner id, price and
 * posting link.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class WineMenuDetailItem extends DetailItem {
	
	// index values for string array "ids"
	public static final int I_WINEMENUID = 1;
	public static final int I_CONTENTPARTNERID = 2;
	public static final int I_PRICE = 3;
	public static final int I_POSTING_LINK = 5;
	
	public WineMenuDetailItem() {
		// The cast binds only to 7, so (byte) 7 + 8000 is the int 8007 and no byte truncation of
		// the sum occurs.
		super((byte) 7 + 8000); // -> 8007
	}
	
	/**
	 * Both price and linkpostingid go through String.valueOf(Object), so a null in either is
	 * stored as the text "null".
	 */
	public static final WineMenuDetailItem getInstance(String title, String text, String imageurl, String id, int contentPartnerId, String price, String linkpostingid) {
		WineMenuDetailItem dii = new WineMenuDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		// subelement
		dii.setSections(new int[]{0}, new String [] {""});
		dii.setBasicInfo(title, text, imageurl, id, contentPartnerId);
		dii.setIdentifiers(
				new int[] {I_WINEMENUID, I_CONTENTPARTNERID, I_PRICE, I_POSTING_LINK},
				new String [] {id, String.valueOf(contentPartnerId), String.valueOf(price), String.valueOf(linkpostingid)});
		return dii;
	}
	
	public String toString() {
		return "WineMenuDetailItem " + getTitle();
	}

}
