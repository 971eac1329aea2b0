/*
 * Builds point-of-interest entries with location, town, price and region attributes. The shorter
 * factory writes six attributes; the longer one adds a temperature and an open-status code derived
 * from its two optional inputs. Both attach the JSON object last, and the constructor passes code
 * 9101 to ListItem.
 */
package com.melvitra.shared.listitems;

public class POIListItem extends ListItem {
    
    public static final int I_LBS_DISTANCE_IN_M             = 10;
    public static final int I_LBS_LATITUDE                  = 11;
    public static final int I_LBS_LONGITUDE                 = 12;
    public static final int I_TOWN                          = 115;
    public static final int I_PRICE                         = 3;
    public static final int I_REGIONID                      = 30;
    public static final int I_TEMPERATURE                   = 170;
    public static final int I_STATUS                        = 171;
    
    /**
     * Distance and coordinates become text, so 350 and 47.2 turn into "350" and "47.2", while
     * town, price and region go in as passed. Here urlParameters is the fourth basic-info value
     * and hasJson the fifth.
     */
    public final static POIListItem getInstance(Object jsonData, int hasJson, int hasChildren,
                                                String name, String urId, String imageUrl, String urlParameters,
                                                int distanceInM, double latitude, double longitude, String town, String priceInCents, String regionId) {
        POIListItem lli = new POIListItem();
        
        lli.setBasicInfo(name, urId, imageUrl, urlParameters, hasJson, hasChildren);
        lli.setAttributes(new int[] { I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_TOWN, I_PRICE, I_REGIONID },
                          new String[] { String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), town, priceInCents, regionId });
        
        lli.setJsonData(jsonData);
        
        return lli;
    }
    
    public final static POIListItem getInstance(Object jsonData, int hasJson, int hasChildren,
                                                String name, String urId, String imageUrl, String urlParameters,
                                                int distanceInM, double latitude, double longitude, String town, String priceInCents, String regionId,
                                                Double temp, Boolean isOpen) {
        POIListItem lli = new POIListItem();
        
        lli.setBasicInfo(name, urId, imageUrl, urlParameters, hasJson, hasChildren);
        
        // A null temperature is stored as "0.0", the same text as a real reading of zero.
        double tmp = temp != null ? temp.doubleValue() : 0.0d;
        // open state is only reported without a positive temperature; "-1" means unknown
        String status;
        // Traced: temp null with isOpen true gives "1"; temp 21.5 with isOpen true gives "-1";
        // temp -3.0 with isOpen false gives "0"; isOpen null gives "-1" whatever the temperature.
        if (isOpen != null && tmp <= 0.0d) {
            status = isOpen.booleanValue() ? "1" : "0";
        } else {
            status = "-1";
        }
        
        lli.setAttributes(new int[] { I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_TOWN, I_PRICE, I_REGIONID, I_TEMPERATURE, I_STATUS },
                          new String[] { String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), town, priceInCents, regionId,
                            String.valueOf(tmp), status });
        
        lli.setJsonData(jsonData);
        
        return lli;
    }
    
    public POIListItem() {
        super(9101);
    }
}
