/*
 * Builds webcam entries: basic info takes the id as text plus the sort index and distance, four
 * string attributes hold the region, URL and coordinates, and the JSON object is attached last.
 */
package com.melvitra.shared.listitems;

public class WebcamListItem extends ListItem {

	/*
	 * Int Attributes
	 * From 200 on Public (Sender defined) Attr.
	 */
	public static final int I_REGIONID = 1;
	public static final int I_WEBCAMURL = 2;
	public static final int I_LBS_DISTANCE_IN_M = 10;
	public static final int I_LBS_LATITUDE = 11;
	public static final int I_LBS_LONGITUDE = 12;
	
	protected WebcamListItem() {
		super(9105);
	}
	
    public final static WebcamListItem getInstance(Object jsonObject, int id ,int sortIndex, String typeText, String categoryText, String intro, String regionId, String webcamUrl,
    		int distanceInM, double latitude, double longitude){
    	WebcamListItem newListItem = new WebcamListItem();

    	// distanceInM goes only into this call; this factory writes no I_LBS_DISTANCE_IN_M
    	// attribute.
    	newListItem.setBasicInfo(typeText, categoryText, intro, String.valueOf(id), sortIndex, distanceInM);
    	
    	int [] intKeys = new int[]{I_REGIONID, I_WEBCAMURL, I_LBS_LATITUDE, I_LBS_LONGITUDE};
    	// regionId and webcamUrl are stored unconverted; coordinates become text, so 11.4 is
    	// stored as "11.4".
    	String[] intAttributes = new String[]{regionId, webcamUrl, String.valueOf(latitude), String.valueOf(longitude)};
    	newListItem.setAttributes(intKeys, intAttributes);
    	
    	newListItem.setJsonData(jsonObject);
		return newListItem;
    }
}
