/*
 * Builds hotel detail items from a title, category, info text, ids and many optional fields. Every
 * getInstance overload creates the item, adds one empty section and one empty string attribute,
 * sets basic info, stores the rest as strings keyed by the I_ constants, and attaches the JSON
 * object last. The first overload stores both ids, the posting link and an int star count. The two
 * larger overloads take stars as a string and keep the ids only in the basic info. They add
 * distance, contact and detail-url fields, and the largest also adds stars type, contact person,
 * board, wifi, pets, accessibility, image count and favourite flag.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class HotelContentDetailItem extends DetailItem {
    
    /**
     * Keys 1 to 18 cover ids, price, link, stars, location, booking link, town and contact person.
     * Keys 110 to 118 cover contact, detail and amenity values, and 150 and 155 hold counts and
     * flags.
     */
    public static final int I_HOTELCONTENTID = 1;
    
    public static final int I_CONTENTPARTNERID = 2;
    
    public static final int I_PRICE = 3;
    
    public static final int I_POSTING_LINK = 5;
    
    public static final int I_STARS = 7;

    /**
     * Stored only by the largest overload, as the decimal string of a_starsType.
     */
    public static final int I_STARS_TYPE = 8;
    
    public static final int I_LBS_DISTANCE_IN_M = 10 ;
    
    public static final int I_LBS_LATITUDE = 11; 
    
    public static final int I_LBS_LONGITUDE = 12; 
    
    public static final int I_BOOKING_LINK = 15;
    
    public static final int I_TOWN = 16;
    
    public static final int I_CONTACT_PERSON = 18;
    
    public static final int I_EMAIL_ADDRESS = 110;
    
    public static final int I_WEB_SITE = 111;
    
    public static final int I_PHONE_NUMBER = 112;
    
    public static final int I_POSTAL_ADDRESS = 113;
    
    public static final int I_DETAILURL = 114;
    
    public static final int I_BOARD = 115; 
    
    public static final int I_WIFI = 116;
    
    public static final int I_PETS = 117;
    
    public static final int I_ACCESSIBILITY = 118;
    
    public static final int I_IMAGE_COUNT = 150;
    
    public static final int I_IS_FAVORITE = 155;
    
    public HotelContentDetailItem() {
        // Hands 8002 to the DetailItem constructor.
        super(8002);
    }
    
    /** Factory method to build a HotelContentDetailItem*/
    public static final HotelContentDetailItem getInstance(Object a_jsonData, String a_title, 
            String a_category,
            String a_hotelInfo,
            String a_hotelContentId, 
            int a_contentId,
            String a_price, 
            String a_postingLink,
            int a_stars, 
            double a_lbsLatitude, 
            double a_lbsLongitude, 
            String a_bookingLink,
            String a_town) {
        HotelContentDetailItem l_detailItem = new HotelContentDetailItem(); 
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // Repeats the section call above with the same arguments before the basic info is set.
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        // ---- Set the basic information of the item ----
        l_detailItem.setBasicInfo(a_title, a_category, a_hotelInfo,
                a_hotelContentId, a_contentId);
        
        // Nine keys pair by position with nine values. a_stars 4 is stored as "4" and a latitude
        // of 47.25 as "47.25". a_price is already a string, so String.valueOf returns it
        // unchanged, except that a null price becomes the text "null".
        l_detailItem.setIdentifiers(new int[] { HotelContentDetailItem.I_HOTELCONTENTID,
                HotelContentDetailItem.I_CONTENTPARTNERID,
                HotelContentDetailItem.I_PRICE, 
                HotelContentDetailItem.I_POSTING_LINK,
                HotelContentDetailItem.I_STARS, 
                HotelContentDetailItem.I_LBS_LATITUDE, 
                HotelContentDetailItem.I_LBS_LONGITUDE, 
                HotelContentDetailItem.I_BOOKING_LINK,
                HotelContentDetailItem.I_TOWN,
        }, new String[] { a_hotelContentId, String.valueOf(a_contentId),
                String.valueOf(a_price), 
                a_postingLink, 
                String.valueOf(a_stars) , 
                String.valueOf(a_lbsLatitude),
                String.valueOf(a_lbsLongitude),
                a_bookingLink,
                a_town
        });
        
        // Attached after the identifiers and passed through as an Object without being read.
        l_detailItem.setJsonData(a_jsonData);
        return l_detailItem;
    }
    
    /** add the data that was obtained from json-data */    
    public static final HotelContentDetailItem getInstance(Object a_jsonData, String a_title, 
            String a_category,
            String a_hotelInfo,
            String a_hotelContentId, 
            int a_contentId,
            String a_price, 
            String a_postingLink,
            String a_stars,
            double a_lbsLatitude, 
            double a_lbsLongitude, 
            String a_bookingLink,
            String a_town, 
            int a_distanceInM,
            String a_emailAddress,
            String a_webSite,
            String a_phoneNumber,
            String a_postalAddress,
            String a_detailUrl) {
			HotelContentDetailItem l_detailItem = new HotelContentDetailItem(); 
			// ---- Set the sections-ids and description ----
			l_detailItem.setSections(new int[] {0}, new String[] {""});	    
			l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		// The identifier call below stores twelve keys, starting with I_STARS. a_stars is a string
		// here and is kept as written. a_hotelContentId and a_contentId reach the item only
		// through setBasicInfo in this overload, and I_LBS_DISTANCE_IN_M receives a_distanceInM,
		// so 120 is stored as "120".
		l_detailItem.setSections(new int[] {0}, new String[] {""});		
		// ---- Set the basic information of the item ----
		l_detailItem.setBasicInfo(a_title, a_category, a_hotelInfo,
				a_hotelContentId, a_contentId);
        
		// OPTIONAL identifiers 
		l_detailItem.setIdentifiers(new int[] { 
		        HotelContentDetailItem.I_STARS, 
				HotelContentDetailItem.I_PRICE, 
				HotelContentDetailItem.I_LBS_LATITUDE, 
				HotelContentDetailItem.I_LBS_LONGITUDE, 
				HotelContentDetailItem.I_BOOKING_LINK,
				HotelContentDetailItem.I_TOWN,
				HotelContentDetailItem.I_LBS_DISTANCE_IN_M,
				HotelContentDetailItem.I_EMAIL_ADDRESS,
				HotelContentDetailItem.I_WEB_SITE,
				HotelContentDetailItem.I_PHONE_NUMBER,
				HotelContentDetailItem.I_POSTAL_ADDRESS,
				HotelContentDetailItem.I_DETAILURL
		}, 
		new String[] { 
		        String.valueOf(a_stars),
		        String.valueOf(a_price), 
				String.valueOf(a_lbsLatitude),
				String.valueOf(a_lbsLongitude),
				a_bookingLink,
				a_town,            
 				String.valueOf(a_distanceInM),
 				a_emailAddress,
 				a_webSite,
 				a_phoneNumber,
 				a_postalAddress,
 				a_detailUrl	 
		});
		
		// Set last, as in the other overloads, so the identifiers are already in place.
		l_detailItem.setJsonData(a_jsonData);
		return l_detailItem;
	}
    
    
    /** add the data that was obtained from json-data */
    public static final HotelContentDetailItem getInstance(Object a_jsonData, String a_title, 
            String a_category,
            String a_hotelInfo,
            String a_hotelContentId, 
            int a_contentId,
            String a_price, 
            String a_postingLink,
            String a_stars,
            int a_starsType,            
            double a_lbsLatitude, 
            double a_lbsLongitude, 
            String a_bookingLink,
            String a_town, 
            int a_distanceInM,
            String a_additionalInfo,
            String a_contactPerson,
            String a_emailAddress,
            String a_webSite,
            String a_phoneNumber,
            String a_postalAddress,
            String a_detailUrl,
            String a_board,
            int a_wifi,
            int a_pets,
            String a_accessibility,
            int a_imageCount,
            int a_isFavorite) {
        
        HotelContentDetailItem l_detailItem = new HotelContentDetailItem();
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // The identifier call below stores twenty keys paired by position with twenty values. The
        // ints a_starsType, a_wifi, a_pets, a_imageCount and a_isFavorite become decimal strings,
        // so a_imageCount 6 is stored as "6". Strings such as a_board and a_accessibility are
        // stored as given. As in the previous overload, the ids appear only in the basic info.
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        // ---- Set the basic information of the item ----
        l_detailItem.setBasicInfo(a_title, a_category, a_hotelInfo,
                a_hotelContentId, a_contentId);
        
        // OPTIONAL identifiers 
        l_detailItem.setIdentifiers(new int[] { 
                HotelContentDetailItem.I_STARS, 
                HotelContentDetailItem.I_STARS_TYPE, 
                HotelContentDetailItem.I_PRICE, 
                HotelContentDetailItem.I_LBS_LATITUDE, 
                HotelContentDetailItem.I_LBS_LONGITUDE, 
                HotelContentDetailItem.I_BOOKING_LINK,
                HotelContentDetailItem.I_TOWN,
                HotelContentDetailItem.I_LBS_DISTANCE_IN_M,
                HotelContentDetailItem.I_CONTACT_PERSON,
                HotelContentDetailItem.I_EMAIL_ADDRESS,
                HotelContentDetailItem.I_WEB_SITE,
                HotelContentDetailItem.I_PHONE_NUMBER,
                HotelContentDetailItem.I_POSTAL_ADDRESS,
                HotelContentDetailItem.I_DETAILURL,
                HotelContentDetailItem.I_BOARD,
                HotelContentDetailItem.I_WIFI,
                HotelContentDetailItem.I_PETS,
                HotelContentDetailItem.I_ACCESSIBILITY,
                HotelContentDetailItem.I_IMAGE_COUNT,
                HotelContentDetailItem.I_IS_FAVORITE

        }, 
		new String[] { 
		        String.valueOf(a_stars),
		        String.valueOf(a_starsType),
		        String.valueOf(a_price), 
				String.valueOf(a_lbsLatitude),
				String.valueOf(a_lbsLongitude),
				a_bookingLink,
				a_town,            
 				String.valueOf(a_distanceInM),
 				a_contactPerson,
 				a_emailAddress,
 				a_webSite,
 				a_phoneNumber,
 				a_postalAddress,
 				a_detailUrl,
 				a_board,
 				String.valueOf(a_wifi),
 				String.valueOf(a_pets),
 				a_accessibility,
 				String.valueOf(a_imageCount),
 				String.valueOf(a_isFavorite)
		});
		
		// Attached after all identifiers are set.
		l_detailItem.setJsonData(a_jsonData);
		return l_detailItem;
	}
    
    
    
    public String toString() {
        // String.concat throws NullPointerException on a null argument, so this expects a non-null
        // title.
        return "HotelContentDetailItem ".concat(getTitle());
    }

}
