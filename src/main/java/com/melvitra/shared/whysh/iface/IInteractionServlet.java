/*
 * Lists the parameter keys, request codes and error codes for the whysh interaction servlet.
 * Request codes are multiples of 100 from 100 to 2400, but 300 is not used, and 1100 is declared
 * last, out of numeric order. Error codes are small values, 1, 2 and 20 to 25, so they never equal
 * a request code.
 */
package com.melvitra.shared.whysh.iface;

import com.melvitra.shared.ServletParameters;

/**
 * used by units (InteractionServlet)
 * 
 */
public interface IInteractionServlet extends ServletParameters {
	/*** servlet url ***/
	public static final String SERVLET_URL = "interactionservlet";
	
	/*** servlet interface ***/
	// parameters
	/** Unique client ID */
    public static final String P_CLIENTID = "clientid";
    /** Platform ID */
    public static final String P_PLATFORMID = "platformid";
    /** Partnerclient ID */
    public static final String P_PARTNERCLIENTID = "partnerclient";
    /** Username */
    public static final String P_USERNAME = "username";
    /** Password/PIN */
    public static final String P_PIN = "pin";
    /** Answer ID */
    public static final String P_ANSWER_ID = "answer";
    /** Follow ID */
    public static final String P_FOLLOWID = "followid";
    /** Recipient ID */
    public static final String P_RECIPIENTID = "recipient";
    /** Report text */
    public static final String P_REPORT_TEXT = "report_text";
    /** Push registration token */
    public static final String P_REGISTRATION_TOKEN = "registration_token";
    /** Chat status */
    public static final String P_CHAT_STATUS = "chat_status";
    /** Push Setting Ids (activate or deactivate) */
    public static final String P_PUSH_SETTING_IDS = "push_settings";
	
	// request types
	public static final int REQ_CREATE_WHYSH 					= 100;
	public static final int REQ_ADD_COMMENT 					= 200;
	public static final int REQ_LIKE			 				= 400;
	public static final int REQ_REMOVE_LIKE 					= 500;
	public static final int REQ_REPORT 							= 600;
	public static final int REQ_BLOCK_USER 						= 700;
	public static final int REQ_NOTIFICATIONS_READ 				= 800;
	/**
	 * Push registration and removal use 900 and 1000 here, not the 500 and 600 used by the other
	 * interaction interfaces. In this interface, 500 means REQ_REMOVE_LIKE.
	 */
	public static final int REQ_REGISTER_PUSH 					= 900;
	public static final int REQ_REMOVE_PUSH 					= 1000;
	public static final int REQ_SAVE_LOCATION					= 1200;
	public static final int REQ_UPDATE_SHARE_COUNTER			= 1300;
	public static final int REQ_FOLLOW					 		= 1400;
	public static final int REQ_UNFOLLOW 						= 1500;
	public static final int REQ_SAVE_USER_SETTING 				= 1600;
	public static final int REQ_REMOVE_USER_SETTING 			= 1700;
	public static final int REQ_DELETE_CONVERSATION				= 1800;
	public static final int REQ_SEND_CONVERSATION_REQUEST		= 1900;
	public static final int REQ_ANSWER_CONVERSATION_REQUEST		= 2000;
	public static final int REQ_DISABLE_PUSH_SETTING			= 2100;
	public static final int REQ_ENABLE_PUSH_SETTING				= 2200;
	public static final int REQ_VOTE							= 2300;
	public static final int REQ_PROMOTE							= 2400;
	/**
	 * This code fills the 1100 slot between REQ_REMOVE_PUSH and REQ_SAVE_LOCATION, which leaves
	 * 300 as the only unused multiple of 100 up to 2400.
	 */
	public static final int REQ_CHAT_IMG_UPLOAD					= 1100;
	
	// error codes
	public static final int ERR_USER_HAS_ALREADY_CONVERSATION	= 1;
    public static final int ERR_USER_NOT_ALLOWED_TO_ANSWER		= 2;
    /**
     * This value is the same as the credential error in this package's IHandShakeServlet and
     * IListServlet, so code 20 has one meaning across all three whysh servlets.
     */
    public static final int ERR_CREDENTIALS_NOT_VALID			= 20;
    public static final int ERR_NOT_ALLOWED						= 21;
    public static final int ERR_COULD_NOT_LOAD_IMG				= 22;
    public static final int ERR_COULD_NOT_STORE_IMG				= 23;
    public static final int ERR_DUPLICATE_ACTION				= 24;
    public static final int ERR_ACTION_ON_YOURSELF				= 25;
}
