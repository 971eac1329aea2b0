package com.melvitra.shared.bauermedia.iface;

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
     * Uložení oblíbené položky
     */
    public static final int REQ_ADD_FAVORITE = 100;

    /**
     * Smazání oblíbené položky
     */
    public static final int REQ_REMOVE_FAVORITE = 200;

    /**
     * Uložení nového agenta
     */
    public static final int REQ_ADD_AGENT = 300;

    /**
     * Smazání agenta
     */
    public static final int REQ_REMOVE_AGENT = 400;

    /**
     * Úprava agenta
     */
    public static final int REQ_EDIT_AGENT = 500;

    /**
     * Drop z hop&drop liste
     */
    public static final int REQ_DROP = 600;

}
