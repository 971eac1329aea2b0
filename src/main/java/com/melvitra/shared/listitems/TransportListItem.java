/*
 * Builds transport entries with basic info, five string attributes and the JSON object.
 */
package com.melvitra.shared.listitems;

public class TransportListItem extends ListItem {

	
	/*
	 * Int Attributes
	 * From 200 on Public (Sender defined) Attributes
	 */
	public static final int I_TRANSPORTID = 1;
	public static final int I_CONTENTPARTNERID = 2;
	public static final int I_PRICE = 3;
	public static final int I_LATITUDE = 11;
	public static final int I_LONGITUDE = 12;
	
	
	/**
	 * Type code 8023 is passed up; being protected, the constructor leaves getInstance as the
	 * route for code outside the package and its subclasses.
	 */
	protected TransportListItem() {
		super(8023);
	}
	
	public final static TransportListItem getInstance(Object jsonObject, String detailedInfo1, String basicInfo1, String basicInfo2, String description, int contentPartnerID,
			String price, double latitude, double longitude) {
		TransportListItem newListItem = new TransportListItem();
		
		newListItem.setBasicInfo(detailedInfo1, basicInfo1, basicInfo2, description, contentPartnerID, 0);
		
		// description doubles as the I_TRANSPORTID value; price is already a String, and
		// String.valueOf turns a null price into the text "null" rather than storing null.
		int [] intKeys = new int[]{I_TRANSPORTID, I_CONTENTPARTNERID, I_PRICE, I_LATITUDE, I_LONGITUDE};
		String[] intAttributes = new String[]{description, String.valueOf(contentPartnerID), String.valueOf(price), String.valueOf(latitude), String.valueOf(longitude)};
		
		newListItem.setAttributes(intKeys, intAttributes);
		
		newListItem.setJsonData(jsonObject);
		
		return newListItem;
	}
	
	@Override
	public String toString() {
		return "TransportListitem " + getBasicInfo();
	}
}
