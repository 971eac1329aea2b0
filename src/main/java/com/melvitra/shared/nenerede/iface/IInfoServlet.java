package com.melvitra.shared.nenerede.iface;

/**
 * Does not extend ServletParameters, so it declares its own request and language parameter names.
 */
public interface IInfoServlet {
	public static final String 	SERVLET_URL = "infoservlet";
	// parameters for all special requests
	public static final String P_REQUEST_TYPE			= "request";
	// parameters for user agent identification
	public static final String P_LANGUAGE 				= "lang";
	// parameter for detail request
	public static final String P_DETAIL_TYPE			= "type";
	public static final String P_DETAIL_ID				= "id";
	public static final String P_DETAIL_CID				= "cid";
	public static final String P_PARTNERCLIENTID		= "partnerclient";
	public static final String P_UAID					= "uaid";
	public static final String P_UAID_TOKEN				= "token";
	/**
	 * Spelled out as "latitude" and "longitude" here, unlike the list servlet's "lat" and "lng".
	 */
	public static final String P_LATITUDE				= "latitude";
	public static final String P_LONGITUDE				= "longitude";
	
	
	
	// constants for all available requests
	public static final int REQ_GET_DETAIL				= 1;
}
