/*
 * Builds restaurant detail items on top of DetailItem and fixes which slot of the "ids" string
 * array each restaurant field goes into. Each getInstance overload creates an empty item, calls
 * the inherited setters for section, string-attribute and basic-info data, and then passes two
 * parallel arrays to setIdentifiers. Those arrays pair an index constant with a value turned into
 * text. The overloads that take an Object also hand it to setJsonData. The longer overloads add
 * opening times, contact person, image count, favorite flag and category text.
 */
package com.melvitra.shared.detailitems.hotel;

import com.melvitra.shared.detailitems.DetailItem;

public class RestaurantContentDetailItem extends DetailItem {

	// index values for string array "ids"
	public static final int I_RESTAURANTCONTENTID = 1;
	public static final int I_CONTENTPARTNERID = 2;
	public static final int I_PRICE = 3;
	public static final int I_POSTING_LINK = 5;

	public static final int I_LBS_DISTANCE_IN_M = 10;
	public static final int I_LBS_LATITUDE = 11;
	public static final int I_LBS_LONGITUDE = 12;
	
	// parameters for reservation, phone and email
	public static final int I_BOOKING_LINK=15;
	public static final int I_TOWN=16;
	public static final int I_OPENING_TIMES=17;
	public static final int I_CONTACT_PERSON=18;
			
	public static final int I_EMAIL_ADDRESS=110;
	public static final int I_WEB_SITE=111;
	public static final int I_PHONE_NUMBER=112;
	public static final int I_POSTAL_ADDRESS=113;
	public static final int I_DETAILURL=114;
	
	public static final int I_IMAGE_COUNT=150;
	public static final int I_IS_FAVORITE=155;
	public static final int I_CATEGORY_TEXT=31;
	
	public RestaurantContentDetailItem() {
		// Passes 8003 to DetailItem's constructor; the other item classes here pass 8007, 140 and
		// 150.
		super(8003);
	}
	
	/**
	 * The price parameter is already a String, so String.valueOf(price) resolves to
	 * valueOf(Object). A null price becomes the text "null", while a null linkpostingid is passed
	 * through as null.
	 */
	public static final RestaurantContentDetailItem getInstance(String title, String text, String imageurl, String id, int contentPartnerId, String price, String linkpostingid) {
		RestaurantContentDetailItem dii = new RestaurantContentDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		// The first three factories seed section 0 and string attribute 0 with empty text, call
		// setSections twice, and only then set basic info; the last factory calls
		// setStringAttributes alone.
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		// subelement
		dii.setSections(new int[]{0}, new String [] {""});
		dii.setBasicInfo(title, text, imageurl, id, contentPartnerId);
		dii.setIdentifiers(
				new int[] {I_RESTAURANTCONTENTID, I_CONTENTPARTNERID, I_PRICE, I_POSTING_LINK},
				new String [] {id, String.valueOf(contentPartnerId), String.valueOf(price), linkpostingid});
		return dii;
	}
	
	public static final RestaurantContentDetailItem getInstance(Object content, String name, String shortDescription, String town, String contentId,
			int providerId, double lat, double lon, String web_booking_address, String address, int range, String email_address,
			String web_site, String phone_number, String postal_address, String detailUrl) {
		RestaurantContentDetailItem dii = new RestaurantContentDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		// subelement
		dii.setSections(new int[]{0}, new String [] {""});
		// main data; section 0, subsection 0
		dii.setBasicInfo(name, shortDescription, town, contentId, providerId);
		// Numeric inputs are stored as decimal text in the same position as their index. For
		// example, lat 48.5 becomes "48.5" at I_LBS_LATITUDE and range 250 becomes "250" at
		// I_LBS_DISTANCE_IN_M. The address parameter goes to I_TOWN, while town goes to
		// setBasicInfo.
		dii.setIdentifiers(
				new int[] {I_RESTAURANTCONTENTID, I_CONTENTPARTNERID, I_LBS_LATITUDE,
						I_LBS_LONGITUDE, I_BOOKING_LINK, I_TOWN, I_LBS_DISTANCE_IN_M,
						I_EMAIL_ADDRESS, I_WEB_SITE, I_PHONE_NUMBER, I_POSTAL_ADDRESS, I_DETAILURL
					},
				new String [] {contentId, String.valueOf(providerId), String.valueOf(lat), 
							String.valueOf(lon), web_booking_address, address, String.valueOf(range), 
							email_address, web_site, phone_number, postal_address, detailUrl});
		dii.setJsonData(content);
		return dii;
	}
	
	public static final RestaurantContentDetailItem getInstance(Object content, String name, String shortDescription, String town, String contentId,
			int providerId, double lat, double lon, String web_booking_address, String address, int range, String opening_day, 
			String contact_person, String email_address, String web_site, String phone_number, String postal_address, String detailUrl, int imageCount, int isFavorite) {
			
		RestaurantContentDetailItem dii = new RestaurantContentDetailItem();
		// main item
		dii.setSections(new int[] {0}, new String [] {""});
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		// subelement
		dii.setSections(new int[]{0}, new String [] {""});
		// main data; section 0, subsection 0
		dii.setBasicInfo(name, shortDescription, town, contentId, providerId);
		// This list has no I_RESTAURANTCONTENTID or I_CONTENTPARTNERID entries, so contentId and
		// providerId reach the item only through setBasicInfo. imageCount and isFavorite are
		// stored as their decimal text, for example 3 becomes "3".
		dii.setIdentifiers(
				new int[] {I_LBS_LATITUDE,
						I_LBS_LONGITUDE, I_BOOKING_LINK, I_TOWN, I_LBS_DISTANCE_IN_M, 
						I_OPENING_TIMES, I_CONTACT_PERSON, I_EMAIL_ADDRESS, I_WEB_SITE, 
						I_PHONE_NUMBER, I_POSTAL_ADDRESS, I_DETAILURL, I_IMAGE_COUNT, I_IS_FAVORITE
					},
				new String [] {String.valueOf(lat), String.valueOf(lon), web_booking_address, 
						address, String.valueOf(range), opening_day, contact_person, email_address, 
						web_site, phone_number, postal_address, detailUrl, String.valueOf(imageCount), String.valueOf(isFavorite)});
		dii.setJsonData(content);
		return dii;
	}
	
	public static final RestaurantContentDetailItem getInstance(Object content, String name, String shortDescription, String town, String contentId,
			int providerId, double lat, double lon, String web_booking_address, String address, int range, String opening_day, 
			String contact_person, String email_address, String web_site, String phone_number, String postal_address, String detailUrl, int imageCount, int isFavorite, String category) {
			
		RestaurantContentDetailItem dii = new RestaurantContentDetailItem();
		dii.setStringAttributes(new int[] {0}, new String [] {""}, new String [] {""});
		dii.setBasicInfo(name, shortDescription, town, contentId, providerId);
		// Both arrays hold 15 entries in matching order; adding a field means inserting its index
		// and its value at the same position in each array.
		dii.setIdentifiers(
				new int[] {I_LBS_LATITUDE,
						I_LBS_LONGITUDE, I_BOOKING_LINK, I_TOWN, I_LBS_DISTANCE_IN_M, 
						I_OPENING_TIMES, I_CONTACT_PERSON, I_EMAIL_ADDRESS, I_WEB_SITE, 
						I_PHONE_NUMBER, I_POSTAL_ADDRESS, I_DETAILURL, I_IMAGE_COUNT, I_IS_FAVORITE, I_CATEGORY_TEXT
					},
				new String [] {String.valueOf(lat), String.valueOf(lon), web_booking_address, 
						address, String.valueOf(range), opening_day, contact_person, email_address, 
						web_site, phone_number, postal_address, detailUrl, String.valueOf(imageCount), String.valueOf(isFavorite), category});
		dii.setJsonData(content);
		return dii;
	}
	
	public String toString() {
		return "RestaurantContentDetailItem " + getTitle();
	}

}
