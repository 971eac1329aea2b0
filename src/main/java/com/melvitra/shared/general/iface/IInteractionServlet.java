/*
 * Defines the shared contract for an interaction servlet: its URL segment, the parameter keys for
 * personal data, coupons, push registration and location, and the request codes that pick an
 * action.
 */
package com.melvitra.shared.general.iface;

public interface IInteractionServlet {

	// Servlet URL:
	public static final String SERVLET_URL = "interactionservlet";
	
	// Parameters:
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_CLIENTID = "clientid";
	public static final String P_PLATFORMID = "platformid";
	public static final String P_UAID = "uaid";
	public static final String P_UAID_TOKEN = "uaid_token";
	/**
	 * The coupon id travels under the key "cid", not under a name that matches the constant.
	 */
	public static final String P_COUPON_ID = "cid";
	public static final String P_CUSTOMER_ID = "customer_id";
	public static final String P_PERSON_MAIL = "mail";
	public static final String P_PERSON_SURNAME = "surname";
	public static final String P_PERSON_NAME = "name";
	public static final String P_BIRTHDAY = "birthday";
	public static final String P_TEL_NUMBER = "telnumber";
	public static final String P_PREMIUM_STATUS = "premium";
	public static final String P_LATITUDE = "latitude";
	public static final String P_LONGITUDE = "longitude";
	public static final String P_REGISTRATION_TOKEN = "registration_token";
	
	
	// Request Submitting
	public static final int REQ_SEND_CALLBACK = 100;
	public static final int REQ_ADD_NEWSLETTER = 200;
	public static final int REQ_COUPON_USED = 300;
	public static final int REQ_REGISTER_PUSH = 500;
	public static final int REQ_REMOVE_PUSH = 600;
	public static final int REQ_SAVE_LOCATION = 700;
	public static final int REQ_LOGIN_USER = 800;
	public static final int REQ_LOGOUT_USER = 900;
	

}
