/*
 * Declares the parameter keys, push request codes and user role codes for the valetta interaction
 * servlet. It inherits ServletParameters, and its simple name matches other IInteractionServlet
 * interfaces in sibling packages, so code that uses two of them needs qualified names.
 */
package com.melvitra.shared.valetta.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String      SERVLET_URL                     = "interactionservlet";
	
	/*** servlet interface ***/
	// parameters
	public static final String 		P_REGISTRATION_TOKEN 			= "registration_token";

	public static final String 		P_PLATFORMID 					= "platformid";
	public static final String 		P_PARTNERCLIENTID 				= "partnerclient";
	
	public static final String      P_USER_ROLE                     = "role";
	
	// request types
	public static final int			REQ_REGISTER_PUSH				= 500;
	public static final int			REQ_REMOVE_PUSH					= 600;

	// user roles
	public static final int 		ROLE_GUEST						= 0;
	public static final int 		ROLE_COMPANY					= 1;
	public static final int 		ROLE_ARCHITECT					= 2;
	public static final int 		ROLE_SPECIALIZED_DEALER			= 3;
    public static final int 		ROLE_OUTDOOR_STAFF				= 4;
}
