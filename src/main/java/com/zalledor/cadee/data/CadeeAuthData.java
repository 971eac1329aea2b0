/*
 * Sign-in result whose user payload is a typed CadeeUserData instead of a plain Object. It can be
 * built only through the full constructor, which fixes the item id from the user id; token and
 * payload can be replaced later through setters.
 */
package com.zalledor.cadee.data;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class CadeeAuthData extends BaseJsonItem
{
    private static int ITEM_TYPE = 7205;

    private static final long serialVersionUID = 1L;

    @SerializedName("userid")
    @JsonAPIName("userid")
    private long userID;

    @SerializedName("auth_token")
    @JsonAPIName("auth_token")
    private String authToken;

    @SerializedName("userdata")
    @JsonAPIName("userdata")
    private CadeeUserData userData;

    public CadeeAuthData(long userID, String authToken, CadeeUserData userData)
    {
        // Item id is the user id as decimal text, e.g. 1005 gives "1005"; later setUserID calls
        // leave it as is.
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
     * Widens the int argument into the long field.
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

    public CadeeUserData getUserData()
    {
        return userData;
    }

    public void setUserData(CadeeUserData userData)
    {
        this.userData = userData;
    }
}
