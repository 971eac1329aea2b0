/*
 * Constants shared by the client and server of the resonatic servlet: request codes, error codes,
 * the servlet and redirect paths, request parameter names and client type values. Unlike the other
 * servlet interfaces here it extends nothing, so it declares its own request-type parameter name.
 */
package com.melvitra.shared.dating.iface;

public interface IResonaticServlet {
	public final static int REQ_ADD_USER = 100;
	public final static int REQ_UPDATE_USER = 200;
	public final static int REQ_ANALYSIS = 300;
	public final static int REQ_DECLINE_MATCHING_REQUEST = 400;

	/**
	 * Web request codes use the 900 range, so they never collide with the app request codes 100 to
	 * 400.
	 */
	public static final int REQ_WEB_INIT = 900;
	public static final int REQ_WEB_PAGE_RESULTS = 911;
	public static final int REQ_WEB_PAGE_DATA = 912;
	public static final int REQ_WEB_PAGE_INVITE = 913;
	public static final int REQ_WEB_FB_REQUEST_IDS_SAVE = 921;
	public static final int REQ_WEB_FB_REQUEST_IDS_VALIDATE = 922;
	public static final int REQ_WEB_RESULT_DETAIL = 931;


	/**
	 * Error codes reuse the numbers 100 to 300 of the request codes, so a reader must know whether
	 * a value is a request code or an error code.
	 */
	public final static int ERR_REQUIRED_PARAMETER_MISSING = 100;
	public final static int ERR_USER_ID_NOT_EXISTING = 200;
	public final static int ERR_WRONG_DATA_FORMAT = 300;

	public final static String SERVLET_URL = "resonaticservlet";
	public final static String REDIRECT_URL = "redirect.htm";
	
	public final static String P_NAME = "name";
	public final static String P_BIRTHDAY = "birthday";
	public final static String P_FB_ID = "fb_id";
	public final static String P_FB_TOKEN = "fb_sig_session_key";
	public final static String P_CLIENT_TYPE = "client_type";
	public final static String P_USER_ID = "user_id";
	public final static String P_RESULT_ID = "result_id";
	public final static String P_ITEM_PROV_ID = "cid";
	
	public final static String P_REQUEST_TYPE	= "request";
	public final static String P_GRANDMOTHER_POSITION = "grandmother_position";
	public final static String P_MOTHER_POSITION = "mother_position";
	public final static String P_MOTHER_BIRTHDAY = "mother_birthday";
	public final static String P_A_USER_ID = "a_id";
	public final static String P_B_USER_ID = "b_id";
	
	public final static String P_EMAIL = "mail";	
	public static final String P_FB_REQUEST_IDS = "request_ids";
	

	/**
	 * Client type values use 1xx for web clients and 2xx for mobile clients.
	 */
	public final static int V_CLIENT_TYPE_WEB_RESONATIC	= 101;
	public final static int V_CLIENT_TYPE_WEB_RADIO_NRG	= 102;
	public final static int V_CLIENT_TYPE_MOBILE_ANDROID = 201;
	public final static int V_CLIENT_TYPE_MOBILE_IOS = 202;

}
