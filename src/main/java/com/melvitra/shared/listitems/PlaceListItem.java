/*
 * Builds place entries through three factories that widen in steps: the first writes six
 * attributes, the second adds the photo URL, and the third adds town, rating and region and
 * attaches a JSON object. Each puts hasList in the last basic-info slot and also stores it as text
 * under I_HAS_LIST. The constructor passes code 8009 to ListItem, and toString prefixes the basic
 * info with the class name.
 */
package com.melvitra.shared.listitems;

public class PlaceListItem extends ListItem {
    
    public static final int I_PLACE_ID                  = 0;
    public static final int I_PLACE_PROVID              = 1;
    public static final int I_LBS_DISTANCE_IN_M         = 10;
    public static final int I_LBS_LATITUDE              = 11;
    public static final int I_LBS_LONGITUDE             = 12;
    public static final int I_TOWN                      = 115;
    public static final int I_HAS_LIST                  = 6;
    public static final int I_PHOTO_URL                 = 5;
    public static final int I_RATING                    = 20;                       
    public static final int I_REGIONID                  = 30;                       
    
    /**
     * Distance and coordinates go through String.valueOf, so distanceInM 250 and latitude 52.52
     * become "250" and "52.52". The id is stored unchanged under I_PLACE_ID and in the basic info.
     */
    public final static PlaceListItem getInstance(String title,
                                                  String subtitle,
                                                  String imgUrl,
                                                  String id,
                                                  int providerId,
                                                  int distanceInM,
                                                  double latitude,
                                                  double longitude,
                                                  int hasList) {
        PlaceListItem pli = new PlaceListItem();
        
        pli.setBasicInfo(title, subtitle, imgUrl, id, providerId, hasList);
        // The key at each position of the first array labels the value at the same position of the
        // second, so adding a key means adding its value at the matching index.
        pli.setAttributes(new int[] { I_PLACE_ID, I_PLACE_PROVID, I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_HAS_LIST },
                          new String[] { id, String.valueOf(providerId), String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(hasList) });
        return pli;
    }
    
    /**
     * Same as the first overload, plus photoUrl stored under key 5 without conversion.
     */
    public final static PlaceListItem getInstance(String title,
                                                  String subtitle,
                                                  String imgUrl,
                                                  String id,
                                                  int providerId,
                                                  int distanceInM,
                                                  double latitude,
                                                  double longitude,
                                                  int hasList,
                                                  String photoUrl) {
      PlaceListItem pli = new PlaceListItem();
      
      // hasList 1 yields 1 as the last basic-info value and "1" under I_HAS_LIST.
      pli.setBasicInfo(title, subtitle, imgUrl, id, providerId, hasList);
      pli.setAttributes(new int[] { I_PLACE_ID, I_PLACE_PROVID, I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_HAS_LIST, I_PHOTO_URL },
                        new String[] { id, String.valueOf(providerId), String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(hasList), photoUrl });
      return pli;
    }
    
    /**
     * In the full form, rating 3 is stored as "3" under key 20, town under key 115 and regionId
     * under key 30. The JSON object is attached after the attributes.
     */
    public final static PlaceListItem getInstance(Object jsonData,
                                                  String title,
                                                  String subtitle,
                                                  String imgUrl,
                                                  String id,
                                                  int providerId,
                                                  int distanceInM,
                                                  double latitude,
                                                  double longitude,
                                                  int hasList,
                                                  String photoUrl,
                                                  String town,
                                                  int rating,
                                                  String regionId) {
        PlaceListItem pli = new PlaceListItem();
        
        pli.setBasicInfo(title, subtitle, imgUrl, id, providerId, hasList);
        pli.setAttributes(new int[] { I_PLACE_ID, I_PLACE_PROVID, I_LBS_DISTANCE_IN_M, I_LBS_LATITUDE, I_LBS_LONGITUDE, I_HAS_LIST, I_PHOTO_URL,  I_TOWN, I_RATING, I_REGIONID },
                          new String[] { id, String.valueOf(providerId), String.valueOf(distanceInM), String.valueOf(latitude), String.valueOf(longitude), String.valueOf(hasList), photoUrl, town, String.valueOf(rating), regionId });
        
        pli.setJsonData(jsonData);
        
        return pli;
    }

    public PlaceListItem() {
        super(8009);
    }

    public String toString() {
        return "PlaceListItem " + getBasicInfo();
    }
    
}
