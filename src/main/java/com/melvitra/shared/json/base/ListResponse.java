package com.melvitra.shared.json.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Response class to return a list object, like a pages
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ListResponse extends BaseJsonObject
{
	// -- List to send 
	@Expose private List<? extends Object> listresponse;
	
	/**
	 * overallsize stays -1 when the one-argument constructor is used; as an int it is always
	 * written, so -1 marks that no total was supplied.
	 */
	@Expose private int overallsize = -1;
	
	/** 
	 * Constructor
	 * @param listresponse
	 */
	public ListResponse( List<? extends Object> listresponse )
	{
		// -- Super Constructor
		super();
		
		// -- Set response type
		this.response_type = RESPONSE_TYPE_LIST;
		
		// -- Set list
		this.listresponse = listresponse;
	}
	
	/** 
	 * Constructor
	 * @param listresponse
	 * @param overallsize
	 */
	public ListResponse( List<? extends Object> listresponse, int overallsize )
	{
		// -- Super Constructor
		super();
		
		// -- Set response type
		this.response_type = RESPONSE_TYPE_LIST;
		
		// -- Set list
		this.listresponse = listresponse;
		// overallsize can differ from the size of listresponse when the list is one page of a
		// larger result.
		this.overallsize = overallsize;
	}

	// -- Getter and setter
	public List<? extends Object> getListresponse() {
		// Returns the held list itself, not a copy made here.
		return listresponse;
	}

	public void setListresponse(List<? extends Object> listresponse) {
		this.listresponse = listresponse;
	}

	public int getOverallsize() {
		return overallsize;
	}

	public void setOverallsize(int overallsize) {
		this.overallsize = overallsize;
	}
}
