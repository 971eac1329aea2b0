/*
 * Info servlet contract that takes its parameter keys from ServletParameters and adds one
 * detail-request code.
 */
package com.melvitra.shared.immo.iface;

import com.melvitra.shared.ServletParameters;

public interface IInfoServlet extends ServletParameters {
	public static final String SERVLET_URL = "infoservlet";
	
	// Request Submitting
	public static final int REQ_GET_DETAIL = 1;

}
