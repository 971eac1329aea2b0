package com.melvitra.shared.beacon.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Rozhraní pro servlet poskytující možnost interakce s userem, případně nastavení u serveru
 *
 */
public interface IInteractionServlet extends ServletParameters {

    /**
     * URL servletu
     */
    public static final String SERVLET_URL = "interactionservlet";

    /**
     * API klic
     */
    public static final String P_API_KEY = "key";

    /**
     * Uložení tracků
     */
    public static final int REQ_SAVE_TRACKS = 100;

    /**
     * Identifikace zakaznika serveru
     */
    public static final String P_CUSTOMER = "customer";

}
