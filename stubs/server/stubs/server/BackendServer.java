/*
 * Stand-in for the Renmevik backend that the app reaches through ApiHelper and DispatchHelper: the
 * dispatcher and the handshakeservlet (UAID request and bind), listservlet, interactionservlet and
 * infoservlet, plus the images, share, booking and e-mail verification pages their answers link to.
 * The content comes from stubs/server/data/backend-data.json; users, favourites, notes, ratings,
 * comments, check-ins, uploads and push tokens are kept in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Collator;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the app's dispatcher and backend over HTTP, from the JSON data file read in the
 * constructor plus state held only in memory. handle routes each request by its path to the
 * handshake, list, interaction or info handler, to an image or to an HTML page. Before that, parse
 * merges query and form parameters, or takes a JSON body, into a Req, and who() turns userid plus
 * authtoken, or uaid plus token, into the caller. The servlets answer with JSON envelopes carrying
 * a response_type from 1 to 5 and a statuscode. Mutable state is touched under this object's lock,
 * which getSmsCode, verifyEmail, getPushToken and getTrackedMessageIds also take.
 */
public final class BackendServer extends StubServer {

    public static final int DEFAULT_PORT = 18080;
    /** The dispatcher URL is {@code http://<host>:<port>/dispatcher}; the app posts to its /handshakeservlet. */
    public static final String DISPATCHER_PATH = "/dispatcher";
    /** The backend URL the dispatcher hands out is {@code http://<host>:<port>/renmevik}. */
    public static final String BACKEND_PATH = "/renmevik";
    public static final String DEFAULT_DATA_FILE = "stubs/server/data/backend-data.json";

    private static final int T_RESTAURANT = 7101, T_NEWS = 7102, T_EVENT = 7103, T_FILTER = 7105, T_AD = 7106,
            T_CONFIG = 7107, T_FAVLIST = 7108, T_NOTE = 7109, T_RATING = 7110, T_COMMENT = 7111, T_TAG = 7114,
            T_USERAUTH = 6008;
    private static final String[] DAY_KEYS = {"MO", "DI", "MI", "DO", "FR", "SA", "SO", "HO"};
    private static final String[] DAY_SHORT = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So", "Feiertag"};
    private static final String[] DAY_LONG = {"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag", "Feiertag"};
    private static final ZoneId ZONE = ZoneId.of("Europe/Vienna");

    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();

    // State, guarded by this.
    private long nextUaid = 100001;
    private int nextId = 1;
    private final Map<Long, String> uaidTokens = new HashMap<>();
    private final Map<Long, String> uaidDevices = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> authTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> verifyTokens = new HashMap<>();
    private final Map<String, Map<String, FavList>> favLists = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> notes = new HashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> checkIns = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final Map<String, JsonObject> pushRegistrations = new HashMap<>();
    private final List<JsonObject> trackedMessages = new ArrayList<>();
    private final Map<String, JsonObject> locations = new HashMap<>();
    private final List<JsonObject> suggestions = new ArrayList<>();

    private static final class User {
        String id, email, password, firstName, lastName, telephone, legacyId, legacyCode;
        boolean verified, gourmetClub;

        String name() {
            return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        }
    }

    private static final class FavList {
        final String id;
        final String name;
        final Set<String> restaurantIds = new LinkedHashSet<>();

        FavList(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class Upload {
        final String name, restaurantId;
        final byte[] bytes;

        Upload(String name, String restaurantId, byte[] bytes) {
            this.name = name;
            this.restaurantId = restaurantId;
            this.bytes = bytes;
        }
    }

    /** Who sent a request: a logged-in user, a device known by its UAID, or nobody. */
    private static final class Who {
        User user;
        String key;
        boolean badAuth;
    }

    /** The parameters of one request (query string and form body merged), its JSON body and base URL. */
    private static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        JsonElement body;
        String base;
        String remote;

        /** The first value, or null when absent, empty or the text "null" (a Java null sent by the app). */
        String p(String key) {
            List<String> values = params.get(key);
            if (values == null || values.isEmpty()) return null;
            String v = values.get(0);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int i(String key, int def) {
            try {
                String v = p(key);
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Double d(String key) {
            try {
                String v = p(key);
                return v == null ? null : Double.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        List<String> all(String key) {
            List<String> values = params.get(key);
            return values == null ? new ArrayList<>() : values;
        }

        JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        }
    }

    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("backend.data", DEFAULT_DATA_FILE)));
    }

    public BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("restaurants")) {
            restaurants.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("tags")) {
            tags.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User();
                u.id = str(o, "id");
                u.email = str(o, "email");
                u.password = str(o, "password");
                u.firstName = str(o, "firstname");
                u.lastName = str(o, "lastname");
                u.telephone = str(o, "telephone");
                u.legacyId = str(o, "legacy_id");
                u.legacyCode = str(o, "legacy_code");
                u.verified = o.has("verified") && o.get("verified").getAsBoolean() || u.email == null;
                u.gourmetClub = o.has("gourmetclub") && o.get("gourmetclub").getAsBoolean();
                users.put(u.id, u);
            }
        }
    }

    /** The URL to put among the app's dispatcher URLs. */
    public String getDispatcherUrl() {
        return "http://" + hostString(server.getAddress().getAddress()) + ":" + getPort() + DISPATCHER_PATH;
    }

    /** The backend URL that the dispatcher hands out to a client that reached it at this server's own address. */
    public String getBackendUrl() {
        return "http://" + hostString(server.getAddress().getAddress()) + ":" + getPort() + BACKEND_PATH;
    }

    /** The code that the last SMS to this telephone number carried ("sent" by interaction request 100), or null. */
    public synchronized String getSmsCode(String telephone) {
        return smsCodes.get(normalizePhone(telephone));
    }

    /** Follows the verification link that registration "mailed" to this address; false if there is none. */
    public synchronized boolean verifyEmail(String email) {
        for (Map.Entry<String, String> e : verifyTokens.entrySet()) {
            User u = users.get(e.getValue());
            if (u != null && u.email != null && u.email.equalsIgnoreCase(email)) {
                u.verified = true;
                verifyTokens.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    /** The push registration token stored for the device with this UAID, or null. */
    public synchronized String getPushToken(long uaid) {
        JsonObject reg = pushRegistrations.get("a:" + uaid);
        return reg == null ? null : str(reg, "registration_token");
    }

    /** The push message ids that devices reported as opened (interaction request 2100), oldest first. */
    public synchronized List<String> getTrackedMessageIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject t : trackedMessages) ids.add(str(t, "id"));
        return ids;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in: dispatcher " + backend.getDispatcherUrl() + ", backend " + backend.getBackendUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private static String hostString(InetAddress a) {
        String h = a.getHostAddress();
        return h.contains(":") ? "[" + h + "]" : h;
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = parse(ex);
            if (path.endsWith("/handshakeservlet")) {
                sendJson(ex, 200, handshake(r));
            } else if (path.equals(BACKEND_PATH + "/listservlet")) {
                sendJson(ex, 200, listServlet(r));
            } else if (path.equals(BACKEND_PATH + "/interactionservlet")) {
                sendJson(ex, 200, interactionServlet(r));
            } else if (path.equals(BACKEND_PATH + "/infoservlet")) {
                sendJson(ex, 200, infoServlet(r));
            } else if (path.startsWith(BACKEND_PATH + "/img/")) {
                sendImage(ex, path.substring((BACKEND_PATH + "/img/").length()));
            } else if (path.startsWith(BACKEND_PATH + "/")) {
                String html = page(path.substring(BACKEND_PATH.length() + 1), r);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>Nicht gefunden</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = hostString(ex.getLocalAddress().getAddress()) + ":" + ex.getLocalAddress().getPort();
        }
        r.base = "http://" + host + BACKEND_PATH;
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        addParams(r.params, ex.getRequestURI().getRawQuery());
        String text = readBody(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json")) {
            try {
                r.body = text.trim().isEmpty() ? null : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                r.body = null;
            }
        } else {
            addParams(r.params, text);
        }
        return r;
    }

    private static void addParams(Map<String, List<String>> params, String raw) {
        decode(raw, (k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).add(v));
    }

    // ---------------------------------------------------------------- envelopes

    private static JsonObject response(int type, int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_type", type);
        o.addProperty("statuscode", status);
        o.addProperty("errormessage", message);
        return o;
    }

    private static JsonObject ok() {
        return response(1, 200, "");
    }

    private static JsonObject error(int status, String message) {
        return response(1, status, message);
    }

    private static JsonObject listError(int status, String message) {
        JsonObject o = response(2, status, message);
        o.add("listresponse", new JsonArray());
        o.addProperty("overallsize", 0);
        return o;
    }

    /** A page of items: index is an item offset, size <= 0 means all. */
    private static JsonObject list(List<JsonObject> items, int index, int size) {
        JsonObject o = response(2, 200, "");
        JsonArray a = new JsonArray();
        int from = Math.max(0, Math.min(index, items.size()));
        int to = size <= 0 ? items.size() : Math.min(items.size(), from + size);
        for (int i = from; i < to; i++) a.add(items.get(i));
        o.addProperty("overallsize", items.size());
        o.add("listresponse", a);
        return o;
    }

    private static JsonObject list(Req r, List<JsonObject> items) {
        return list(items, r.i("pagingindex", 0), r.i("pagingresults", 0));
    }

    private static JsonObject detail(JsonObject item) {
        JsonObject o = response(3, 200, "");
        o.add("detailresponse", item);
        return o;
    }

    private static JsonObject item(int type, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("itemid", id);
        o.addProperty("itemproviderid", 0);
        return o;
    }

    // ---------------------------------------------------------------- handshakeservlet

    private synchronized JsonObject handshake(Req r) {
        switch (r.i("request", 0)) {
            case 10: { // dispatch: this server is the backend
                JsonObject o = response(5, 200, "");
                o.addProperty("serverurl", r.base);
                return o;
            }
            case 20: { // request a UAID
                long uaid = nextUaid++;
                String token = randomHex(16);
                uaidTokens.put(uaid, token);
                uaidDevices.put(uaid, r.p("udid"));
                return uaidResponse(uaid, token);
            }
            case 30: { // bind a stored UAID
                long uaid = parseLong(r.p("uaid"));
                String token = r.p("token");
                if (token != null && token.equals(uaidTokens.get(uaid))) {
                    return uaidResponse(uaid, token);
                }
                return error(20, "unknown uaid or token");
            }
            case 40: { // free a UAID
                long uaid = parseLong(r.p("uaid"));
                String token = r.p("token");
                if (token != null && token.equals(uaidTokens.get(uaid))) {
                    uaidTokens.remove(uaid);
                    uaidDevices.remove(uaid);
                    return uaidResponse(uaid, token);
                }
                return error(20, "unknown uaid or token");
            }
            default:
                return error(400, "unknown request");
        }
    }

    private static JsonObject uaidResponse(long uaid, String token) {
        JsonObject o = response(4, 200, "");
        o.addProperty("uaid", uaid);
        o.addProperty("token", token);
        return o;
    }

    // ---------------------------------------------------------------- identity

    /** A valid userid + authtoken pair makes a user; otherwise a known uaid + token a device. */
    private Who who(Req r) {
        Who w = new Who();
        String userId = r.p("userid");
        String authToken = r.p("authtoken") != null ? r.p("authtoken") : r.p("auth_token");
        if (userId != null || authToken != null) {
            if (userId != null && authToken != null && userId.equals(authTokens.get(authToken))) {
                w.user = users.get(userId);
                w.key = "u:" + userId;
                return w;
            }
            w.badAuth = true;
            return w;
        }
        long uaid = parseLong(r.p("uaid"));
        String token = r.p("token");
        if (token != null && token.equals(uaidTokens.get(uaid))) {
            w.key = "a:" + uaid;
        }
        return w;
    }

    private JsonObject login(User u) {
        String token = randomHex(20);
        authTokens.put(token, u.id);
        JsonObject o = item(T_USERAUTH, u.id);
        o.addProperty("userid", u.id);
        o.addProperty("auth_token", token);
        JsonObject userData = new JsonObject();
        userData.addProperty("name", u.name());
        o.add("userdata", userData);
        return detail(o);
    }

    private User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    private User memberByPhone(String telephone) {
        String phone = normalizePhone(telephone);
        if (phone.isEmpty()) return null;
        for (User u : users.values()) {
            if (u.gourmetClub && u.telephone != null && normalizePhone(u.telephone).equals(phone)) return u;
        }
        return null;
    }

    /** Digits only, national "0" and international "00" prefixes turned into the Austrian form 43... */
    private static String normalizePhone(String telephone) {
        if (telephone == null) return "";
        String digits = telephone.replaceAll("[^0-9]", "");
        if (digits.startsWith("00")) return digits.substring(2);
        if (digits.startsWith("0")) return "43" + digits.substring(1);
        return digits;
    }

    // ---------------------------------------------------------------- listservlet

    private synchronized JsonObject listServlet(Req r) {
        int request = r.i("request", 0);
        Who w = who(r);
        if (w.badAuth) return listError(20, "invalid credentials");
        switch (request) {
            case 100:
                return restaurantList(r, w);
            case 200: {
                List<JsonObject> items = new ArrayList<>();
                boolean highlight = r.i("highlight", 0) == 1;
                List<JsonObject> news = objects(data.getAsJsonArray("news"));
                news.sort(Comparator.comparingLong((JsonObject n) -> n.get("datetime").getAsLong()).reversed());
                for (JsonObject n : news) {
                    if (!highlight || bool(n, "highlight")) items.add(articleJson(T_NEWS, "news", n, r.base));
                }
                return list(r, items);
            }
            case 300: {
                List<JsonObject> items = new ArrayList<>();
                List<JsonObject> events = objects(data.getAsJsonArray("events"));
                events.sort(Comparator.comparingLong(e -> e.get("fromdate").getAsLong()));
                for (JsonObject e : events) items.add(articleJson(T_EVENT, "event", e, r.base));
                return list(r, items);
            }
            case 400: {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject f : objects(data.getAsJsonArray("filters"))) items.add(filterJson(f));
                return list(r, items);
            }
            case 500: {
                if (w.user == null) return listError(20, "login required");
                List<JsonObject> items = new ArrayList<>();
                for (FavList l : lists(w).values()) items.add(favListJson(l));
                return list(r, items);
            }
            case 600: {
                if (w.user == null) return listError(20, "login required");
                FavList l = lists(w).get(r.p("listid"));
                if (l == null) return listError(31, "unknown list");
                List<JsonObject> items = new ArrayList<>();
                for (String id : l.restaurantIds) items.add(restaurantJson(restaurants.get(id), w, r.base));
                return list(r, items);
            }
            case 700: {
                List<JsonObject> items = new ArrayList<>();
                if (w.key != null && notes.containsKey(w.key)) {
                    List<JsonObject> mine = new ArrayList<>(notes.get(w.key).values());
                    mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("updatetime").getAsLong()).reversed());
                    for (JsonObject n : mine) items.add(restaurantJson(restaurants.get(str(n, "itemid")), w, r.base));
                }
                return list(r, items);
            }
            case 800:
                return list(r, newestWith(ratings, "_owner", w.key));
            case 900: {
                String restaurantId = r.p("id");
                if (!restaurants.containsKey(restaurantId)) return listError(404, "unknown restaurant");
                return list(r, newestWith(comments, "restaurantid", restaurantId));
            }
            case 1000:
                return list(r, newestWith(comments, "_owner", w.key));
            case 1100: {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject t : tags.values()) items.add(tagJson(t, r.base));
                return list(r, items);
            }
            default:
                return listError(400, "unknown request " + request);
        }
    }

    /** The entries whose field has this value (none for null), newest first, without their owner. */
    private static List<JsonObject> newestWith(List<JsonObject> entries, String field, String value) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(str(entries.get(i), field))) items.add(withoutOwner(entries.get(i)));
        }
        return items;
    }

    /** Request 100: recommendations, highlights, the filter in the JSON body, ordered by distance from the sent coordinates. */
    private JsonObject restaurantList(Req r, Who w) {
        JsonObject filter = r.bodyObject();
        Double lat = r.d("latitude"), lng = r.d("longitude");
        if (filter != null && num(filter, "latitude") != null && num(filter, "longitude") != null) {
            lat = num(filter, "latitude");
            lng = num(filter, "longitude");
        }
        boolean recommendation = r.i("recommendation", 0) == 1 || filter != null && bool(filter, "recommended");
        boolean highlight = r.i("highlight", 0) == 1;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject rest : restaurants.values()) {
            if (recommendation && !bool(rest, "recommended")) continue;
            if (highlight && !bool(rest, "highlight")) continue;
            if (filter != null && !matchesFilter(rest, filter)) continue;
            matches.add(rest);
        }
        int sort = filter != null && filter.has("sorttype") ? filter.get("sorttype").getAsInt() : -1;
        Comparator<JsonObject> byPoints = Comparator.comparingInt((JsonObject x) -> points(x)).reversed();
        Collator collator = Collator.getInstance(Locale.GERMAN);
        Comparator<JsonObject> byName = (a, b) -> collator.compare(str(a, "name"), str(b, "name"));
        if (sort == 4) {
            matches.sort(byName);
        } else if (sort == 1 || lat == null || lng == null) {
            matches.sort(byPoints.thenComparing(byName));
        } else {
            final double fLat = lat, fLng = lng;
            matches.sort(Comparator.comparingDouble((JsonObject x) -> distance(x, fLat, fLng)));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject rest : matches) items.add(restaurantJson(rest, w, r.base));
        return list(r, items);
    }

    private boolean matchesFilter(JsonObject rest, JsonObject f) {
        String search = str(f, "search");
        if (search != null && !search.trim().isEmpty()) {
            StringBuilder text = new StringBuilder();
            text.append(str(rest, "name")).append(' ').append(str(rest, "category")).append(' ')
                    .append(str(rest, "description")).append(' ').append(str(rest.getAsJsonObject("location"), "town"));
            for (JsonElement t : rest.getAsJsonArray("tags")) text.append(' ').append(str(tags.get(t.getAsString()), "title"));
            String haystack = text.toString().toLowerCase(Locale.GERMAN);
            for (String word : search.trim().toLowerCase(Locale.GERMAN).split("\\s+")) {
                if (!haystack.contains(word)) return false;
            }
        }
        Set<String> categories = new LinkedHashSet<>();
        for (JsonElement e : array(f, "category")) if (!e.isJsonNull()) categories.add(e.getAsString());
        if (!categories.isEmpty() && !categories.contains(str(rest, "category"))) return false;
        Set<Integer> prices = new LinkedHashSet<>();
        for (JsonElement e : array(f, "price")) if (!e.isJsonNull()) prices.add(e.getAsInt());
        if (!prices.isEmpty() && !prices.contains(rest.get("price").getAsInt())) return false;
        Set<Integer> forks = new LinkedHashSet<>();
        for (JsonElement e : array(f, "forks")) if (!e.isJsonNull()) forks.add(e.getAsInt());
        if (!forks.isEmpty() && !forks.contains(forks(points(rest)))) return false;
        for (JsonElement e : array(f, "tags")) {
            String tagId = e.isJsonObject() ? str(e.getAsJsonObject(), "itemid") : e.getAsString();
            if (tagId != null && !contains(rest.getAsJsonArray("tags"), tagId)) return false;
        }
        int minRating = f.has("rating") ? f.get("rating").getAsInt() : -1;
        if (minRating >= 0 && points(rest) < minRating) return false;
        int day = f.has("dayofweek") ? f.get("dayofweek").getAsInt() : -1;
        int hour = f.has("hourofday") ? f.get("hourofday").getAsInt() : -1;
        if (day >= 1 && day <= 7) {
            // java.util.Calendar numbering: 1 = Sunday ... 7 = Saturday
            String key = DAY_KEYS[(day + 5) % 7];
            JsonObject hours = openingOn(rest, key);
            if (hours == null) return false;
            if (hour >= 0 && !openAt(hours, hour)) return false;
        } else if (hour >= 0) {
            boolean any = false;
            for (JsonElement e : rest.getAsJsonArray("opening_hours")) any |= openAt(e.getAsJsonObject(), hour);
            if (!any) return false;
        }
        return true;
    }

    private static boolean openAt(JsonObject hours, int hour) {
        int from = minutes(str(hours, "from")), to = minutes(str(hours, "to")), at = hour * 60;
        if (to <= from) return at >= from || at < to;
        return at >= from && at < to;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    // ---------------------------------------------------------------- interactionservlet

    private synchronized JsonObject interactionServlet(Req r) {
        int request = r.i("request", 0);
        switch (request) {
            case 100: { // SMS code
                User u = memberByPhone(r.p("telephone"));
                if (u == null) return error(21, "not registered");
                String code = String.format("%05d", random.nextInt(100000));
                smsCodes.put(normalizePhone(r.p("telephone")), code);
                System.out.println("[backend] SMS to " + r.p("telephone") + ": Ihr Gourmet-Club-Code lautet " + code);
                return ok();
            }
            case 200: { // login by e-mail and password, or by telephone and SMS code
                if (r.p("telephone") != null) {
                    User u = memberByPhone(r.p("telephone"));
                    if (u == null) return error(21, "not registered");
                    String phone = normalizePhone(r.p("telephone"));
                    String code = smsCodes.get(phone);
                    if (code == null || !sha1Hex(code).equalsIgnoreCase(String.valueOf(r.p("code")))) {
                        return error(22, "wrong code");
                    }
                    smsCodes.remove(phone);
                    return login(u);
                }
                User u = userByEmail(r.p("email"));
                if (u == null) return error(21, "not registered");
                if (u.password == null || !u.password.equals(r.p("password"))) return error(20, "invalid credentials");
                if (!u.verified) return error(15, "not verified");
                return login(u);
            }
            case 300:
                return register(r);
            case 1900:
                return convert(r);
            case 2100: { // a push message was opened
                JsonObject t = new JsonObject();
                t.addProperty("id", r.p("id"));
                t.addProperty("deviceid", r.p("deviceid"));
                t.addProperty("uaid", r.p("uaid"));
                t.addProperty("time", System.currentTimeMillis());
                trackedMessages.add(t);
                return ok();
            }
            default:
                break;
        }
        Who w = who(r);
        if (w.badAuth) return error(20, "invalid credentials");
        switch (request) {
            case 500: { // push registration
                String token = r.p("registration_token");
                if (token == null) return error(40, "registration_token missing");
                JsonObject reg = new JsonObject();
                reg.addProperty("registration_token", token);
                reg.addProperty("platformid", r.p("platformid"));
                reg.addProperty("partnerclient", r.p("partnerclient"));
                pushRegistrations.put(w.key != null ? w.key : "t:" + token, reg);
                return ok();
            }
            case 600:
                if (w.key != null) pushRegistrations.remove(w.key);
                return ok();
            case 700: { // create a favourite list
                if (w.user == null) return error(20, "login required");
                String name = r.p("name");
                if (name == null || name.trim().isEmpty()) return error(40, "name missing");
                String id = "L" + (nextId++);
                lists(w).put(id, new FavList(id, name.trim()));
                return ok();
            }
            case 800: { // remove a favourite list
                if (w.user == null) return error(20, "login required");
                if (lists(w).remove(r.p("id")) == null) return error(31, "list cannot be removed");
                return ok();
            }
            case 900:
            case 1000: { // add to / remove from favourite lists
                if (w.user == null) return error(20, "login required");
                String restaurantId = r.p("id");
                if (!restaurants.containsKey(restaurantId)) return error(404, "unknown restaurant");
                List<FavList> targets = new ArrayList<>();
                for (String listId : r.all("listid")) {
                    FavList l = lists(w).get(listId);
                    if (l == null) return error(31, "unknown list " + listId);
                    targets.add(l);
                }
                if (targets.isEmpty()) return error(31, "no list");
                for (FavList l : targets) {
                    if (request == 900) l.restaurantIds.add(restaurantId);
                    else l.restaurantIds.remove(restaurantId);
                }
                return ok();
            }
            case 1100: { // add, change or (with an empty text) delete a note
                if (w.key == null) return error(20, "unknown user");
                JsonObject body = r.bodyObject();
                String restaurantId = r.p("id") != null ? r.p("id") : body == null ? null : str(body, "itemid");
                if (!restaurants.containsKey(restaurantId)) return error(404, "unknown restaurant");
                String text = body == null ? null : firstString(body, "text", "note", "notetext");
                Map<String, JsonObject> mine = notes.computeIfAbsent(w.key, k -> new LinkedHashMap<>());
                if (text == null || text.trim().isEmpty()) {
                    mine.remove(restaurantId);
                } else {
                    JsonObject note = item(T_NOTE, restaurantId);
                    note.addProperty("text", text);
                    Double time = num(body, "updatetime");
                    note.addProperty("updatetime", time != null ? time.longValue() : System.currentTimeMillis());
                    mine.put(restaurantId, note);
                }
                return ok();
            }
            case 1200: { // delete a note
                if (w.key == null) return error(20, "unknown user");
                if (notes.containsKey(w.key)) notes.get(w.key).remove(r.p("id"));
                return ok();
            }
            case 1300: { // check-in
                if (!restaurants.containsKey(r.p("id"))) return error(404, "unknown restaurant");
                JsonObject c = new JsonObject();
                c.addProperty("restaurantid", r.p("id"));
                c.addProperty("_owner", w.key);
                c.addProperty("time", System.currentTimeMillis());
                checkIns.add(c);
                return ok();
            }
            case 1400:
                return rate(r, w);
            case 1500:
                return comment(r, w);
            case 1600: { // photo upload
                String restaurantId = r.p("id");
                if (!restaurants.containsKey(restaurantId)) return error(404, "unknown restaurant");
                JsonObject body = r.bodyObject();
                String b64 = body == null ? null : str(body, "imagedata");
                byte[] bytes;
                try {
                    bytes = b64 == null ? new byte[0] : Base64.getMimeDecoder().decode(b64);
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0) return error(40, "no image");
                uploads.add(new Upload("upload-" + (nextId++) + ".jpg", restaurantId, bytes));
                return ok();
            }
            case 1700: { // user location
                JsonObject l = new JsonObject();
                l.addProperty("latitude", r.d("latitude"));
                l.addProperty("longitude", r.d("longitude"));
                l.addProperty("gcuser", r.p("gcuser"));
                l.add("mail", r.body);
                locations.put(w.key != null ? w.key : "gc:" + r.p("gcuser"), l);
                return ok();
            }
            case 1800: { // restaurant suggestion
                if (w.user == null) return error(20, "login required");
                JsonObject body = r.bodyObject();
                if (body == null || firstString(body, "title") == null) return error(40, "title missing");
                JsonObject s = body.deepCopy();
                s.addProperty("_owner", w.key);
                suggestions.add(s);
                return ok();
            }
            case 2000: { // logout
                String token = r.p("authtoken");
                if (token != null && w.user != null) authTokens.remove(token);
                return ok();
            }
            default:
                return error(400, "unknown request " + request);
        }
    }

    private JsonObject register(Req r) {
        JsonObject b = r.bodyObject();
        if (b == null) return error(12, "no user data");
        String email = firstString(b, "email", "mail");
        String password = firstString(b, "password");
        String firstName = firstString(b, "firstname", "firstName");
        String lastName = firstString(b, "lastname", "lastName");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(12, "invalid e-mail");
        if (userByEmail(email) != null) return error(10, "e-mail exists");
        if (password == null || password.length() < 6) return error(13, "password too short");
        if (password.length() > 64) return error(14, "password too long");
        if (password.matches("(.)\\1*") || password.matches("[0-9]+") || password.equalsIgnoreCase(email.trim())) {
            return error(15, "password too easy");
        }
        if (firstName != null && firstName.length() > 50) return error(40, "first name too long");
        if (lastName != null && lastName.length() > 50) return error(41, "last name too long");
        Double gender = num(b, "gender");
        if (gender != null && gender != 1 && gender != 2) return error(43, "invalid gender");
        User u = new User();
        u.id = String.valueOf(1000 + nextId++);
        u.email = email.trim();
        u.password = password;
        u.firstName = firstName;
        u.lastName = lastName;
        users.put(u.id, u);
        String token = randomHex(16);
        verifyTokens.put(token, u.id);
        System.out.println("[backend] Mail to " + u.email + ": confirm at " + r.base + "/verify?token=" + token);
        return error(11, "registered, please verify your e-mail");
    }

    /** Request 1900: the old app's login (its user id plus a telephone and code or an e-mail and password, MD5) becomes a user. */
    private JsonObject convert(Req r) {
        String legacyId = r.p("gcuser");
        for (User u : users.values()) {
            if (legacyId == null || !legacyId.equals(u.legacyId)) continue;
            if (r.p("telephone") != null) {
                if (u.legacyCode != null && normalizePhone(u.telephone).equals(normalizePhone(r.p("telephone")))
                        && md5Unpadded(u.legacyCode).equals(r.p("code"))) {
                    return login(u);
                }
            } else if (u.email != null && u.email.equalsIgnoreCase(String.valueOf(r.p("email")))
                    && u.password != null && md5Unpadded(u.password).equals(r.p("password"))) {
                return login(u);
            }
        }
        return error(20, "invalid credentials");
    }

    private JsonObject rate(Req r, Who w) {
        if (w.user == null) return error(20, "login required");
        JsonObject b = r.bodyObject();
        if (b == null) return error(40, "no rating");
        String restaurantId = str(b, "restaurantid");
        JsonObject rest = restaurants.get(restaurantId);
        if (rest == null) return error(404, "unknown restaurant");
        if (!votingCode(rest).equals(str(b, "votingcode"))) return error(22, "wrong voting code");
        int eat = intOf(b, "eat"), service = intOf(b, "service"), wine = intOf(b, "wine"), atmosphere = intOf(b, "atmosphere");
        if (eat < 0 || eat > 50 || service < 0 || service > 20 || wine < 0 || wine > 20 || atmosphere < 0 || atmosphere > 10) {
            return error(40, "score out of range");
        }
        JsonObject rating = item(T_RATING, "v" + (nextId++));
        rating.addProperty("votingcode", str(b, "votingcode"));
        rating.addProperty("restaurantid", restaurantId);
        rating.addProperty("eat", eat);
        rating.addProperty("service", service);
        rating.addProperty("wine", wine);
        rating.addProperty("coffee_range", intOf(b, "coffee_range"));
        rating.addProperty("coffee_look", intOf(b, "coffee_look"));
        rating.addProperty("coffee_quality", intOf(b, "coffee_quality"));
        rating.addProperty("atmosphere", atmosphere);
        rating.addProperty("ipaddress", r.remote);
        rating.addProperty("votedate", System.currentTimeMillis());
        rating.addProperty("comment", str(b, "comment"));
        rating.addProperty("title", str(rest, "name"));
        rating.addProperty("publish", bool(b, "publish"));
        rating.add("currentrating", ratingData(rest));
        rating.addProperty("_owner", w.key);
        ratings.add(rating);
        return ok();
    }

    private JsonObject comment(Req r, Who w) {
        JsonObject b = r.bodyObject();
        if (b == null) return error(33, "no comment");
        String restaurantId = str(b, "restaurantid");
        JsonObject rest = restaurants.get(restaurantId);
        if (rest == null) return error(404, "unknown restaurant");
        String content = str(b, "content");
        if (content == null || content.trim().length() < 3) return error(33, "comment too short");
        if (content.length() > 2000) return error(34, "comment too long");
        String author = str(b, "author");
        if (author == null || author.trim().isEmpty()) author = w.user != null && !w.user.name().isEmpty() ? w.user.name() : "Gast";
        JsonObject c = item(T_COMMENT, "c" + (nextId++));
        c.addProperty("content", content.trim());
        c.addProperty("restaurantid", restaurantId);
        c.addProperty("title", str(rest, "name"));
        Double time = num(b, "commenttime");
        c.addProperty("commenttime", time != null && time > 0 ? time.longValue() : System.currentTimeMillis());
        c.addProperty("author", author);
        c.addProperty("partnerid", r.i("clientid", 0));
        c.addProperty("_owner", w.key);
        comments.add(c);
        return ok();
    }

    // ---------------------------------------------------------------- infoservlet

    private synchronized JsonObject infoServlet(Req r) {
        if (r.i("request", 0) != 1) return error(400, "unknown request");
        Who w = who(r);
        if (w.badAuth) return error(20, "invalid credentials");
        int type = r.i("type", 0);
        if (type == T_CONFIG) {
            JsonObject config = item(T_CONFIG, "cfg");
            if (data.has("ad") && data.get("ad").isJsonObject()) {
                JsonObject ad = data.getAsJsonObject("ad");
                JsonObject a = item(T_AD, str(ad, "id"));
                a.addProperty("adtype", ad.get("adtype").getAsInt());
                a.addProperty("imageurl", url(r.base, str(ad, "image")));
                a.addProperty("link", url(r.base, str(ad, "link")));
                a.addProperty("title", str(ad, "title"));
                a.addProperty("subtitle", str(ad, "subtitle"));
                config.add("interstitial", a);
            }
            return detail(config);
        }
        if (type == T_RESTAURANT) {
            JsonObject rest = restaurants.get(r.p("id"));
            if (rest == null) return error(404, "restaurant not available");
            return detail(restaurantJson(rest, w, r.base));
        }
        return error(404, "unknown type " + type);
    }

    // ---------------------------------------------------------------- items

    private Map<String, FavList> lists(Who w) {
        return favLists.computeIfAbsent(w.key, k -> new LinkedHashMap<>());
    }

    private JsonObject restaurantJson(JsonObject rest, Who w, String base) {
        String uid = str(rest, "uid");
        JsonObject o = item(T_RESTAURANT, uid);
        JsonObject loc = rest.getAsJsonObject("location");
        o.addProperty("title", str(rest, "name"));
        o.addProperty("subtitle", str(loc, "town"));
        o.addProperty("category", str(rest, "category"));
        o.addProperty("description", str(rest, "description") == null ? "" : str(rest, "description"));
        o.addProperty("pricerange", "\u20ac".repeat(Math.max(0, rest.get("price").getAsInt())));
        o.addProperty("imageurl", url(base, str(rest, "image")));

        JsonObject location = new JsonObject();
        location.addProperty("address", str(loc, "address"));
        location.addProperty("plz", str(loc, "plz"));
        location.addProperty("town", str(loc, "town"));
        location.addProperty("state", str(loc, "state"));
        location.addProperty("latitude", loc.get("latitude").getAsDouble());
        location.addProperty("longitude", loc.get("longitude").getAsDouble());
        o.add("location", location);

        JsonObject c = rest.getAsJsonObject("contact");
        JsonObject contact = new JsonObject();
        contact.addProperty("telephone", str(c, "telephone"));
        contact.addProperty("mail", str(c, "mail"));
        contact.addProperty("website", str(c, "website"));
        o.add("contact", contact);

        o.add("rating", ratingData(rest));
        JsonArray tagArray = new JsonArray();
        for (JsonElement t : rest.getAsJsonArray("tags")) tagArray.add(tagJson(tags.get(t.getAsString()), base));
        o.add("tags", tagArray);
        o.addProperty("votingcode", votingCode(rest));
        o.addProperty("isrecommendation", bool(rest, "recommended"));
        o.addProperty("isnew", bool(rest, "new"));

        JsonArray favs = new JsonArray();
        if (w.user != null && favLists.containsKey(w.key)) {
            for (FavList l : favLists.get(w.key).values()) if (l.restaurantIds.contains(uid)) favs.add(l.id);
        }
        o.add("favlist", favs);
        if (w.key != null && notes.containsKey(w.key) && notes.get(w.key).containsKey(uid)) {
            o.add("note", notes.get(w.key).get(uid).deepCopy());
        }
        o.addProperty("sharelink", base + "/r/" + uid);
        o.addProperty("openinghours", openingSummary(rest));
        o.addProperty("daily_opening", dailyOpening(rest));
        o.add("openinglist", openingList(rest));
        o.add("imagegalery", gallery(base, rest.getAsJsonArray("gallery")));
        JsonArray userImages = new JsonArray();
        for (Upload u : uploads) {
            if (u.restaurantId.equals(uid)) userImages.add(galleryEntry(base + "/img/" + u.name));
        }
        o.add("userimages", userImages);
        o.addProperty("additionaltext", str(rest, "about"));
        if (str(rest, "booking") != null) {
            JsonObject booking = new JsonObject();
            booking.addProperty("url", url(base, str(rest, "booking")));
            o.add("booking", booking);
        }
        return o;
    }

    private static JsonObject ratingData(JsonObject rest) {
        JsonObject r = rest.getAsJsonObject("rating");
        JsonObject o = new JsonObject();
        o.addProperty("eatcurrently", intOf(r, "eat"));
        o.addProperty("servicecurrently", intOf(r, "service"));
        o.addProperty("winecurrently", intOf(r, "wine"));
        o.addProperty("atmospherecurrently", intOf(r, "atmosphere"));
        o.addProperty("eatprevious", intOf(r, "eat_previous"));
        o.addProperty("serviceprevious", intOf(r, "service_previous"));
        o.addProperty("wineprevious", intOf(r, "wine_previous"));
        o.addProperty("atmosphereprevious", intOf(r, "atmosphere_previous"));
        o.addProperty("rangecurrently", 0);
        o.addProperty("lookcurrently", 0);
        o.addProperty("qualitycurrently", 0);
        o.addProperty("publication", str(r, "publication"));
        return o;
    }

    private static int points(JsonObject rest) {
        JsonObject r = rest.getAsJsonObject("rating");
        return intOf(r, "eat") + intOf(r, "service") + intOf(r, "wine") + intOf(r, "atmosphere");
    }

    /** 80-84 points: 1 fork, 85-89: 2, 90-94: 3, 95 and more: 4, below 80: none. */
    private static int forks(int points) {
        return points < 80 ? 0 : Math.min(4, (points - 75) / 5);
    }

    private static String votingCode(JsonObject rest) {
        return "VC-" + str(rest, "uid");
    }

    private static JsonObject openingOn(JsonObject rest, String dayKey) {
        for (JsonElement e : rest.getAsJsonArray("opening_hours")) {
            if (dayKey.equals(str(e.getAsJsonObject(), "weekday"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String hoursText(JsonObject hours) {
        return hours == null ? "geschlossen" : str(hours, "from") + " - " + str(hours, "to");
    }

    /** Runs of weekdays with the same hours, e.g. "Mo-Do 11:00 - 22:00; Fr 11:00 - 23:00; Feiertag 11:30 - 16:00". */
    private static String openingSummary(JsonObject rest) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < 7) {
            JsonObject h = openingOn(rest, DAY_KEYS[i]);
            int j = i;
            while (j + 1 < 7 && h != null && hoursText(h).equals(hoursText(openingOn(rest, DAY_KEYS[j + 1])))) j++;
            if (h != null) parts.add((j > i ? DAY_SHORT[i] + "-" + DAY_SHORT[j] : DAY_SHORT[i]) + " " + hoursText(h));
            i = j + 1;
        }
        JsonObject holiday = openingOn(rest, "HO");
        if (holiday != null) parts.add(DAY_SHORT[7] + " " + hoursText(holiday));
        return String.join("; ", parts);
    }

    private static String dailyOpening(JsonObject rest) {
        DayOfWeek today = LocalDate.now(ZONE).getDayOfWeek();
        JsonObject h = openingOn(rest, DAY_KEYS[today.getValue() - 1]);
        return h == null ? "Heute geschlossen" : "Heute " + hoursText(h);
    }

    private static JsonArray openingList(JsonObject rest) {
        JsonArray lines = new JsonArray();
        for (int i = 0; i < DAY_KEYS.length; i++) {
            JsonObject h = openingOn(rest, DAY_KEYS[i]);
            if (i == 7 && h == null) continue;
            JsonObject line = new JsonObject();
            line.addProperty("text", DAY_LONG[i]);
            line.addProperty("value", hoursText(h));
            lines.add(line);
        }
        JsonObject block = new JsonObject();
        block.addProperty("title", "\u00d6ffnungszeiten");
        block.add("lines", lines);
        JsonArray a = new JsonArray();
        a.add(block);
        return a;
    }

    private static JsonArray gallery(String base, JsonArray paths) {
        JsonArray a = new JsonArray();
        if (paths != null) for (JsonElement p : paths) a.add(galleryEntry(url(base, p.getAsString())));
        return a;
    }

    private static JsonObject galleryEntry(String url) {
        JsonObject g = new JsonObject();
        g.addProperty("imageurl", url);
        return g;
    }

    private static JsonObject tagJson(JsonObject t, String base) {
        JsonObject o = item(T_TAG, str(t, "id"));
        o.addProperty("title", str(t, "title"));
        o.addProperty("iconurl", url(base, str(t, "icon")));
        return o;
    }

    /** A news item (T_NEWS) or an event (T_EVENT, with its dates); its share link is base/kind/id. */
    private static JsonObject articleJson(int type, String kind, JsonObject n, String base) {
        JsonObject o = item(type, str(n, "id"));
        o.addProperty("title", str(n, "title"));
        o.addProperty("subtitle", str(n, "subtitle"));
        o.addProperty("body", str(n, "body"));
        o.addProperty("datetime", n.get("datetime").getAsLong());
        o.addProperty("author", str(n, "author"));
        if (type == T_EVENT) {
            o.addProperty("fromdate", n.get("fromdate").getAsLong());
            o.addProperty("todate", n.get("todate").getAsLong());
            o.addProperty("additionalinfos", str(n, "additionalinfos"));
        }
        o.addProperty("imageurl", url(base, str(n, "image")));
        o.add("imagegalery", gallery(base, n.getAsJsonArray("gallery")));
        o.addProperty("sharelink", base + "/" + kind + "/" + str(n, "id"));
        return o;
    }

    private static JsonObject filterJson(JsonObject f) {
        JsonObject o = item(T_FILTER, str(f, "id"));
        o.addProperty("title", str(f, "title"));
        if (str(f, "subtitle") != null) o.addProperty("subtitle", str(f, "subtitle"));
        o.addProperty("sorttype", f.has("sorttype") ? f.get("sorttype").getAsInt() : -1);
        o.addProperty("dayofweek", -1);
        o.addProperty("hourofday", -1);
        o.addProperty("rating", -1);
        if (f.has("category")) o.add("category", f.get("category").deepCopy());
        if (f.has("price")) o.add("price", f.get("price").deepCopy());
        o.addProperty("recommended", bool(f, "recommended"));
        return o;
    }

    private static JsonObject favListJson(FavList l) {
        JsonObject o = item(T_FAVLIST, l.id);
        o.addProperty("name", l.name);
        o.addProperty("count", l.restaurantIds.size());
        return o;
    }

    private static JsonObject withoutOwner(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("_owner");
        return copy;
    }

    // ---------------------------------------------------------------- pages and images

    /** The HTML pages that answers link to: share links, booking, the ad's link and the e-mail verification. */
    private synchronized String page(String path, Req r) {
        String[] p = path.split("/", 2);
        String id = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "verify": {
                String userId = verifyTokens.remove(String.valueOf(r.p("token")));
                if (userId == null) return html("Best\u00e4tigung", "Dieser Link ist ung\u00fcltig oder wurde bereits verwendet.");
                users.get(userId).verified = true;
                return html("Best\u00e4tigung", "Ihre E-Mail-Adresse " + users.get(userId).email + " ist best\u00e4tigt. Sie k\u00f6nnen sich nun in der App anmelden.");
            }
            case "r":
            case "book": {
                JsonObject rest = restaurants.get(id);
                if (rest == null) return null;
                JsonObject loc = rest.getAsJsonObject("location");
                String text = str(loc, "address") + ", " + str(loc, "plz") + " " + str(loc, "town") + "<br>" + openingSummary(rest);
                return html((p[0].equals("book") ? "Tisch reservieren: " : "") + str(rest, "name"), text);
            }
            case "news":
            case "event":
                for (JsonElement e : data.getAsJsonArray(p[0].equals("news") ? "news" : "events")) {
                    if (id.equals(str(e.getAsJsonObject(), "id"))) return html(str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "body"));
                }
                return null;
            case "promo": {
                JsonObject ad = data.getAsJsonObject("ad");
                return ad == null ? null : html(str(ad, "title"), String.valueOf(str(ad, "subtitle")));
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + body + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void sendImage(HttpExchange ex, String name) throws IOException {
        synchronized (this) {
            for (Upload u : uploads) {
                if (u.name.equals(name)) {
                    send(ex, 200, "image/jpeg", u.bytes);
                    return;
                }
            }
        }
        send(ex, 200, "image/png", solidPng(name.hashCode()));
    }

    /** A 64x64 PNG in one colour derived from the image name, so each picture the data names can be shown. */
    private static byte[] solidPng(int seed) throws IOException {
        int w = 64, h = 64;
        byte r = (byte) (96 + (seed & 0x7f)), g = (byte) (96 + ((seed >> 8) & 0x7f)), b = (byte) (96 + ((seed >> 16) & 0x7f));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(r);
                    z.write(g);
                    z.write(b);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        writeInt(out, content.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(content);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(content);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- helpers

    private static String url(String base, String path) {
        if (path == null) return null;
        return path.startsWith("/") ? base + path : path;
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstString(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static Double num(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return null;
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOf(JsonObject o, String key) {
        Double d = num(o, key);
        return d == null ? 0 : d.intValue();
    }

    private static boolean bool(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : Boolean.parseBoolean(p.getAsString());
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double distance(JsonObject rest, double lat, double lng) {
        JsonObject loc = rest.getAsJsonObject("location");
        return distance(lat, lng, loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble());
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha1Hex(String s) {
        return hex(digest("SHA-1", s.getBytes(StandardCharsets.ISO_8859_1)), true);
    }

    /** MD5 as the old app wrote it: hex digits without zero padding per byte. */
    private static String md5Unpadded(String s) {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)), false);
    }

    private static byte[] digest(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes, boolean padded) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(padded ? String.format("%02x", b & 0xff) : Integer.toHexString(b & 0xff));
        return sb.toString();
    }
}
