/*
 * Defines integer codes that tag item and record types, grouped into numeric ranges. Values below
 * 100 are generic list and screen items, the 6000s hold content and social types, and the 7000s
 * are split into blocks by prefix, with 9000 standing alone. Only constants are declared here. Any
 * comparison against these values depends on the numbers themselves, so changing a number changes
 * what matches.
 */
package com.zalledor;

public class ItemTypes {
    /**
     * The generic types run from 1 to 40 and are not declared in numeric order, e.g. 13 comes
     * before 12. Values 2 to 4, 7 to 9 and 21 to 29 are not assigned in this class.
     */
    public static final int TYPE_APP_DETAIL = 1;
    public static final int TYPE_TEAM = 10;
    public static final int TYPE_APPOINTMENT = 11;
    public static final int TYPE_EXECUTIVE_SUMMARY = 13;
    public static final int TYPE_VIDEO = 12;
    public static final int TYPE_REPORT = 14;
    public static final int TYPE_ASSETS = 15;
    public static final int TYPE_ANALYSES = 16;
    public static final int TYPE_ABOUT = 17;
    public static final int TYPE_FILTER_VALUE = 18;
    public static final int TYPE_TOURS = 19;
    public static final int TYPE_PLACEHOLDER = 20;

    /**
     * From here through TYPE_MATCHDAY_HISTORY, the values run from 30 to 40 without gaps.
     */
    public static final int TYPE_AD = 30;
    public static final int TYPE_FILTER = 31;

    public static final int TYPE_SEARCH_OPTION = 32;
    public static final int TYPE_SEARCH_VALUES = 33;
    public static final int TYPE_SEARCH_PROPERTY = 34;
    public static final int TYPE_SEARCH_FILTER = 35;
    public static final int TYPE_SEARCH_AGENT = 36;
    public static final int TYPE_TITLE_ONLY = 37;
    public static final int TYPE_QUESTION= 38;
    public static final int TYPE_BETS = 39;
    public static final int TYPE_MATCHDAY_HISTORY = 40;

    /** Gallery */
    public static final int TYPE_PHOTO_ALBUM = 5;
    /**
     * The gallery types use 5 and 6, which lie between TYPE_APP_DETAIL and TYPE_TEAM.
     */
    public static final int TYPE_PHOTO = 6;

    /**
     * Values 6000 to 6014 form one block without gaps but are declared out of order, e.g. 6001
     * before 6000 and 6008 before 6002. Look a value up by its number, not by where it is
     * declared.
     */
    public static final int TYPE_WHYSH = 6001;
    public static final int TYPE_IMAGE = 6000;
    public static final int TYPE_AUTH_DATA = 6008;
    public static final int TYPE_USER = 6002;
    public static final int TYPE_COMMENT = 6003;
    public static final int TYPE_NOTIFICATION = 6004;
    public static final int TYPE_STATUS = 6005;
    public static final int TYPE_CONVERSATION = 6006;
    public static final int TYPE_MESSAGE = 6007;
    public static final int TYPE_CHAT_IMAGE = 6009;
    public static final int TYPE_CATEGORY = 6010;
    public static final int TYPE_GROUP_TABOO_DATA = 6011;
    public static final int TYPE_CONTENT = 6012;
    public static final int TYPE_QUIZ = 6013;
    public static final int TYPE_OPTIONS = 6014;

    /**
     * Block from 7101 to 7114 for the TYPE_RENMEVIK_* group and its app-level types.
     */
    public static final int TYPE_AD_DATA = 7106;
    /**
     * These fill the 7101 to 7114 block described above. They are declared out of order, e.g. 7106
     * and 7107 come before 7101.
     */
    public static final int TYPE_APP_CONFIG = 7107;
    public static final int TYPE_CONTENT_SUGGESTIONS = 7113;
    public static final int TYPE_EVENT = 7103;
    public static final int TYPE_NEWS = 7102;
    public static final int TYPE_RENMEVIK_RESTAURANT = 7101;
    public static final int TYPE_RENMEVIK_GC_AUTH_DATA = 7104;
    public static final int TYPE_RENMEVIK_FILTER = 7105;
    public static final int TYPE_RENMEVIK_FAV_LIST = 7108;
    public static final int TYPE_RENMEVIK_NOTES = 7109;
    public static final int TYPE_RENMEVIK_MY_RATING = 7110;
    public static final int TYPE_RENMEVIK_MY_COMMENT = 7111;
    public static final int TYPE_RENMEVIK_USER = 7112;
    public static final int TYPE_RENMEVIK_TAGS = 7114;
    public static final int TYPE_RENMEVIK_APP_IMAGES = 7108;

    /**
     * Values 7000 to 7002, with 7002 declared before 7001.
     */
    public static final int TYPE_DEALER = 7000;
    public static final int TYPE_BAD_FLAG = 7002;
    public static final int TYPE_FRAUD_CATEGORY = 7001;

    /**
     * The first two use 7501 and 7502. The next two use 6501 and 6502, which lie outside the 6000
     * to 6014 block.
     */
    public static final int TYPE_MERKUR_MARKET = 7501;
    public static final int TYPE_DATE = 7502;
    public static final int TYPE_PUSH_SETTINGS = 6502;
    public static final int TYPE_UPLOAD_IMAGES = 6501;

    /**
     * Values 7401 to 7403 form the 7400s block.
     */
    public static final int TYPE_VORARLBERG_NEWS = 7401;
    public static final int TYPE_VORARLBERG_DETAIL = 7402;
    public static final int TYPE_VORARLBERG_EVENTS = 7403;

    /**
     * Values 7301 to 7303 form the 7300s block.
     */
    public static final int TYPE_OEBON_AUTH_DATA = 7301;
    public static final int TYPE_OEBON_PARTNER_DATA = 7302;
    public static final int TYPE_OEBON_TRANSACTIONS_DATA = 7303;

    /**
     * 9000 lies apart from every other block in this class.
     */
    public static final int TYPE_BASE_CREDENTIALS = 9000;

    /**
     * Values 7200 to 7212 without gaps; 7203 is declared before 7202.
     */
    public static final int TYPE_CADEE_GOLF_CLUB = 7200;
    public static final int TYPE_CADEE_GOLF_COURT = 7201;
    public static final int TYPE_CADEE_TOURNAMENT = 7203;
    public static final int TYPE_CADEE_DEALER = 7202;
    public static final int TYPE_CADEE_TEASER = 7204;
    public static final int TYPE_CADEE_AUTH_DATA = 7205;
    public static final int TYPE_CADEE_USER = 7206;
    public static final int TYPE_CADEE_SCORECARD_INTERACTION = 7207;
    public static final int TYPE_CADEE_SCORECARD = 7208;
    public static final int TYPE_CADEE_NEWS = 7209;
    public static final int TYPE_CADEE_STATISTICS = 7210;
    public static final int TYPE_CADEE_BEACONS = 7211;
    public static final int TYPE_CADEE_CLUBHOUSE_STATISTICS = 7212;

    /**
     * Values 7631 to 7645, declared out of order. 7639 is not assigned.
     */
    public static final int TYPE_IBK_FILTER = 7631;
    public static final int TYPE_IBK_MASK = 7632;
    public static final int TYPE_IBK_EVENT = 7633;
    public static final int TYPE_IBK_TRANSPORT = 7634;
    public static final int TYPE_IBK_POI_TOUR = 7637;
    public static final int TYPE_IBK_POI = 7645;
    public static final int TYPE_IBK_SUJET = 7638;
    public static final int TYPE_IBK_CARD = 7635;
    public static final int TYPE_IBK_TOUR = 7636;
    public static final int TYPE_IBK_PLACE = 7640;
    public static final int TYPE_IBK_RESTAURANT = 7642;
    public static final int TYPE_IBK_HOTEL = 7641;
    public static final int TYPE_IBK_SIGHTSEEING = 7643;
    public static final int TYPE_IBK_SHOPPING = 7644;

    /**
     * 7650 and 7651 follow directly after the 7631 to 7645 block.
     */
    public static final int TYPE_SKG_TOUR = 7650;
    public static final int TYPE_SKG_POI = 7651;

    /**
     * 7600 is the lowest value in the 7600s. The other blocks there use 7601 to 7610, 7620 to
     * 7627, 7631 to 7645 and 7650 to 7651.
     */
    public static final int TYPE_SYM_BASE = 7600;

    /**
     * Values 7601 to 7610 without gaps. 7611 to 7619 stay unassigned up to the next block.
     */
    public static final int TYPE_TMA_USER = 7601;
    public static final int TYPE_TMA_RAFFLE = 7602;
    public static final int TYPE_TMA_XCLUSIVE = 7603;
    public static final int TYPE_TMA_ADVANTAGE = 7604;
    public static final int TYPE_TMA_APP = 7605;
    public static final int TYPE_TMA_INTEREST = 7606;
    public static final int TYPE_TMA_AGB = 7607;
    public static final int TYPE_TMA_NOTIFICATION = 7608;
    public static final int TYPE_TMA_TERMSOFUSE_NOTIFICATION = 7609;
    public static final int TYPE_TMA_WELCOMETEXT = 7610;

    /**
     * 7620 is followed by 7621 to 7627 without gaps. 7628 to 7630 are not assigned before the 7631
     * block.
     */
    public static final int TYPE_KFV_BASE = 7620;
    public static final int TYPE_KFV_ACCIDENTRESULT = 7621;
    public static final int TYPE_KFV_LOCALITY = 7622;
    public static final int TYPE_KFV_PROBLEMCATEGORY = 7623;
    public static final int TYPE_KFV_RELIEFUNIT = 7624;
    public static final int TYPE_KFV_ROADUSER = 7625;
    public static final int TYPE_KFV_APPUSER = 7626;
    public static final int TYPE_KFV_REPORT = 7627;
}
