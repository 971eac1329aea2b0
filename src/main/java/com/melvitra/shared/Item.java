package com.melvitra.shared;

/**
 * Základní model objektu pro přenos po síti
 */
abstract public class Item {
    /**
     * Defaults to -1, which matches none of the TYPE_ codes below, so an object whose subclass
     * never assigns a type reports -1 from getType. Being protected, the field can be set by
     * subclasses and by other classes in this package. There is no setter.
     */
    protected int m_type = -1;

    /**
     * Leaves m_type at -1. A subclass has to store its TYPE_ code itself, for example in its own
     * constructor, or callers cannot tell what kind of item it is.
     */
    public Item() {

    }

    /**
     * Returns the raw int code, which callers compare against the TYPE_ constants. Every constant
     * is positive and no two share a value, so a code maps back to exactly one kind. A new code
     * must differ from all of them and from -1. The values are not contiguous and not grouped by
     * range: 10, 50 and 80021 sit beside 9110 and 10004. Code ranges therefore say nothing
     * reliable about related kinds, and checks should name each constant. For example, the map
     * points use 1021 to 1026 while TYPE_POI is 9101. Because the class describes objects sent
     * over the network, changing an existing value would make stored or transmitted codes mean a
     * different kind.
     */
    public int getType() {
        return this.m_type;
    }

    /**
     * Reklamy
     */
    public static final int TYPE_ADVERTISMENT = 9110;

    /**
     * Aplikace
     */
    public static final int TYPE_APP = 1;

    /**
     * Umelec
     */
    public static final int TYPE_ARTIST = 9001;

    /**
     * Event Kalendar
     */
    public static final int TYPE_CALENDAR = 9002;

    /**
     * Doodleobjekt
     */
    public static final int TYPE_DOODLE = 9003;

    /**
     * Tema
     */
    public static final int TYPE_THEME = 9004;

    /**
     * Komentar
     */
    public static final int TYPE_COMMENT = 8550;

    /**
     * Kupon
     */
    public static final int TYPE_COUPON = 400;
    /**
     * Misto uplatneni kuponu
     */
    public static final int TYPE_COUPON_LOCATION = 8012;
    /**
     * Termin
     */
    public static final int TYPE_DATE = 7502;
    /**
     * Deal
     */
    public static final int TYPE_DEAL = 8500;
    /**
     * Mitarbeiter
     */
    public static final int TYPE_EMPLOYEE = 8011;

    /**
     * Hotel Kupon
     */
    public static final int TYPE_HOTEL_COUPON = 8008;
    /**
     * Incert Kupon
     */
    public static final int TYPE_INCERT_COUPON = 8010;

    /**
     * Informationen mit einfacher Karte
     */
    public static final int TYPE_INFO_SIMPLE_MAP = 630;
    /**
     * Zakladni interakce
     */
    public static final int TYPE_INTERACTION_BASIC = 1702;
    /**
     * Votinglist
     */
    public static final int TYPE_INTERACTION_VOTE = 8501;
    /**
     * Informationen
     */
    public static final int TYPE_INFO = 600;
    /**
     * Interakce - koordinace eventu
     */
    public static final int TYPE_INTERACTION_COORDINATE_EVENT = 1701;
    /**
     * Interakce - prihlaseni
     */
    public static final int TYPE_INTERACTION_LOGIN = 1700;
    /**
     * Karriere
     */
    public static final int TYPE_JOB = 606;
    /**
     * Stellenmarkt
     */
    public static final int TYPE_JOB_ADS = 500;
    /**
     * Location
     */
    public static final int TYPE_LOCATION = 700;
    /**
     * MapPoI - Werbung
     */
    public static final int TYPE_MAPOIADVERTISE = 1026;
    /**
     * MapPoI - Rettung
     */
    public static final int TYPE_MAPOIAMBULANCE = 1023;
    /**
     * MapPoI - Bankomat
     */
    public static final int TYPE_MAPOIATM = 1022;
    /**
     * MapPoI - Polizei
     */
    public static final int TYPE_MAPOIPOLICE = 1024;
    /**
     * MapPoI - Taxi
     */
    public static final int TYPE_MAPOITAXI = 1025;
    /**
     * MapPoI - Toilette
     */
    public static final int TYPE_MAPOITOILET = 1021;
    /**
     * Menu
     */
    public static final int TYPE_MENU = 8006;
    /**
     * Marktrecherche
     */
    public static final int TYPE_MARKETRESEARCH_AGE_GROUP = 10001;

    /**
     * Sender Listen
     * Marktrecherche
     */
    public static final int TYPE_MARKETRESEARCH_STATIONS = 10002;

    /**
     * Dateien
     */
    public static final int TYPE_MARKETRESEARCH_FILES = 10003;
    /**
     * Benutzer
     */
    public static final int TYPE_MARKETRESEARCH_USER = 10004;

    /**
     * Bod zajmu
     */
    public final static int TYPE_POI = 9101;

    /**
     * Wilkommen
     */
    public static final int TYPE_WELCOME = 8001;
    /**
     * Typ für Hotels
     */
    public static final int TYPE_HOTEL_CONTENT = 8002;
    /**
     * Typ für Restaurants
     */
    public static final int TYPE_RESTAURANT_CONTENT = 8003;
    /**
     * Typ für Angebote
     */
    public static final int TYPE_OFFER_CONTENT = 8004;
    /**
     * Zur Verwendung mit Greeting Cards
     */
    public static final int TYPE_GREETING_CARD = 8005;

    /**
     * Weinkarte
     */
    public static final int TYPE_WINEMENU = 8007;

    /**
     * Orte
     */
    public static final int TYPE_PLACES = 8009;

    /**
     * TYP für Sightseeing
     */
    @Deprecated
    public static final int TYPE_SIGHTSEEING = 8020;

    /**
     * TYP für Shopping
     */
    public static final int TYPE_SHOPPING = 8021;

    /**
     * Stadt
     */
    public static final int TYPE_TOWN = 8022;

    /**
     * Transport
     */
    public static final int TYPE_TRANSPORT = 8023;

    /**
     * Update der App
     */
    public static final int TYPE_UPDATE = 8024;

    /**
     * Clenska karta
     */
    public final static int TYPE_MEMBER_CARD = 9104;

    /**
     * Meteo Webcamy
     */
    public final static int TYPE_WEBCAM = 9105;

    /**
     * Nakup
     */
    public final static int TYPE_PURCHASE = 9106;

    /**
     * Prohlidkove Okruhy
     */
    public final static int TYPE_TOURS = 9103;

    /**
     * Place (Mesto, Kraj)
     */
    public final static int TYPE_REGION = 9102;

    /**
     * Kategorie akce
     */
    public static final int TYPE_CATEGORY = 609;
    /**
     * Kino
     */
    public static final int TYPE_CINEMA = 620;
    /**
     * Firma
     */
    public static final int TYPE_COMPANY = 607;
    /**
     * Pobocka
     */
    public static final int TYPE_BRANCH = 611;
    /**
     * Upozorneni na nabidky prace
     */
    public static final int TYPE_JOB_ALARM = 608;
    /**
     * Obchod
     */
    public static final int TYPE_SHOP = 610;
    /**
     * Agregace hlavni obrazovky
     */
    public static final int TYPE_DASHBOARD = 10000;
    /**
     * Události
     */
    public static final int TYPE_EVENT = 100;
    /**
     * Události (video)
     */
    public static final int TYPE_EVENT_VIDEO = 2500;
    /**
     * Události (specialni)
     */
    public static final int TYPE_EVENT_SPECIAL = 2000;
    /**
     * Fotka
     */
    public static final int TYPE_PHOTO = 1300;
    /**
     * Fotoalbum
     */
    public static final int TYPE_PHOTO_ALBUM = 1200;
    /**
     * Partner
     */
    public static final int TYPE_PARTNER = 1600;
    /**
     * Realitní nabídky
     */
    public static final int TYPE_REAL_ESTATE = 200;
    /**
     * Informace k pisni z playlistu
     */
    public static final int TYPE_PLAYLIST_SONG = 120;
    /**
     * Link
     */
    public static final int TYPE_LINK = 130;
    /**
     * Inzeraty
     */
    public static final int TYPE_CLASSIFIED_ADS = 300;
    /**
     * Radiomoderatoren
     */
    public static final int TYPE_RADIOHOST = 140;
    /**
     * Reporter
     */
    public static final int TYPE_REPORTER = 150;
    /**
     * Uživatelský profil
     */
    public static final int TYPE_USER_PROFILE = 1111;
    /**
     * Místo ve stanu
     */
    public static final int TYPE_LOCATION_TENT = 710;
    /**
     * Video
     */
    public static final int TYPE_VIDEO = 1500;
    /**
     * Zprava o pocasi
     */
    public static final int TYPE_WEATHER = 80;
    /**
     * Zprava o dopravni situaci
     */
    public static final int TYPE_TRAFFIC = 70;
    /**
     * Zpravy
     */
    public static final int TYPE_NEWS = 60;
    /**
     * Clen tymu
     */
    public static final int TYPE_TEAMMEMBER = 5000;
    /**
     * Informace o miste konani
     */
    public static final int TYPE_VENUE_INFO = 4000;
    /**
     * Uzivatel
     */
    public static final int TYPE_USER = 10;
    /**
     * Stan
     */
    public static final int TYPE_TENT = 1012;
    /**
     * Coverflow song
     */
    public static final int TYPE_COVERFLOW_SONG = 110;
    /**
     * Club floor
     */
    public static final int TYPE_CLUB_FLOOR = 4500;
    /**
     * Stream
     */
    public final static int TYPE_STREAM = 50;
    /**
     * Ridici data
     */
    public static final int TYPE_CONTROLDATA = 80021;

}
