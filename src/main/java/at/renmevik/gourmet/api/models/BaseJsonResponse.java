/*
 * Status envelope shared by the API responses. Its defaults mean success (status 200, empty
 * message), so a payload that omits these fields still counts as successful.
 */
package at.renmevik.gourmet.api.models;

import android.util.Log;

public class BaseJsonResponse {

  private static final String TAG = BaseJsonResponse.class.getSimpleName();

  public int response_type = 1;

  public int statuscode = 200;
  public String errormessage = "";

  /**
   * Only status 200 counts as success; any other code, such as 404, also logs the error message at
   * warn level.
   */
  public final boolean success() {
    if (statuscode != 200) {
      Log.w(TAG, "Error: '" + errormessage + "'");
    }
    return statuscode == 200;
  }

  @Override
  public String toString() {
    return BaseJsonResponse.class.getSimpleName() + " [response_type=" + response_type + ", statuscode=" + statuscode + ", errormessage=" + errormessage + "]";
  }
}
