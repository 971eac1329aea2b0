package com.melvitra.shared.job.iface;

/**
 * The interface implemented by the JOB implementation of the Info Servlet
 */
public interface IInfoServlet
{	
	// -- Servlet Url
	public static final String SERVLET_URL = "infoservlet";
	
	// -- Param ids
	public static final String P_REQUEST_TYPE		= "request";
	/**
	 * These names are the request parameter keys the servlet reads; renaming one breaks any caller
	 * still sending the old name.
	 */
	public static final String P_DETAIL_ID			= "id";
	public static final String P_DETAIL_CID			= "cid";
	public static final String P_DETAIL_TYPE		= "type";
	public static final String P_CONVERSATION_ID	= "convid";
	public static final String P_LBS_LONGITUDE 		= "longitude";
	public static final String P_LBS_LATITUDE		= "latitude";
	/**
	 * The uaid and its token are sent as two separate parameters.
	 */
	public static final String P_UAID				= "uaid";
	public static final String P_UAID_TOKEN			= "uaid_token";

	// -- Requests
	public static final int REQ_GET_DETAIL = 1;
}
