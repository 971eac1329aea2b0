/*
 * Stands in for Google's Places web service as the app calls it: the autocomplete answer
 * (.../place/autocomplete/json?input=...) that adapter/LocationAutoCompAdapter parses, and the
 * details answer (.../place/details/json?reference=...) that tasks/GetLocationTask reads the
 * coordinates from. Its places are the towns of the data file's restaurants, each at the mean
 * position of its restaurants. Plain HTTP on 127.0.0.1.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlacesServer extends StubServer {

    public static final int DEFAULT_PORT = 18082;
    /** Google returns at most five predictions. */
    private static final int MAX_PREDICTIONS = 5;

    /** By reference. */
    private final Map<String, Place> places = new LinkedHashMap<>();

    public PlacesServer(JsonObject data) {
        Map<String, List<JsonObject>> byTown = new LinkedHashMap<>();
        for (JsonElement restaurant : data.getAsJsonArray("restaurants")) {
            JsonElement location = restaurant.getAsJsonObject().get("location");
            if (location != null && location.isJsonObject() && location.getAsJsonObject().has("town")) {
                byTown.computeIfAbsent(location.getAsJsonObject().get("town").getAsString(), town -> new ArrayList<>())
                        .add(location.getAsJsonObject());
            }
        }
        for (Map.Entry<String, List<JsonObject>> town : byTown.entrySet()) {
            double lat = 0;
            double lng = 0;
            for (JsonObject location : town.getValue()) {
                lat += location.get("latitude").getAsDouble();
                lng += location.get("longitude").getAsDouble();
            }
            JsonObject first = town.getValue().get(0);
            String description = first.has("state") ? town.getKey() + ", " + first.get("state").getAsString() : town.getKey();
            Place place = new Place("place-" + String.join("-", SearchServer.words(town.getKey())), town.getKey(),
                    description, lat / town.getValue().size(), lng / town.getValue().size());
            places.put(place.reference, place);
        }
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        if (path.endsWith("/autocomplete/json")) {
            answer = autocomplete(params);
        } else if (path.endsWith("/details/json")) {
            answer = details(params);
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        sendJson(exchange, 200, answer);
    }

    /**
     * The places whose description has a word starting with each word of the input, nearest to
     * the location first when one is sent, else in alphabetical order.
     */
    private JsonObject autocomplete(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String input = params.get("input");
        if (input == null || input.trim().isEmpty()) {
            answer.add("predictions", new JsonArray());
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        List<String> inputWords = SearchServer.words(input);
        List<Place> found = new ArrayList<>();
        for (Place place : places.values()) {
            List<String> placeWords = SearchServer.words(place.description);
            if (inputWords.stream().allMatch(word -> placeWords.stream().anyMatch(p -> p.startsWith(word)))) {
                found.add(place);
            }
        }
        double[] near = latLng(params.get("location"));
        if (near != null) {
            // Results are sorted strictly by nearness here, whereas Google uses location only as a
            // bias; this stub also ignores radius and never checks the key parameter that Google
            // requires.
            found.sort(Comparator.comparingDouble(place -> squaredDistance(place, near)));
        } else {
            found.sort(Comparator.comparing(place -> place.description));
        }
        JsonArray predictions = new JsonArray();
        for (Place place : found.subList(0, Math.min(MAX_PREDICTIONS, found.size()))) {
            // Each prediction here carries only description, reference, place_id and the same
            // fixed types, whereas Google also sends fields such as terms and matched_substrings.
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", place.description);
            prediction.addProperty("reference", place.reference);
            prediction.addProperty("place_id", place.reference);
            JsonArray types = new JsonArray();
            types.add("locality");
            types.add("political");
            types.add("geocode");
            prediction.add("types", types);
            predictions.add(prediction);
        }
        answer.add("predictions", predictions);
        answer.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private JsonObject details(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String reference = params.containsKey("reference") ? params.get("reference") : params.get("placeid");
        if (reference == null || reference.isEmpty()) {
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        Place place = places.get(reference);
        if (place == null) {
            answer.addProperty("status", "NOT_FOUND");
            return answer;
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", place.lat);
        location.addProperty("lng", place.lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        // This details result holds only name, formatted_address, ids and geometry.location,
        // whereas Google's result also includes fields such as address_components and
        // geometry.viewport.
        JsonObject result = new JsonObject();
        result.addProperty("name", place.name);
        result.addProperty("formatted_address", place.description);
        result.addProperty("place_id", place.reference);
        result.addProperty("reference", place.reference);
        result.add("geometry", geometry);
        answer.add("result", result);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static double[] latLng(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Good enough to order places by nearness within a country. */
    private static double squaredDistance(Place place, double[] latLng) {
        double dLat = place.lat - latLng[0];
        double dLng = (place.lng - latLng[1]) * Math.cos(Math.toRadians(latLng[0]));
        return dLat * dLat + dLng * dLng;
    }

    private static final class Place {
        final String reference;
        final String name;
        final String description;
        final double lat;
        final double lng;

        Place(String reference, String name, String description, double lat, double lng) {
            this.reference = reference;
            this.name = name;
            this.description = description;
            this.lat = lat;
            this.lng = lng;
        }
    }
}
