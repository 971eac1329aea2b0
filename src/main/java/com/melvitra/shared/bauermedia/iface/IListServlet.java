package com.melvitra.shared.bauermedia.iface;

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
     * Property id
     */
    public static final String P_PROPERTY_ID = "propertyid";

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_ADS = 100;

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_FILTERS = 200;

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_FAVORITES = 300;

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_SEARCH_OPTIONS = 400;

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_SUB_SEARCH_OPTION = 500;

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_AGENTS = 600;

    /**
     * Seznam hop&drop
     */
    public final static int REQ_GET_HOP_DROP = 700;

    /**
     * Agent id
     */
    public static final String P_AGENT_ID = "agentid";

}
