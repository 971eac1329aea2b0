package com.melvitra.shared.merkur.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Fields are compile-time constants inlined into callers, so changing a value means recompiling
 * every user.
 */
public interface IInteractionServlet extends ServletParameters {
	String 	SERVLET_URL = "interactionservlet";
	// parameters for all special requests
	public static final String P_REQUEST_TYPE			= "request";

	// constants for all available requests
	public static final int REQ_SUBMIT_ORDER			= 100;
	// ==================== technical features ====================
	public static final int REQ_CLEAR_CACHE				= 900;
}
