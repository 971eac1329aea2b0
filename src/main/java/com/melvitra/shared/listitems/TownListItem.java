/*
 * Builds town entries that hold an item id and a provider id as string attributes, plus basic info
 * and the JSON object.
 */
package com.melvitra.shared.listitems;

public class TownListItem extends ListItem{
	
	protected TownListItem() {
		super(8022);
	}
	
	public static final int I_ITEM_ID = 0;
	public static final int I_PROVIDER_ID = 1;
	
	public final static TownListItem getInstance(Object jsonObject, String detailedInfo1, int provID, String basicInfo1, String basicInfo2, String description){
		TownListItem newListItem = new TownListItem();
		
		// provID feeds both this call and the I_PROVIDER_ID attribute, so within this factory the
		// two always agree; the last argument is fixed at 0.
		newListItem.setBasicInfo(basicInfo1, basicInfo2, description, detailedInfo1, provID, 0);
		
		int [] intKeys = new int[]{I_ITEM_ID, I_PROVIDER_ID};
		// detailedInfo1 is also used as the item id.
		String[] intAttributes = new String[]{detailedInfo1, String.valueOf(provID)};
		
		newListItem.setAttributes(intKeys, intAttributes);

		newListItem.setJsonData(jsonObject);
		
		return newListItem;
	}
	
	@Override
	public String toString() {
		return "PlaceListItem " + getBasicInfo();
	}
}
