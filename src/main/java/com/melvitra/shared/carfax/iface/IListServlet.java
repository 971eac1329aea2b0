/*
 * Constants for the list servlet: its URL path, request codes 100 to 300 for categories, bad flags
 * and dealers, sort type codes 1 to 3, and the parameter names for category, region, sort type and
 * sort order.
 */
package com.melvitra.shared.carfax.iface;

import com.melvitra.shared.ServletParameters;

public interface IListServlet extends ServletParameters {
	public final static int REQ_FRAUD_CATEGORY = 100;
	public final static int REQ_GET_BAD_FLAGS = 200;
	public final static int REQ_GET_DEALERS = 300;

	public final static String SERVLET_URL = "listservlet";
	
	public final static int SORT_ALPHABETICALLY = 1;
	public final static int SORT_NEARBY	 = 2;
	public final static int SORT_MOST = 3;
	
	public final static String P_CATEGORY_ID = "category";
	public final static String P_REGION_ID = "region";
	public final static String P_SORT_TYPE = "sort";
	public final static String P_SORT_ORDER = "order";
	
}
