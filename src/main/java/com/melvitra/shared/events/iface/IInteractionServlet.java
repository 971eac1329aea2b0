package com.melvitra.shared.events.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	
	/**
	 * Uses the same URL string as renmevik's IInteractionServlet, but the push request codes
	 * differ (100 and 200 here, 500 and 600 there).
	 */
	public static String SERVLET_URL = "interactionservlet";

	
	// parameter key
	public static String P_PLATFORMID="platformid";
	public static String P_UDID="udid";
	public static String P_CLIENTID="clientid";
	public static String P_REGISTRATION_TOKEN = "registration_token";
	
	// REQUEST TYPES
	public static final int REQ_REGISTER_PUSH = 100;
	public static final int REQ_REMOVE_PUSH = 200;

}
