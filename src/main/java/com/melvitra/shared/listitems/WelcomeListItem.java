/*
 * Builds welcome entries with basic info and three string attributes: content id, content partner
 * id and photo URL.
 */
package com.melvitra.shared.listitems;

public class WelcomeListItem extends ListItem {
	
	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) Attrs.
	 */
	public static final int I_CONTENTID = 1;
	public static final int I_CONTENTPARTNERID = 2;
	public static final int I_PHOTO_URL = 5;
	
	protected WelcomeListItem() {
		super(8001);
	}
	
	public final static WelcomeListItem getInstance(String detailedInfo1, String basicInfo1, String basicInfo2, String description, int contentPartnerID, String photoUrl) {
		WelcomeListItem newListItem = new WelcomeListItem();

		newListItem.setBasicInfo(detailedInfo1,basicInfo1, basicInfo2, description, contentPartnerID, 0);

		int [] intKeys = new int[]{I_CONTENTID, I_CONTENTPARTNERID, I_PHOTO_URL};
		// description is reused as the I_CONTENTID value, and contentPartnerID, say 12, appears
		// both in setBasicInfo and as "12" under I_CONTENTPARTNERID.
		String[] intAttributes = new String[]{description, String.valueOf(contentPartnerID), photoUrl};

		newListItem.setAttributes(intKeys, intAttributes);
		
		return newListItem;
	}
	
	@Override
	public String toString() {
		return "WelcomeListItem " + getBasicInfo();
	}
}
