/*
 * Builds type 10000 dashboard detail items, which DetailItemFactory maps back to this class. The
 * protected constructor leaves creation to getInstance and to same-package code such as the
 * factory. Only identifiers are set, so sections and string attributes stay null and are written
 * with a count of 0.
 */
package com.melvitra.shared.detailitems;

public class DashboardDetailItem extends DetailItem {
	public static final int 	TIME_SLOT_NOT_SPECIFIED = 0;
	
    public static final int I_DASHBOARD_ID = 0;
    public static final int I_DASHBOARD_PROVID = 1;
    public static final int I_EVENT_ID = 100;
    public static final int I_EVENT_PROVIDER_ID = 101;
    public static final int I_TIME_START = 5;
    public static final int I_TIME_END = 6;
    public static final int I_IS_CHECKED_IN = 10;
    
    protected DashboardDetailItem() {
        super(10000);
    }
    public final static DashboardDetailItem getInstance(String dashboardID, int dashboardProvID, String eventID, int eventProvID, String title, String description, String imageURL, long startZ, long endZ, boolean isCheckedIn) {
        final DashboardDetailItem item = new DashboardDetailItem();
        item.setBasicInfo(title, description, imageURL, dashboardID, dashboardProvID);
        // Times are stored as decimal longs and isCheckedIn as "true" or "false", which
        // getBooleanProperty can parse back.
        item.setIdentifiers(
                new int[]{I_DASHBOARD_ID, I_DASHBOARD_PROVID, I_EVENT_ID, I_EVENT_PROVIDER_ID, I_TIME_START, I_TIME_END, I_IS_CHECKED_IN }, 
                new String[]{dashboardID, Integer.toString(dashboardProvID), eventID, Integer.toString(eventProvID), String.valueOf(startZ), String.valueOf(endZ), String.valueOf(isCheckedIn)});
        return item;
    }
    
    public String toString() {
    	String str = "DashboardDetailItem [" + getType() + "] ";
	    // For example, keys {0,1} with values {"d7","3"} append "[0|d7][1|3]".
	    for (int i = 0; i < getAttributeKeys().length; i++) {str += "[" + getAttributeKeys()[i] + "|" + getAttributeValues()[i] + "]";}	
	    return str;
    }

}
