/*
 * Shows restaurant search results as markers on a Google map, with each marker's icon chosen by
 * rating, and opens a restaurant's details from a marker. onCreate reads a Filter and a JSON list
 * of results from the intent and requests the map. onMapReady keeps the map, centers it on the
 * device location and draws the passed list, but only if a location is known. The "search here"
 * button clears the map and runs an Algolia query centred on the camera, then replaces resultList
 * and redraws it. Tapping an info window loads the full restaurant through LoadRestaurantTask,
 * whose callbacks show a progress dialog and start DetailsActivity.
 */
package at.renmevik.gourmet.activities.algolia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.model.AlgoliaResult;
import at.renmevik.gourmet.model.Filter;
import at.renmevik.gourmet.tasks.LoadRestaurantTask;
import at.renmevik.gourmet.util.AlgoliaUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlgoliaMapActivity extends AppCompatActivity implements GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback,
        LoadRestaurantTask.LoadRestaurantListener {

    /**
     * Extra holding a Serializable Filter. It may be absent, in which case searchNearby makes a
     * default one.
     */
    public static final String KEY_FILTER = "KEY_FILTER";
    /**
     * Extra holding the initial results as a JSON array string, parsed with Gson into
     * AlgoliaResult objects.
     */
    public static final String KEY_LIST = "KEY_LIST";

    public static final String TAG = AlgoliaMapActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * Created in loadRestaurantStarted and dismissed in loadRestaurantFinished, so it only exists
     * between those callbacks.
     */
    ProgressDialog progressDialog;

    private GoogleMap googleMap;
    /**
     * Maps each drawn marker to its result for onInfoWindowClick. It is created in onMapReady, so
     * it is null until the map is ready.
     */
    private HashMap<Marker, AlgoliaResult> markerMap;

    private Filter filter;
    private List<AlgoliaResult> resultList;

    /**
     * Collects the own location and the marker positions so the camera can fit them all.
     * refreshMap replaces it so that the next fit covers only the new results.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Passed with 0 to AlgoliaUtil.getSearchQuery for every nearby search.
     */
    public static final int PAGE_SIZE = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);

        setupToolbar();

        TrackingHelper.trackScreen(this, "Map");
        TrackingHelper.trackEvent(this, "Restaurantdetail", "Show on map", null);

        // Both the intent and its extras are needed; without them the activity finishes at once.
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle b = getIntent().getExtras();
            filter = (Filter) b.getSerializable(KEY_FILTER);
            String s = b.getString(KEY_LIST);

            resultList = new Gson().fromJson(s, new TypeToken<List<AlgoliaResult>>() {
            }.getType());

            // The map is requested only after resultList is set, because onMapReady can reach
            // loadMapMarkers, which reads that list.
            initMap();

        } else {
            // Intent extras are required
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates run only while the activity is resumed; onPause stops them before the
        // superclass call.
        Renmevik.location().startLocationUpdates(null);
    }

    @Override
    protected void onPause() {
        Renmevik.location().stopLocationUpdates();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.searchHereButton)
    protected void onClickedSearchHere() {
        refreshMap();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        // Each marker added in loadMapMarkers is stored in markerMap, which is how a tapped marker
        // is traced back to its search hit.
        AlgoliaResult result = markerMap.get(marker);

        // Only the hit's item id is sent to the task, which loads the full record; this activity
        // receives the task's started and finished callbacks.
        LoadRestaurantTask task = new LoadRestaurantTask(result.getItemId(), this);
        task.execute(this);
    }

    private void initMap() {
        // getMapAsync calls onMapReady once the map is available; until then googleMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    private void setupToolbar() {

        // Uses the bound toolbar as the action bar, with the up arrow enabled and an empty title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        setTitle("");
    }


    /**
     * Redraws the map for its current center. The order matters: read the camera target, clear the
     * markers, reset the bounds, recenter at zoom 12, then search.
     */
    private void refreshMap() {

        TrackingHelper.trackEvent(this, "Restaurantdetail", "Show on map", null);

        // A tap on "search here" before the map is ready does nothing.
        if (googleMap == null) {
            return;
        }

        // The target is read before clear, so the new search is centred where the user panned.
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        LatLng location = cameraPosition.target;

        googleMap.clear();
        boundsBuilder = new LatLngBounds.Builder();

        // The my-location layer is switched off while both location permissions are held;
        // loadMapMarkers turns it back on after drawing.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12));

        searchNearby();
    }

    /**
     * Centers the map on the device location and draws the current resultList. If no location is
     * known, nothing is drawn and the camera stays where it is; any exception is printed and
     * swallowed.
     */
    private void getOwnLocation() {
        try {
            Location loc = Renmevik.location().getLocation();
            if (loc != null) {

                LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(false);
                }
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                // Adding the own location to the bounds makes the first camera fit cover both the
                // user and the passed results.
                boundsBuilder.include(latLng);
                loadMapMarkers();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Searches around the camera center by writing that point into the filter as its location.
     * This overwrites any location the filter already had, and the filter keeps the new point for
     * later searches.
     */
    private void searchNearby() {

        if (filter == null) {
            filter = new Filter();
        }

        CameraPosition cameraPosition = googleMap.getCameraPosition();
        LatLng location = cameraPosition.target;
        filter.setLocation(new Filter.Location(location.latitude, location.longitude));

        Query query = AlgoliaUtil.getSearchQuery(this, filter, 0, PAGE_SIZE);

        Renmevik.algoliaIndex().searchAsync(query, new CompletionHandler() {
            @Override
            public void requestCompleted(final JSONObject content, AlgoliaException error) {
                // On an error or empty response, only a toast is shown. The map was already
                // cleared by refreshMap, so it stays blank.
                if (error != null || content == null) {
                    Toast.makeText(AlgoliaMapActivity.this, getString(R.string.no_results_found_in_this_area), Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // A missing "hits" key throws JSONException and falls into the catch below.
                    String json = content.getString("hits");
                    List<AlgoliaResult> result = new Gson().fromJson(json, new TypeToken<List<AlgoliaResult>>() {
                    }.getType());

                    // A null parse result becomes an empty list, so loadMapMarkers always gets a
                    // non-null list here.
                    if (result == null) {
                        result = new ArrayList<>();
                    }

                    // An empty result still goes on to loadMapMarkers, which then only re-enables
                    // the my-location layer.
                    if(result.size() <= 0) {
                        Toast.makeText(AlgoliaMapActivity.this, getString(R.string.no_results_found_in_this_area), Toast.LENGTH_SHORT).show();
                    }

                    resultList = result;
                    loadMapMarkers();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is treated like an empty result, and the toast is shown
                    // after the redraw is scheduled.
                    resultList = new ArrayList<>();
                    loadMapMarkers();
                    Toast.makeText(AlgoliaMapActivity.this, getString(R.string.no_results_found_in_this_area), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Zoom controls are hidden; zooming is left to gestures.
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        this.googleMap = googleMap;
        // markerMap is created here, so info-window clicks can only work after this point.
        this.markerMap = new HashMap<>();
        this.googleMap.setOnInfoWindowClickListener(this);

        getOwnLocation();
    }

    /**
     * Posts the drawing work 200 ms later on a Handler bound to the calling thread's Looper. It
     * adds one marker per usable result, fits the camera to the collected bounds and then enables
     * the my-location layer.
     */
    public void loadMapMarkers() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (resultList != null && !resultList.isEmpty()) {

                    for (AlgoliaResult result : resultList) {

                        // Results with no address or no rating are skipped, because both are
                        // needed for the position and the icon.
                        if (result == null ||
                                result.getAddress() == null ||
                                result.getRating() == null
                        ) {
                                continue;
                        }

                        String lat = result.getAddress().getLatitude();
                        String lon = result.getAddress().getLongitude();

                        // Skip entries without coordinates
                        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                            continue;
                        }

                        // Latitude and longitude arrive as strings and are parsed as doubles here.
                        LatLng position = new LatLng(Double.valueOf(lat), Double.valueOf(lon));

                        int rating = result.getRating().getTotalPoints();

                        BitmapDescriptor icon;
                        // Picks the icon by total points: 95 and above gives forks4, 90 to 94
                        // forks3, 85 to 89 forks2, 80 to 84 forks1 and anything lower forks0. For
                        // example, 92 fails the first test and passes the second, so it gets
                        // forks3.
                        if (rating >= 95) {
                            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_forks4);
                        } else if (rating >= 90) {
                            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_forks3);
                        } else if (rating >= 85) {
                            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_forks2);
                        } else if (rating >= 80) {
                            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_forks1);
                        } else {
                            icon = BitmapDescriptorFactory.fromResource(R.drawable.map_forks0);
                        }

                        Marker m = googleMap.addMarker(new MarkerOptions()
                                .title(result.getName())
                                .snippet(result.getType())
                                .position(position)
                                .icon(icon)
                                .anchor(0.5f, 1.0f) // Anchors the marker at its bottom center
                        );
                        // Each placed marker is recorded for info-window lookup, and its position
                        // is added to the camera bounds.
                        markerMap.put(m, result);
                        boundsBuilder.include(position);
                    }

                    // bounds is declared outside the try so the catch block can reuse a
                    // successfully built value.
                    LatLngBounds bounds = null;

                    try {
                        // build throws IllegalStateException if no point was included, for example
                        // when every result was skipped after a refresh. In that case bounds stays
                        // null and the catch leaves the camera alone.
                        bounds = boundsBuilder.build();
                        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 40);
                        // Fits the bounds with 40 px padding, animated over 800 ms.
                        googleMap.animateCamera(cameraUpdate, 800, null);
                    }
                    // Falls back to an explicit size when the map has no layout yet
                    catch (IllegalStateException e) {
                        e.printStackTrace();
                        if (bounds != null) {
                            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    400,
                                    400, 40);

                            googleMap.animateCamera(cameraUpdate);
                        }
                    }
                }

                // Runs even when the list is empty or null, so the my-location layer is restored
                // after every redraw whenever both permissions are held.
                boolean permGranted = ActivityCompat.checkSelfPermission(AlgoliaMapActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(AlgoliaMapActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (permGranted) {
                    googleMap.setMyLocationEnabled(true);
                }
            }
        }, 200);

    }

    @Override
    public void loadRestaurantStarted() {
        // An indeterminate dialog that cannot be cancelled blocks input until
        // loadRestaurantFinished dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void loadRestaurantFinished(BaseJsonItem item) {
        // Any exception while dismissing the dialog or starting the screen is printed and
        // swallowed, so a failed load just closes the dialog.
        try {
            progressDialog.dismiss();
            if (item != null) {
                // The loaded item is cast to Restaurant and handed to DetailsActivity through its
                // static setter before that activity starts. A null item only closes the dialog.
                DetailsActivity.setItem((Restaurant) item);
                startActivity(new Intent(this, DetailsActivity.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
