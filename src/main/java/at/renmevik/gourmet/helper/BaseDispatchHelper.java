package at.renmevik.gourmet.helper;

import android.content.Context;
import android.util.Log;

import at.renmevik.gourmet.BuildConfig;
import at.renmevik.gourmet.api.JsonResponseFactory;
import at.renmevik.gourmet.api.models.BaseJsonResponse;
import at.renmevik.gourmet.api.models.DispatcherResponse;

import com.melvitra.shared.general.iface.IHandShakeServlet;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks a dispatcher which backend serves this app's partner client. Each dispatcher gets a
 * REQ_DISPATCH form POST to its handshakeservlet and answers with a DispatcherResponse
 * (response_type 5) whose serverurl is the backend's base URL.
 */
public abstract class BaseDispatchHelper {

    private static final String TAG = BaseDispatchHelper.class.getSimpleName();

    /** Android, as in the app's other handshake calls. */
    private static final int PLATFORM_ANDROID = 3;
    private static final int PROTOCOL_VERSION = 11;

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The partner client id this app is known by at the backend.
     */
    public abstract int getPartnerClientId(Context context);

    /**
     * Tries the dispatchers in order and returns the first backend URL one of them names, or null
     * when none answers with one. Runs the requests on the calling thread.
     */
    public String getBackendUrl(Context context, String[] dispatcherUrls) {
        if (dispatcherUrls == null) {
            return null;
        }
        for (String dispatcherUrl : dispatcherUrls) {
            if (dispatcherUrl == null || dispatcherUrl.length() == 0) {
                continue;
            }
            String backendUrl = dispatch(context, dispatcherUrl);
            if (backendUrl != null && backendUrl.length() > 0) {
                Log.i(TAG, "[getBackendUrl] " + dispatcherUrl + " -> " + backendUrl);
                return backendUrl;
            }
        }
        return null;
    }

    private String dispatch(Context context, String dispatcherUrl) {
        RequestBody form = new FormBody.Builder()
                .add(IHandShakeServlet.P_REQUEST_TYPE, String.valueOf(IHandShakeServlet.REQ_DISPATCH))
                .add(IHandShakeServlet.P_PLATFORM_ID, String.valueOf(PLATFORM_ANDROID))
                .add(IHandShakeServlet.P_PARTNERCLIENT_ID, String.valueOf(getPartnerClientId(context)))
                .add(IHandShakeServlet.P_PROTOCOL_VER, String.valueOf(PROTOCOL_VERSION))
                .add(IHandShakeServlet.P_VERSION, BuildConfig.VERSION_NAME)
                .add(IHandShakeServlet.P_DEVICE_UDID, InstallationHelper.id(context))
                .build();
        Request request = new Request.Builder()
                .url(dispatcherUrl + "/" + IHandShakeServlet.SERVLET_URL)
                .post(form)
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Log.w(TAG, "[dispatch] " + dispatcherUrl + ": HTTP " + response.code());
                return null;
            }
            BaseJsonResponse jsonResponse = JsonResponseFactory.parseResponse(response.body().string());
            if (!(jsonResponse instanceof DispatcherResponse) || !jsonResponse.success()) {
                Log.w(TAG, "[dispatch] " + dispatcherUrl + ": no dispatcher answer " + jsonResponse);
                return null;
            }
            return ((DispatcherResponse) jsonResponse).serverurl;
        } catch (Exception e) {
            Log.w(TAG, "[dispatch] " + dispatcherUrl + ": " + e.getMessage());
            return null;
        }
    }
}
