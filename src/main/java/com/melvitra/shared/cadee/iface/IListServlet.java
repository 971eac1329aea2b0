package com.melvitra.shared.cadee.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Rozhraní pro servlet, který poskytuje listy
 *
 */
public interface IListServlet extends ServletParameters {

    /**
     * URL servletu
     */
    public static final String SERVLET_URL = "listservlet";

    /**
     * Parametr beacon
     */
    public static final String P_BEACON_FILTER = "beacon";

    /**
     * Pole pro vyhledavani
     */
    public final static String P_SEARCH = "search";

    /**
     * Filtrovaci parametr podle data
     */
    public final static String P_SUB_DAYS = "sub_days";

    /**
     * Dispatch request
     */
    public static final int REQ_GET_GOLF_COURTS = 100;

    /**
     * Dispatch request
     */
    public static final int REQ_GET_UPCOMING_TOURNAMENTS = 200;
    /**
     * Get tournament with dealers
     */
    public static final int REQ_GET_TOURNAMENT_WITH_DEALERS = 300;

    /**
     * Get teaser list
     */
    public static final int REQ_GET_TEASER_LIST = 400;

    /**
     * Get Scorecards
     */
    public final static int REQ_GET_SCORECARDS = 500;

    /**
     * Get Clubhouse teaser
     */
    public final static int REQ_GET_CLUBHOUSE = 600;

    /**
     * Get Statistics
     */
    public final static int REQ_GET_STATISTICS = 700;

    /**
     * Get Beacons
     */
    public final static int REQ_GET_BEACONS = 800;

    /**
     * Get golf courts of active user
     */
    public final static int REQ_GET_MY_GOLF_COURTS = 900;

}
