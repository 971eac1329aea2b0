/*
 * Names the info servlet path and its single request code, 1.
 */
package com.melvitra.shared.renmevik.iface;

import com.melvitra.shared.ServletParameters;

public interface IInfoServlet extends ServletParameters {
	
	public static String SERVLET_URL = "infoservlet";
	
	public static final int REQ_GET_DETAIL=1;
}
