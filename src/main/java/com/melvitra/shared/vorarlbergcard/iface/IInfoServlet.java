package com.melvitra.shared.vorarlbergcard.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (InfoServlet)
 * 
 */
public interface IInfoServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "infoservlet";
	
	/*** servlet interface ***/
	// request types
	public static final int REQ_GET_DETAIL = 1;
}
