/*
 * Builds tour entries: the factory sets basic info with a fixed last argument of 0, stores eight
 * location and route values as strings keyed by the I_ constants, and attaches the JSON object
 * before returning.
 */
package com.melvitra.shared.listitems;

public class ToursListItem extends ListItem {

	/*
	 * Int Attributes
	 * From 200 on public (Sender defined) Attributes.
	 */
	public static final int I_LBS_DISTANCE_IN_M = 10;
	public static final int I_LBS_LATITUDE = 11;
	public static final int I_LBS_LONGITUDE = 12;
	public static final int I_START_TOWN = 16;
	public static final int I_LENGTH = 21;
	public static final int I_BUGGY = 22;
	public static final int I_DURATION = 25;
	public static final int I_REGIONID = 30;
	
	
	protected ToursListItem() {
		super(9103);
	}

	public final static ToursListItem getInstance(Object jsonObject, String detailedInfo1, String basicInfo1, String basicInfo2, String description, int contentPartnerID,
	                                  int distanceInM, double latitude, double longitude, String startTown,
	                                  double length, int buggy, double duration, String regionID){
			ToursListItem newListItem = new ToursListItem();

			newListItem.setBasicInfo(detailedInfo1, basicInfo1, basicInfo2, description, contentPartnerID, 0);

			// Position i of intKeys pairs with position i of intAttributes; doubles go through
			// String.valueOf, so latitude 47.5 is stored as "47.5", while startTown and regionID
			// are stored unconverted.
			int [] intKeys = new int[]{I_LBS_DISTANCE_IN_M, 
										I_LBS_LATITUDE, 
										I_LBS_LONGITUDE, 
										I_START_TOWN, 
										I_LENGTH, 
										I_BUGGY, 
										I_DURATION, 
										I_REGIONID};
			String[] intAttributes = new String[]{String.valueOf(distanceInM), 
												  String.valueOf(latitude), 
												  String.valueOf(longitude), 
												  startTown, 
												  String.valueOf(length),
												  String.valueOf(buggy), 
												  String.valueOf(duration),
												  regionID};
			newListItem.setAttributes(intKeys, intAttributes); 
			
			newListItem.setJsonData(jsonObject);
			
			return newListItem;
		}
	
	/**
	 * Prints the class label followed by the string form of getBasicInfo.
	 */
	@Override
	public String toString() {
		return "ToursListItem: " + getBasicInfo();
	}
}
