/*
 * Carries the result of a user sign-in: a numeric user id, an auth token and an untyped user
 * payload, each mapped to a lowercase JSON key. The full constructor derives the base item id from
 * the user id, while the no-argument one leaves everything to be filled afterwards.
 */
package com.zalledor.base;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class UserAuthData extends BaseJsonItem
{
    private static int ITEM_TYPE = 6008;

    private static final long serialVersionUID = 1L;

    @SerializedName("userid")
    @JsonAPIName("userid")
    private long userID;

    @SerializedName("auth_token")
    @JsonAPIName("auth_token")
    private String authToken;

    /**
     * Declared as Object, so its runtime type is whatever the caller or the deserializer supplies.
     */
    @SerializedName("userdata")
    @JsonAPIName("userdata")
    private Object userData;

    public UserAuthData()
    {
        // Empty item id with default fields (userID 0, token and payload null).
        super("", ITEM_TYPE, 0);

    }

    public UserAuthData(long userID, String authToken, Object userData)
    {
        // The item id is the user id as decimal text, e.g. 42 becomes "42".
        super(String.valueOf(userID), ITEM_TYPE, 0);

        this.userID = userID;
        this.authToken = authToken;
        this.userData = userData;
    }

    public long getUserID()
    {
        return userID;
    }

    /**
     * Takes an int, widened into the long field; the item id set at construction stays unchanged.
     */
    public void setUserID(int userID)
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

    public Object getUserData()
    {
        return userData;
    }
}
