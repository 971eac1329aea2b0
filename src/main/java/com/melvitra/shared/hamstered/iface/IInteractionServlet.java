/*
 * Minimal interaction contract with a username key and one request code for push registration; its
 * value 500 matches the push-registration code in the other interaction contracts.
 */
package com.melvitra.shared.hamstered.iface;

public interface IInteractionServlet {

	// Servlet URL:
	public static final String SERVLET_URL = "interactionservlet";

	// Parameters:
	public static final String P_REQUEST_TYPE = "request";
	public static final String P_USERNAME = "username";
	public static final String P_PARTNERCLIENTID = "partnerclient";
	public static final String P_PLATFORMID = "platformid";
	public static final String P_REGISTRATION_TOKEN = "registration_token";

	// Request Submitting
	public static final int REQ_REGISTER_PUSH = 500;
	

}
