/*
 * Carries a user's numeric id, an auth token and that user's partner data as one BaseJsonItem,
 * which Gson writes under the keys userid, auth_token and userdata.
 */
package com.zalledor.oebon;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class OeBonAuthData extends BaseJsonItem
{
	private static final long serialVersionUID = 1L;

	private static int ITEM_TYPE = 7301;
	
	@SerializedName("userid")
	@JsonAPIName("userid")
	private long userID;
	
	@SerializedName("auth_token")
	@JsonAPIName("auth_token")
	private String authToken;

	@SerializedName("userdata")
	@JsonAPIName("userdata")
	private BasePartnerData partnerData;


	public OeBonAuthData(long id, String authToken, BasePartnerData partnerData)
	{
		// The same id feeds the superclass as a String and also sets userID; setUserID later
		// changes only userID, so the two can drift apart.
		super(String.valueOf(id), ITEM_TYPE, 0);
		this.userID = id;
		this.authToken = authToken;
		this.partnerData = partnerData;
	}

	public long getUserID()
	{
		return userID;
	}

	public void setUserID(long userID)
	{
		this.userID = userID;
	}

	public String getAuthToken()
	{
		return authToken;
	}

	public void setAuthToken(String authToken)
	{
		this.authToken = authToken;
	}

	public BasePartnerData getPartnerData()
	{
		return partnerData;
	}

	public void setPartnerData(BasePartnerData partnerData)
	{
		this.partnerData = partnerData;
	}
}
