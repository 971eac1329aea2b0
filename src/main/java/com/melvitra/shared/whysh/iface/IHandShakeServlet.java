/*
 * Defines the request keys, request codes and error codes for the whysh handshake servlet. The
 * request names cover dispatch, user creation and binding, token auth, editing, username checks,
 * account deletion and password reset. Request codes run from 10 to 80 in steps of 10. Error codes
 * use the same range, 10 to 70, so 10 means REQ_DISPATCH or ERR_USERNAME_EXISTS depending on which
 * field it is read from.
 */
package com.melvitra.shared.whysh.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (HandShakeServlet)
 * 
 */
public interface IHandShakeServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "handshakeservlet";
	
	/*** servlet interface ***/
	
	// parameters
	/** Platform ID */
    public static final String P_PLATFORM_ID = "platform";
    /** Partnerclient ID */
    public static final String P_PARTNERCLIENT_ID = "partnerclient";
    /** Username */
    public static final String P_USERNAME = "username";
    /** Password/PIN */
    public static final String P_PIN = "pin";
    /** User's birthday year */
    public static final String P_BIRTHDAY_YEAR = "birthday_year";
    /** User's birthday month */
    public static final String P_BIRTHDAY_MONTH = "birthday_month";
    /** E-Mail adress */
    public static final String P_EMAIL = "mail";
    /** Facebook token */
    public static final String P_FB_TOKEN = "fbtoken";
    /** Facebook user id */
    public static final String P_FB_USERID = "fbuserid";
    /** Version */
    public static final String P_VERSION = "version";
    /** Protocol Version */
    public static final String P_PROTOCOL_VER = "protocol";
    /** Last known IP address */
    public static final String P_IP_ADDRESS = "ipaddress";
	
	// request types
	public static final int REQ_DISPATCH = 10;
	public static final int REQ_CREATE_USER = 20;
	public static final int REQ_BIND_USER = 30;
	public static final int REQ_AUTH_TOKEN = 40;
	public static final int REQ_EDIT_USER = 50;
	public static final int REQ_CHECK_USERNAME = 60;
	public static final int REQ_DELETE_ACCOUNT = 70;
	public static final int REQ_RESET_PWD = 80;
	
	// error codes
	public static final int ERR_USERNAME_EXISTS = 10;
	public static final int ERR_USER_EXISTS = 11;
	public static final int ERR_UNVALID_FB_CREDENTIALS = 12;
	public static final int ERR_MAIL_MISSING = 13;
	public static final int ERR_CREDENTIALS_NOT_VALID = 20;
	public static final int ERR_USER_TOO_YOUNG = 30;
	public static final int ERR_USERNAME_TOO_LONG = 40;
	public static final int ERR_USERNAME_IS_MAIL = 50;
	public static final int ERR_LOGIN_BLOCKED = 60;
	public static final int ERR_INPUT_INVALID = 70;
}
