package com.melvitra.shared;

/**
 * Společné parametry pro všechny servlety poskytující data do klienta
 *
 */
public interface ServletParameters {
    /**
     * Specifikace
     */
    public static final String P_CLIENTID = "clientid";

    /**
     * Specifikace
     */
    public static final String P_PLATFORMID = "platformid";

    /**
     * Specifikace
     */
    public static final String P_UAID = "uaid";

    /**
     * Specifikace
     */
    public static final String P_DEVICE_UDID = "udid";

    /**
     * Specifikace
     */
    public static final String P_USERID = "userid";

    /**
     * Specifikace
     */
    public static final String P_TOKEN = "token";

    /**
     * Specifikace
     */
    public static final String P_OFFLINE = "offline";

    /**
     * Specifikace
     */
    public static final String P_REGION = "region";

    /**
     * Specifikace
     */
    public static final String P_COUNTRY = "country";

    /**
     * Specifikace
     */
    public static final String P_PAGING_INDEX = "pagingindex";

    /**
     * Specifikace
     */
    public static final String P_PAGING_RESULTS = "pagingresults";

    /**
     * polohová souřadnice latitude
     */
    public static final String P_LATITUDE = "latitude";

    /**
     * polohová souřadnice longitude
     */
    public static final String P_LONGITUDE = "longitude";

    /**
     * Specifikace
     */
    public static final String P_LANG = "lang";

    /**
     * Specifikace pro filtrovani dat podle jazyka
     */
    public static final String P_FILTER_LANG = "filter_lang";

    /**
     * Specifikace
     */
    public static final String REQUEST = "request";

    /**
     * Specifikace
     */
    public static final String P_ITEM_PROV_ID = "pid";

    /**
     * Specifikace
     */
    public static final String P_ITEM_ID = "id";

    /**
     * Specifikace
     */
    public static final String P_ITEM_TYPE = "type";

    /**
     * Specifikace
     */
    public static final String P_VERSION = "ver";

    /**
     * Specifikace
     */
    public static final String P_DATE_FROM = "date_from";

    /**
     * Specifikace
     */
    public static final String P_DATE_TO = "date_to";

    /**
     * Specifikace
     */
    public static final String P_CATEGORY = "category";

    /**
     * Specifikace
     */
    public static final String P_CATEGORIES = "categories";

    /**
     * Specifikace
     */
    public static final String P_GENDER = "gender";

    /**
     * Specifikace
     */
    public static final String P_AGE_FROM = "age_from";

    /**
     * Specifikace
     */
    public static final String P_AGE_TO = "age_to";

    /**
     * Velikost obrazovky
     */
    public static final String P_DEVICE_SIZE = "device_size";

    /**
     * Autorizacni token
     */
    public static final String P_AUTH_TOKEN = "authtoken";

    /**
     * Neplatne prihlasovaci udaje
     */
    public static final int ERR_CREDENTIALS_NOT_VALID = 20;

}
