/*
 * Declares the handshake servlet's URL segment and keys for client, request and user
 * identification. It also declares six request codes from 10 to 60 and five error codes.
 */
package com.melvitra.shared.ooequiz.iface;

import com.melvitra.shared.ServletParameters;

public interface IHandShakeServlet extends ServletParameters {
	public final static String SERVLET_URL = "handshakeservlet";
	// ======================= parameters user agent identification ==========================
	public static final String P_PARTNERCLIENT_ID 		= "partnerclient";
	public static final String P_PLATFORM_ID			= "platform";
	public static final String P_PROTOCOL_VER			= "protocol";
	public static final String P_VERSION				= "version";
	// ======================= parameters request ==========================
	public static final String P_REQUEST_TYPE			= "request";
	// ======================= parameters user identification ==========================
	public static final String P_EMAIL 					= "mail";
	public static final String P_PIN			 		= "pin";
	public static final String P_USERNAME				= "username";
	public static final String P_DEVICE_UDID			= "udid";
	
	// ======================= constants for requests ========================
	public static final int REQ_DISPATCH				= 10;
	/**
	 * Request codes here rise in steps of 10, while this package's interaction and list interfaces
	 * use steps of 100.
	 */
	public static final int REQ_CREATE_USER				= 20;
	public static final int REQ_BIND_USER				= 30;
	public static final int REQ_AUTH_TOKEN				= 40;
	public static final int REQ_EDIT_USER				= 50;
	public static final int REQ_RESET_PWD				= 60;
	// ======================= constants for errors ========================
	public static final int ERR_USERNAME_EXISTS			= 10;
	/**
	 * Error values 10, 20 and 40 equal request code values, so a number only has meaning together
	 * with the field it was read from.
	 */
	public static final int ERR_EMAIL_EXISTS			= 11;
	public static final int ERR_CREDENTIALS_NOT_VALID	= 20;
	public static final int ERR_USERNAME_TOO_LONG		= 40;
	public static final int ERR_INPUT_INVALID			= 70;
}
