/*
 * Declares the info servlet's URL segment and its single request code, 1, on top of
 * ServletParameters.
 */
package com.melvitra.shared.oebon.iface;

import com.melvitra.shared.ServletParameters;

public interface IInfoServlet extends ServletParameters {
	public final static String SERVLET_URL = "infoservlet";
	
	public static final int REQ_GET_DETAIL				= 1;
}
