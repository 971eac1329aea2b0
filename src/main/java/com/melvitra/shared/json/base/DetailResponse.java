package com.melvitra.shared.json.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Expose;

/**
 * Response class for a detail_response object
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DetailResponse extends BaseJsonObject
{
	// -- Object to send
	@Expose private Object detailresponse;
	
	/**
	 * Constructor
	 * @param detailresponse
	 */
	public DetailResponse( Object detailresponse )
	{
		// -- Super Constructor
		super();
		
		// -- Set type
		this.response_type = RESPONSE_TYPE_DETAIL;
		
		// -- Set detailobject
		this.detailresponse = detailresponse;
	}

	// -- Getter and setter
	public Object getDetailresponse() {
		// detailresponse may hold any object; when it is null, Jackson leaves it out under
		// NON_NULL.
		return detailresponse;
	}

	public void setDetailresponse(Object detailresponse) {
		this.detailresponse = detailresponse;
	}
}
