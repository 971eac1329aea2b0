/*
 * List response envelope holding raw Gson JsonObjects and an overall count. overallsize stays -1
 * unless the payload supplies it, and toString reports a null list as size 0.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.JsonObject;

import java.util.List;

public class BaseJsonListResponse extends BaseJsonResponse {

    public int overallsize = -1;
    public List<JsonObject> listresponse;

    @Override
    public String toString() {
        return BaseJsonListResponse.class.getSimpleName() + " [overallsize=" + overallsize
                + ", listresponse.size=" +
                (listresponse == null ? "0" : listresponse.size()) + "]";
    }
}
