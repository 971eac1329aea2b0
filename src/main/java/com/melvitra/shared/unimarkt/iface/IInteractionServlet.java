/*
 * Names the request keys and numeric request codes for the unimarkt interaction servlet, on top of
 * the constants this interface inherits from ServletParameters. All fields are compile-time
 * constants, so the classes that use them copy the values in and must be recompiled when a value
 * changes.
 */
package com.melvitra.shared.unimarkt.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String      SERVLET_URL                     = "interactionservlet";
	
	/*** servlet interface ***/
	// parameters
	public static final String 		P_REGISTRATION_TOKEN 			= "registration_token";
	public static final String 		P_DEVICE_TOKEN 					= "device_token";
	public static final String 		P_SECRET_TOKEN 					= "secret_token";
	public static final String 		P_PLATFORMID 					= "platformid";
	public static final String 		P_PARTNERCLIENTID 				= "partnerclient";
	
	// request types
	public static final int         REQ_SEND_PUSH					= 10;
	/**
	 * These push codes, 500 and 600, match the valetta, vorarlbergcard and youcard interfaces,
	 * while whysh uses 900 and 1000.
	 */
	public static final int			REQ_REGISTER_PUSH				= 500;
	public static final int			REQ_REMOVE_PUSH					= 600;

}
