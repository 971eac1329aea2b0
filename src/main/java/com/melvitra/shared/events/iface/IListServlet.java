/*
 * Names the list servlet path and its four request codes, which are multiples of 100 from 100 to
 * 400.
 */
package com.melvitra.shared.events.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {

	public static String SERVLET_URL="listservlet";
	
	/**
	 * REQ_GET_EVENTS is 100 here but 300 in renmevik's IListServlet.
	 */
	public static final int REQ_GET_EVENTS = 100;
	public static final int REQ_GET_GALLERY = 200;
	public static final int REQ_GET_PHOTO_BY_GALLERY = 300;
	public static final int REQ_GET_VIDEOS = 400;
}
