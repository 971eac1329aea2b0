package com.melvitra.shared.beacon.iface;

/**
 * Unlike the other servlet interfaces here, this one does not extend ServletParameters, so it
 * declares every parameter name it uses itself.
 */
public interface IHandShakeServlet {

    public static final String SERVLET_URL = "handshakeservlet";

    public static final String P_PROTOCOL_VER = "protocol";

    /**
     * This is the same parameter name as ServletParameters.REQUEST.
     */
    public static final String P_REQUEST_TYPE = "request";

    /**
     * Povinna hlavicka pro identifikaci zakaznika
     */
    public static final String P_PARTNERCLIENT_ID = "partnerclient";

    /**
     * Povinna hlavicka pro identifikaci platformy (device)
     */
    public static final String P_PLATFORM_ID = "platform";

    /**
     * The parameter name here is "version", not the "ver" used by ServletParameters.P_VERSION.
     */
    public static final String P_VERSION = "version";

    /**
     * Povinna hlavicka pro identifikaci zarizeni (device)
     */
    public static final String P_DEVICE_UDID = "udid";

    /**
     * User Agent ID
     */
    public static final String P_BIND_UAID = "uaid";

    /**
     * Aktivacni token
     */
    public static final String P_BIND_TOKEN = "token";

    /**
     * -----------------------------P PROTOCOL-------------------------------------
     */

    /**
     * Dispatch request
     */
    public static final int REQ_DISPATCH = 10;

    /**
     * Zadost uzivatele o identifikaci
     */
    public static final int REQ_REQUEST_UAID = 20;

    /**
     * Odeslani key na server a svazani se zarizenim
     */
    public static final int REQ_BIND_UAID = 30;

}
