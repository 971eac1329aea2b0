package com.melvitra.shared.cadee.iface;

import com.melvitra.shared.ServletParameters;

/**
 * Rozhraní pro servlet poskytující možnost interakce s userem, případně nastavení u serveru
 *
 */
public interface IHandShakeServlet extends ServletParameters {

    /**
     * URL servletu
     */
    public static final String SERVLET_URL = "handshakeservlet";

    /**
     * Dispatch request
     */
    public static final int REQ_DISPATCH = 10;

    /**
     * Povinna hlavicka pro identifikaci zakaznika
     */
    public static final String P_PARTNERCLIENT_ID = "partnerclient";

    /**
     * Povinna hlavicka pro identifikaci platformy (device)
     */
    public static final String P_PLATFORM_ID = "platform";

    /**
     * Verze protokolu
     */
    public static final String P_PROTOCOL_VER = "protocol";

    /**
     * Verze servletu klienta
     */
    public static final String P_VERSION    = "version";

    /**
     * Vytvoreni uzivatelske registrace
     */
    public static final int REQ_CREATE_USER = 20;

    /**
     * Přihlášení a získání/obnovení autorizačního tokenu
     */
    public static final int REQ_AUTH_TOKEN = 40;

    /**
     * Uprava uzivatelske registrace
     */
    public static final int REQ_EDIT_USER = 50;

    /**
     * Email je v databazi jiz pouzit
     */
    public static final int ERR_EMAIL_EXISTS = 10;

    /**
     * Heslo nebo email nejsou korektní
     */
    public static final int ERR_CREDENTIALS_NOT_VALID = 20;

    /**
     * Email neni platny
     */
    public static final int ERR_MAIL_INVALID = 40;

    /**
     * Facebook ID nebylo nalezeno v databazi
     */
    public static final int ERR_FB_USER_NOT_REGISTERED = 50;

    /**
     * Facebook prihlasovaci udaje nejsou korektní
     */
    public static final int ERR_FB_CREDENTIALS_NOT_VALID = 51;

    /**
     * Uživatelské heslo
     */
    public static final String P_PASSWORD   = "password";

    /**
     * Uživatelský email
     */
    public static final String P_EMAIL      = "email";

    /**
     * Facebook ID - nahrazuje mail a heslo
     */
    public static final String P_FB_USERID  = "fbid";

}
