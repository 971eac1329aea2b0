package com.melvitra.shared.vorarlbergcard.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (ListServlet)
 * 
 */
public interface IListServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "listservlet";
	
	/*** servlet interface ***/
	// request types
	public static final int REQ_GET_NEWS = 100;
}
