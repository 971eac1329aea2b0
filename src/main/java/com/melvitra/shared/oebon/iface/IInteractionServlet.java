/*
 * Declares the interaction servlet's URL segment, the coupon code key, one redeem request code
 * (100) and four coupon response codes from 30 to 60.
 */
package com.melvitra.shared.oebon.iface;

import com.melvitra.shared.ServletParameters;

public interface IInteractionServlet extends ServletParameters {
	public final static String SERVLET_URL = "interactionservlet";

	// parameters for coupon code
	public static final String P_CODE					= "code";	
	
	public static final int REQ_REEDEM_CODE				= 100;	

	public final static int	RESPONSE_COUPON_ALREADY_REDEEMED	= 30;
	public final static int	RESPONSE_COUPON_CODE_NOT_FOUND		= 40;
	public final static int	RESPONSE_COUPON_NOT_VALID_ANYMORE	= 50;
	public final static int	RESPONSE_COUPON_NOT_ACTIVE			= 60;

}
