/*
 * Constants for the info servlet: its URL path, request codes 1 and 2, and the search parameter
 * name.
 */
package com.melvitra.shared.carfax.iface;

import com.melvitra.shared.ServletParameters;

public interface IInfoServlet extends ServletParameters {
	public final static int REQ_APP_DETAIL = 1;
	public final static int REQ_GET_PROVINCE = 2;

	public final static String SERVLET_URL = "infoservlet";
	
	public final static String P_SEARCH = "search";
	
}
