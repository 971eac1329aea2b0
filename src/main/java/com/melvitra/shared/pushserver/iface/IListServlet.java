/*
 * Declares the push server's list servlet URL segment, the same "deviceid" key as its interaction
 * interface, and the single request code 100.
 */
package com.melvitra.shared.pushserver.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {
	public final static String SERVLET_URL = "listservlet";
	
	// =============== parameters client identification =====================
	public static final String P_DEVICEID 				= "deviceid";

	// =============== constants =========================================
	public static final int REQ_GET_SETTINGS				= 100;
	
	
}
