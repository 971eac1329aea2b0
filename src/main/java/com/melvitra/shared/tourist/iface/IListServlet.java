/*
 * Declares the tourist list servlet's URL segment and keys for request type, user and client
 * identification, location, filtering, paging, dates and search. It also declares eighteen request
 * codes grouped by topic rather than sorted by value, so a new code has to be checked against the
 * whole list.
 */
package com.melvitra.shared.tourist.iface;

/**
 * No supertype is declared, so every key, including the request type key, is defined here.
 */
public interface IListServlet {
	public final static String SERVLET_URL = "listservlet";
	// parameters for all special requests
	public static final String P_REQUEST_TYPE			= "request";
	// ======================= parameters user identification ==========================
	public static final String P_UAID					= "uaid";
	public static final String P_UAID_TOKEN				= "token";
	// ======================= parameters user agent identification ==========================
	public static final String P_CLIENTID				= "clientid";
	public static final String P_LANGUAGE				= "lang";
	public static final String P_TYPE					= "type";
	public static final String P_ITEM_ID				= "id";
	public static final String P_ITEM_PROV_ID			= "cid";
	
	//parameters for actual location
	public static final String P_LATITUDE				= "lat";
	/**
	 * Location uses "lat" and "lng", the same strings as the nenerede list interface.
	 */
	public static final String P_LONGITUDE				= "lng";
	//parameters for filters and searching
	public static final String P_CATEGORY				= "category";
	public static final String P_AREA					= "area";
	public static final String P_DIFFICULTY				= "difficulty";
	public static final String P_REGIONID				= "regionid";
	public static final String P_FILTER_ID				= "filterid";
	public static final String P_PAGING_INDEX			= "pagingindex";
	public static final String P_PAGING_RESULTS			= "pagingresults";
	public static final String P_STARTDATE				= "startdate";
	public static final String P_ENDDATE				= "enddate";
	public static final String P_SEARCHTEXT				= "searchtext";
	/**
	 * The sent key "buggy_capability" differs from the constant name, so search by the string
	 * value when tracing this parameter.
	 */
	public static final String P_BUGGY_CAP				= "buggy_capability";
	public static final String P_STARS					= "stars";
	public static final String P_PLACE					= "place";
	
	//constants of tourist facilities
	public static final int REQ_GET_THEMES				= 200;
	/**
	 * REQ_GET_SEASONS is 100 although it is declared after REQ_GET_THEMES at 200.
	 */
	public static final int REQ_GET_SEASONS				= 100;
	public static final int REQ_GET_CHILD_THEMES		= 300;
	public static final int REQ_GET_SUB_THEME_LIST		= 400;
	public static final int REQ_GET_PACKAGE_LIST		= 500;
	public static final int REQ_GET_HOTEL_LIST			= 700;
	public static final int REQ_GET_IMAGE_LIST_BY_ID	= 800;	
	
	
	public static final int REQ_GET_REGION_LIST			= 600;
	/**
	 * The region sublist takes 650, between the region list at 600 and the hotel list at 700.
	 */
	public static final int REQ_GET_REGION_SUBLIST		= 650;
	
	public static final int REQ_GET_EVENT_LIST			= 1100;
	/**
	 * The restaurant list is 1000, below the event list at 1100 declared just above it.
	 */
	public static final int REQ_GET_RESTAURANT_LIST		= 1000;
	public static final int REQ_GET_NEAR_BY				= 1300;
	
	//outdoor
	public static final int REQ_GET_SIGHTSEEING_LIST	= 2100;
	public static final int REQ_GET_HIKING_TRAIL_LIST	= 2200;
	public static final int REQ_GET_BIKING_TRAIL_LIST	= 2300;
	public static final int REQ_GET_HIRING_LIST			= 2400;
	
	//search
	public static final int REQ_GET_SEARCH_WEBPAGE		= 900;
	/**
	 * Search codes step by 10 (900, 910), not by 100, and both lie below the restaurant list at
	 * 1000.
	 */
	public static final int REQ_GET_SEARCH_APP			= 910;
	
	
}
