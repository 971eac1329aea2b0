package com.melvitra.shared.bazarpush.iface;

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
     * @see ServletParameters#P_PLATFORMID
     */
    public static final String P_PLATFORMID = "platformid";

    /**
     * @see ServletParameters#P_CLIENTID
     */
    public static final String P_PARTNERCLIENTID = "partnerclient";

    /**
     * Registrace pro notifikace  - token na strane clienta
     */
    public static final String P_REGISTRATION_TOKEN = "registration_token";

    /**
     * platno sdileny mezi server a klienta jako autorizacni token kvuli bezpecnosti
     */
    public static final String P_SECRET_TOKEN = "secret_token";

    /**
     * Registrace device tokenu pro push
     */
    public static final int REQ_REGISTER_PUSH = 500;

    /**
     * Odregistrace device tokenu z push
     */
    public static final int REQ_REMOVE_PUSH = 600;

    /**
     * Posleme push notifikaci
     */
    public static final int REQ_SEND_PUSH = 10;

    /**
     * Device token
     */
    public static final String P_DEVICE_TOKEN = "device_token";


}
