/*
 * Stand-in for com.melvitra.push.Push of the maker's push library (not served by any registry),
 * written from its callers in Renmevik.java, with only the members they use.
 *
 * registration().register() registers the device's push token with the push web service:
 * an HTTP form POST to <PushWebserviceConfiguration.baseUrl()>/interactionservlet with
 * request=100 (IInteractionServlet.REQ_REGISTER_PUSH of com.melvitra.shared.pushserver),
 * platformid, clientid, deviceid, registration_token, userid, lang, ver, and latitude/longitude
 * when the configuration has them (../shared/backend.md §9). The service answers
 * {"response_type":1,"statuscode":200,...} on success. The request runs off the main thread; the
 * observer gets "registering", then "registered" or "failed", on the main thread.
 *
 * The push token: Firebase's FirebaseInstanceId/FirebaseMessaging token needs Google Play services
 * and Google's servers, which neither this machine nor Robolectric has. So the stand-in makes a
 * token itself (a random UUID) and keeps it in its SharedPreferences; MelvitraMessagingService
 * replaces it with the token Firebase hands to onNewToken and registers again. The device id is a
 * random UUID kept there as well.
 */
package com.melvitra.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.melvitra.shared.pushserver.iface.IInteractionServlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Push {

    private static final String TAG = "Push";

    private static final String PREFERENCES = "com.melvitra.push";
    private static final String KEY_TOKEN = "push_token";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String P_REGISTRATION_TOKEN = "registration_token";

    private static final String STATE_REGISTERING = "registering";
    private static final String STATE_REGISTERED = "registered";
    private static final String STATE_FAILED = "failed";

    public interface PushRegistrationObserver {
        void onStateChanged(String registrationState);
    }

    public interface OnDemandRegistrationConfigProvider {
        RegistrationConfiguration registrationConfiguration();
    }

    public interface RegistrationConfiguration {
        String userIdentification();

        String userLanguage();

        Double latitude();

        Double longitude();
    }

    public interface PushWebserviceConfiguration {
        String baseUrl();

        Integer platformId();

        Integer clientId();

        String appVersion();
    }

    private final Context context;
    private final OnDemandRegistrationConfigProvider onDemandConfig;
    private final PushWebserviceConfiguration webserviceConfig;
    private final PushRegistrationObserver observer;
    private final MelvitraCloudMessageParser<RemoteMessage> parser;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    Push(Context context, OnDemandRegistrationConfigProvider onDemandConfig,
            PushWebserviceConfiguration webserviceConfig, PushRegistrationObserver observer,
            MelvitraCloudMessageParser<RemoteMessage> parser) {
        this.context = context;
        this.onDemandConfig = onDemandConfig;
        this.webserviceConfig = webserviceConfig;
        this.observer = observer;
        this.parser = parser;
    }

    public Registration registration() {
        return new Registration();
    }

    MelvitraCloudMessageParser<RemoteMessage> parser() {
        return parser;
    }

    /** Keeps the token that Firebase handed over; the next registration sends it. */
    void storeToken(String token) {
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public class Registration {

        Registration() {
        }

        /** Sends the registration in the background; the observer learns how it went. */
        public void register() {
            // The configurations are read here, on the caller's thread, as the app's
            // implementations read resources and settings.
            final Map<String, Object> form = registrationForm();
            final String url = servletUrl(webserviceConfig.baseUrl());
            report(STATE_REGISTERING);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    report(post(url, form) ? STATE_REGISTERED : STATE_FAILED);
                }
            }, "push-registration").start();
        }
    }

    private Map<String, Object> registrationForm() {
        RegistrationConfiguration configuration = onDemandConfig.registrationConfiguration();
        Map<String, Object> form = new LinkedHashMap<>();
        form.put(IInteractionServlet.REQUEST, IInteractionServlet.REQ_REGISTER_PUSH);
        form.put(IInteractionServlet.P_PLATFORMID, webserviceConfig.platformId());
        form.put(IInteractionServlet.P_CLIENTID, webserviceConfig.clientId());
        form.put(IInteractionServlet.P_DEVICEID, deviceId());
        form.put(P_REGISTRATION_TOKEN, getToken());
        form.put(IInteractionServlet.P_USERID, configuration.userIdentification());
        form.put(IInteractionServlet.P_LANG, configuration.userLanguage());
        form.put(IInteractionServlet.P_VERSION, webserviceConfig.appVersion());
        form.put(IInteractionServlet.P_LATITUDE, configuration.latitude());
        form.put(IInteractionServlet.P_LONGITUDE, configuration.longitude());
        return form;
    }

    private static String servletUrl(String baseUrl) {
        return baseUrl.endsWith("/") ? baseUrl + IInteractionServlet.SERVLET_URL
                : baseUrl + "/" + IInteractionServlet.SERVLET_URL;
    }

    /** True when the service answered HTTP 2xx with statuscode 200. Null values are left out. */
    private static boolean post(String url, Map<String, Object> form) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, Object> entry : form.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);

            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                Log.w(TAG, "[register] HTTP " + status + " from " + url);
                return false;
            }
            String answer = read(connection.getInputStream());
            int statuscode = new JSONObject(answer).optInt("statuscode", -1);
            if (statuscode != 200) {
                Log.w(TAG, "[register] statuscode " + statuscode + ": " + answer);
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.w(TAG, "[register] " + url + " failed", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void report(final String state) {
        Log.i(TAG, "[registration] " + state);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.onStateChanged(state);
            }
        });
    }

    /** The device's push token, which register() sends. */
    public String getToken() {
        return valueOrNew(KEY_TOKEN);
    }

    private String deviceId() {
        return valueOrNew(KEY_DEVICE_ID);
    }

    private synchronized String valueOrNew(String key) {
        SharedPreferences preferences = preferences();
        String value = preferences.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
