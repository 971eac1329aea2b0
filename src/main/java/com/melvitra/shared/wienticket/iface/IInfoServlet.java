package com.melvitra.shared.wienticket.iface;

/**
 * used by units (InfoServlet)
 * 
 */
public interface IInfoServlet {
	/*** servlet url ***/
	public static final String SERVLET_URL = "infoservlet";
	
	/*** servlet interface ***/
	// parameters
	public static final String P_REQUEST_TYPE = "request";
	/**
	 * This interface does not extend ServletParameters, so the request, uaid and token names are
	 * declared here directly.
	 */
	public static final String P_UAID = "uaid";
	public static final String P_UAID_TOKEN = "token";
	public static final String P_LANG = "lang";
	// detail parameters
	public static final String P_DETAIL_TYPE = "type";
	public static final String P_DETAIL_ID = "id";
	/**
	 * "id" and "cid" are separate parameters.
	 */
	public static final String P_DETAIL_CID = "cid";
	
	// request types
	public static final int REQ_GET_DETAIL = 1;
}
