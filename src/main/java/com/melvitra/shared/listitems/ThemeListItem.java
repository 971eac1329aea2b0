/*
 * Builds theme entries: a factory sets basic info, stores the filter id, the favorite flag and one
 * extra value as string attributes under integer keys, then attaches the JSON object. The two
 * getInstance overloads differ only in that extra value, a home page link or a highlight flag.
 */
package com.melvitra.shared.listitems;

public class ThemeListItem extends ListItem {
	
	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) attrs.
	 */
	public static final int I_FILTER_ID = 3;
	public static final int I_IS_FAVORITE = 155;
	public static final int I_HOMEPAGELINK = 200;
	public static final int I_HIGHLIGHT = 220;
		
	/**
	 * Protected, so code outside the package and its subclasses must go through getInstance; 9004
	 * is the type code handed to ListItem.
	 */
	protected ThemeListItem() {
		super(9004);
	}
	
    public final static ThemeListItem getInstance(Object jsonObject, String detailedInfo1, int id, String basicInfo1, String basicInfo2, String description, int filterID, int isFavorite, int sortIndex, String homePageLink) {
    	ThemeListItem newListItem = new ThemeListItem();
    	newListItem.setBasicInfo(basicInfo1, basicInfo2, description, detailedInfo1, id, sortIndex);
    	
    	// Keys and values pair by array position, so filterID 7 is stored as "7" under I_FILTER_ID
    	// and homePageLink is stored unconverted under I_HOMEPAGELINK.
    	int [] intKeys = new int[]{I_FILTER_ID, I_IS_FAVORITE, I_HOMEPAGELINK};
    	String[] intAttributes = new String[]{String.valueOf(filterID), String.valueOf(isFavorite), homePageLink};
    	
    	newListItem.setAttributes(intKeys, intAttributes); 

    	newListItem.setJsonData(jsonObject);
    	return newListItem;
    }
    
    
    public final static ThemeListItem getInstance(Object jsonObject, String detailedInfo1, int id, String basicInfo1, String basicInfo2, String description, int filterID, int isFavorite, int sortIndex, int isHighlight) {
    	ThemeListItem newListItem = new ThemeListItem();
    	newListItem.setBasicInfo(basicInfo1, basicInfo2, description, detailedInfo1, id, sortIndex);
    	
    	// Same as the first overload, except that isHighlight, say 1, is stored as "1" under
    	// I_HIGHLIGHT instead of a link under I_HOMEPAGELINK.
    	int [] intKeys = new int[]{I_FILTER_ID, I_IS_FAVORITE, I_HIGHLIGHT};
    	String[] intAttributes = new String[]{String.valueOf(filterID), String.valueOf(isFavorite), String.valueOf(isHighlight)};
    	
    	newListItem.setAttributes(intKeys, intAttributes); 

    	newListItem.setJsonData(jsonObject);
    	return newListItem;
    }
}
