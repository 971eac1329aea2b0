package com.melvitra.shared.bauermedia.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Rozhraní pro servlet poskytující infomace
 *
 */
public interface IInfoServlet extends ServletParameters {

    /**
     * URL servletu
     */
    public static final String SERVLET_URL = "infoservlet";

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_GET_DETAIL = 1;

}
