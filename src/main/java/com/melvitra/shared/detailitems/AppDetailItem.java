/*
 * Builds type 1 detail items for an app entry through three factory overloads: one carries a URL,
 * one carries mail and password, and one carries a region polygon with its bounding values, a URL
 * and a card validity range. Each overload stores its payload as identifier key/value strings.
 * Each also sets one section 0 with an empty title and one empty string attribute in it, so the
 * serialized form always has one section and one attribute. DetailItemFactory has no case for type
 * 1, so a stream reader rebuilds these items as BasicDetailItem.
 */
package com.melvitra.shared.detailitems;

public class AppDetailItem extends DetailItem {
	public static final int I_URL = 1;
	public static final int I_MAIL = 10;
	public static final int I_PASSWORD = 11;
	public static final int I_REGION_POLYGON = 2;
	public static final int I_REGION_TOP = 3;
	public static final int I_REGION_BOTTOM = 4;
	public static final int I_REGION_LEFT = 5;
	public static final int I_REGION_RIGHT = 6;
	public static final int I_CARD_VALID_FROM = 15;
	public static final int I_CARD_VALID_TO = 16;

	
	
	public AppDetailItem() {
		super(1);
	}
	
	public final static AppDetailItem getInstance(String title, String description, String imageURL, int itemId, int providerId, String url) { 
		final AppDetailItem itemDetail = new AppDetailItem();
		itemDetail.setBasicInfo(title, description, imageURL, String.valueOf(itemId), providerId);
		itemDetail.setIdentifiers(
				new int[]{I_URL},
				new String[]{url});
		itemDetail.setSections(new int[]{0}, new String[]{""});
		itemDetail.setStringAttributes(
				new int[]{0}, 
				new String[]{""},
				new String[]{""});
		return itemDetail;
	}
	
	public final static AppDetailItem getInstance(String title, String description, String imageURL, int itemId, int providerId, String mail, String password) { 
		final AppDetailItem itemDetail = new AppDetailItem();
		itemDetail.setBasicInfo(title, description, imageURL, String.valueOf(itemId), providerId);
		itemDetail.setIdentifiers(
				new int[]{I_MAIL, I_PASSWORD},
				new String[]{mail, password});
		itemDetail.setSections(new int[]{0}, new String[]{""});
		itemDetail.setStringAttributes(
				new int[]{0}, 
				new String[]{""},
				new String[]{""});
		return itemDetail;
	}
	
	
	public final static AppDetailItem getInstance(String title, String description, int itemId, int providerId, String regionPolygon, double regionTop, double regionBottom, double regionLeft, double regionRight, String url, int cardValidFrom, int cardValidTo) { 
		final AppDetailItem itemDetail = new AppDetailItem();
		itemDetail.setBasicInfo(title, description, "", String.valueOf(itemId), providerId);
		// Numbers become decimal strings, e.g. a regionTop of 48.25 is stored as "48.25" and a
		// cardValidFrom of 5 as "5". The key and value arrays are matched by index.
		itemDetail.setIdentifiers(
				new int[]{I_REGION_POLYGON, I_REGION_TOP, I_REGION_BOTTOM, I_REGION_LEFT, I_REGION_RIGHT, I_URL, I_CARD_VALID_FROM, I_CARD_VALID_TO},
				new String[]{regionPolygon, String.valueOf(regionTop), String.valueOf(regionBottom), String.valueOf(regionLeft), String.valueOf(regionRight), url, String.valueOf(cardValidFrom), String.valueOf(cardValidTo)});
		itemDetail.setSections(new int[]{0}, new String[]{""});
		itemDetail.setStringAttributes(
				new int[]{0}, 
				new String[]{""},
				new String[]{""});
		return itemDetail;
	}
	

	

}
