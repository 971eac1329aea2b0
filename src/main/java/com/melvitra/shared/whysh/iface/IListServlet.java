/*
 * Gives the query keys, list request codes, sort codes and the credential error code for the whysh
 * list servlet. The main request codes step by 100 from 100 to 1400. 150, 160 and 250 are placed
 * between them, which lets new codes slot in without renumbering the old ones.
 */
package com.melvitra.shared.whysh.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (ListServlet)
 * 
 */
public interface IListServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "listservlet";
	
	/*** servlet interface ***/
	/** Location parameter */
	public static final String P_LOCATION = "location";
	/** Zoom value parameter */
	public static final String P_MAP_ZOOM = "zoom";
	/** Text parameter */
	public static final String P_TEXT = "text";
	/** Keyword parameter */
	public static final String P_KEYWORD = "keyword";
	/** Basic search parameter */
	public static final String P_BASIC_ONLY = "basic";
	/** Sort type */
	public static final String P_SORT_TYPE = "sort";
	public static final String P_FROM_TIME = "from";
    /** conversation */
    public static final String P_CONVERSATIONID = "conversation";
	
	// request types
	public static final int REQ_GET_IMAGES 						= 100;
	public static final int REQ_GET_TABOOS 						= 200;
	public static final int REQ_GET_REPLIES 					= 300;
	public static final int REQ_GET_TABOOS_BY_USER 				= 400;
	public static final int REQ_GET_MY_LIKES 					= 500;
	public static final int REQ_GET_NOTIFICATIONS 				= 600;
	public static final int REQ_GET_CONVERSATIONS	 			= 700;
	public static final int REQ_GET_CONVERSATION_HISTORY		= 800;
	public static final int REQ_GET_CATEGORIES 					= 900;
	public static final int REQ_GET_FOLLOWERS 					= 1000;
	public static final int REQ_GET_FOLLOWINGS	 				= 1100;
	public static final int REQ_GET_GROUPED_TABOOS				= 1200;
	public static final int REQ_GET_PUSH_SETTINGS				= 1300;
	public static final int REQ_GET_USERS						= 1400;
	/**
	 * Declared after 1400 but numerically between 100 and 200. Search the whole list for a value
	 * before adding a new one.
	 */
	public static final int REQ_GET_PROFILE_IMAGES				= 150;
	public static final int REQ_GET_EXTERN_IMAGES				= 160;
	public static final int REQ_GET_DISCOVER					= 250;
	
	/**
	 * Sort codes run from 1 to 5 with no gaps, and all of them are below the smallest request
	 * code, 100.
	 */
	public static final int SORT_POPULAR		 				= 1;
	public static final int SORT_NEARBY			 				= 2;
	public static final int SORT_LATEST 						= 3;
	public static final int SORT_FOLLOW 						= 4;
	public static final int SORT_DAILY_VIBE						= 5;
	
	// error codes
	public static final int	ERR_CREDENTIALS_NOT_VALID 			= 20;
}
