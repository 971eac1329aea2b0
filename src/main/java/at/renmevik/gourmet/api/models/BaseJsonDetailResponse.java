/*
 * Response envelope that adds one raw Gson JsonElement payload to the shared status fields.
 */
package at.renmevik.gourmet.api.models;

import com.google.gson.JsonElement;

public class BaseJsonDetailResponse extends BaseJsonResponse {

    public JsonElement detailresponse;
}
