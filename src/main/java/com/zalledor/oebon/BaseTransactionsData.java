/*
 * Holds one transaction record as a BaseJsonItem. Paired SerializedName and JsonAPIName
 * annotations map its multiword fields to lowercase JSON keys. The constructor sets every field
 * and derives redeemed from the partner and redeemed date. After that, each accessor reads or
 * writes a single field on its own.
 */
package com.zalledor.oebon;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class BaseTransactionsData extends BaseJsonItem {

	private static final long serialVersionUID = 1L;
	/**
	 * Passed to the superclass constructor as the item type, together with the id and 0.
	 */
	private static int ITEM_TYPE = 7303;

	private String code;
	@SerializedName("createdate")
	@JsonAPIName("createdate")
	private long createDate;
	@SerializedName("validuntil")
	@JsonAPIName("validuntil")
	private long validUntil;
	private double value;
	@SerializedName("costumerid")
	@JsonAPIName("costumerid")
	private String costumerID;
	@SerializedName("redeempartner")
	@JsonAPIName("redeempartner")
	private int redeemPartner;
	@SerializedName("redeemeddate")
	@JsonAPIName("redeemeddate")
	private Long redeemedDate;
	private boolean redeemed;
	private boolean active;

	public BaseTransactionsData(String id, String code, long createDate, long validUntil, double value, String costumerID, int redeemPartner, Long redeemedDate, boolean active) {
		super(id, ITEM_TYPE, 0);
		this.code = code;
		this.createDate = createDate;
		this.validUntil = validUntil;
		this.value = value;
		this.costumerID = costumerID;
		this.redeemPartner = redeemPartner;
		this.redeemedDate = redeemedDate;
		// Because && binds tighter than ||, redeemed is true when redeemPartner > 0, or when
		// redeemedDate is non-null and positive; for example partner 0 with date null gives false,
		// and partner 0 with date 5 gives true.
		this.redeemed = redeemPartner > 0 || redeemedDate != null && redeemedDate > 0 ? true:false; 
		this.active = active;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public long getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(long validUntil) {
		this.validUntil = validUntil;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public String getCostumerID() {
		return costumerID;
	}

	public void setCostumerID(String costumerID) {
		this.costumerID = costumerID;
	}

	public int getRedeemPartner() {
		return redeemPartner;
	}

	/**
	 * Only this field changes; redeemed, derived from it in the constructor, is not recomputed
	 * here or in setRedeemedDate.
	 */
	public void setRedeemPartner(int redeemPartner) {
		this.redeemPartner = redeemPartner;
	}

	public Long getRedeemedDate() {
		return redeemedDate;
	}

	public void setRedeemedDate(Long redeemedDate) {
		this.redeemedDate = redeemedDate;
	}

	public boolean isRedeemed() {
		return redeemed;
	}

	public void setRedeemed(boolean redeemed) {
		this.redeemed = redeemed;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
