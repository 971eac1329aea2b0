/*
 * Declares the handshake servlet's URL segment, the keys for client and user identification,
 * including a new password key, three request codes (10, 40, 50) and one response code.
 */
package com.melvitra.shared.oebon.iface;

import com.melvitra.shared.ServletParameters;

public interface IHandShakeServlet extends ServletParameters {
	public final static String SERVLET_URL = "handshakeservlet";

	// =============== parameters client identification =====================
	public static final String P_PARTNERCLIENT_ID 		= "partnerclient";
	public static final String P_PLATFORM_ID			= "platform";
	public static final String P_VERSION				= "version";
	// =============== parameters user identification =======================
	public static final String P_USERNAME			 	= "username";
	public static final String P_PASSWORD				= "password";
	public static final String P_PROTOCOL_VER			= "protocol";
	public static final String P_NEW_PASSWORD			= "new_password";
	// =============== constants for request ================================
	public static final int REQ_DISPATCH				= 10;
	public static final int REQ_AUTH_TOKEN				= 40;
	/**
	 * RESPONSE_CODE_INITIAL_PWD below is 10, the same value as REQ_DISPATCH; one is a request code
	 * and the other a response code, so never compare them with each other.
	 */
	public static final int REQ_EDIT_PASSWORD			= 50;
	// =============== constants for response =============================
	public static final int RESPONSE_CODE_INITIAL_PWD	= 10;
}
