/*
 * Holds a user record with login details for an interaction: email, password and two fb-prefixed
 * strings are added to the CadeeUserData fields, which the constructor hands to the superclass.
 * Gson keys come from the SerializedName values, and from the field name itself for email and
 * password.
 */
package com.zalledor.cadee.data.interaction;

import com.google.gson.annotations.SerializedName;
import com.zalledor.cadee.data.CadeeUserData;
import com.zalledor.gson.annotation.JsonAPIName;

/**
 * Class CadeeUserInteraction
 *
 */
public class CadeeUserInteraction extends CadeeUserData
{
  private static final long serialVersionUID = 1L;
  
  private String email;
  private String password;
  
  /**
   * Gson reads and writes this field under the key "fbuseriD" exactly as spelled, mixed case
   * included; the JsonAPIName annotation carries the same key.
   */
  @JsonAPIName("fbuseriD")
  @SerializedName("fbuseriD")
  private String fbUserID;
  
  @JsonAPIName("fbauthtoken")
  @SerializedName("fbauthtoken")
  private String fbAuthToken;

  public CadeeUserInteraction(String id, String email, String password, String firstName, String lastName, int level, Double score, String street,
                              String zip, String city, String country, String fbUserID, String fbAuthToken)
  {
    // The two trailing superclass arguments are fixed at 0 for every object built here, whatever
    // the caller passes.
    super(id, firstName, lastName, level, score, street, zip, city, country, 0, 0);
    this.email = email;
    this.password = password;
    this.fbUserID = fbUserID;
    this.fbAuthToken = fbAuthToken;
  }

  public String getEmail()
  {
    return this.email;
  }
  
  public void setEmail(String email)
  {
    this.email = email;
  }
  
  public String getPassword()
  {
    return this.password;
  }
  
  public void setPassword(String password)
  {
    this.password = password;
  }
  
  public String getFbUserID()
  {
    return this.fbUserID;
  }

  public void setFbUserID(String fbUserID)
  {
    this.fbUserID = fbUserID;
  }

  public String getFbAuthToken()
  {
    return this.fbAuthToken;
  }

  public void setFbAuthToken(String fbAuthToken)
  {
    this.fbAuthToken = fbAuthToken;
  }
}
