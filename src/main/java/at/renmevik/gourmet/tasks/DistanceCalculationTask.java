/*
 * Finds a restaurant's distance in meters from the current location off the UI thread. A value
 * already stored on the restaurant is reused, and a newly computed one is cached there.
 */
package at.renmevik.gourmet.tasks;

import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.FormatHelper;

public class DistanceCalculationTask extends AsyncTask<Void, Void, Float> {
    private final String TAG = "DistanceCalculationTask";

    private DistanceCalculationListener distanceCalculationListener;

    private Restaurant mRestaurant;

    public DistanceCalculationTask(Restaurant mRestaurant, DistanceCalculationListener listener) {
        this.mRestaurant = mRestaurant;
        this.distanceCalculationListener = listener;
    }

    @Override
    protected Float doInBackground(Void... params) {
        float distance = mRestaurant.getDistanceInMeter();

        // A distance of zero or below counts as not yet known. If no location is available, 0 is
        // returned and nothing is cached, so a later run tries again.
        if (distance <= 0) {
            Location location = Renmevik.location().getLocation();
            if (location == null) {
                Log.w(TAG, "No location for available distance calculations");
                return 0.0f;
            }

            // Uses the restaurant's own coordinates, so mRestaurant.location must be set whenever
            // no positive distance is stored yet.
            distance = FormatHelper.distanceBetween(location,
                    mRestaurant.location.getLatitude(), mRestaurant.location.getLongitude());
            mRestaurant.setCachedDistance(distance);
        }

        return distance;
    }

    @Override
    protected void onPostExecute(Float distance) {
        // The listener gets 0.0 both when no location was available and when that is the stored
        // value, and it cannot tell the two apart.
        distanceCalculationListener.distanceCalculationFinished(distance);
    }

    public interface DistanceCalculationListener {
        void distanceCalculationFinished(float distance);
    }
}
