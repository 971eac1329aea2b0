package com.melvitra.shared.jobcoach.iface;

/**
 * The interface implemented by the JobCoach implementation of the List Servlet 
 */
public interface IListServlet 
{
	// -- Servlet Url
	public static final String SERVLET_URL = "listservlet";
	
	// -- Parameters/ Attributes
	public static final String REQUEST 				= "request";
	/**
	 * The request-type key is named REQUEST, without the P_ prefix, but it has the same "request"
	 * value as in the other servlets.
	 */
	public static final String P_USERID			 	= "userid";
	public static final String P_TELEPHONE 			= "telephone";
	public static final String P_PAGING_INDEX 		= "pagingindex";
	public static final String P_PAGING_RESULTS 	= "pagingresults";
	
	// -- Request identifiers
	public static final int REQ_GET_APPOINTMENTS	= 100;
	
	// -- Error codes
	public static final int ERR_CREDENTIALS_NOT_VALID = 20;
}
