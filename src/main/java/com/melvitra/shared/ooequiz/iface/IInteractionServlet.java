/*
 * Declares the interaction servlet's URL segment and keys for client identification, quiz play,
 * user details and push registration. It also declares eight request codes from 100 to 800 and two
 * error codes.
 */
package com.melvitra.shared.ooequiz.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	public final static String SERVLET_URL = "interactionservlet";
	
	// =============== parameters client identification =====================
	public static final String P_PARTNERCLIENTID 		= "partnerclient";
	/**
	 * The platform key is "platformid" here, while this package's handshake interface sends the
	 * platform under "platform".
	 */
	public static final String P_PLATFORMID				= "platformid";
	public static final String P_CLIENTID				= "clientid";
	// =============== parameters quiz =====================
	public static final String P_QUIZ_ID				= "quizid";
	public static final String P_OPPONENT_ID			= "opponent";
	public static final String P_RANDOM					= "random";	
	
	// =============== parameters user details =============
	public static final String	P_NAME					= "name";
	public static final String	P_ADDRESS				= "address";
	public static final String	P_TELEPHONE				= "telephone";
	public static final String	P_BIRTHDAY				= "birthday";
	// =============== parameters push =====================
	public static final String	P_REGISTRATION_TOKEN	= "registration_token";
	
	// ======================= constants ========================
	public static final int REQ_START_QUIZ				= 100;
	public static final int REQ_SAVE_QUIZ				= 200;
	public static final int REQ_FOLLOW_USER				= 300;
	public static final int REQ_UNFOLLOW_USER			= 400;
	public static final int REQ_REGISTER_PUSH			= 500;
	public static final int REQ_REMOVE_PUSH				= 600;
	/**
	 * These two lack the REQ_ prefix but continue the same request code sequence, 700 and 800.
	 */
	public static final int SAVE_USER_POSITION			= 700;
	public static final int SAVE_USER_DETAILS			= 800;
	
	// ======================= constants for errors ========================
	public static final int ERR_QUIZ_HAS_BEEN_CLOSED	= 100;
	/**
	 * ERR_QUIZ_HAS_BEEN_CLOSED above is 100, the same number as REQ_START_QUIZ, and ERR_OPEN_QUIZ
	 * is 90, so read each value only from its own field.
	 */
	public static final int ERR_OPEN_QUIZ				= 90;
}
