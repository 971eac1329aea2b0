/*
 * Holds the parameter keys, request codes and error codes for the vorarlbergcard interaction
 * servlet. Request codes step by 100 and error codes sit between 400 and 500. The groups are
 * separate int constants, so a value such as 500 appears in both, as REQ_REGISTER_PUSH and
 * ERR_SERVER_EXCEPTION, and only the field it is read from tells which one applies.
 */
package com.melvitra.shared.vorarlbergcard.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (InteractionServlet)
 * 
 */
public interface IInteractionServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "interactionservlet";
	
	/*** servlet interface ***/
	// parameters
	public static final String P_REGISTRATION_TOKEN = "registration_token";
	public static final String P_MEMBERCARD = "membercard";
	public static final String P_MEMBERCODE = "code";
	public static final String P_LAST_UPDATE = "last_update";
	public static final String P_DEVICE_ID = "deviceid";
	public static final String P_PLATFORMID = "platformid";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_CLIENTID = "clientid";
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_UAID = "uaid";
	public static final String P_UAID_TOKEN = "token";
	public static final String P_CARD_TYPE = "card_type";
	// extra parameters
	public static final String P_ID = "id";
	public static final String P_BIRTHDAY = "bdate";
	public static final String P_VALIDUNTIL = "vdate";
	public static final String P_PW = "pw";
	
	// request types
	public static final int REQ_GET_CARD = 100;
	public static final int REQ_REMOVE_CARD = 200;
	public static final int REQ_CHECK_CARD_ACTIVE = 300;
	public static final int REQ_REGISTER_PUSH = 500;
	public static final int REQ_REMOVE_PUSH = 600;
	public static final int REQ_CLEAR_CACHE = 700;
    public static final int REQ_VALIDATE_CARD = 800;
    public static final int REQ_LOGIN_CONTROLLER = 900;
	
	// error codes
	public static final int ERR_CARD_CREDENTIALS_INVALID = 403;
	public static final int ERR_CARD_UPDATE = 409;
	public static final int ERR_CARD_INACTIVE_OR_EXPIRED = 410;
	public static final int ERR_CARD_INVALID_BIRTHDAY = 411;
	/**
	 * This is declared after 411 although it is the lowest error value. The group is not kept in
	 * order, so check every value before adding one, or the new code may clash with an old one.
	 */
	public static final int ERR_CARD_GENERAL = 400;
	public static final int ERR_CARD_DEVICEID = 405;
	public static final int ERR_CONTROLLER_LOGIN = 406;
	public static final int ERR_SERVER_EXCEPTION = 500;
}
