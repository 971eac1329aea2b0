/*
 * Shared names for a list servlet: the URL segment, parameter keys for premium status, item
 * provider, paging and item id, and the request codes that choose which list to fetch.
 */
package com.melvitra.shared.general.iface;

public interface IListServlet {

	// Servlet URL:
	public static final String SERVLET_URL = "listservlet";
	
	// Parameters:
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_PREMIUM_STATUS = "premium_stat";
	/**
	 * The item provider id uses the key "cid", the same string that the info and interaction
	 * contracts use for their detail id and coupon id.
	 */
	public static final String P_ITEM_PROV_ID = "cid";
	public static final String P_UAID = "uaid";
	public static final String P_UAID_TOKEN = "uaid_token";
	public static final String P_PAGING_INDEX = "pagingindex";
	public static final String P_PAGING_RESULTS = "pagingresults";
	public static final String P_ITEM_ID = "id";
	
	// Request Submitting
	public static final int REQ_GET_WELCOME_CONTENT = 110;
	public static final int REQ_GET_TAB1_CONTENT = 120;
	public static final int REQ_GET_TAB1_CONTENTBYID = 130;
	public static final int REQ_GET_TAB2_CONTENT = 140;
	public static final int REQ_GET_TAB2_CONTENTBYID = 150;
	public static final int REQ_GET_TAB3_CONTENT = 160;
	public static final int REQ_GET_TAB3_CONTENTBYID = 170;
	public static final int REQ_VIDEO_LIST = 180;
	public static final int REQ_EVENTS_LIST = 190;
	public static final int REQ_PHOTO_ALBUM_LIST = 200;
	public static final int REQ_PHOTO_LIST = 210;
	public static final int REQ_GREETING_CARD_LIST = 220;
	public static final int REQ_GET_COUPON = 230;
	public static final int REQ_GET_PLACES = 240;
	public static final int REQ_GET_PLACES_BYID = 300;
	public static final int REQ_GET_IMAGES = 400;
	public static final int REQ_GET_BASE_OFFERS = 500;
	public static final int REQ_GET_STAMM_OFFERS = 510;
	public static final int REQ_GET_PREMIUM_OFFERS = 520;
	public static final int REQ_GET_OFFERS_BY_ID = 550;
	public static final int REQ_GET_TEAM = 600;
	public static final int REQ_GET_TEAM_BY_ID = 650;
	
	
}
