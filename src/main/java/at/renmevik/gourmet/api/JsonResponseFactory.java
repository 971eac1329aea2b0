/*
 * Parses a raw JSON response string into a response model. The string is read into a JsonElement
 * once. That element is then read as BaseJsonResponse to get response_type, and read again as the
 * subclass chosen by that code. Codes 2 to 5 map to list, detail, uaid and dispatcher responses,
 * and any other code keeps the base response.
 */
package at.renmevik.gourmet.api;

import android.util.Log;

import at.renmevik.gourmet.api.models.BaseJsonDetailResponse;
import at.renmevik.gourmet.api.models.BaseJsonListResponse;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.api.models.DispatcherResponse;
import at.renmevik.gourmet.api.models.UaidResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class JsonResponseFactory {

    private static final String TAG = JsonResponseFactory.class.getSimpleName();
    private static final Gson sGson = new Gson();

    public static BaseJsonResponse parseResponse(String jsonString) {
        // Null input returns null without calling Gson.
        if (jsonString == null) return null;
        JsonElement jsonElement = sGson.fromJson(jsonString, JsonElement.class);
        return getBaseFromJsonElement(jsonElement);
    }

    private static BaseJsonResponse getBaseFromJsonElement(JsonElement jsonElement) {
        BaseJsonResponse response = sGson.fromJson(jsonElement, BaseJsonResponse.class);
        // Gson gives null for empty or JSON-null input. That null is returned as is, so
        // response_type is never read from a null response.
        if (response == null) return null;

        switch (response.response_type) {
            case 2:
                response = sGson.fromJson(jsonElement, BaseJsonListResponse.class);
                break;
            case 3:
                response = sGson.fromJson(jsonElement, BaseJsonDetailResponse.class);
                break;
            case 4:
                response = sGson.fromJson(jsonElement, UaidResponse.class);
                break;
            case 5:
                response = sGson.fromJson(jsonElement, DispatcherResponse.class);
                break;
            default:
                Log.w(TAG, "No custom type defined, parsing BaseJsonResponse " + response.response_type);
                break;
        }
        return response;
    }
}
