/*
 * Declares the push server's interaction servlet URL segment, the device id key and six request
 * codes from 100 to 600 in steps of 100.
 */
package com.melvitra.shared.pushserver.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	public final static String SERVLET_URL = "interactionservlet";
	
	// =============== parameters client identification =====================
	public static final String P_DEVICEID 				= "deviceid";

	// =============== constants =========================================
	public static final int REQ_REGISTER_PUSH			= 100;
	public static final int REQ_REMOVE_PUSH				= 200;
	/**
	 * The update and track codes continue the sequence after register (100) and remove (200).
	 */
	public static final int REQ_UPDATE_PUSH				= 300;
	public static final int REQ_TRACK_PUSH				= 400;
	public static final int REQ_ENABLE_SETTING			= 500;
	public static final int REQ_DISABLE_SETTING			= 600;
	
	
}
