/*
 * Builds region entries: the factory stores basic info with a fixed 0 in the fifth slot, six
 * location and member-card attributes, and an attached JSON object.
 */
package com.melvitra.shared.listitems;

public class RegionListItem extends ListItem {
    
    public static final int I_MEMBERCARD_TEXT               = 30;
    public static final int I_MEMBERCARD_ENABLED            = 31;
    public static final int I_LBS_DISTANCE_IN_M             = 10;
    public static final int I_LBS_LATITUDE                  = 11;
    public static final int I_LBS_LONGITUDE                 = 12;
    
    public static final int I_URL_PARAMETER                 = 21;
    
    /**
     * Two similar inputs go to different places: urlParameters is the fourth basic-info value,
     * while urlParameter is stored under key 21. mcEnabled 1 becomes "1" and distance 800 becomes
     * "800".
     */
    public final static RegionListItem getInstance(Object jsonData,
                                                String name, String urId, String imageUrl, String urlParameters,
                                                int distanceInM, double latitude, double longitude, int hasChildren, String urlParameter, String mcText, int mcEnabled) {
        RegionListItem rli = new RegionListItem();
        
        rli.setBasicInfo(name, urId, imageUrl, urlParameters, 0, hasChildren);
        rli.setAttributes(new int[] { I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_URL_PARAMETER, I_MEMBERCARD_TEXT, I_MEMBERCARD_ENABLED },
                          new String[] { String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), urlParameter, mcText, String.valueOf(mcEnabled) });
        
        rli.setJsonData(jsonData);
        
        return rli;
    }

    public RegionListItem() {
        super(9102);
    }
}
