/*
 * Sends synchronous HTTP POST requests through one shared OkHttp client to a backend whose base
 * URL a dispatcher resolves, and turns the JSON replies into response and item objects. Most
 * public methods fill a parameter map with a request code, the partner client id and, in most
 * cases, the stored UAID and token, plus user id and auth token when NewUserSettingsHelper reports
 * a new user. They then pass it to getBaseResponse, which connects the backend on first use. The
 * backend URL, app config, filter presets and the news, event and tag lists stay cached in
 * instance fields for the helper's lifetime. UAID handshakes go through postRequestUAIDAPI, which
 * uses the stored backend URL without connecting first.
 */
package at.renmevik.gourmet.helper;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.ImageData;
import at.renmevik.gourmet.api.JsonItemFactory;
import at.renmevik.gourmet.api.JsonResponseFactory;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.AppConfig;
import at.renmevik.gourmet.api.models.BaseJsonDetailResponse;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.BaseJsonListResponse;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.api.models.Comment;
import at.renmevik.gourmet.api.models.RenmevikUserData;
import at.renmevik.gourmet.api.models.Rating;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.RestaurantFilter;
import at.renmevik.gourmet.api.models.SuggestionData;
import at.renmevik.gourmet.api.models.UaidResponse;
import at.renmevik.gourmet.api.models.UserAuthData;

import com.google.gson.Gson;
import com.melvitra.shared.general.iface.IHandShakeServlet;
import com.melvitra.shared.renmevik.iface.IInfoServlet;
import com.melvitra.shared.renmevik.iface.IInteractionServlet;
import com.melvitra.shared.renmevik.iface.IListServlet;
import com.zalledor.renmevik.data.BaseNoteData;
import com.melvitra.android.library.sslsocketfactory.SslFactoryHelper;
import com.zalledor.ItemTypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every method blocks on network I/O, so callers must invoke it off the Android main thread.
 * Failures are reported as null or false rather than thrown.
 */
public class ApiHelper {
    private static final String TAG = ApiHelper.class.getSimpleName();
    /**
     * First page, at index 0, that the news, restaurant and recommendation pager methods request,
     * without going through any cache.
     */
    private final int PAGER_PAGE_INDEX = 0;
    /**
     * Item count for every pager request: the first ten items.
     */
    private final int PAGER_PAGE_SIZE = 10;

    /**
     * Content type used when a caller supplies a JSON body; the parameter map then travels in the
     * query string instead.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Content type for plain parameter posts, where the map itself is the encoded body.
     */
    public static final MediaType X_WWW_FORM = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * Serializes request bodies such as user data, notes, ratings, comments, images, suggestions
     * and filters into JSON strings.
     */
    private final Gson sGson;
    /**
     * Empty means no backend has been resolved yet; connectBackend fills it once and never
     * re-resolves while it is non-empty.
     */
    private String sApiBackend = "";
    /**
     * Set only after a successful getAppConfig parse; getInterstitialAd reads it and yields null
     * until then.
     */
    private AppConfig sAppConfig = null;
    /**
     * Null means the presets have not been fetched, or the last fetch failed, so the next call
     * tries again; an empty list stays cached.
     */
    private List<BaseJsonItem> sFiltersCached = null;
    /**
     * Holds news items in the order they were fetched, indexed the same way as the pageIndex
     * arguments of getNews.
     */
    private List<BaseJsonItem> sNewsListCache = new Vector<>();
    /**
     * Once non-empty, getTagData serves it instead of fetching again.
     */
    private List<BaseJsonItem> sTagDataCache = new Vector<>();
    /**
     * Event items in fetch order; getEvents serves page slices from it.
     */
    private List<BaseJsonItem> sEventListCache = new Vector<>();

    /**
     * One client shared by every request, so its timeouts and SSL setup apply to all calls.
     */
    private final OkHttpClient sClient;

    /**
     * Builds the shared client with SslFactoryHelper's socket factory and trust manager and
     * 30-second connect, read and write timeouts, and creates the Gson instance used for request
     * bodies.
     */
    public ApiHelper() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.sslSocketFactory(new SslFactoryHelper.Builder().build(), new SslFactoryHelper.Builder().trustManager());

        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);

        sClient = httpClient.build();
        sGson = new Gson();
    }

    /**
     * A backend counts as connected as soon as a non-null, non-empty URL is stored.
     */
    private boolean isBackendConnected() {
        return sApiBackend != null && sApiBackend.length() > 0;
    }

    /**
     * Returns at once when a URL is already stored. Otherwise it asks DispatchHelper to pick one
     * from Constants.getDispatcherUrls(). A null or empty result leaves the helper unconnected,
     * and the next request tries the dispatch again.
     */
    public final boolean connectBackend(Context context) {
        if (isBackendConnected()) return true;

        DispatchHelper dispatcher = new DispatchHelper();
        sApiBackend = dispatcher.getBackendUrl(context, Constants.getDispatcherUrls());
        return isBackendConnected();
    }

    /**
     * Posts the phone number as a form field together with the device's UAID pair; the caller must
     * inspect the returned response, which is null on any transport or parse failure.
     */
    public final BaseJsonResponse requestSMSCode(Context context, String telephoneNr) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("request", IInteractionServlet.REQ_GET_SMS_CODE);
        parameterMap.put("clientid", getClientID(context));
        parameterMap.put("uaid", SettingsHelper.getUAID(context));
        parameterMap.put("token", SettingsHelper.getUAIDToken(context));
        parameterMap.put("telephone", telephoneNr);
        return getBaseResponse(context, "interactionservlet", parameterMap, null);
    }

    /**
     * The caller's entries are merged after the defaults, so a key such as request, clientid, uaid
     * or token in parameterMap replaces the default value; a null map sends only the defaults.
     */
    public final BaseJsonResponse getAuthToken(Context context, Map<String, Object> parameterMap) {
        Map<String, Object> map = new HashMap<>();
        map.put("request", IInteractionServlet.REQ_GET_AUTH_DATA);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));
        if (parameterMap != null) {
            map.putAll(parameterMap);
        }
        return getBaseResponse(context, "interactionservlet", map, null);
    }

    /**
     * Moves a legacy account to the new scheme by sending its stored credentials with MD5-encoded
     * secrets. A gourmet club account is checked before a plain legacy user. Returns null without
     * any request when neither kind is stored, and null when the backend call fails or reports no
     * success.
     */
    public final UserAuthData convertUser(Context context) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_CONVERT_USER);
        keyMap.put("clientid", getClientID(context));

        // search for gourmetClub- or renmevik user
        if (OldUserSettingsHelper.isGourmetClubUser(context)) {
            keyMap.put("gcuser", OldUserSettingsHelper.getGCUserId(context));
            keyMap.put("telephone", OldUserSettingsHelper.getGCPhoneNumber(context));
            keyMap.put("code", PasswordEncodingHelper.getMD5Password(OldUserSettingsHelper.getGCAuthCode(context)));
        } else if (OldUserSettingsHelper.isUser(context)) {
            keyMap.put("gcuser", OldUserSettingsHelper.getUserId(context));
            keyMap.put("email", OldUserSettingsHelper.getUserMail(context));
            keyMap.put("password", PasswordEncodingHelper.getMD5Password(OldUserSettingsHelper.getUserPW(context)));
        } else {
            return null;
        }

        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, null);

        if (jsonResponse == null || !jsonResponse.success()) {
            return null; // error
        }

        // The cast relies on JsonResponseFactory returning a detail response for this request; the
        // parsed detail item is then cast to UserAuthData.
        BaseJsonDetailResponse baseJsonDetailResponse = (BaseJsonDetailResponse) jsonResponse;
        return (UserAuthData) JsonItemFactory.parseJsonItem(baseJsonDetailResponse.detailresponse);
    }

    /**
     * Fetches one page of a restaurant's comments by its itemid, so restaurant must be non-null.
     * Returns null when the list request fails, otherwise whatever JsonItemFactory.parseJsonList
     * makes of the list payload.
     */
    public final List<BaseJsonItem> getCommentsOfRestaurnt(Context context, Restaurant restaurant, int index, int results) {
        Log.v(TAG, "[getCommentsOfRestaurant]");
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IListServlet.REQ_GET_COMMENTS_BY_REST);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("id", restaurant.itemid);

        // if user is logged in:
        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        // With results of zero or less, the request carries no paging keys at all; index is then
        // ignored.
        if (results > 0) {
            keyMap.put("pagingindex", index);
            keyMap.put("pagingresults", results);
        }
        BaseJsonListResponse baseJsonListResponse = (BaseJsonListResponse) getBaseResponse(context, "listservlet", keyMap, null);
        if (baseJsonListResponse == null) {
            return null;
        }
        return JsonItemFactory.parseJsonList(baseJsonListResponse.listresponse);
    }

    public final List<BaseJsonItem> getCommentsByUser(Context context, int index, int results) {
        Log.v(TAG, "[getCommentsByUser]");
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IListServlet.REQ_GET_MY_COMMENTS);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        BaseJsonListResponse baseJsonListResponse = (BaseJsonListResponse) getBaseResponse(context, "listservlet", keyMap, null);
        if (baseJsonListResponse == null) {
            return null;
        }
        return JsonItemFactory.parseJsonList(baseJsonListResponse.listresponse);
    }

    /**
     * Because a JSON body is passed, getBaseResponse sends the request code, client id and UAID
     * pair in the URL query string, and the RenmevikUserData fields travel as the JSON body.
     */
    public final BaseJsonResponse registerUser(Context context, String firstName, String lastName, String userName, String userPw,
            int salutationId, boolean receivesEatbook, boolean receivesEMails, boolean useSMS) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_CREATE_USER);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));
        RenmevikUserData userData = new RenmevikUserData(firstName, lastName, userName, userPw, salutationId,
                receivesEatbook, receivesEMails, useSMS);
        return getBaseResponse(context, "interactionservlet", keyMap, sGson.toJson(userData));
    }

    /**
     * User id and auth token are always sent here, without the new-user check other methods make,
     * using whatever NewUserSettingsHelper currently returns.
     */
    public final BaseJsonResponse userLogout(Context context) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_LOGOUT);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        return getBaseResponse(context, "interactionservlet", keyMap, null);
    }

    /**
     * The note is sent as JSON carrying dataKey, the text and the current time in epoch
     * milliseconds; the typed key fields go in the query string. Returns true only for a non-null
     * response that reports success.
     */
    public final boolean addNote(Context context, int dataTyp, String dataKey, int dataSubTyp,
            String noteTxt) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_ADD_NOTE);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        keyMap.put("type", dataTyp);
        keyMap.put("id", dataKey);
        keyMap.put("pid", dataSubTyp);
        BaseNoteData note = new BaseNoteData(dataKey, noteTxt, System.currentTimeMillis());

        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, sGson.toJson(note));
        return jsonResponse != null && jsonResponse.success();
    }

    /**
     * Returns false when either the mail or the location is null, without contacting the backend.
     * Otherwise it sends the coordinates plus a gcuser value, and Gson encodes the mail as a
     * quoted JSON string body.
     */
    public final boolean setLocation(Context context, Location location, String userMail) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_SAVE_USER_LOCATION);
        keyMap.put("clientid", getClientID(context));

        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        if (userMail == null) {
            return false;
        }

        if (location == null) {
            return false;
        }
        keyMap.put("latitude", location.getLatitude());
        keyMap.put("longitude", location.getLongitude());

        // Gourmet club users send their own user id as gcuser; everyone else sends the fixed value
        // 1.
        if (NewUserSettingsHelper.isGourmetClubUser(context)) {
            keyMap.put("gcuser", NewUserSettingsHelper.getUserID(context));
        } else {
            keyMap.put("gcuser", 1);
        }
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, sGson.toJson(userMail));
        if (jsonResponse == null) {
            return false;
        } else {
            return jsonResponse.success();
        }
    }


    /**
     * Serializes an ImageData built from the given uri string as the JSON body, with the target's
     * type, id and pid in the query string; true only when the response reports success.
     */
    public final boolean uploadImage(Context context, String uri, int dataType, String dataKey, int subType)
    {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_IMG_UPLOAD);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        keyMap.put("id", dataKey);
        keyMap.put("pid", subType);
        keyMap.put("type", dataType);
        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("auth_token", NewUserSettingsHelper.getAuthToken(context));
        }
        ImageData imageData = new ImageData(uri);
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, this.sGson.toJson(imageData));
        if (jsonResponse != null)
        {
            return jsonResponse.success();
        }
        return false;
    }


    /**
     * Sends only keys, with no body, so the whole map is form-encoded; true only on a successful
     * response.
     */
    public final boolean checkIn(Context context, String restaurantId) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_CHECK_IN);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        keyMap.put("id", restaurantId);
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, null);
        return jsonResponse != null && jsonResponse.success();
    }

    /**
     * Only users reported as new users can rate. For anyone else it returns false without a
     * request. The optional coffee scores are copied only when non-null, so absent ones keep
     * Rating's default field values. The rating goes as a JSON body.
     */
    public final boolean rate(Context context, String key, int eat, int service, int wine, Integer coffeeRange, Integer coffeeLook, Integer coffeeQuality, int atmosphere, String ratingComment, boolean isPublic, String restaurantID)
    {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_ADD_RATING);
        keyMap.put("clientid", getClientID(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));

            keyMap.put("uaid", SettingsHelper.getUAID(context));
            keyMap.put("token", SettingsHelper.getUAIDToken(context));

            Rating rating = new Rating();
            rating.votingCode = key;
            rating.restaurantID = restaurantID;
            rating.service = service;
            rating.wine = wine;
            // Unboxes only after the null check, since calling intValue on a null Integer would
            // throw.
            if (coffeeRange != null) {
                rating.coffee_range = coffeeRange.intValue();
            }
            if (coffeeLook != null) {
                rating.coffee_look = coffeeLook.intValue();
            }
            if (coffeeQuality != null) {
                rating.coffee_quality = coffeeQuality.intValue();
            }
            rating.eat = eat;
            rating.atmosphere = atmosphere;
            rating.comment = ratingComment;
            rating.publish = isPublic;
            BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, this.sGson.toJson(rating));
            if (jsonResponse == null) {
                return false;
            }
            return jsonResponse.success();
        }
        return false;
    }

    /**
     * Posts a Comment carrying the text, the restaurant id and the caller's timestamp as JSON;
     * true only when the response reports success.
     */
    public final boolean addComment(Context context, String commentText, long commentTime, String restaurantID) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_ADD_COMMENT);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
        keyMap.put("auth_token", NewUserSettingsHelper.getAuthToken(context));

        Comment myComment = new Comment();
        myComment.setContent(commentText);
        myComment.setRestaurantID(restaurantID);
        myComment.setCommentTime(commentTime);

        if (NewUserSettingsHelper.isGourmetClubUser(context)) { // TODO Wann muss der Autorname gefüllt werden, wann nicht?
            myComment.setAuthor(NewUserSettingsHelper.getName(context));
        }
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", keyMap, sGson.toJson(myComment));
        return jsonResponse != null && jsonResponse.success();
    }

    /**
     * Always sends paging keys, unlike getCommentsOfRestaurnt. Returns null when the list request
     * fails.
     */
    public final List<BaseJsonItem> getMyNotesList(Context context, int index, int results) {

        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_MY_NOTES);
        map.put("clientid", getClientID(context));
        map.put("pagingindex", index);
        map.put("pagingresults", results);

        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        BaseJsonResponse baseJsonListResponse = this.getListResponse(context, map, null);
        if (baseJsonListResponse == null) {
            return null;
        }
        return JsonItemFactory.parseJsonList(((BaseJsonListResponse)baseJsonListResponse).listresponse);
    }

    /**
     * Returns null when the request fails or the response has no list payload. Any exception from
     * the cast or from parsing is logged and also turned into null.
     */
    public final List<BaseJsonItem> getMyRatingsList(Context context, int index, int results) {

        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_MY_RATINGS);
        map.put("clientid", getClientID(context));
        map.put("pagingindex", index);
        map.put("pagingresults", results);
        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("userid", NewUserSettingsHelper.getUserID(context));
        }
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        try {
            BaseJsonListResponse baseResponse = this.getListResponse(context, map, null);
            if ((baseResponse != null) && (baseResponse.listresponse != null)) {
                return JsonItemFactory.parseJsonList(baseResponse.listresponse);
            }
        } catch (Exception e) {
            Log.w(TAG, "[getMyRatingsList] " + e.getMessage());
        }
        return null;

    }

    /**
     * Serves the page from the event cache when it already holds all requested items. For example,
     * with 20 cached items, index 10 and results 10 returns a copy of items 10 to 19, while index
     * 20 goes to the backend. Because the hit test comes first, a cached first page is served
     * again rather than refetched.
     */
    public final List<BaseJsonItem> getEvents(Context context, int index, int results) {
        Log.v(TAG, "[getEvents] " + index + " / " + results);

        if (sEventListCache.size() >= index + results) {
            // Returns a copy, so callers can change their list without altering the cache.
            return new Vector<>(sEventListCache.subList(index, index + results));
        }

        // On a cache miss, the fetched page is appended to the event cache (a first page starts
        // it anew) and only that page is returned. A null result leaves the cache unchanged.
        List<BaseJsonItem> tmpList = getEventsFromBackend(context, index, results);
        if (tmpList != null) {
            if (index == 0) sEventListCache.clear();
            sEventListCache.addAll(tmpList);
        }
        return tmpList;
    }

    /**
     * Unlike most methods, it puts user id and auth token before checking the user type, then
     * overwrites them inside the check. Non-new users get null without any request.
     */
    public final List<BaseJsonItem> getFavoriteLists(Context context, int index, int results) {
        Log.v(TAG, "[getFavoriteLists]");
        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_FAVORITE_LIST);
        map.put("clientid", getClientID(context));
        map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        map.put("userid", NewUserSettingsHelper.getUserID(context));
        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("uaid", SettingsHelper.getUAID(context));
            map.put("token", SettingsHelper.getUAIDToken(context));

            map.put("pagingindex", index);
            map.put("pagingresults", results);

            BaseJsonListResponse jsonListResponse = this.getListResponse(context, map, null);
            if (jsonListResponse == null) {
                return null;
            }
            return JsonItemFactory.parseJsonList(jsonListResponse.listresponse);
        }
        return null;
    }

    /**
     * Only new users send the request, with the list id and paging keys; others get null. A failed
     * request also yields null.
     */
    public final List<BaseJsonItem> getFavorites(Context context, String listId, int index, int results) {
        Log.v(TAG, "[getFavorites] " + listId);
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("request", IListServlet.REQ_GET_FAVORITE_BY_LISTID);
        parameterMap.put("clientid", getClientID(context));
        parameterMap.put("uaid", SettingsHelper.getUAID(context));
        parameterMap.put("token", SettingsHelper.getUAIDToken(context));
        if (NewUserSettingsHelper.isNewUser(context)) {
            parameterMap.put("userid", NewUserSettingsHelper.getUserID(context));
            parameterMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            parameterMap.put("pagingindex", index);
            parameterMap.put("pagingresults", results);
            parameterMap.put("listid", listId);

            BaseJsonListResponse jsonListResponse = this.getListResponse(context, parameterMap, null);
            if (jsonListResponse == null) {
                return null;
            }
            return JsonItemFactory.parseJsonList(jsonListResponse.listresponse);
        }
        return null;
    }

    /**
     * Creates a favorite list with the given name for a new user. Returns false without a request
     * for other users, or when the response is null or unsuccessful.
     */
    public final boolean addFavoriteList(Context context, String name) {
        Log.v(TAG, "[addFavoriteList] " + name);
        Map<String, Object> map = new HashMap<>();
        map.put("request", IInteractionServlet.REQ_CREATE_FAV_LIST);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("name", name);

            BaseJsonResponse jsonListResponse = this.getBaseResponse(context, "interactionservlet", map, null);
            return jsonListResponse != null && jsonListResponse.success();
        }
        return false;
    }

    public final boolean renameFavoriteList(Context context, String listId, String newName) {
        // TODO: Implement Method
        return false;
    }

    /**
     * Deletes the list whose id is sent as id; only new users send the request, and true means the
     * backend reported success.
     */
    public final boolean removeFavoriteList(Context context, String listId) {
        Log.v(TAG, "[removeFavoriteList] " + listId);
        Map<String, Object> map = new HashMap<>();
        map.put("request", IInteractionServlet.REQ_REMOVE_FAV_LIST);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("id", listId);

            BaseJsonResponse jsonListResponse = this.getBaseResponse(context, "interactionservlet", map, null);
            return jsonListResponse != null && jsonListResponse.success();
        }
        return false;
    }

    /**
     * A null or empty listIds array returns false before anything is sent. The array is passed
     * whole in the map, and combineParams writes one listid pair per element. For example,
     * {"a","b"} becomes listid=a&listid=b&.
     */
    public final boolean addFavorite(Context context, int dataType, String dataKey, int datasubType,
            String[] listIds) {
        Log.v(TAG, "[addFavorite] "+dataKey+" / for count "+(listIds == null ? 0 : listIds.length));
        if ((listIds == null) || (listIds.length == 0)) {
            return false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("request", IInteractionServlet.REQ_ADD_FAV);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));
        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("listid", listIds);
            map.put("type", dataType);
            map.put("id", dataKey);
            map.put("pid", datasubType);
            BaseJsonResponse jsonListResponse = this.getBaseResponse(context, "interactionservlet", map, null);
            return jsonListResponse != null && jsonListResponse.success();
        }
        return false;
    }

    /**
     * Mirrors addFavorite with the removal request code: empty or null listIds return false, and
     * only new users reach the backend.
     */
    public final boolean removeFavorite(Context context, int dataType, String dataKey, int datasubType,
            String[] listIds) {
        Log.v(TAG, "[removeFavorite] "+dataKey+" / "+(listIds == null ? 0 : listIds.length));
        if ((listIds == null) || (listIds.length == 0)) {
            return false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("request", IInteractionServlet.REQ_REMOVE_FAV);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            map.put("listid", listIds);
            map.put("type", dataType);
            map.put("id", dataKey);
            map.put("pid", datasubType);

            BaseJsonResponse jsonListResponse = this.getBaseResponse(context, "interactionservlet", map, null);
            return jsonListResponse != null && jsonListResponse.success();
        }
        return false;
    }

    /**
     * Returns the cached config when present. Otherwise it fetches the app-config detail item,
     * casts it and caches it. A failed request or a failed cast leaves the cache null, so the next
     * call fetches again.
     */
    public final AppConfig getAppConfig(Context context) {
        Log.v(TAG, "[getAppConfig] " + sAppConfig);
        if (sAppConfig != null) {
            return sAppConfig;
        }

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("request", IInfoServlet.REQ_GET_DETAIL);
        parameterMap.put("type", ItemTypes.TYPE_APP_CONFIG);
        parameterMap.put("clientid", getClientID(context));

        parameterMap.put("uaid", SettingsHelper.getUAID(context));
        parameterMap.put("token", SettingsHelper.getUAIDToken(context));

        BaseJsonResponse jsonResponse = getBaseResponse(context, "infoservlet", parameterMap, null);
        if ((jsonResponse == null) || (!jsonResponse.success())) {
            return null;
        }

        try {
            BaseJsonDetailResponse baseJsonDetailResponse = (BaseJsonDetailResponse) jsonResponse;
            Object jsonItem = JsonItemFactory.parseJsonItem(baseJsonDetailResponse.detailresponse);

            // If the parsed item is not an AppConfig the cast throws, the catch logs it, and null
            // is returned, since sAppConfig was still null.
            sAppConfig = (AppConfig) jsonItem;

        } catch (Exception e) {
            Log.w(TAG, "" + e.getMessage());
        }
        return sAppConfig;
    }

    /**
     * Fetches one detail item identified by type, id and pid. Returns null for a null or
     * unsuccessful response, else the item JsonItemFactory builds from the detail payload.
     */
    public final BaseJsonItem getDetail(Context context, int dataType, String dataKey, int dataSubType)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("request", IInfoServlet.REQ_GET_DETAIL);
        map.put("type", dataType);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        map.put("type", dataType);
        map.put("id", dataKey);
        map.put("pid", dataSubType);

        BaseJsonResponse jsonResponse = getBaseResponse(context, "infoservlet", map, null);
        if ((jsonResponse == null) || (!jsonResponse.success())) { return null; }
        BaseJsonDetailResponse baseJsonDetailResponse = (BaseJsonDetailResponse) jsonResponse;
        return JsonItemFactory.parseJsonItem(baseJsonDetailResponse.detailresponse);
    }

    /**
     * Depends on getAppConfig having succeeded earlier; it makes no request and returns null while
     * no config is cached.
     */
    public final Ad getInterstitialAd(Context context) {
        if (sAppConfig != null) {
            return sAppConfig.interstitial;
        }
        return null;
    }

    /**
     * Serves pages from sNewsListCache when possible. For example, after fetching pages 0 and 10
     * with size 10 the cache holds 20 items, so getNews(ctx, 10, 10) returns a copy of items 10 to
     * 19 without a request. Asking for index 0 again returns the cached first page.
     */
    public final List<BaseJsonItem> getNews(Context context, int pageIndex, int pageSize) {
        Log.v(TAG, "[getNews] " + pageIndex + " / " + pageSize);

        // serve from cache when it already holds the requested page
        if (sNewsListCache.size() >= pageIndex+pageSize) {
            return new Vector<>(sNewsListCache.subList(pageIndex, pageIndex + pageSize));
        }
        // On a cache miss, the fetched page is appended to the cache (a first page starts it
        // anew) and only that page is returned. A null result leaves the cache unchanged.
        List<BaseJsonItem> tmpList = getNewsFromBackend(context, pageIndex, pageSize, false);
        if (tmpList != null) {
            if (pageIndex == 0) sNewsListCache.clear();
            sNewsListCache.addAll(tmpList);
        }
        return tmpList;
    }

    /**
     * Always hits the backend with the highlight flag and the fixed pager page, and leaves the
     * news cache untouched.
     */
    public final List<BaseJsonItem> getNewsPager(Context context) {
        Log.v(TAG, "[getNewsPager] " + PAGER_PAGE_INDEX + " / " + PAGER_PAGE_SIZE);
        return getNewsFromBackend(context, PAGER_PAGE_INDEX, PAGER_PAGE_SIZE, true);
    }

    /**
     * The -1 pair tells getRestaurantsFromBackend to use the device location when one is
     * available.
     */
    public final List<BaseJsonItem> getRestaurants(Context context, int index, int results) {
        Log.v(TAG, "[getRestaurants] " + index + " / " + results);
        return getRestaurantsFromBackend(context, index, results, false, false, null, -1, -1);
    }

    public final List<BaseJsonItem> getRestaurantsFiltered(Context context, int index, int results, RestaurantFilter filter) {
        Log.v(TAG, "[getRestaurantsFiltered] " + index + " / " + results + " / " + filter);
        return getRestaurantsFromBackend(context, index, results, false, false, filter, -1, -1);
    }

    /**
     * The caller's coordinates are sent only when both are greater than zero; any other pair sends
     * no location at all.
     */
    public final List<BaseJsonItem> getRestaurantsNearBy(Context context, int index, int results, double longitude, double latitude, RestaurantFilter filter) {
        Log.v(TAG, "[getRestaurantsFiltered] " + index + " / " + results + " / " + longitude + " / " + latitude);
        return getRestaurantsFromBackend(context, index, results, false, false, filter, longitude, latitude);
    }

    /**
     * Requests the first ten highlighted restaurants with device location and no filter.
     */
    public final List<BaseJsonItem> getRestaurantPager(Context context) {
        Log.v(TAG, "[getRestaurantPager] " + PAGER_PAGE_INDEX + " / " + PAGER_PAGE_SIZE);
        return getRestaurantsFromBackend(context, PAGER_PAGE_INDEX, PAGER_PAGE_SIZE, false, true, null, -1, -1);
    }

    /**
     * The first call fetches the presets, drops the first entry and caches the rest; for example,
     * fetched [A, B, C] is cached and returned as [B, C]. The cached list itself is returned, so
     * changes by a caller change the cache.
     */
    public final List<BaseJsonItem> getRestaurantFilterRecommendations(Context context) {
        Log.v(TAG, "[getRestaurantFilterRecommendations]");

        if (sFiltersCached == null) {
            sFiltersCached = getRestaurantFilterRecommendationsFromBackend(context);
            // Skips the removal on a null or empty result; a null result keeps sFiltersCached
            // null, so the fetch is retried next time.
            if (sFiltersCached != null && !sFiltersCached.isEmpty()) {
                sFiltersCached.remove(0);
            }
        }
        return sFiltersCached;
    }

    /**
     * Same as getRestaurants but flagged as recommendations, using the device location when
     * available.
     */
    public final List<BaseJsonItem> getRecommendations(Context context, int index, int results) {
        Log.v(TAG, "[getRecommendations] " + index + " / " + results);
        return getRestaurantsFromBackend(context, index, results, true, false, null, -1, -1);
    }

    /**
     * First ten restaurants flagged both as recommendation and highlight.
     */
    public final List<BaseJsonItem> getRecommendationsPager(Context context) {
        Log.v(TAG, "[getRecommendationsPager] " + PAGER_PAGE_INDEX + " / " + PAGER_PAGE_SIZE);
        return getRestaurantsFromBackend(context, PAGER_PAGE_INDEX, PAGER_PAGE_SIZE, true, true, null, -1, -1);
    }

    /**
     * Returns a boxed Boolean. Non-new users get false without a request. Success is judged by a
     * statuscode of 200 in the parsed response rather than by success().
     */
    public Boolean recommendRestaurant(Context context, SuggestionData suggestionData)
    {
        Log.d(TAG, "[sendSuggestion] " + suggestionData);
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("request", IInteractionServlet.REQ_SAVE_SUGGESTION);
        parameterMap.put("clientid", getClientID(context));
        parameterMap.put("uaid", SettingsHelper.getUAID(context));
        parameterMap.put("token", SettingsHelper.getUAIDToken(context));
        if (NewUserSettingsHelper.isNewUser(context)) {
            parameterMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
            parameterMap.put("userid", NewUserSettingsHelper.getUserID(context));

            BaseJsonResponse baseResponse = getBaseResponse(context, "interactionservlet", parameterMap, sGson.toJson(suggestionData));
            if ((baseResponse == null) || (baseResponse.statuscode != 200)) {
                Log.w(TAG, "Backend error "+(baseResponse != null ? baseResponse.errormessage : null));
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pairs the UAID with its token as the handshake servlet returns them. As a non-static inner
     * class, each instance keeps a reference to its ApiHelper.
     */
    public final class UaidToken {
        public long uaid;
        public String uaidToken;

        public UaidToken(long uaid, String uaidToken) {
            this.uaid = uaid;
            this.uaidToken = uaidToken;
        }

        @Override
        public String toString() {
            return "UaidToken [uaid=" + uaid + ", uaidToken=" + uaidToken + "]";
        }
    }

    /**
     * With a stored UAID (not -1) and token, it binds them and returns the stored pair. If binding
     * fails it resets the stored pair and calls itself again, which relies on resetUAID clearing
     * the pair so the second pass takes the request branch. Without a stored pair it requests a
     * new one and saves it only when the request returned a value; otherwise null is returned.
     */
    public final UaidToken requestOrBindUAID(Context context) {
        long uaid = SettingsHelper.getUAID(context);
        String uaidToken = SettingsHelper.getUAIDToken(context);
        UaidToken result;

        if (uaid != -1 && uaidToken != null) {
            boolean ret = bindUAID(context);
            result = new UaidToken(uaid, uaidToken);
            if (ret == false) {
                Log.w(TAG, "[requestOrBindUAID] Bind UAID did not work!");
                // try register with a new UAID
                SettingsHelper.resetUAID(context);
                result = requestOrBindUAID(context);
            }
        } else {
            result = requestUAID(context);
            if (result != null) {
                SettingsHelper.saveUAID(context, result.uaid, result.uaidToken);
            }
        }

        return result;
    }

    /**
     * Uses InstallationHelper.id as the device identifier sent with the UAID request.
     */
    public final UaidToken requestUAID(Context context) {
        String udid = InstallationHelper.id(context);
        return requestUAID(context, udid);
    }

    /**
     * The platform value 3 is sent as-is, and the client id goes as partnerclient rather than
     * clientid.
     */
    private final UaidToken requestUAID(Context context, String udid) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IHandShakeServlet.REQ_REQUEST_UAID);
        keyMap.put("platform", 3);
        keyMap.put("partnerclient", getClientID(context));
        keyMap.put("udid", udid);
        return postRequestUAIDAPI(context, "handshakeservlet", keyMap);
    }

    /**
     * Binds whatever pair is stored now; see the private overload for how success is decided.
     */
    public final boolean bindUAID(Context context) {
        long uaid = SettingsHelper.getUAID(context);
        String uaiToken = SettingsHelper.getUAIDToken(context);
        return bindUAID(context, uaid, uaiToken);
    }

    /**
     * Counts as bound when postRequestUAIDAPI returns non-null, meaning the request completed and
     * the reply parsed as a UaidResponse without throwing.
     */
    private final boolean bindUAID(Context context, long uaid, String uaiToken) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IHandShakeServlet.REQ_BIND_UAID);
        keyMap.put("uaid", uaid);
        keyMap.put("token", uaiToken);
        keyMap.put("platform", 3);
        keyMap.put("partnerclient", getClientID(context));
        keyMap.put("protocol", 11);
        if (postRequestUAIDAPI(context, "handshakeservlet", keyMap) != null) {
            return true;
        }
        return false;
    }

    /**
     * Saves the push token before checking settings, so it is stored even while push is disabled.
     * In that case it returns true without contacting the backend. Otherwise success means a
     * parsed statuscode of 200.
     */
    public final boolean registerGCM(Context context, String pushToken)
    {
        SettingsHelper.savePushToken(context, pushToken);

        if (!SettingsHelper.isGCMEnabled(context)) {
            Log.d(TAG, "[registerGCM] prevented due to settings");
            return true;
        }

        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("request", IInteractionServlet.REQ_REGISTER_PUSH);
        keyMap.put("clientid", getClientID(context));
        keyMap.put("partnerclient", getClientID(context));
        keyMap.put("uaid", SettingsHelper.getUAID(context));
        keyMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            keyMap.put("userid", NewUserSettingsHelper.getUserID(context));
            keyMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        keyMap.put("platformid", 3);
        keyMap.put("registration_token", pushToken);

        BaseJsonResponse baseResponse = getBaseResponse(context, "interactionservlet", keyMap, null);
        if (baseResponse == null) {
            return false;
        }

        if (baseResponse.statuscode == 200) {
            return true;
        }

        return false;
    }

    /**
     * Returns true without a request while push is disabled. The request code is the literal 2100,
     * and the device id comes from InstallationHelper.
     */
    public final boolean trackGCM(Context context, String messageId) {
        if (!SettingsHelper.isGCMEnabled(context)) {
            Log.d(TAG, "[trackGCM] prevented due to settings");
            return true;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("request", 2100);
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));
        map.put("clientid", getClientID(context));
        map.put("id", messageId);
        map.put("deviceid", InstallationHelper.id(context));
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet" , map, null);
        return jsonResponse != null && jsonResponse.success();
    }

    /**
     * Sends the removal request regardless of the push setting; true only when the response
     * reports success.
     */
    public final boolean unregisterPush(Context context) {

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("request", IInteractionServlet.REQ_REMOVE_PUSH);
        parameterMap.put("clientid", getClientID(context));
        parameterMap.put("partnerclient", getClientID(context));
        parameterMap.put("uaid", SettingsHelper.getUAID(context));
        parameterMap.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            parameterMap.put("userid", NewUserSettingsHelper.getUserID(context));
            parameterMap.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        parameterMap.put("platformid", 3);
        BaseJsonResponse jsonResponse = getBaseResponse(context, "interactionservlet", parameterMap, null);

        return jsonResponse != null && jsonResponse.success();

    }

    /**
     * Shared by every restaurant and recommendation query. The filter always goes as a JSON body;
     * Gson writes "null" for a null filter, so the other keys always travel in the query string.
     * Returns null on a null response or a statuscode other than 200, else the parsed list.
     */
    private final List<BaseJsonItem> getRestaurantsFromBackend(Context context, int index, int results, boolean recommendation,
            boolean highlight, RestaurantFilter filter, double longitude, double latitude) {
        Log.d(TAG, "[getRestaurantsFromBackend] " + index + " / " + results + " / " + filter + " / " + recommendation
                + " / " + highlight + " / " + filter);
        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_RESTAURANTS);
        map.put("clientid", getClientID(context));
        map.put("uaid", SettingsHelper.getUAID(context));
        map.put("token", SettingsHelper.getUAIDToken(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        map.put("pagingindex", index);
        map.put("pagingresults", results);
        if (recommendation) {
            map.put("recommendation", 1);
        }
        if (highlight) {
            map.put("highlight", 1);
        }

        // -1 / -1 means: use the device location if there is one
        if (longitude == -1 && latitude == -1) {
            Location location = Renmevik.location().getLocation();
            if (Renmevik.location().lastLocationAvailable && location != null) {
                map.put("longitude", location.getLongitude());
                map.put("latitude", location.getLatitude());
            } else {
                Log.v(TAG, "[getRestaurantsFromBackend] no location available");
            }
        } else if (longitude > 0 && latitude > 0) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        }

        BaseJsonListResponse baseResponse = getListResponse(context, map, sGson.toJson(filter));
        if (baseResponse == null) {
            Log.w(TAG, "Backend error: response is null");
            return null;
        }
        if (baseResponse.statuscode != 200) {
            Log.w(TAG, "Backend error " + baseResponse.errormessage);
            return null;
        }
        return JsonItemFactory.parseJsonList(baseResponse.listresponse);
    }

    /**
     * Sends no UAID pair, only client id and new-user credentials. A null response or a statuscode
     * other than 200 yields null, which getRestaurantFilterRecommendations leaves uncached.
     */
    private final List<BaseJsonItem> getRestaurantFilterRecommendationsFromBackend(Context context) {
        Log.d(TAG, "[getFilterRecommendationsFromBackend]");
        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_FILTER_PRESETS);
        map.put("clientid", getClientID(context));

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        BaseJsonListResponse baseResponse = getListResponse(context, map, null);
        if (baseResponse == null) {
            Log.w(TAG, "Error from backend: baseResponse is null");
            return null;
        }
        if (baseResponse.statuscode != 200) {
            Log.w(TAG, "Error sending recommended filters to backend " + baseResponse.errormessage);
            return null;
        }
        return JsonItemFactory.parseJsonList(baseResponse.listresponse);
    }

    /**
     * Always sends paging keys; returns null on a missing response or a statuscode other than 200,
     * which getEvents leaves out of the cache.
     */
    private final List<BaseJsonItem> getEventsFromBackend(Context context, int index, int results) {
        Log.d(TAG, "[getEventsFromBackend] ");
        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_EVENTS);
        map.put("clientid", getClientID(context));
        map.put("pagingindex", index);
        map.put("pagingresults", results);

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }

        BaseJsonListResponse baseResponse = getListResponse(context, map, null);
        if (baseResponse == null) {
            Log.w(TAG, "Error from backend: baseResponse is null");
            return null;
        }
        if (baseResponse.statuscode != 200) {
            Log.w(TAG, "Error from backend" + baseResponse.errormessage);
            return null;
        }
        return JsonItemFactory.parseJsonList(baseResponse.listresponse);
    }

    /**
     * The highlight flag selects the pager variant; paging keys are always sent.
     */
    private final List<BaseJsonItem> getNewsFromBackend(Context context, int pageIndex, int pageSize, boolean highlight) {
        Log.d(TAG, "[getNewsFromBackend] " + pageIndex + " / " + pageSize + " / " + highlight);
        Map<String, Object> map = new HashMap<>();
        map.put("request", IListServlet.REQ_GET_NEWS);
        map.put("clientid", getClientID(context));
        map.put("pagingindex", pageIndex);
        map.put("pagingresults", pageSize);

        if (NewUserSettingsHelper.isNewUser(context)) {
            map.put("userid", NewUserSettingsHelper.getUserID(context));
            map.put("authtoken", NewUserSettingsHelper.getAuthToken(context));
        }
        if (highlight) {
            map.put("highlight", 1);
        }

        BaseJsonListResponse baseResponse = getListResponse(context, map, null);
        if (baseResponse == null) {
            Log.w(TAG, "Error getting news from backend: baseResponse is null");
            return null;
        }
        if (baseResponse.statuscode != 200) {
            Log.w(TAG, "Error getting news from backend " + baseResponse.errormessage);
            return null;
        }
        return JsonItemFactory.parseJsonList(baseResponse.listresponse);
    }

    /**
     * Once the cache holds anything it is returned directly, and callers share that list. The
     * first successful fetch returns the fetched list itself while copying its items into the
     * cache. An empty fetch leaves the cache empty, so the next call fetches again.
     */
    public final List<BaseJsonItem> getTagData(Context context) {
        Log.v(TAG, "[getTagData]");

        if (!sTagDataCache.isEmpty()) {
            return sTagDataCache;
        }
        List<BaseJsonItem> tmpList = getTagDataFromBackend(context);
        if (tmpList != null) {
            sTagDataCache.addAll(tmpList);
        }
        return tmpList;
    }

    private final List<BaseJsonItem> getTagDataFromBackend(Context context) {
        Log.d(TAG, "[getTagDataFromBackend]");
        Map<String, Object> map = new HashMap<>();
        // The request code is given as the literal 1100 instead of a servlet constant.
        map.put("request", 1100);
        map.put("clientid", getClientID(context));

        BaseJsonListResponse baseResponse = getListResponse(context, map, null);
        if (baseResponse == null) {
            Log.w(TAG, "Error getting tag data from backend: baseResponse is null");
            return null;
        }
        if (baseResponse.statuscode != 200) {
            Log.w(TAG, "Error getting tag data from backend " + baseResponse.errormessage);
            return null;
        }
        return JsonItemFactory.parseJsonList(baseResponse.listresponse);
    }


    /**
     * Form-posts the handshake parameters to the stored backend URL without calling
     * connectBackend. With an empty URL the relative address fails to parse, which lands in the
     * catch. No HTTP status check is made: any exception, including a non-UaidResponse reply or a
     * null body, becomes null.
     */
    private final UaidToken postRequestUAIDAPI(Context context, String apiEndpoint, Map<String, Object> params) {
        try {
            StringBuilder urlString = new StringBuilder(sApiBackend)
                    .append("/").append(apiEndpoint);

            URL url = new URL(urlString.toString());

            RequestBody postBody = RequestBody.create(X_WWW_FORM, combineParams(params).getBytes(StandardCharsets.UTF_8));
            Request request = new Request.Builder()
                    .url(url)
                    .post(postBody)
                    .build();
            Response response = sClient.newCall(request).execute();

            // The cast assumes JsonResponseFactory parses handshake replies into UaidResponse.
            UaidResponse uaidResponse = (UaidResponse) JsonResponseFactory.parseResponse(response.body().string());
            return new UaidToken(uaidResponse.uaid, uaidResponse.token);
        } catch (Exception e) {
            Log.e(TAG,"Could not connect "+e);
            return null;
        }
    }

    /**
     * Every listservlet call goes through here; the cast expects list replies to parse into
     * BaseJsonListResponse.
     */
    private BaseJsonListResponse getListResponse(Context context, Map<String, Object> parameterMap, String postBody) {
        return (BaseJsonListResponse) getBaseResponse(context, "listservlet", parameterMap, postBody);
    }

    /**
     * Without a JSON body, the map is form-encoded as the body. With one, the map becomes the
     * query string and the JSON string is the body. For example, {request=5, clientid=7} without a
     * body posts request=5&clientid=7& in some order to B/interactionservlet, where B is the
     * backend URL. A non-2xx status, an exception or a failed connect yields null.
     */
    private BaseJsonResponse getBaseResponse(Context context, String apiEndpoint, Map<String, Object> parameterMap, String postBody) {
        if (!connectBackend(context)) {
            Log.e(TAG, "Backend down?");
            return null;
        }

        try {
            RequestBody postData = null;
            String queryString = null; // use query param for non-form posts
            if (postBody == null) {
                String form = combineParams(parameterMap);
                postData = RequestBody.create(X_WWW_FORM, form.getBytes(StandardCharsets.UTF_8));
                Log.i(TAG, "[getBaseResponse.postBody] " + parameterMap.keySet());
            } else {
                postData = RequestBody.create(JSON, postBody.getBytes(StandardCharsets.UTF_8));
                queryString = combineParams(parameterMap);
            }

            URL url = new URL(combineUrl(sApiBackend, apiEndpoint, queryString).toString());
            Log.i(TAG, "[getBaseResponse.url]  " + sApiBackend + "/" + apiEndpoint);
            Request request = new Request.Builder()
                    .url(url)
                    .post(postData)
                    .build();
            Response response = sClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                Log.w(TAG, "[getBaseResponse.response.error]" + response.message());
                // Closes the unread response so its connection is released; on success, reading
                // the body with string() closes it instead.
                response.close();
                return null;
            }
            String responseBody = response.body().string();
            Log.i(TAG, "[getBaseResponse.responseBody]  " + responseBody.length());
            return JsonResponseFactory.parseResponse(responseBody);
        } catch (Exception e) {
            Log.e(TAG, "[getBaseResponse]\n" + e.getMessage());
            return null;
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then returns all collected
     * bytes; the caller still owns and must close the stream.
     */
    private final byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            int read = inputStream.read(bArr, 0, 1024);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    private final String streamToString(InputStream stream) throws IOException {
        // Decodes the bytes with the platform's default charset.
        return new String(readFully(stream));
    }

    /**
     * The close helpers each ignore null and swallow any exception, so they can run in cleanup
     * paths without throwing.
     */
    private void close(HttpURLConnection httpURLConnection) {
        if (httpURLConnection != null) {
            try {
                httpURLConnection.disconnect();
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    private void close(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
            }
        }
    }

    private void close(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }

    private void close(InputStreamReader is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Joins base URL and endpoint with a slash and appends the query after a question mark when
     * present. For example, B, listservlet and a=1& give B/listservlet?a=1&.
     */
    private StringBuilder combineUrl(String backendUrl, String apiEndpoint, String queryString) {
        StringBuilder urlString = new StringBuilder(backendUrl).append("/").append(apiEndpoint);
        if (queryString != null) {
            urlString.append("?").append(queryString);
        }
        return urlString;
    }

    /**
     * Each pair ends with an ampersand, so output has a trailing one and is empty for an empty
     * map. Pair order follows HashMap iteration. Scalars pass through String.valueOf and
     * URLEncoder, so {name="a b"} gives name=a+b& and a null value becomes the text null. Array
     * values repeat the key once per element.
     */
    private final String combineParams(Map<String, Object> map) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if ((entry.getValue() instanceof Object[])) {
                Object[] values = (Object[]) entry.getValue();
                for (int i = 0; i < values.length; i++) {
                    stringBuilder.append(entry.getKey()).append("=").append(values[i]).append("&");
                }
            } else {
                stringBuilder.append(entry.getKey()).append("=");
                try {
                    stringBuilder.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                } catch (UnsupportedEncodingException ex) {
                    Log.w(TAG, "No UTF-8 Encoder available", ex);
                    stringBuilder.append(entry.getValue());
                }
                stringBuilder.append("&");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The partner client id comes from the app-wide dispatcher for every request built here.
     */
    private final int getClientID(Context context) {
        return Renmevik.dispatcher().getPartnerClientId(context);
    }

}
