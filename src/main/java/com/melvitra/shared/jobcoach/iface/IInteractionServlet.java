/*
 * Shared constants for requests to the JobCoach interaction servlet at SERVLET_URL: string
 * parameter keys, plus int request codes for creating, updating and deleting appointments and for
 * registering or removing push.
 */
package com.melvitra.shared.jobcoach.iface;

/**
 * The interface implemented by the JobCoach implementation of the Interaction Servlet
 */
public interface IInteractionServlet
{	
	// -- Servlet url
	public static final String SERVLET_URL	= "interactionservlet";
	
	// -- Parameter Ids
	public static final String P_REQUEST_TYPE		= "request";
	/**
	 * Same key string as P_USERID in IListServlet.
	 */
	public static final String P_USERID				= "userid";
	public static final String P_CLIENTID			= "clientid";
	public static final String P_PARTNERCLIENTID	= "partnerclient";
	public static final String P_ITEM_ID			= "id";
	/**
	 * Same key string as P_TELEPHONE in IListServlet.
	 */
	public static final String P_TELEPHONE			= "telephone";
	public static final String P_REGISTRATION_TOKEN	= "registration_token";
	public static final String P_PLATFORMID			= "platformid";
	
	// -- Requests
	public static final int REQ_CREATE_APPOINTMENTS	= 100;
	/**
	 * Each request code must stay distinct from the others so the codes can be told apart.
	 */
	public static final int REQ_UPDATE_APPOINTMENTS	= 200;
	public static final int REQ_DELETE_APPOINTMENTS	= 300;
	public static final int REQ_REGISTER_PUSH		= 500;
	public static final int REQ_REMOVE_PUSH			= 600;
}
