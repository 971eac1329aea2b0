/*
 * Constants for the interaction servlet: its URL path, the push register and remove request codes
 * 500 and 600, and the parameter names that carry the registration token, the platform id and the
 * client ids.
 */
package com.melvitra.shared.carfax.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	public final static int REQ_REGISTER_PUSH = 500;
	public final static int REQ_REMOVE_PUSH = 600;

	public final static String SERVLET_URL = "interactionservlet";
	
	public final static String P_REGISTRATION_TOKEN = "registration_token";
	public final static String P_PLATFORMID = "platformid";
	public final static String P_CLIENTID = "clientid";
	public final static String P_PARTNERCLIENTID = "partnerclient";


}
