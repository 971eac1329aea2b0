/*
 * Declares constants for the list servlet: its URL segment "listservlet" and six request codes
 * from 100 to 600 in steps of 100.
 */
package com.melvitra.shared.merkur.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {
	String 	SERVLET_URL = "listservlet";

	// constants for all available requests
	public static final int REQ_GET_CATEGORIES			= 100;
	public static final int REQ_GET_PRODUCTS			= 200;
	public static final int REQ_GET_MARKETS				= 300;
	public static final int REQ_GET_DATES				= 400;
	public static final int REQ_GET_TIMES				= 500;
	public static final int REQ_GET_OPENING_TIMES		= 600;
}
