/*
 * Not a stand-in of its own: what the stand-in servers of this package (BackendServer,
 * SearchServer, PlacesServer, PushServer) share. Each listens on 127.0.0.1, over plain HTTP unless
 * it makes its own HTTPS server in create(); the static helpers read request bodies, decode query
 * strings and forms, and write answers.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

abstract class StubServer {

    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Null while stopped. */
    HttpServer server;
    private ExecutorService executor;

    /** Starts on 127.0.0.1 (the loopback address) at the given port, 0 meaning any free port; returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            return getPort();
        }
        HttpServer http = create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, getClass().getSimpleName());
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        server = http;
        return getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /** A plain HTTP server, not yet started; a server that speaks HTTPS makes its own. */
    HttpServer create(InetSocketAddress address) throws IOException {
        return HttpServer.create(address, 0);
    }

    abstract void handle(HttpExchange exchange) throws IOException;

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The parameters of query strings and form bodies; a later value of a name replaces an earlier one. */
    static Map<String, String> params(String... raws) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String raw : raws) {
            decode(raw, params::put);
        }
        return params;
    }

    /** Hands over each name and value of a query string or form body ("a=1&b"; the value of b is ""). */
    static void decode(String raw, BiConsumer<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.accept(urlDecode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : urlDecode(pair.substring(eq + 1)));
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** In metres, along the earth's surface. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }
}
