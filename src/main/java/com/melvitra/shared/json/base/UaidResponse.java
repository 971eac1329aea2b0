package com.melvitra.shared.json.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Expose;

/**
 * Response class for a Uaid object
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UaidResponse extends BaseJsonObject
{
	// -- Attributes
	@Expose private long uaid;
	/**
	 * token stays null with the one-argument constructor and is then left out of Jackson output;
	 * uaid is a primitive long and is always written.
	 */
	@Expose private String token;
	
	/**
	 * Constructor
	 * @param uaid
	 */
	public UaidResponse( long uaid )
	{
		// -- SuperConstructor
		super();
		
		// -- Set type
		this.response_type = RESPONSE_TYPE_UAID;
		
		// -- Set uaid
		this.uaid = uaid;
	}
	
	/**
	 * Constructor
	 * @param uaid
	 * @param token
	 */
	public UaidResponse( long uaid, String token )
	{
		// -- SuperConstructor
		super();
		
		// -- Set type
		this.response_type = RESPONSE_TYPE_UAID;
		
		// -- Set uaid and token
		this.uaid = uaid;
		this.token = token;
	}

	// -- Getter and setter
	public long getUaid() {
		return uaid;
	}

	public void setUaid(long uaid) {
		this.uaid = uaid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
