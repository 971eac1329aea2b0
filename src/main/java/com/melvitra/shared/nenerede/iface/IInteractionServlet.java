/*
 * Declares the interaction servlet's URL segment, the key "request" and the codes sent under it,
 * and the keys for user, client and item identification. A client and the servlet read the same
 * constants, so both use the same query keys.
 */
package com.melvitra.shared.nenerede.iface;

public interface IInteractionServlet {
	String 	SERVLET_URL = "interactionservlet";
	// parameters for all special requests
	public static final String P_REQUEST_TYPE			= "request";
	
	// constants for all available requests
	public static final int REQ_ADD_FAVORITE			= 100;
	/**
	 * Codes are unique only within this interface: 100, 500 and 600 also appear in other servlets'
	 * interfaces, so a code means something only together with the servlet URL it is sent to.
	 */
	public static final int REQ_REMOVE_FAVORITE			= 200;
	public static final int REQ_REGISTER_PUSH			= 500;
	public static final int REQ_REMOVE_PUSH				= 600;
	
	// parameters for interaction user identification
	public static final String P_UAID					= "uaid";
	public static final String P_UAID_TOKEN				= "token";
	/**
	 * The registration token key differs from P_UAID_TOKEN ("token"), so one request can carry
	 * both values.
	 */
	public static final String P_REGISTRATION_TOKEN		= "registration_token";
	public static final String	P_PARTNERCLIENTID 		= "partnerclient";
	public static final String	P_CLIENTID 				= "clientid";

	// parameters for identification of items
	public static final String	P_PROVID				= "provid";
	public static final String	P_ITEMID 				= "id";
	public static final String	P_TYPEID 				= "typeid";
	public static final String	P_DATE_ID 				= "dateid";
	public static final String	P_PLATFORMID 			= "platformid";
	
	public static final String	P_NAME					= "name";

}
