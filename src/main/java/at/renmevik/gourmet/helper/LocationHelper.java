package at.renmevik.gourmet.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import at.renmevik.gourmet.Renmevik;

/**
 * The device location through Android's LocationManager. Screens start updates in onResume and
 * stop them in onPause; getLocation answers with the newest fix known, from the updates or from the
 * providers' last known locations. Without a location permission there is no location.
 */
public class LocationHelper {

    private static final String TAG = LocationHelper.class.getSimpleName();

    private static final long MIN_UPDATE_TIME_MS = 30 * 1000;
    private static final float MIN_UPDATE_DISTANCE_M = 50;

    /**
     * True once a location was found, by getLocation or by an update.
     */
    public volatile boolean lastLocationAvailable = false;

    private volatile Location mLocation;
    private LocationListener mUpdateListener;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.v(TAG, "[onLocationChanged] " + location.getProvider());
            setLocation(location);
            if (mUpdateListener != null) {
                mUpdateListener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Returns the newest location known, or null if there is none.
     */
    public Location getLocation() {
        Context context = Renmevik.app();
        LocationManager manager = getLocationManager(context);
        if (manager != null && hasLocationPermission(context)) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location lastKnown = manager.getLastKnownLocation(provider);
                    if (lastKnown != null) {
                        setLocation(lastKnown);
                    }
                } catch (SecurityException e) {
                    Log.w(TAG, "[getLocation] " + e.getMessage());
                }
            }
        }
        return mLocation;
    }

    /**
     * Requests updates from every enabled provider. The listener, if any, also gets each update.
     */
    public void startLocationUpdates(LocationListener listener) {
        Context context = Renmevik.app();
        LocationManager manager = getLocationManager(context);
        mUpdateListener = listener;
        if (manager == null || !hasLocationPermission(context)) {
            Log.v(TAG, "[startLocationUpdates] no location permission");
            return;
        }
        for (String provider : manager.getProviders(true)) {
            try {
                manager.requestLocationUpdates(provider, MIN_UPDATE_TIME_MS, MIN_UPDATE_DISTANCE_M, mLocationListener);
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w(TAG, "[startLocationUpdates] " + provider + ": " + e.getMessage());
            }
        }
        getLocation();
    }

    public void stopLocationUpdates() {
        mUpdateListener = null;
        LocationManager manager = getLocationManager(Renmevik.app());
        if (manager != null) {
            manager.removeUpdates(mLocationListener);
        }
    }

    /**
     * Keeps the given location unless the stored one is newer.
     */
    private synchronized void setLocation(Location location) {
        if (mLocation == null || location.getTime() >= mLocation.getTime()) {
            mLocation = location;
        }
        lastLocationAvailable = true;
    }

    private static LocationManager getLocationManager(Context context) {
        if (context == null) {
            return null;
        }
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
