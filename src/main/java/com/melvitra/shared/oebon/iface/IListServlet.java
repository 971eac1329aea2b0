/*
 * Declares the list servlet's URL segment, year and month keys and the single request code 100.
 */
package com.melvitra.shared.oebon.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {
	public final static String SERVLET_URL = "listservlet";
	public static final String P_YEAR				 	= "year";
	public static final String P_MONTH					= "month";

	public static final int REQ_GET_TRANSACTIONS			= 100;
}
