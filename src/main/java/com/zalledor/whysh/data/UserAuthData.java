/*
 * Pairs a user id with an auth token and that user's profile data for JSON, under the keys userid,
 * auth_token and userdata. The constructor passes the id as a string and the type code in
 * ITEM_TYPE to BaseJsonItem. Accessors then read or replace each field.
 */
package com.zalledor.whysh.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class UserAuthData extends BaseJsonItem {


	private static int ITEM_TYPE = 6008;

	private static final long serialVersionUID = 1L;

	@SerializedName("userid") @JsonAPIName("userid")
	private long userID;

	@SerializedName("auth_token") @JsonAPIName("auth_token")
	private String authToken;

	@SerializedName("userdata") @JsonAPIName("userdata")
	private BaseUserData userData;

	
	public UserAuthData(long userID, String authToken, BaseUserData userData) {
		// Passes String.valueOf(userID), so 17 becomes "17". A later setUserID changes only the
		// field here.
		super(String.valueOf(userID), ITEM_TYPE, 0);
		
		this.userID = userID;
		this.authToken = authToken;
		this.userData = userData;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public BaseUserData getUserData() {
		return userData;
	}

	public void setUserData(BaseUserData userData) {
		this.userData = userData;
	}
}
