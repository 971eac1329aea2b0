/*
 * Builds point-of-interest records as DetailItems with type code 9101 from two shapes of source
 * data. Both factories put title, subtitle, image URL, address and content partner id into the
 * basic info. They store distance, coordinates, contact data, opening times and counters as text
 * under the I_ codes, and attach the raw source object. The first factory also derives a
 * temperature value and an open status code; the second adds a category text instead.
 */
package com.melvitra.shared.detailitems;

public class POIDetailItem extends DetailItem {
    public static final int I_OPENING_TIMES = 1;
    public static final int I_CONTACT_PERSON = 2;
    public static final int I_PRICE = 3;
    public static final int I_LBS_DISTANCE_IN_M = 10;
    public static final int I_LBS_LATITUDE = 11;
    public static final int I_LBS_LONGITUDE = 12;
    public static final int I_CATEGORY_TEXT = 31;
    public static final int I_EMAIL_ADDRESS = 110;
    public static final int I_WEB_SITE = 111;
    public static final int I_PHONE_NUMBER = 112;    
    public static final int I_POSTAL_ADDRESS = 113;    
    public static final int I_DETAILURL = 114;    
    public static final int I_TOWN = 115;    
    public static final int I_IMAGE_COUNT = 150;
    public static final int I_IS_FAVORITE = 155;
    /**
     * Codes 110 to 112 match the contact codes in EventDetailItem and MemberCardDetailItem, while
     * town is 115 here and 16 in EventDetailItem.
     */
    public static final int I_SKG_CARD = 160;
    public static final int I_TEMPERATURE = 170;
    public static final int I_STATUS = 171;
    
    public POIDetailItem() {
        super(9101);
    }
    
// for poi object    
    public static final POIDetailItem getInstance (final Object rawData, 
            final String address, final int contentPartnerID, final String title, final String subtitle,
            final int distance, final double latitude, final double longitude,
            final String emailAddress, final String webSite,final String phoneNumber,
            final String postalAddress, final String imageURL, final String openingTimes, final String contactPerson,
            final int imageCount, final int isFavorite, final int skgCard, final String price,
            final Double temperature, final Boolean isOpen) {
        final POIDetailItem pdi = new POIDetailItem();

        // address fills the fourth basic-info position, which the other detail item factories use
        // for an item id.
        pdi.setBasicInfo(title, subtitle, imageURL, address, contentPartnerID);
        // A null temperature counts as 0, which is stored as "0.0" and passes the temperature test
        // of the status rule below.
        double temperatureValue = 0;
        if (temperature!=null) {
        	temperatureValue= temperature;
        }
        // Status stays "-1" unless isOpen is non-null and the temperature is at most 0; then it is
        // "1" for open and "0" for closed. Examples: temperature null and isOpen false give "0";
        // 21.5 and true give "-1"; -3.0 and null give "-1".
        String status = "-1";
        if(isOpen!=null && temperatureValue<=0){
        	status = isOpen?"1":"0";
        }
        
        final int[] keys = new int[] {
            POIDetailItem.I_LBS_DISTANCE_IN_M, POIDetailItem.I_LBS_LATITUDE, POIDetailItem.I_LBS_LONGITUDE, 
            POIDetailItem.I_EMAIL_ADDRESS, POIDetailItem.I_WEB_SITE,POIDetailItem.I_PHONE_NUMBER,
            POIDetailItem.I_POSTAL_ADDRESS, POIDetailItem.I_OPENING_TIMES, POIDetailItem.I_CONTACT_PERSON,
            POIDetailItem.I_IMAGE_COUNT, POIDetailItem.I_IS_FAVORITE, POIDetailItem.I_SKG_CARD, 
            POIDetailItem.I_PRICE, POIDetailItem.I_TEMPERATURE, POIDetailItem.I_STATUS
                          	};
		
		// isFavorite and skgCard are ints stored as their digits, and temperatureValue 21.5 is
		// stored as "21.5". Price, opening times, the contact person and the contact strings are
		// stored as given, nulls included.
		final String[] values = new String[] {
			String.valueOf(distance), String.valueOf(latitude), String.valueOf(longitude),
			emailAddress, webSite, phoneNumber,
            postalAddress, openingTimes, contactPerson, String.valueOf(imageCount),
            String.valueOf(isFavorite), String.valueOf(skgCard),
            price, String.valueOf(temperatureValue),status
                		          	};
        pdi.setIdentifiers(keys, values);
        pdi.setSections(new int[]{0}, new String[]{""});        
		pdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        pdi.setJsonData(rawData);
        return pdi;
    }
    
    /**
     * Second shape: no temperature or status, but categoryText is added as the fourteenth value
     * under I_CATEGORY_TEXT.
     */
    public static final POIDetailItem getInstance (final Object rawData, 
            final String address, final int contentPartnerID, final String title, final String subtitle,
            final int distance, final double latitude, final double longitude,
            final String emailAddress, final String webSite,final String phoneNumber,
            final String postalAddress, final String imageURL, final String openingTimes, final String contactPerson,
            final int imageCount, final int isFavorite, final int skgCard, final String price, final String categoryText) {
        final POIDetailItem pdi = new POIDetailItem();
                
        pdi.setBasicInfo(title, subtitle, imageURL, address, contentPartnerID);
        
        final int[] keys = new int[] {
            POIDetailItem.I_LBS_DISTANCE_IN_M, POIDetailItem.I_LBS_LATITUDE, POIDetailItem.I_LBS_LONGITUDE, 
            POIDetailItem.I_EMAIL_ADDRESS, POIDetailItem.I_WEB_SITE,POIDetailItem.I_PHONE_NUMBER,
            POIDetailItem.I_POSTAL_ADDRESS, POIDetailItem.I_OPENING_TIMES, POIDetailItem.I_CONTACT_PERSON,
            POIDetailItem.I_IMAGE_COUNT, POIDetailItem.I_IS_FAVORITE, POIDetailItem.I_SKG_CARD, 
            POIDetailItem.I_PRICE, POIDetailItem.I_CATEGORY_TEXT
                          	};
		
		final String[] values = new String[] {
			String.valueOf(distance), String.valueOf(latitude), String.valueOf(longitude),
			emailAddress, webSite, phoneNumber,
            postalAddress, openingTimes, contactPerson, String.valueOf(imageCount),
            String.valueOf(isFavorite), String.valueOf(skgCard),			
			price, categoryText
                		          	};
        pdi.setIdentifiers(keys, values);
		// Only the string attribute placeholder is set here; unlike the first factory, this one
		// makes no setSections call.
		pdi.setStringAttributes(new int[]{0}, new String[]{""}, new String[]{""});
        pdi.setJsonData(rawData);
        return pdi;
    }    
}
