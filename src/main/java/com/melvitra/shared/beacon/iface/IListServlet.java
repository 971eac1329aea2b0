package com.melvitra.shared.beacon.iface;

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
     * Neplatne prihlasovaci udaje
     */
    public static final int ERR_CREDENTIALS_NOT_VALID = 20;

    /**
     * Chybny @P_API_KEY
     */
    public static final int ERR_INVALID_API_KEY = 21;

    /**
     * API klic
     */
    public static final String P_API_KEY = "key";

    /**
     * Identifikace zakaznika serveru
     */
    public static final String P_CUSTOMER = "customer";

    /**
     * UUID beaconu
     */
    public static final String P_UUID = "uuid";

    /**
     * Kód dispatch requestu
     */
    public static final int REQ_BEACON_LIST = 100;

}
