package com.melvitra.shared.cadee.iface;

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
     * ID klienta (zarizeni)
     */
    public static final String P_CLIENTID = "clientid";

    /**
     * PlatformId = device
     */
    public static final String P_PLATFORMID = "platformid";

    /**
     * Identifikace zakaznika
     */
    public static final String P_PARTNERCLIENTID = "partnerclient";

    /**
     * Registrace pro notifikace  - token na strane clienta
     */
    public static final String P_REGISTRATION_TOKEN = "registration_token";

    /**
     * Vytvoreni nove karty
     */
    public static final int REQ_CREATE_SCORECARD = 100;

    /**
     * Smazani karty
     */
    public static final int REQ_DELETE_SCORECARD = 200;

    /**
     * Registrace device tokenu pro push
     */
    public static final int REQ_REGISTER_PUSH = 500;

    /**
     * Odregistrace device tokenu z push
     */
    public static final int REQ_REMOVE_PUSH = 600;

}
