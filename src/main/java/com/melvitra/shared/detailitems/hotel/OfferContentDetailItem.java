/*
 * Builds offer detail items through five getInstance overloads of growing size. Each creates the
 * item, sets title, text or address, expiry and offer id as basic info with a fixed 0 as the last
 * argument, and stores the rest as strings keyed by the I_ constants. The identifier list always
 * begins with offer id, content id, price and posting link. The three overloads taking a JSON
 * object attach it last and add telephone and mail, and the larger two of them also add image
 * count, favourite flag, location, info and web site. The largest also adds location id and type,
 * validity times, the offer-for-location value and an address.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class OfferContentDetailItem extends DetailItem {

	/**
	 * Key numbers are not in declaration order and fall into separate groups: 1 to 5 for ids,
	 * price and link; 10 and 11 for telephone and mail; 15 to 17 for location; 40 to 44 for
	 * location and validity; and 111, 124, 150, 155 and 160 for the rest.
	 */
	public static final int I_OFFERCONTENTID = 1;

	public static final int I_CONTENTPARTNERID = 2;

	public static final int I_POSTING_LINK = 5;

	public static final int I_PRICE = 3;

	public static final int I_MAIL = 11;
	
	public static final int I_TELEPHONE = 10;
	
	public static final int I_WEB_SITE = 111;
	
	public static final int I_IMAGE_COUNT = 150;
	
	public static final int I_IS_FAVORITE = 155;
	
	/**
	 * Location keys here are 15 to 17, while the hotel and venue items use 10 to 12, so readers of
	 * an offer item need this class's constants.
	 */
	public static final int I_LBS_DISTANCE_IN_M = 15 ;
	
    public static final int I_LBS_LATITUDE = 16; 
    
    public static final int I_LBS_LONGITUDE = 17; 	
    
    public static final int I_INFO = 160;
	
	public static final int I_LOCATION_ID = 40;
	
	public static final int I_LOCATION_TYPE = 41;
	
	public static final int I_VALID_FROM = 42;
	
	public static final int I_VALID_TO = 43;
	
	/**
	 * Stored only by the largest overload.
	 */
	private static final int I_OFFER_FOR_LOC = 44;
	
    public static final int I_ADDRESS = 124;
	
	public OfferContentDetailItem() {
		// Hands 8004 to the DetailItem constructor.
		super(8004);
	}

	/** Factory method to build an OfferContentDetailItem*/
	public static final OfferContentDetailItem getInstance(String a_title,
			String a_offerContentText, String a_expires, String a_offerContentId,
			int a_contentId, String a_price, String a_postingLink) {
		OfferContentDetailItem l_detailItem = new OfferContentDetailItem(); 
		// ---- Set the sections-ids and description ----
		l_detailItem.setSections(new int[] {0}, new String[] {""});	    
		l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		// ---- Set the basic information of the item ----
		l_detailItem.setBasicInfo(a_title, a_offerContentText, a_expires, a_offerContentId,
				0);
        
		// a_contentId reaches the item only here, as a decimal string, so 12 is stored as "12",
		// because setBasicInfo above received 0 in its place. The price goes through
		// String.valueOf, which keeps a string and turns null into "null".
		l_detailItem.setIdentifiers(new int[] { OfferContentDetailItem.I_OFFERCONTENTID,
				OfferContentDetailItem.I_CONTENTPARTNERID, 
				OfferContentDetailItem.I_PRICE, 
				OfferContentDetailItem.I_POSTING_LINK}, new String[] {
				a_offerContentId, String.valueOf(a_contentId), 
				String.valueOf(a_price),
				a_postingLink});
		return l_detailItem;
	}

	/** Factory method to build an OfferContentDetailItem*/
	public static final OfferContentDetailItem getInstance(String a_title,
			String a_offerContentText, String a_expires, String a_offerContentId,
			int a_contentId, String a_price, String a_postingLink, String a_mail,
			String a_url, String a_tel, int a_imageCount) {
		OfferContentDetailItem l_detailItem = new OfferContentDetailItem(); 
		// ---- Set the sections-ids and description ----
		l_detailItem.setSections(new int[] {0}, new String[] {""});	    
		l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
		
		// ---- Set the basic information of the item ----
		l_detailItem.setBasicInfo(a_title, a_offerContentText, a_expires, a_offerContentId,
				0);
        
		// Eight keys pair by position with eight values. The value order mail, url, tel matches
		// the key order I_MAIL, I_WEB_SITE, I_TELEPHONE, so a_url is stored under the web site
		// key. a_imageCount 3 becomes "3".
		l_detailItem.setIdentifiers(new int[] { OfferContentDetailItem.I_OFFERCONTENTID,
				OfferContentDetailItem.I_CONTENTPARTNERID, 
				OfferContentDetailItem.I_PRICE, 
				OfferContentDetailItem.I_POSTING_LINK,
				OfferContentDetailItem.I_MAIL,
				OfferContentDetailItem.I_WEB_SITE,
				OfferContentDetailItem.I_TELEPHONE,
				OfferContentDetailItem.I_IMAGE_COUNT
		}, new String[] {
				a_offerContentId, String.valueOf(a_contentId), 
				String.valueOf(a_price),
				a_postingLink,
				a_mail,
				a_url,
				a_tel,
				String.valueOf(a_imageCount)});
		return l_detailItem;
	}
	
	   /** add the data that was obtained from json-data */
    public static final OfferContentDetailItem getInstance(Object a_jsonData,String a_title,
            String a_offerContentText, String a_expires, String a_offerContentId,
            int a_contentId, String a_price, String a_postingLink,
            String a_tel, String a_mail) {
        OfferContentDetailItem l_detailItem = new OfferContentDetailItem(); 
        // ---- Set the sections-ids and description ----
        l_detailItem.setSections(new int[] {0}, new String[] {""});     
        l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
        
        // ---- Set the basic information of the item ----
        l_detailItem.setBasicInfo(a_title, a_offerContentText, a_expires, a_offerContentId,
                0);
        
        // Telephone comes before mail here, the reverse of the previous overload. Keys and values
        // still agree position by position.
        l_detailItem.setIdentifiers(new int[] { OfferContentDetailItem.I_OFFERCONTENTID,
                OfferContentDetailItem.I_CONTENTPARTNERID, 
                OfferContentDetailItem.I_PRICE, 
                OfferContentDetailItem.I_POSTING_LINK,
                OfferContentDetailItem.I_TELEPHONE,
                OfferContentDetailItem.I_MAIL
        }, new String[] {
                a_offerContentId, String.valueOf(a_contentId), 
                String.valueOf(a_price),
                a_postingLink,
                a_tel,
                a_mail });
        // Attached after the identifiers. The two overloads without a JSON argument never call it.
        l_detailItem.setJsonData(a_jsonData);
        return l_detailItem;
    }
    
    public static final OfferContentDetailItem getInstance(Object a_jsonData,String a_title,
            String a_offerContentText, String a_expires, String a_offerContentId,
            int a_contentId, String a_price, String a_postingLink,
            String a_tel, String a_mail, int a_imageCount, int a_isFavorite, 
            int a_distance, double a_latitude, double a_longitude, String a_info, String a_url) {
            OfferContentDetailItem l_detailItem = new OfferContentDetailItem(); 
            // ---- Set the sections-ids and description ----
            l_detailItem.setSections(new int[] {0}, new String[] {""});     
            l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
            
            // ---- Set the basic information of the item ----
            l_detailItem.setBasicInfo(a_title, a_offerContentText, a_expires, a_offerContentId,
                    0);
            
            // Thirteen keys pair by position with thirteen values. a_distance 350 is stored as
            // "350", a_latitude 52.5 as "52.5", a_isFavorite 1 as "1", and a_url goes under
            // I_WEB_SITE.
            l_detailItem.setIdentifiers(new int[] { OfferContentDetailItem.I_OFFERCONTENTID,
                    OfferContentDetailItem.I_CONTENTPARTNERID, 
                    OfferContentDetailItem.I_PRICE, 
                    OfferContentDetailItem.I_POSTING_LINK,
                    OfferContentDetailItem.I_TELEPHONE,
                    OfferContentDetailItem.I_MAIL,
                    OfferContentDetailItem.I_IMAGE_COUNT,
                    OfferContentDetailItem.I_IS_FAVORITE,
                    OfferContentDetailItem.I_LBS_DISTANCE_IN_M, 
                    OfferContentDetailItem.I_LBS_LATITUDE, 
                    OfferContentDetailItem.I_LBS_LONGITUDE,
                    OfferContentDetailItem.I_INFO,
                    OfferContentDetailItem.I_WEB_SITE
            }, new String[] {
                    a_offerContentId, String.valueOf(a_contentId), 
                    String.valueOf(a_price),
                    a_postingLink,
                    a_tel,
                    a_mail,
                    String.valueOf(a_imageCount),
                    String.valueOf(a_isFavorite),
                    String.valueOf(a_distance),
                    String.valueOf(a_latitude),
                    String.valueOf(a_longitude),
                    a_info,
                    a_url
            });
            
            l_detailItem.setJsonData(a_jsonData);
            return l_detailItem;
    }
        
    public static final OfferContentDetailItem getInstance(Object a_jsonData,String a_title, String a_address,
            String a_expires, String a_offerContentId,
            int a_contentId, String a_price, String a_postingLink,
            String a_tel, String a_mail, int a_imageCount, int a_isFavorite, 
            int a_distance, double a_latitude, double a_longitude, String a_info, String a_url,
            String a_locationId, int a_locationType, long a_validFrom, long a_validTo, String a_offerForLoc, String a_sAddress) {
            // This overload sets string attributes but no section, unlike the other four. It
            // passes a_address as the second basic-info value, while a_sAddress is stored
            // separately under I_ADDRESS.
            OfferContentDetailItem l_detailItem = new OfferContentDetailItem(); 
            // ---- Set the sections-ids and description ----
            l_detailItem.setStringAttributes( new int[] {0}, new String[] {""}, new String[] {""} );
            
            // ---- Set the basic information of the item ----
            l_detailItem.setBasicInfo(a_title, a_address, a_expires, a_offerContentId,
                    0);
            
            // Nineteen keys: the thirteen of the previous overload followed by six more.
            // a_locationType 2 becomes "2", and the longs a_validFrom and a_validTo are stored as
            // decimal strings, so 3600 becomes "3600". a_locationId and a_offerForLoc are stored
            // as given.
            l_detailItem.setIdentifiers(new int[] { OfferContentDetailItem.I_OFFERCONTENTID,
                    OfferContentDetailItem.I_CONTENTPARTNERID, 
                    OfferContentDetailItem.I_PRICE, 
                    OfferContentDetailItem.I_POSTING_LINK,
                    OfferContentDetailItem.I_TELEPHONE,
                    OfferContentDetailItem.I_MAIL,
                    OfferContentDetailItem.I_IMAGE_COUNT,
                    OfferContentDetailItem.I_IS_FAVORITE,
                    OfferContentDetailItem.I_LBS_DISTANCE_IN_M, 
                    OfferContentDetailItem.I_LBS_LATITUDE, 
                    OfferContentDetailItem.I_LBS_LONGITUDE,
                    OfferContentDetailItem.I_INFO,
                    OfferContentDetailItem.I_WEB_SITE,
                    OfferContentDetailItem.I_LOCATION_ID, 
                    OfferContentDetailItem.I_LOCATION_TYPE,
                    OfferContentDetailItem.I_VALID_FROM,
                    OfferContentDetailItem.I_VALID_TO,
                    OfferContentDetailItem.I_OFFER_FOR_LOC,
                    OfferContentDetailItem.I_ADDRESS
            }, new String[] {
                    a_offerContentId, String.valueOf(a_contentId), 
                    String.valueOf(a_price),
                    a_postingLink,
                    a_tel,
                    a_mail,
                    String.valueOf(a_imageCount),
                    String.valueOf(a_isFavorite),
                    String.valueOf(a_distance),
                    String.valueOf(a_latitude),
                    String.valueOf(a_longitude),
                    a_info,
                    a_url,
                    a_locationId,
                    String.valueOf(a_locationType),
                    String.valueOf(a_validFrom),
                    String.valueOf(a_validTo),
                    a_offerForLoc, 
                    a_sAddress
            });
            
            // Set last, after all nineteen identifiers are in place.
            l_detailItem.setJsonData(a_jsonData);
            return l_detailItem;
    }
	
	public String toString() {
		// String.concat throws NullPointerException on a null argument, so this expects a non-null
		// title.
		return "OfferContentDetailItem ".concat(getTitle());
	}
}
