/*
 * Builds detail items for a venue view. Each static getInstance overload creates an empty item,
 * fills title, subtitle, short info and the two venue ids through setBasicInfo, then stores every
 * other value as a string keyed by one of the I_ constants through setIdentifiers. Int and double
 * arguments are turned into decimal strings first, so every stored value is text. The overloads
 * differ only in which keys they store: two optional text blocks, a posting link with a plain
 * link, or a posting link with a background image and attached JSON data. toString prints the
 * class name followed by the title.
 */
package com.melvitra.shared.detailitems;

/**
 * The constants are the keys this class passes to setIdentifiers, and each factory stores a
 * different subset of them.
 */
public class VenueInfoDetailItem extends DetailItem {
    
    public static final int I_VENUE_ID = 0;         // String
    public static final int I_VENUE_PROVID = 1;     // ProvId
    
    /**
     * Location keys sit in the 10s. Their values are the decimal strings of an int metre count and
     * of two doubles.
     */
    public static final int I_LBS_DISTANCE_IN_M = 10 ;
    public static final int I_LBS_LATITUDE = 11;
    public static final int I_LBS_LONGITUDE = 12;
    
    /**
     * Contact and link keys occupy 110 to 117. The values are the caller's strings, stored as
     * given.
     */
    public static final int I_VENUE_EMAIL_ADDRESS = 110;
    public static final int I_VENUE_WEB_SITE = 111;
    public static final int I_VENUE_PHONE_NUMBER = 112;
    public static final int I_VENUE_POSTAL_ADDRESS = 113;
    public static final int I_BOOKING_URL = 114; 
    public static final int I_POSTING_LINK = 115;
    /**
     * Stored only by the overload that also takes a_jsonData.
     */
    public static final int I_BACKGROUND_IMAGE = 116;
    
    /**
     * Stored only by the overload whose last two arguments are a_postingLink and a_link.
     */
    public static final int I_LINK = 117;
    
    /**
     * Each text block has four keys in its own range, ordered title, text, url, image url: block
     * 00 uses 120 to 123 and block 01 uses 130 to 133. Only the first overload stores them.
     */
    public static final int I_TEXT_00_TITLE = 120;
    public static final int I_TEXT_00_TEXT = 121;
    public static final int I_TEXT_00_URL = 122;
    public static final int I_TEXT_00_IMAGEURL = 123;
    
    public static final int I_TEXT_01_TITLE = 130;
    public static final int I_TEXT_01_TEXT = 131;
    public static final int I_TEXT_01_URL = 132;
    public static final int I_TEXT_01_IMAGEURL = 133;
    
    
    /**
     * Hands 4000 to the DetailItem constructor. Every factory below calls this first and then
     * fills the new item.
     */
    public VenueInfoDetailItem() {
        super(4000);
    }
    
    
    /** Factory returns detailItem for the venue info detail-view */
    public static final VenueInfoDetailItem getInstance(String a_venueId, 
                     int a_venueProvId, 
                     String a_title,
                     String a_subTitle,
                     int a_lbsDistanceInM, 
                     double a_lbsLatitude,
                     double a_lbsLongitude,
                     
                     String a_emailAddress,
                     String a_webSite,
                     String a_phoneNumber, 
                     String a_postalAddress,
                     
                     String a_text00Title,
                     String a_text00Text,
                     String a_text00Url,
                     String a_text00ImageUrl,
                     
                     String a_text01Title,
                     String a_text01Text,
                     String a_text01Url,
                     String a_text01ImageUrl,
                     
                     String a_shortInfo,
                     String a_bookingUrl) {
        VenueInfoDetailItem l_detailItem = new VenueInfoDetailItem();
        // The venue id and a_venueProvId go into the basic info here, and are stored again below
        // as identifier strings.
        l_detailItem.setBasicInfo(a_title, a_subTitle,
                a_shortInfo,
                a_venueId, a_venueProvId);       
        
        
        
        // Only an empty string selects the short branch. A null title fails the equals test and
        // takes this full branch. For example, a_text00Title "" stores 10 identifiers, while
        // "Lobby" stores 18. This overload sets no sections or string attributes, unlike the other
        // three.
        if(!"".equals(a_text00Title)) {
            // The eighteen keys pair by position with the eighteen values below, so both lists
            // must change together. Position 2 pairs I_LBS_DISTANCE_IN_M with
            // String.valueOf(a_lbsDistanceInM), so 250 is stored as "250". A latitude of 48.5
            // becomes "48.5" and a_venueProvId 7 becomes "7".
            l_detailItem.setIdentifiers(new int[] {VenueInfoDetailItem.I_VENUE_ID,
                                                VenueInfoDetailItem.I_VENUE_PROVID,
                                                VenueInfoDetailItem.I_LBS_DISTANCE_IN_M,
                                                VenueInfoDetailItem.I_LBS_LATITUDE, 
                                                VenueInfoDetailItem.I_LBS_LONGITUDE,
                                                VenueInfoDetailItem.I_VENUE_EMAIL_ADDRESS,
                                                VenueInfoDetailItem.I_VENUE_WEB_SITE,
                                                VenueInfoDetailItem.I_VENUE_PHONE_NUMBER, 
                                                VenueInfoDetailItem.I_VENUE_POSTAL_ADDRESS,
                                                
                                                VenueInfoDetailItem.I_TEXT_00_TITLE,
                                                VenueInfoDetailItem.I_TEXT_00_TEXT,
                                                VenueInfoDetailItem.I_TEXT_00_URL,
                                                VenueInfoDetailItem.I_TEXT_00_IMAGEURL,
                                                
                                                VenueInfoDetailItem.I_TEXT_01_TITLE,
                                                VenueInfoDetailItem.I_TEXT_01_TEXT,
                                                VenueInfoDetailItem.I_TEXT_01_URL,
                                                VenueInfoDetailItem.I_TEXT_01_IMAGEURL,
                                                
                                                VenueInfoDetailItem.I_BOOKING_URL
            }, new String[] {a_venueId, Integer.toString(a_venueProvId), String.valueOf(a_lbsDistanceInM), String.valueOf(a_lbsLatitude), String.valueOf(a_lbsLongitude),
                    a_emailAddress, a_webSite, a_phoneNumber, a_postalAddress, 
                    
                    a_text00Title, a_text00Text, a_text00Url, a_text00ImageUrl,
                    a_text01Title, a_text01Text, a_text01Url, a_text01ImageUrl,
                    
                    a_bookingUrl });   
            
        } else {
            // Without a first text title, both text blocks are left out, including any text01
            // values the caller passed. The remaining ten keys match the ten values in order,
            // ending with I_BOOKING_URL.
            l_detailItem.setIdentifiers(new int[] {VenueInfoDetailItem.I_VENUE_ID,
                    VenueInfoDetailItem.I_VENUE_PROVID,
                    VenueInfoDetailItem.I_LBS_DISTANCE_IN_M,
                    VenueInfoDetailItem.I_LBS_LATITUDE, 
                    VenueInfoDetailItem.I_LBS_LONGITUDE,
                    VenueInfoDetailItem.I_VENUE_EMAIL_ADDRESS,
                    VenueInfoDetailItem.I_VENUE_WEB_SITE,
                    VenueInfoDetailItem.I_VENUE_PHONE_NUMBER, 
                    VenueInfoDetailItem.I_VENUE_POSTAL_ADDRESS,
                    VenueInfoDetailItem.I_BOOKING_URL}, new String[] {a_venueId, Integer.toString(a_venueProvId), String.valueOf(a_lbsDistanceInM), String.valueOf(a_lbsLatitude), String.valueOf(a_lbsLongitude),
                    a_emailAddress, a_webSite, a_phoneNumber, a_postalAddress, a_bookingUrl });
        }

        return l_detailItem;
    } 
    
    public static final VenueInfoDetailItem getInstance( String a_venueId, 
            int a_venueProvId, 
            String a_title,
            String a_subTitle,
            int a_lbsDistanceInM, 
            double a_lbsLatitude,
            double a_lbsLongitude,
            
            String a_emailAddress,
            String a_webSite,
            String a_phoneNumber, 
            String a_postalAddress,
            String a_shortInfo,
            String a_bookingUrl) {
        VenueInfoDetailItem l_detailItem = new VenueInfoDetailItem();
        // Stores the same ten identifiers as the short branch of the first overload, but also sets
        // a section and string attributes, which that overload does not.
        l_detailItem.setBasicInfo(a_title, a_subTitle,
                                  a_shortInfo,
                                  a_venueId, a_venueProvId);
        
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        // Together with the section call above, this gives the item one section with id 0 and
        // empty text, and one string attribute with id 0 and two empty strings. The same pair of
        // calls appears in the other factories.
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // ---- Set identifiers ----
        l_detailItem.setIdentifiers(new int[] {VenueInfoDetailItem.I_VENUE_ID,
                VenueInfoDetailItem.I_VENUE_PROVID,
                VenueInfoDetailItem.I_LBS_DISTANCE_IN_M,
                VenueInfoDetailItem.I_LBS_LATITUDE, 
                VenueInfoDetailItem.I_LBS_LONGITUDE,
                VenueInfoDetailItem.I_VENUE_EMAIL_ADDRESS,
                VenueInfoDetailItem.I_VENUE_WEB_SITE,
                VenueInfoDetailItem.I_VENUE_PHONE_NUMBER, 
                VenueInfoDetailItem.I_VENUE_POSTAL_ADDRESS,
                VenueInfoDetailItem.I_BOOKING_URL}, new String[] {a_venueId, Integer.toString(a_venueProvId), String.valueOf(a_lbsDistanceInM), String.valueOf(a_lbsLatitude), String.valueOf(a_lbsLongitude),
                a_emailAddress, a_webSite, a_phoneNumber, a_postalAddress, a_bookingUrl });
        
        return l_detailItem;
    } 
    
    public static final VenueInfoDetailItem getInstance( String a_venueId, 
            int a_venueProvId, 
            String a_title,
            String a_subTitle,
            int a_lbsDistanceInM, 
            double a_lbsLatitude,
            double a_lbsLongitude,
            
            String a_emailAddress,
            String a_webSite,
            String a_phoneNumber, 
            String a_postalAddress,
            String a_shortInfo,
            String a_bookingUrl,
            String a_postingLink,
            String a_link) {
        VenueInfoDetailItem l_detailItem = new VenueInfoDetailItem();
        // Stores twelve identifiers: the ten of the previous overload plus I_POSTING_LINK and
        // I_LINK, appended in that order so that a_postingLink and a_link land at positions 10 and
        // 11.
        l_detailItem.setBasicInfo(a_title, a_subTitle,
                a_shortInfo,
                a_venueId, a_venueProvId);
        
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // ---- Set identifiers ----
        l_detailItem.setIdentifiers(new int[] {VenueInfoDetailItem.I_VENUE_ID,
                VenueInfoDetailItem.I_VENUE_PROVID,
                VenueInfoDetailItem.I_LBS_DISTANCE_IN_M,
                VenueInfoDetailItem.I_LBS_LATITUDE, 
                VenueInfoDetailItem.I_LBS_LONGITUDE,
                VenueInfoDetailItem.I_VENUE_EMAIL_ADDRESS,
                VenueInfoDetailItem.I_VENUE_WEB_SITE,
                VenueInfoDetailItem.I_VENUE_PHONE_NUMBER, 
                VenueInfoDetailItem.I_VENUE_POSTAL_ADDRESS,
                VenueInfoDetailItem.I_BOOKING_URL,
                VenueInfoDetailItem.I_POSTING_LINK,
                VenueInfoDetailItem.I_LINK}, 
        new String[] {a_venueId, Integer.toString(a_venueProvId), String.valueOf(a_lbsDistanceInM), String.valueOf(a_lbsLatitude), String.valueOf(a_lbsLongitude),
                a_emailAddress, a_webSite, a_phoneNumber, a_postalAddress, a_bookingUrl,
                a_postingLink,
                a_link });
        
        return l_detailItem;
    } 
    
    public static final VenueInfoDetailItem getInstance(Object a_jsonData, String a_venueId, 
            int a_venueProvId, 
            String a_title,
            String a_subTitle,
            int a_lbsDistanceInM, 
            double a_lbsLatitude,
            double a_lbsLongitude,
            
            String a_emailAddress,
            String a_webSite,
            String a_phoneNumber, 
            String a_postalAddress,
            String a_shortInfo,
            String a_bookingUrl,
            String a_postingLink,
            String a_backgroundImage) {
        VenueInfoDetailItem l_detailItem = new VenueInfoDetailItem();
        // Matches the previous overload except that position 11 holds I_BACKGROUND_IMAGE with
        // a_backgroundImage instead of a link.
        l_detailItem.setBasicInfo(a_title, a_subTitle,
                a_shortInfo,
                a_venueId, a_venueProvId);
        
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // ---- Set identifiers ----
        l_detailItem.setIdentifiers(new int[] {VenueInfoDetailItem.I_VENUE_ID,
                VenueInfoDetailItem.I_VENUE_PROVID,
                VenueInfoDetailItem.I_LBS_DISTANCE_IN_M,
                VenueInfoDetailItem.I_LBS_LATITUDE, 
                VenueInfoDetailItem.I_LBS_LONGITUDE,
                VenueInfoDetailItem.I_VENUE_EMAIL_ADDRESS,
                VenueInfoDetailItem.I_VENUE_WEB_SITE,
                VenueInfoDetailItem.I_VENUE_PHONE_NUMBER, 
                VenueInfoDetailItem.I_VENUE_POSTAL_ADDRESS,
                VenueInfoDetailItem.I_BOOKING_URL,
                VenueInfoDetailItem.I_POSTING_LINK,
                VenueInfoDetailItem.I_BACKGROUND_IMAGE}, 
        new String[] {a_venueId, Integer.toString(a_venueProvId), String.valueOf(a_lbsDistanceInM), String.valueOf(a_lbsLatitude), String.valueOf(a_lbsLongitude),
                a_emailAddress, a_webSite, a_phoneNumber, a_postalAddress, a_bookingUrl,
                a_postingLink,
                a_backgroundImage });
        
        // Attached after the identifiers. a_jsonData is passed through as an Object and is not
        // read here.
        l_detailItem.setJsonData(a_jsonData);
        
        return l_detailItem;
    } 
    
    public String toString() {
        // String.concat throws NullPointerException on a null argument, so this expects a non-null
        // title.
        return "VenueInfoDetailItem ".concat(getTitle());
    }
}
