/*
 * Names the list servlet path, its parameter keys and its request codes. The request codes are
 * multiples of 100 from 100 to 1000, and responses are checked against the verification error 15.
 */
package com.melvitra.shared.renmevik.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {

	public static String SERVLET_URL="listservlet";
	
	// PARAMETERS
	public static String P_GC_USER="gcuser";
	public static String P_LIST_ID = "listid";
	public static String P_HIGHLIGHT="highlight";
	public static String P_RECOMMENDATION="recommendation";
	public static String P_TELEPHONE = "telephone";
	public static String P_EMAIL = "email";
	public static String P_PASSWORD = "password";
	public static String P_CODE="code";
	
	// REQUEST TYPES
	public static final int REQ_GET_RESTAURANTS = 100;
	public static final int REQ_GET_NEWS = 200;
	public static final int REQ_GET_EVENTS = 300;
	public static final int REQ_GET_FILTER_PRESETS = 400;
	public static final int REQ_GET_FAVORITE_LIST = 500;
	public static final int REQ_GET_FAVORITE_BY_LISTID = 600;
	public static final int REQ_GET_MY_NOTES = 700;
	public static final int REQ_GET_MY_RATINGS = 800;
	public static final int REQ_GET_COMMENTS_BY_REST = 900;
	public static final int REQ_GET_MY_COMMENTS = 1000;
	
	// error message codes
	public static final int ERR_USER_NOT_VERIFIED = 15;
}
