package at.renmevik.gourmet.activities;

import android.content.Intent;
import android.os.Bundle;


import at.renmevik.gourmet.ClusterItemsRenderer;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.RestaurantMarker;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.TrackingHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The restaurants of a list on the map, handed over with setMapData before the activity starts:
 * one marker per restaurant with a location (icon by rating, ClusterItemsRenderer), close ones
 * grouped to clusters. Tapping a marker's info window opens the restaurant's details.
 */
public class MapActivity extends RenmevikActivity implements OnMapReadyCallback,
        ClusterManager.OnClusterItemInfoWindowClickListener<RestaurantMarker> {

    /**
     * Padding around the markers when the camera fits them, and the zoom on a single restaurant.
     */
    private static final int BOUNDS_PADDING = 40;
    private static final float SELECTED_ZOOM = 15f;

    private static List<BaseJsonItem> sData;
    private static BaseJsonItem sSelectedItem;

    private final List<RestaurantMarker> mMarkers = new ArrayList<>();
    private RestaurantMarker mSelectedMarker;
    private ClusterManager<RestaurantMarker> mClusterManager;

    /**
     * The items of the list; only restaurants with a location become markers. With a selected
     * item the map opens on it, else it fits all markers.
     */
    public static void setMapData(List<BaseJsonItem> data, BaseJsonItem selectedItem) {
        sData = data;
        sSelectedItem = selectedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_restaurant_map);

        TrackingHelper.trackScreen(this, "Map");

        if (sData != null) {
            for (BaseJsonItem item : sData) {
                if (item instanceof Restaurant && ((Restaurant) item).location != null) {
                    RestaurantMarker marker = new RestaurantMarker((Restaurant) item);
                    mMarkers.add(marker);
                    if (item.equals(sSelectedItem)) {
                        mSelectedMarker = marker;
                    }
                }
            }
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Runs only where Google Play services draw the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        mClusterManager = new ClusterManager<>(this, googleMap);
        mClusterManager.setRenderer(new ClusterItemsRenderer(this, googleMap, mClusterManager));
        mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        // The cluster manager regroups the markers after each camera move and routes the taps.
        googleMap.setOnCameraIdleListener(mClusterManager);
        googleMap.setOnMarkerClickListener(mClusterManager);
        googleMap.setOnInfoWindowClickListener(mClusterManager);

        mClusterManager.addItems(mMarkers);
        mClusterManager.cluster();

        moveCamera(googleMap);
    }

    private void moveCamera(GoogleMap googleMap) {
        if (mSelectedMarker != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mSelectedMarker.getPosition(), SELECTED_ZOOM));
            return;
        }
        if (mMarkers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (RestaurantMarker marker : mMarkers) {
            boundsBuilder.include(marker.getPosition());
        }
        LatLngBounds bounds = boundsBuilder.build();
        try {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, BOUNDS_PADDING));
        } catch (IllegalStateException e) {
            // The map has no size yet: fit the markers into the window's size instead.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                    getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels, BOUNDS_PADDING));
        }
    }

    @Override
    public void onClusterItemInfoWindowClick(RestaurantMarker marker) {
        DetailsActivity.setItem(marker.getItem());
        startActivity(new Intent(this, DetailsActivity.class));
    }
}
