package com.melvitra.shared.json.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Expose;

/**
 * Base json object
 * Works with gson by google.
 * Fields have to be annotated with @Expose, that those fields will be covered by the
 * deserializer, because gson must know exactly which fields are relevant for the class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseJsonObject
{
	// -- Types
	public static final int RESPONSE_TYPE_BASE = 1;
	/**
	 * The value written to response_type tells which response class built the object; each
	 * subclass sets its own code after super().
	 */
	public static final int RESPONSE_TYPE_LIST = 2;
	public static final int RESPONSE_TYPE_DETAIL = 3;
	public static final int RESPONSE_TYPE_UAID = 4;
	public static final int RESPONSE_TYPE_DISPATCHER = 5;
	
	// -- Fields
	@Expose protected int response_type = 1;
	/**
	 * The defaults are statuscode 200 and an empty, non-null errormessage; because it is not null,
	 * NON_NULL inclusion still writes errormessage.
	 */
	@Expose private int statuscode = 200;
	@Expose private String errormessage = ""; 
	
	/** Base Constructor */
	public BaseJsonObject()
	{
		// response_type is not set here, so it keeps its initializer 1, equal to
		// RESPONSE_TYPE_BASE.
		statuscode = 200;
		errormessage = "";
	}
	
	/**
	 * Constructor
	 * @param statuscode
	 * @param errormessage
	 */
	public BaseJsonObject( int statuscode, String errormessage )
	{
		// This constructor always forces RESPONSE_TYPE_BASE; use the three-argument form to carry
		// another type.
		this.statuscode = statuscode;
		this.errormessage = errormessage;
		this.response_type = BaseJsonObject.RESPONSE_TYPE_BASE;
	}
	
	/**
	 * Constructor
	 * @param statuscode
	 * @param errormessage
	 * @param response_type
	 */
	public BaseJsonObject( int statuscode, String errormessage, int response_type )
	{
		this.statuscode = statuscode;
		this.errormessage = errormessage;
		this.response_type = response_type;
	}
	
	/**
	 * Should return true if Job was successful
	 * @return
	 */
	public boolean isSuccessful()
	{
		// Only exactly 200 counts as success; 201 or 204 return false.
		return statuscode == 200 ? true : false;
	}
	
	// -- Getter and setter
	public int getStatuscode() {
		return statuscode;
	}
	public void setStatuscode(int statuscode) {
		this.statuscode = statuscode;
	}
	public String getErrormessage() {
		return errormessage;
	}
	public void setErrormessage(String errormessage) {
		this.errormessage = errormessage;
	}
}
