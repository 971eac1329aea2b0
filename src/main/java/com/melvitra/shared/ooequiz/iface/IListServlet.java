/*
 * Declares the list servlet's URL segment, search and week keys, seven request codes from 100 to
 * 700 and two error codes.
 */
package com.melvitra.shared.ooequiz.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {
	public final static String SERVLET_URL = "listservlet";
	
	public static final String	P_SEARCH				= "search";
	public static final String	P_WEEK					= "week";
	// =============== constants =========================================
	public static final int REQ_GET_FAQS				= 100;
	public static final int REQ_GET_PARTY				= 200;
	public static final int REQ_GET_NOTIFICATIONS		= 300;
	public static final int REQ_GET_FRIENDS				= 500;
	/**
	 * Declared out of order: REQ_GET_USERS is 400 and REQ_GET_FRIENDS above is 500, so go by the
	 * value, not by the position.
	 */
	public static final int REQ_GET_USERS				= 400;
	public static final int REQ_GET_USER_NEARBY			= 600;
	public static final int REQ_GET_HIGHSCORE			= 700;
	// =============== constants for errors =====================================
	public static final int ERR_CREDENTIALS_NOT_VALID	= 20;
	/**
	 * The error code 20 above equals ERR_CREDENTIALS_NOT_VALID in this package's handshake
	 * interface.
	 */
	public static final int ERR_INVALID_API_KEY			= 21;
	
}
