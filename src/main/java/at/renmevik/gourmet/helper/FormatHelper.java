package at.renmevik.gourmet.helper;

import android.location.Location;

import java.util.Locale;

public final class FormatHelper {

    private FormatHelper() {
    }

    /**
     * The distance in meters from the location to the given coordinates.
     */
    public static float distanceBetween(Location location, double latitude, double longitude) {
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, results);
        return results[0];
    }

    /**
     * Formats a distance in meters: below 1 km in whole meters ("850 m"), below 10 km in km with
     * one decimal ("2,4 km"), farther in whole km ("37 km").
     */
    public static String formatDist(float meters) {
        long roundedMeters = Math.round(meters);
        if (roundedMeters < 1000) {
            return roundedMeters + " m";
        }
        if (roundedMeters < 10000) {
            return String.format(Locale.GERMAN, "%.1f km", meters / 1000f);
        }
        return Math.round(meters / 1000f) + " km";
    }
}
