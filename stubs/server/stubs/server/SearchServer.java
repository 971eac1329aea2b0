/*
 * Stands in for the Algolia search service: its REST query endpoint as algoliasearch-android 3.x
 * calls it (POST /1/indexes/<index>/query with {"params":"<url-encoded parameters>"}, or
 * GET /1/indexes/<index> when a query has no parameters), over HTTPS with the certificate of
 * StubCerts. Its one index holds a record per restaurant of the data file, whatever index name
 * the app asks for; the record's uid is the restaurant's backend itemid. It answers full-text
 * queries, Algolia filter expressions, aroundLatLng/aroundRadius (ordered by distance), paging
 * and facet counts, computed from these records.
 *
 * Record attributes, which the app's algolia_* strings name: entity ("restaurant"), uid, name,
 * type (the category), price_category (one euro sign per price step), rating.points_total,
 * address (line1, zip, city, country, lat, lon), _geoloc, phone, email, website, flags ("new"),
 * booking.url, tags (titles), opening_hours (weekday, from, to), opening_hours_text, description.
 * Facets: entity, type, tags, price_category, opening_hours.weekday, address.city.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class SearchServer extends StubServer {

    public static final int DEFAULT_PORT = 18081;

    static final List<String> FACET_ATTRIBUTES = Arrays.asList(
            "entity", "type", "tags", "price_category", "opening_hours.weekday", "address.city");
    /** In order of importance, as Algolia's searchableAttributes. */
    private static final List<String> SEARCHABLE_ATTRIBUTES = Arrays.asList(
            "name", "type", "tags", "address.city", "address.zip", "address.line1", "description");
    private static final List<String> WEEKDAYS = Arrays.asList("MO", "DI", "MI", "DO", "FR", "SA", "SO", "HO");
    private static final String INDEX_PATH = "/1/indexes/";

    private final List<JsonObject> records = new ArrayList<>();

    /**
     * @param data       the data file's content
     * @param backendUrl the backend stand-in's base URL, which the data file's paths (starting
     *                   with '/') are relative to
     */
    public SearchServer(JsonObject data, String backendUrl) {
        Map<String, String> tagTitles = new HashMap<>();
        for (JsonElement tag : data.getAsJsonArray("tags")) {
            tagTitles.put(tag.getAsJsonObject().get("id").getAsString(),
                    tag.getAsJsonObject().get("title").getAsString());
        }
        for (JsonElement restaurant : data.getAsJsonArray("restaurants")) {
            records.add(record(restaurant.getAsJsonObject(), tagTitles, backendUrl));
        }
    }

    @Override
    HttpServer create(InetSocketAddress address) throws IOException {
        HttpsServer https = HttpsServer.create(address, 0);
        https.setHttpsConfigurator(new HttpsConfigurator(StubCerts.serverContext()));
        return https;
    }

    // ------------------------------------------------------------------ records

    private static JsonObject record(JsonObject r, Map<String, String> tagTitles, String backendUrl) {
        JsonObject record = new JsonObject();
        String uid = r.get("uid").getAsString();
        record.addProperty("objectID", uid);
        record.addProperty("uid", uid);
        record.addProperty("entity", "restaurant");
        record.addProperty("name", string(r, "name"));
        record.addProperty("type", string(r, "category"));
        if (r.has("price") && !r.get("price").isJsonNull()) {
            record.addProperty("price_category", "€".repeat(r.get("price").getAsInt()));
        }
        if (r.has("rating") && r.get("rating").isJsonObject()) {
            JsonObject rating = r.getAsJsonObject("rating");
            int total = 0;
            for (String part : new String[]{"eat", "service", "wine", "atmosphere"}) {
                if (rating.has(part)) {
                    total += rating.get(part).getAsInt();
                }
            }
            JsonObject points = new JsonObject();
            points.addProperty("points_total", total);
            record.add("rating", points);
        }
        if (r.has("location") && r.get("location").isJsonObject()) {
            JsonObject location = r.getAsJsonObject("location");
            JsonObject address = new JsonObject();
            address.addProperty("line1", string(location, "address"));
            address.addProperty("zip", string(location, "plz"));
            address.addProperty("city", string(location, "town"));
            address.addProperty("country", string(location, "state"));
            address.addProperty("lat", string(location, "latitude"));
            address.addProperty("lon", string(location, "longitude"));
            record.add("address", address);
            JsonObject geoloc = new JsonObject();
            geoloc.addProperty("lat", location.get("latitude").getAsDouble());
            geoloc.addProperty("lng", location.get("longitude").getAsDouble());
            record.add("_geoloc", geoloc);
        }
        if (r.has("contact") && r.get("contact").isJsonObject()) {
            JsonObject contact = r.getAsJsonObject("contact");
            record.addProperty("phone", string(contact, "telephone"));
            record.addProperty("email", string(contact, "mail"));
            record.addProperty("website", string(contact, "website"));
        }
        JsonArray flags = new JsonArray();
        if (r.has("new") && r.get("new").getAsBoolean()) {
            flags.add("new");
        }
        record.add("flags", flags);
        String booking = string(r, "booking");
        if (booking != null) {
            JsonObject bookingObject = new JsonObject();
            bookingObject.addProperty("url", booking.startsWith("/") ? backendUrl + booking : booking);
            record.add("booking", bookingObject);
        }
        JsonArray tags = new JsonArray();
        if (r.has("tags")) {
            for (JsonElement tag : r.getAsJsonArray("tags")) {
                String title = tagTitles.get(tag.getAsString());
                tags.add(title != null ? title : tag.getAsString());
            }
        }
        record.add("tags", tags);
        JsonArray hours = r.has("opening_hours") ? r.getAsJsonArray("opening_hours") : new JsonArray();
        record.add("opening_hours", hours.deepCopy());
        JsonArray hoursText = new JsonArray();
        if (hours.size() > 0) {
            hoursText.add(openingHoursText(hours));
        }
        record.add("opening_hours_text", hoursText);
        String description = string(r, "description");
        if (description != null) {
            record.addProperty("description", description.replaceAll("<[^>]*>", "").trim());
        }
        return record;
    }

    /** "MO-DO 11:00-22:00, FR 11:00-23:00": runs of following weekdays with the same hours. */
    private static String openingHoursText(JsonArray hours) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement day : hours) {
            days.add(day.getAsJsonObject());
        }
        days.sort(Comparator.comparingInt(day -> WEEKDAYS.indexOf(string(day, "weekday"))));
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < days.size()) {
            String time = string(days.get(i), "from") + "-" + string(days.get(i), "to");
            int j = i;
            while (j + 1 < days.size()
                    && WEEKDAYS.indexOf(string(days.get(j + 1), "weekday")) == WEEKDAYS.indexOf(string(days.get(j), "weekday")) + 1
                    && (string(days.get(j + 1), "from") + "-" + string(days.get(j + 1), "to")).equals(time)) {
                j++;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(string(days.get(i), "weekday"));
            if (j > i) {
                text.append('-').append(string(days.get(j), "weekday"));
            }
            text.append(' ').append(time);
            i = j + 1;
        }
        return text.toString();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            if (!path.startsWith(INDEX_PATH)) {
                error(exchange, 404, "Path not found");
                return;
            }
            String rest = path.substring(INDEX_PATH.length());
            // Only checks that both headers are present and not blank, so any values pass. Algolia
            // rejects an application ID or API key it does not know with 403.
            if (isBlank(exchange.getRequestHeaders().getFirst("X-Algolia-Application-Id"))
                    || isBlank(exchange.getRequestHeaders().getFirst("X-Algolia-API-Key"))) {
                error(exchange, 403, "Invalid Application-ID or API key");
                return;
            }
            String params;
            // The index name in the path is never looked at, so every name reaches the same
            // records. Algolia answers a query on an index that does not exist with 404.
            if (method.equals("POST") && rest.endsWith("/query") && rest.indexOf('/') == rest.length() - "/query".length()) {
                JsonObject body = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
                params = body.has("params") ? body.get("params").getAsString() : "";
            } else if (method.equals("GET") && !rest.isEmpty() && rest.indexOf('/') < 0) {
                params = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
            } else {
                error(exchange, 404, "Path not found");
                return;
            }
            sendJson(exchange, 200, search(params));
        } catch (BadRequest | JsonParseException | IllegalStateException e) {
            error(exchange, 400, e.getMessage());
        } catch (RuntimeException e) {
            error(exchange, 500, String.valueOf(e));
        }
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("status", status);
        sendJson(exchange, status, body);
    }

    // ------------------------------------------------------------------ search

    private JsonObject search(String rawParams) {
        long started = System.nanoTime();
        Map<String, String> params = params(rawParams);
        String query = params.getOrDefault("query", "");
        int page = intParam(params, "page", 0);
        int hitsPerPage = intParam(params, "hitsPerPage", 20);
        int maxValuesPerFacet = intParam(params, "maxValuesPerFacet", 100);
        // FilterParser accepts any mix of AND, OR and NOT over any record attribute. Algolia only
        // filters on attributes declared for faceting or holding numbers. It also rejects some
        // combinations, such as OR between a facet condition and a numeric one, or NOT before a
        // parenthesised group.
        Predicate<JsonObject> filter = params.containsKey("filters") && !params.get("filters").trim().isEmpty()
                ? new FilterParser(params.get("filters")).parse() : record -> true;
        double[] around = params.containsKey("aroundLatLng") ? latLng(params.get("aroundLatLng")) : null;
        String radius = params.get("aroundRadius");
        // Without aroundRadius, no distance limit applies here. Algolia, given aroundLatLng
        // without aroundRadius, picks a radius itself from how dense the records around the point
        // are, so it can leave out far records that this stub still returns.
        Double maxDistance = around == null || radius == null || radius.equals("all") ? null : (double) intParam(params, "aroundRadius", 0);
        List<String> queryWords = words(query);

        List<Match> matches = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = records.get(i);
            if (!filter.test(record)) {
                continue;
            }
            int attribute = textMatch(record, queryWords);
            if (attribute < 0) {
                continue;
            }
            double distance = 0;
            if (around != null) {
                JsonObject geoloc = record.getAsJsonObject("_geoloc");
                if (geoloc == null) {
                    continue;
                }
                distance = distance(around[0], around[1], geoloc.get("lat").getAsDouble(), geoloc.get("lng").getAsDouble());
                if (maxDistance != null && distance > maxDistance) {
                    continue;
                }
            }
            matches.add(new Match(record, i, attribute, distance));
        }
        // Algolia's default ranking: geo before attribute, then the index order.
        matches.sort(Comparator.<Match>comparingDouble(m -> m.distance)
                .thenComparingInt(m -> m.attribute)
                .thenComparingInt(m -> m.order));

        List<String> retrieve = params.containsKey("attributesToRetrieve")
                ? listParam(params.get("attributesToRetrieve")) : Collections.singletonList("*");
        JsonArray hits = new JsonArray();
        int from = page * hitsPerPage;
        for (int i = from; i < Math.min(matches.size(), from + hitsPerPage); i++) {
            hits.add(retrieve(matches.get(i).record, retrieve));
        }

        // Hits carry only the record's own attributes. Algolia's hits also hold _highlightResult
        // by default, which this stub never adds.
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        answer.addProperty("nbHits", matches.size());
        answer.addProperty("page", page);
        // Counts pages over every match. Algolia by default lets paging reach only the first 1000
        // hits, so its nbPages stops there while this one does not.
        answer.addProperty("nbPages", hitsPerPage > 0 ? (matches.size() + hitsPerPage - 1) / hitsPerPage : 0);
        answer.addProperty("hitsPerPage", hitsPerPage);
        answer.addProperty("exhaustiveNbHits", true);
        List<String> facetNames = params.containsKey("facets") ? listParam(params.get("facets")) : Collections.emptyList();
        if (!facetNames.isEmpty()) {
            answer.add("facets", facets(matches, facetNames, maxValuesPerFacet));
            answer.addProperty("exhaustiveFacetsCount", true);
        }
        if (around != null) {
            answer.addProperty("aroundLatLng", around[0] + "," + around[1]);
        }
        answer.addProperty("query", query);
        answer.addProperty("params", rawParams);
        answer.addProperty("processingTimeMS", (System.nanoTime() - started) / 1000000);
        return answer;
    }

    private static JsonObject retrieve(JsonObject record, List<String> attributes) {
        if (attributes.contains("*")) {
            return record.deepCopy();
        }
        JsonObject hit = new JsonObject();
        for (String attribute : attributes) {
            if (record.has(attribute)) {
                hit.add(attribute, record.get(attribute).deepCopy());
            }
        }
        hit.add("objectID", record.get("objectID"));
        return hit;
    }

    private static JsonObject facets(List<Match> matches, List<String> names, int maxValues) {
        List<String> attributes = names.contains("*") ? FACET_ATTRIBUTES : names;
        JsonObject facets = new JsonObject();
        for (String attribute : attributes) {
            if (!FACET_ATTRIBUTES.contains(attribute)) {
                continue;
            }
            Map<String, Integer> counts = new HashMap<>();
            for (Match match : matches) {
                // A value counts once per record, also when a list holds it twice.
                for (String value : new LinkedHashSet<>(strings(values(match.record, attribute)))) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed()
                    .thenComparing(Map.Entry.comparingByKey()));
            JsonObject values = new JsonObject();
            for (Map.Entry<String, Integer> entry : entries.subList(0, Math.min(maxValues, entries.size()))) {
                values.addProperty(entry.getKey(), entry.getValue());
            }
            facets.add(attribute, values);
        }
        return facets;
    }

    /**
     * Every query word must be found in a searchable attribute: the last one as a word prefix,
     * the others as whole words. Returns the index of the most important attribute that matched
     * (0 for an empty query), or -1 when a word was not found.
     */
    private static int textMatch(JsonObject record, List<String> queryWords) {
        if (queryWords.isEmpty()) {
            return 0;
        }
        List<List<String>> attributeWords = new ArrayList<>();
        for (String attribute : SEARCHABLE_ATTRIBUTES) {
            List<String> words = new ArrayList<>();
            for (String value : strings(values(record, attribute))) {
                words.addAll(words(value));
            }
            attributeWords.add(words);
        }
        int best = Integer.MAX_VALUE;
        for (int q = 0; q < queryWords.size(); q++) {
            String queryWord = queryWords.get(q);
            boolean prefix = q == queryWords.size() - 1;
            int found = -1;
            for (int a = 0; a < attributeWords.size() && found < 0; a++) {
                for (String word : attributeWords.get(a)) {
                    // Words compare exactly after normalize, the last as a prefix, with no typo
                    // tolerance, so one misspelled query word drops the record. Algolia by default
                    // still matches words within one or two typos and ranks those hits lower.
                    if (prefix ? word.startsWith(queryWord) : word.equals(queryWord)) {
                        found = a;
                        break;
                    }
                }
            }
            if (found < 0) {
                return -1;
            }
            best = Math.min(best, found);
        }
        return best;
    }

    /** Lower case, without accents, split at everything but letters and digits. */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : normalize(text).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "")
                .toLowerCase(Locale.ROOT).replace("ß", "ss");
    }

    /** The primitive values at a dotted path; arrays on the way are walked through. */
    private static List<JsonPrimitive> values(JsonElement element, String path) {
        List<JsonPrimitive> out = new ArrayList<>();
        collect(element, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonElement element, String[] path, int index, List<JsonPrimitive> out) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collect(item, path, index, out);
            }
        } else if (index == path.length) {
            if (element.isJsonPrimitive()) {
                out.add(element.getAsJsonPrimitive());
            }
        } else if (element.isJsonObject()) {
            collect(element.getAsJsonObject().get(path[index]), path, index + 1, out);
        }
    }

    private static List<String> strings(List<JsonPrimitive> values) {
        List<String> out = new ArrayList<>();
        for (JsonPrimitive value : values) {
            out.add(value.getAsString());
        }
        return out;
    }

    // ------------------------------------------------------------------ parameters

    private static int intParam(Map<String, String> params, String name, int fallback) {
        String value = params.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value.trim());
            if (number < 0) {
                throw new BadRequest("Invalid value for " + name + " parameter, expected a non-negative integer");
            }
            return number;
        } catch (NumberFormatException e) {
            throw new BadRequest("Invalid value for " + name + " parameter, expected integer");
        }
    }

    /** A JSON array of strings, or a comma-separated list. */
    private static List<String> listParam(String value) {
        List<String> list = new ArrayList<>();
        String trimmed = value.trim();
        if (trimmed.startsWith("[")) {
            for (JsonElement item : JsonParser.parseString(trimmed).getAsJsonArray()) {
                list.add(item.getAsString());
            }
        } else {
            for (String item : trimmed.split(",")) {
                if (!item.trim().isEmpty()) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    private static double[] latLng(String value) {
        String[] parts = value.split(",");
        try {
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new BadRequest("Invalid value for aroundLatLng parameter, expected \"lat,lng\"");
    }

    private static final class Match {
        final JsonObject record;
        final int order;
        final int attribute;
        final double distance;

        Match(JsonObject record, int order, int attribute, double distance) {
            this.record = record;
            this.order = order;
            this.attribute = attribute;
            this.distance = distance;
        }
    }

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    /**
     * Algolia's filter syntax: attr:value, attr:"quoted value", attr:lo TO hi, attr op number
     * (&lt; &lt;= = != &gt;= &gt;), combined with AND, OR, NOT and parentheses. Facet values
     * compare without regard to case; a list attribute matches when one of its values does.
     */
    private static final class FilterParser {
        private final String text;
        private int pos;

        FilterParser(String text) {
            this.text = text;
        }

        Predicate<JsonObject> parse() {
            Predicate<JsonObject> predicate = or();
            skipSpaces();
            if (pos < text.length()) {
                throw error("unexpected '" + text.charAt(pos) + "'");
            }
            return predicate;
        }

        private Predicate<JsonObject> or() {
            Predicate<JsonObject> predicate = and();
            while (keyword("OR")) {
                predicate = predicate.or(and());
            }
            return predicate;
        }

        private Predicate<JsonObject> and() {
            Predicate<JsonObject> predicate = not();
            while (keyword("AND")) {
                predicate = predicate.and(not());
            }
            return predicate;
        }

        private Predicate<JsonObject> not() {
            if (keyword("NOT")) {
                return not().negate();
            }
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                Predicate<JsonObject> inner = or();
                skipSpaces();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw error("missing ')'");
                }
                pos++;
                return inner;
            }
            return condition();
        }

        private Predicate<JsonObject> condition() {
            skipSpaces();
            String attribute = attribute();
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == ':') {
                pos++;
                String value = value();
                if (keyword("TO")) {
                    double low = number(value);
                    double high = number(value());
                    return record -> numbers(record, attribute).stream().anyMatch(n -> n >= low && n <= high);
                }
                return record -> values(record, attribute).stream().anyMatch(v -> same(v, value));
            }
            String operator = operator();
            double number = number(value());
            return record -> numbers(record, attribute).stream().anyMatch(n -> compare(n, operator, number));
        }

        private String attribute() {
            int start = pos;
            while (pos < text.length() && !Character.isWhitespace(text.charAt(pos))
                    && ":<>=!()\"".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (start == pos) {
                throw error("attribute expected");
            }
            return text.substring(start, pos);
        }

        private String operator() {
            for (String operator : new String[]{"<=", ">=", "!=", "<", ">", "="}) {
                if (text.startsWith(operator, pos)) {
                    pos += operator.length();
                    return operator;
                }
            }
            throw error("':' or a comparison expected");
        }

        private String value() {
            skipSpaces();
            if (pos < text.length() && text.charAt(pos) == '"') {
                StringBuilder value = new StringBuilder();
                pos++;
                while (pos < text.length() && text.charAt(pos) != '"') {
                    if (text.charAt(pos) == '\\' && pos + 1 < text.length()) {
                        pos++;
                    }
                    value.append(text.charAt(pos++));
                }
                if (pos >= text.length()) {
                    throw error("unterminated string");
                }
                pos++;
                return value.toString();
            }
            int start = pos;
            while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "()".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (start == pos) {
                throw error("value expected");
            }
            return text.substring(start, pos);
        }

        private boolean keyword(String word) {
            skipSpaces();
            int end = pos + word.length();
            if (text.startsWith(word, pos) && (end == text.length() || Character.isWhitespace(text.charAt(end))
                    || text.charAt(end) == '(' || text.charAt(end) == '"')) {
                pos = end;
                return true;
            }
            return false;
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private double number(String value) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw error("number expected instead of '" + value + "'");
            }
        }

        private BadRequest error(String problem) {
            return new BadRequest("filters: " + problem + " at col " + (pos + 1) + " in " + text);
        }

        private static boolean same(JsonPrimitive recordValue, String filterValue) {
            if (recordValue.isNumber()) {
                try {
                    return recordValue.getAsDouble() == Double.parseDouble(filterValue);
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return normalize(recordValue.getAsString()).equals(normalize(filterValue));
        }

        private static List<Double> numbers(JsonObject record, String attribute) {
            List<Double> numbers = new ArrayList<>();
            for (JsonPrimitive value : values(record, attribute)) {
                try {
                    numbers.add(value.getAsDouble());
                } catch (NumberFormatException e) {
                    // not a number: no numeric filter matches it
                }
            }
            return numbers;
        }

        private static boolean compare(double value, String operator, double number) {
            switch (operator) {
                case "<": return value < number;
                case "<=": return value <= number;
                case ">": return value > number;
                case ">=": return value >= number;
                case "!=": return value != number;
                default: return value == number;
            }
        }
    }
}
