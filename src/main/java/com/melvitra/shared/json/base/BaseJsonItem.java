package com.melvitra.shared.json.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Base class for every json-Item
 * needed for receiving json objects.
 * Works with gson by google.
 * Fields have to be annotated with @Expose, that those fields will be covered by the
 * deserializer, because gson must know exactly which fields are relevant for the class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseJsonItem implements Serializable
{
	// -- Svuid 
	private static final long serialVersionUID = 1;
	
	/**
	 * The class is Serializable with serialVersionUID 1, so these four fields are part of the
	 * serialized form of every subclass.
	 */
	@Expose protected String itemid;
	@Expose protected int type;
	@Expose protected int itemproviderid;
	@Expose protected int detailtype;
	
	/**
	 * Base constructor 
	 * @param itemid
	 * @param type
	 * @param itemproviderid
	 */
	public BaseJsonItem( String itemid, int type, int itemproviderid )
	{
		this.itemid = itemid;
		this.type = type;
		this.itemproviderid = itemproviderid;
		// detailtype is 0 when the caller gives none.
		this.detailtype = 0;
	}
	
	/**
	 * Contructor with detailtype
	 * @param itemid
	 * @param type
	 * @param itemproviderid
	 * @param detailtype
	 */
	public BaseJsonItem( String itemid, int type, int itemproviderid, int detailtype )
	{
		this.itemid = itemid;
		this.type = type;
		this.itemproviderid = itemproviderid;
		this.detailtype = detailtype;
	}
	
	// -- Getter and setter	
	public String getItemid() {
		return itemid;
	}
	
	@JsonIgnore
	@Deprecated
	public String getItemID() {
		return itemid;
	}


	public void setItemid(String itemid) {
		this.itemid = itemid;
	}


	public int getType() {
		return type;
	}


	public void setType(int type) {
		this.type = type;
	}


	public int getItemproviderid() {
		return itemproviderid;
	}


	public void setItemproviderid(int itemproviderid) {
		this.itemproviderid = itemproviderid;
	}

	public int getDetailtype() {
		return detailtype;
	}

	public void setDetailtype(int detailtype) {
		this.detailtype = detailtype;
	}
}
