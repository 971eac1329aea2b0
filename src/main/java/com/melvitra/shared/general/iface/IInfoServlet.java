/*
 * Shared names for an info servlet: the URL segment, the request parameter keys, and the single
 * request code, which selects a detail lookup and goes in the request-type parameter.
 */
package com.melvitra.shared.general.iface;

public interface IInfoServlet {

	// Servlet URL:
	public static final String SERVLET_URL = "infoservlet";
	
	// Parameters:
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_DETAIL_TYPE = "type";
	public static final String P_DETAIL_CID = "cid";
	public static final String P_DETAIL_ID = "id";
	public static final String P_UAID = "uaid";
	public static final String P_UAID_TOKEN = "uaid_token";
	
	// Request Submitting
	public static final int REQ_GET_DETAIL = 1;
	

}
