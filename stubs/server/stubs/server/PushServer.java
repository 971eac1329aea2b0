/*
 * Stands in for the maker's push web service and, for tests, for Firebase Cloud Messaging's
 * delivery: it takes the registrations that the com.melvitra.push stand-in posts
 * (<base>/interactionservlet, form request=100 with platformid, clientid, deviceid,
 * registration_token, userid, lang, ver, latitude, longitude) and keeps them in memory, one per
 * device; send(...) hands a message for a registered token to the app's messaging service
 * (PushDelivery, under Robolectric). Plain HTTP on 127.0.0.1.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PushServer extends StubServer {

    public static final int DEFAULT_PORT = 18083;
    public static final String SERVLET = "/interactionservlet";
    private static final int REQ_REGISTER_PUSH = 100;
    private static final String P_TOKEN = "registration_token";
    private static final String P_DEVICEID = "deviceid";

    /** The registrations by token, in order of arrival. */
    private final Map<String, Map<String, String>> registrations = new LinkedHashMap<>();

    /** The registration of this token (its form parameters), or null. */
    public Map<String, String> registration(String token) {
        synchronized (registrations) {
            Map<String, String> registration = registrations.get(token);
            return registration == null ? null : Collections.unmodifiableMap(registration);
        }
    }

    /** All current registrations, oldest first. */
    public List<Map<String, String>> registrations() {
        synchronized (registrations) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> registration : registrations.values()) {
                list.add(Collections.unmodifiableMap(registration));
            }
            return list;
        }
    }

    /**
     * Sends a cloud message to the device registered with this token: the app's messaging
     * service receives it as a RemoteMessage with a notification part (title, body) when either
     * is given, and the data entries. Call it on the test's main thread.
     */
    public void send(String token, String title, String body, Map<String, String> data) {
        if (registration(token) == null) {
            throw new IllegalArgumentException("no device is registered with token " + token);
        }
        PushDelivery.deliver(title, body, data == null ? Collections.<String, String>emptyMap() : data);
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("response_type", 1);
        if (!exchange.getRequestURI().getPath().endsWith(SERVLET) || !exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery(), readBody(exchange));
        String request = params.remove("request");
        if (!String.valueOf(REQ_REGISTER_PUSH).equals(request)) {
            answer.addProperty("statuscode", 400);
            answer.addProperty("errormessage", "unknown request " + request);
        } else if (isBlank(params.get(P_TOKEN)) || isBlank(params.get(P_DEVICEID))) {
            answer.addProperty("statuscode", 400);
            answer.addProperty("errormessage", P_TOKEN + " and " + P_DEVICEID + " are required");
        } else {
            synchronized (registrations) {
                // One registration per device: a new token replaces the device's earlier one.
                registrations.values().removeIf(r -> r.get(P_DEVICEID).equals(params.get(P_DEVICEID)));
                registrations.remove(params.get(P_TOKEN));
                registrations.put(params.get(P_TOKEN), params);
            }
            answer.addProperty("statuscode", 200);
            answer.addProperty("errormessage", "");
        }
        sendJson(exchange, 200, answer);
    }
}
