/*
 * Declares the list servlet's URL segment and query keys. The keys cover request type, client and
 * user identification, location, filtering, paging, date range and search. It also declares seven
 * list request codes from 100 to 700 in steps of 100.
 */
package com.melvitra.shared.nenerede.iface;

/**
 * No supertype is declared, so every key this servlet reads, including the request type key, has
 * to be listed here.
 */
public interface IListServlet {
	public static final String 	SERVLET_URL = "listservlet";
	// parameters for all special requests
	public static final String P_REQUEST_TYPE			= "request";
	// parameters for user agent identification
	public static final String P_LANGUAGE 				= "lang";
	public static final String P_PARTNERCLIENTID 		= "partnerclient";
	// parameters for user identification (favorites, dashboard, ...)
	public static final String P_UAID					= "uaid";
	public static final String P_UAID_TOKEN				= "token";
	public static final String P_TYPE					= "type";
	public static final String P_ITEM_ID				= "id";
	/**
	 * The provider item key sends "cid", the same string IInfoServlet in this package names
	 * P_DETAIL_CID.
	 */
	public static final String P_ITEM_PROV_ID			= "cid";
	
	//parameters for actual location
	public static final String P_LATITUDE				= "lat";
	/**
	 * Location uses the short keys "lat" and "lng" here, while IInfoServlet in this package uses
	 * "latitude" and "longitude", so code that builds one servlet's location query cannot be
	 * reused unchanged for the other.
	 */
	public static final String P_LONGITUDE				= "lng";
	//parameters for filters and searching
	public static final String P_REGIONID				= "regionid";
	public static final String P_CATEGORY				= "category";
	public static final String P_FILTER_ID				= "filterid";
	public static final String P_PAGING_INDEX			= "pagingindex";
	public static final String P_PAGING_RESULTS			= "pagingresults";
	/**
	 * Start and end dates are separate keys, so a date range needs both to be sent.
	 */
	public static final String P_STARTDATE				= "startdate";
	public static final String P_ENDDATE				= "enddate";
	public static final String P_SEARCHTEXT				= "searchtext";
	public static final String P_PLACE					= "place";
	// ======================= parameters client identification ===========================
	public static final String P_PLATFORMID				= "platformid";	
	
	
	// constants for all available requests
	public static final int REQ_GET_POI_LIST				= 100;
	public static final int REQ_GET_RESTAURANT_LIST			= 200;
	public static final int REQ_GET_EVENT_LIST				= 300;
	public static final int REQ_GET_NENEREDE_LIST			= 400;
	public static final int REQ_SEARCH						= 500;
	public static final int REQ_OFFER						= 600;
	public static final int REQ_GET_FAVORITE_LIST			= 700;

}
