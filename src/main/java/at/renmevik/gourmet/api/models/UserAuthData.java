/*
 * JSON keys userid, userdata and auth_token fill the public fields, and userdata is an object
 * whose name key fills User.name.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.annotations.SerializedName;

public class UserAuthData extends BaseJsonItem {

	@SerializedName("userid")
	public String userId;

	@SerializedName("userdata")
	public User user;

	@SerializedName("auth_token")
	public String authToken;

	public class User {

		@SerializedName("name")
		public String name;

	}
}
