package com.melvitra.shared.cadee.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Rozhraní pro servlet poskytující informace
 *
 */
public interface IInfoServlet extends ServletParameters {

    /**
     * URL servletu
     */
    public static final String SERVLET_URL = "infoservlet";

    /**
     * Dispatch request
     */
    public static final int REQ_GET_DETAIL = 1;

}
