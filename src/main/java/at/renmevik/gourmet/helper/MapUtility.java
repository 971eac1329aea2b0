package at.renmevik.gourmet.helper;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class MapUtility {

    private static final String TAG = MapUtility.class.getSimpleName();

    private MapUtility() {
    }

    /**
     * The address at the position, from Android's Geocoder, or null when there is none or no
     * geocoder. Blocks, so call it off the main thread. The Geocoder needs no API key; apiKey is
     * not used.
     */
    @SuppressWarnings("deprecation")
    public static ReverseGeocodingAdress reverseGeoCoding(double latitude, double longitude, String apiKey) {
        if (!Geocoder.isPresent()) {
            Log.w(TAG, "[reverseGeoCoding] no geocoder on this device");
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(Renmevik.app(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            return new ReverseGeocodingAdress(addresses.get(0));
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "[reverseGeoCoding] " + e.getMessage());
            return null;
        }
    }
}
