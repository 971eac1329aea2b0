/*
 * Interaction servlet contract with keys for language, favourites, coupon redemption time and push
 * registration, plus request codes for those actions.
 */
package com.melvitra.shared.innsbruck.iface;

public interface IInteractionServlet {

	// Servlet URL:
	public static final String SERVLET_URL = "interactionservlet";
	
	// Parameters:
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_TYPE = "type";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_UAID = "uaid";
	/**
	 * The uaid token is sent here under the key "token", whereas the general contracts use
	 * "uaid_token"; clients must use the key of the contract they target.
	 */
	public static final String P_UAID_TOKEN = "token";
	public static final String P_ITEM_ID = "id";
	public static final String P_LANGUAGE = "lang";
	public static final String P_CLIENTID = "clientid";
	public static final String P_REDEEM_TIME = "redeem_time";
	public static final String P_PLATFORMID = "platformid";
	public static final String P_REGISTRATION_TOKEN = "registration_token";
	
	
	// Request Submitting
	public static final int REQ_SAVE_LANGUAGE = 100;
	public static final int REQ_ADD_FAVORITE = 200;
	public static final int REQ_COUPON_USED = 300;
	public static final int REQ_REGISTER_PUSH = 500;
	public static final int REQ_REMOVE_PUSH = 600;
	
}
