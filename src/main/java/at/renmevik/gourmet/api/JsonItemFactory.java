/*
 * Turns JSON objects into typed models in two passes. Each element is first read as BaseJsonItem
 * only to learn its type code, then read again as the model class that code selects. parseJsonList
 * does this for each object of a list in order, and parseJsonItem handles one element. An unknown
 * code is logged and the plain BaseJsonItem is returned, so callers have to check the runtime
 * class before casting.
 */
package at.renmevik.gourmet.api;

import android.util.Log;

import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.AppConfig;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Comment;
import at.renmevik.gourmet.api.models.Event;
import at.renmevik.gourmet.api.models.FavList;
import at.renmevik.gourmet.api.models.News;
import at.renmevik.gourmet.api.models.Note;
import at.renmevik.gourmet.api.models.Rating;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.RestaurantFilter;
import at.renmevik.gourmet.api.models.TagData;
import at.renmevik.gourmet.api.models.UserAuthData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalledor.ItemTypes;

import java.util.List;
import java.util.Vector;

public final class JsonItemFactory {

    /**
     * One shared Gson instance serves every parse in this class.
     */
    private static final Gson sGson = new Gson();
    private static final String TAG = JsonItemFactory.class.getSimpleName();

    public static final List<BaseJsonItem> parseJsonList(List<JsonObject> jsonList) {
        // Null and empty input both give null, not an empty list, so callers must check for null.
        if (jsonList == null || jsonList.size() == 0) {
            return null;
        }

        // The list keeps the input order, one parsed item per object.
        List<BaseJsonItem> entries = new Vector<BaseJsonItem>();
        for (int index = 0; index < jsonList.size(); index++) {
            JsonObject jsonObject = jsonList.get(index);
            entries.add(parseJsonItem(jsonObject));
        }
        return entries;
    }

    public static final BaseJsonItem parseJsonItem(JsonElement json) {
        BaseJsonItem item = sGson.fromJson(json, BaseJsonItem.class);

        // Each matching branch parses the whole element a second time. For example, an element
        // whose type is 7114 is read first as BaseJsonItem and then as TagData.
        switch (item.type) {
            case ItemTypes.TYPE_NEWS:
                item = sGson.fromJson(json, News.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_RESTAURANT:
                item = sGson.fromJson(json, Restaurant.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_FILTER:
                item = sGson.fromJson(json, RestaurantFilter.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_MY_COMMENT:
                item = sGson.fromJson(json, Comment.class);
                break;
            case ItemTypes.TYPE_EVENT:
                item = sGson.fromJson(json, Event.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_MY_RATING:
                item = sGson.fromJson(json, Rating.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_NOTES:
                item = sGson.fromJson(json, Note.class);
                break;
            case ItemTypes.TYPE_AD_DATA:
                item = sGson.fromJson(json, Ad.class);
                break;
            case ItemTypes.TYPE_APP_CONFIG:
                item = sGson.fromJson(json, AppConfig.class);
                break;
            case ItemTypes.TYPE_AUTH_DATA:
                item = sGson.fromJson(json, UserAuthData.class);
                break;
            case ItemTypes.TYPE_RENMEVIK_FAV_LIST:
                item = sGson.fromJson(json, FavList.class);
                break;
            case 7114:
                item = sGson.fromJson(json, TagData.class);
                break;
            // An unmatched code keeps the first-pass BaseJsonItem, so the caller still gets an
            // object, only without any subtype fields.
            default:
                Log.w(TAG, "Type not defined " + item.type);
                break;
        }
        return item;
    }
}
