/*
 * Names the paging, item, location, advert and auth keys and the request codes for the youcard
 * list servlet, without extending ServletParameters. Request codes jump from 200 to 1500, and 1550
 * sits halfway between 1500 and 1600.
 */
package com.melvitra.shared.youcard.iface;

/**
 * used by units (ListServlet)
 * 
 */
public interface IListServlet {

    /*** servlet url ***/
    public static final String SERVLET_URL = "listservlet";

    /*** servlet interface ***/
    // list parameters
    public static final String P_PAGING_INDEX = "pagingindex";
    public static final String P_PAGING_RESULTS = "pagingresults";
    public static final String P_ITEM_ID = "id";
    public static final String P_REQUEST_TYPE = "request";
    /**
     * This key is sent under the same token string as P_UAID_TOKEN in the youcard interaction
     * interface.
     */
    public static final String P_TOKEN = "token";
    public static final String P_UAID = "uaid";
    public static final String P_LATITUDE = "latitude";
    public static final String P_LONGITUDE = "longitude";
    public static final String P_ADVERT_TYPE = "advertisment_type";
    public static final String P_CLIENTID = "clientid";
    // request types
    public static final int REQ_GET_ADVERTISMENT = 100;
    public static final int REQ_GET_NEWS = 200;
    public static final int REQ_GET_COUPON_LIST = 1500;
    public static final int REQ_GET_COUPON_SUBLIST = 1550;
}
