/*
 * Interaction servlet contract that inherits common keys from ServletParameters, adds client,
 * platform and registration-token keys, and defines request codes for appointments, push, language
 * and push options.
 */
package com.melvitra.shared.immo.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {

	public static final String SERVLET_URL = "interactionservlet";

	public static final String P_CLIENTID = "clientid";
	public static final String P_PLATFORMID = "platformid";
	public static final String P_REGISTRATION_TOKEN = "registration_token";
	/**
	 * Unlike the String P_ constants, these three are int values from 1 to 3, so they cannot serve
	 * as parameter names in a query string.
	 */
	public static final int P_PUSH_SETTING_REPORT = 1;
	public static final int P_PUSH_SETTING_NEWS = 2;
	public static final int P_PUSH_SETTING_APPOINTMENT = 3;
	
	// Request Submitting
	public static final int REQ_SUBSCRIBE_APPOINTMENT = 100;
	public static final int REQ_UNSUBSCRIBE_APPOINTMENT = 200;
	public static final int REQ_REGISTER_PUSH = 500;
	public static final int REQ_REMOVE_PUSH = 600;
	public static final int REQ_SAVE_LANGUAGE = 700;
	public static final int REQ_ENABLE_PUSH_OPTION = 800;
	public static final int REQ_DISABLE_PUSH_OPTION = 900;

}
