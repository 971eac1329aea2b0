/*
 * Checks that MapActivity turns the restaurants shown in the home list into map markers. The test
 * opens the restaurant page from the drawer, waits for the adapter's data and opens the map
 * through the action bar menu. It then calls MapActivity.onMapReady with a GoogleMap built on a
 * dynamic proxy. Proxies from engine record each MarkerOptions passed to addMarker and give fixed
 * camera and visible-region answers. installEngine writes further proxies into the static
 * interface fields of BitmapDescriptorFactory and CameraUpdateFactory, and removeEngines nulls
 * those fields after each test so they do not carry over to later tests in the same process.
 */
package at.renmevik.gourmet.activities;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The restaurant list's map. Without Google Play services the map fragment never delivers
 * its map, so the test hands MapActivity a map whose engine only records what it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class MapActivityTest {

    /**
     * A CopyOnWriteArrayList, so iterating it cannot throw ConcurrentModificationException if a
     * marker is added meanwhile.
     */
    private final List<MarkerOptions> markers = new CopyOnWriteArrayList<>();
    /**
     * Every static field that installEngine wrote, so removeEngines can reset each one to null.
     */
    private final List<Field> engineSlots = new ArrayList<>();

    @After
    public void removeEngines() throws IllegalAccessException {
        for (Field slot : engineSlots) {
            // Static fields take null as the instance argument.
            slot.set(null, null);
        }
    }

    @Test
    public void theRestaurantsOfTheListBecomeMarkersOnTheMap() throws Exception {
        StubServers.start();
        HomeActivity home = AppDriver.startHome();
        ListView drawer = home.findViewById(R.id.drawer_list);
        int restaurants = HomeActivity.DRAWER_RESTAURANT;
        drawer.performItemClick(drawer.getAdapter().getView(restaurants, null, drawer), restaurants, restaurants);
        // Polls until the list adapter holds at least one restaurant with a location.
        AppDriver.idleUntil("the restaurant list", () -> !restaurants(home).isEmpty());

        shadowOf(home).clickMenuItem(R.id.action_map);
        MapActivity map = (MapActivity) AppDriver.follow();

        // Titles and categories come from the same list the map was opened from.
        Set<String> expected = new HashSet<>();
        Set<String> categories = new HashSet<>();
        for (Restaurant restaurant : restaurants(home)) {
            expected.add(restaurant.getTitle());
            categories.add(restaurant.getCategory());
        }
        // Installed before onMapReady, since creating marker icons and camera updates goes through
        // these factories' static fields.
        installEngine(BitmapDescriptorFactory.class);
        installEngine(CameraUpdateFactory.class);
        // The map's delegate is a proxy, so every map call ends up in engine's handler.
        map.onMapReady(new GoogleMap((IGoogleMapDelegate) engine(IGoogleMapDelegate.class)));

        // Zoomed in closely, no two restaurants share a cluster: one marker each.
        AppDriver.idleUntil("the markers", () -> markers.size() >= expected.size());
        Set<String> titles = new HashSet<>();
        for (MarkerOptions marker : markers) {
            titles.add(marker.getTitle());
            assertNotNull(marker.getIcon());
            // Each snippet must be one of the collected categories; on failure, the message shows
            // the snippet.
            assertTrue(marker.getSnippet(), categories.contains(marker.getSnippet()));
        }
        // Set equality: every listed restaurant got a marker, and no marker has a title outside
        // the list; duplicate titles collapse.
        assertEquals(expected, titles);
    }

    private static List<Restaurant> restaurants(HomeActivity home) {
        List<Restaurant> result = new ArrayList<>();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A missing fragment, view or list gives an empty result, which keeps the caller's wait
        // polling.
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list);
        if (list != null && list.getAdapter() instanceof RestaurantListAdapter
                && ((RestaurantListAdapter) list.getAdapter()).getData() != null) {
            for (BaseJsonItem item : ((RestaurantListAdapter) list.getAdapter()).getData()) {
                // Only Restaurant items that have a location are counted.
                if (item instanceof Restaurant && ((Restaurant) item).location != null) {
                    result.add((Restaurant) item);
                }
            }
        }
        return result;
    }

    /**
     * Puts a recording engine into the factory's static slot that Google Play services would fill.
     */
    private void installEngine(Class<?> factory) throws IllegalAccessException {
        for (Field field : factory.getDeclaredFields()) {
            // Each static field whose type is an interface gets a recording proxy of that type.
            if (Modifier.isStatic(field.getModifiers()) && field.getType().isInterface()) {
                // setAccessible lets the write through even for fields that are not public.
                field.setAccessible(true);
                field.set(null, engine(field.getType()));
                engineSlots.add(field);
            }
        }
    }

    /**
     * A stand-in for a part of the map engine: records the markers added, shows the camera close
     * over Vienna with the whole world visible, and answers everything else with nothing.
     */
    private Object engine(Class<?> type) {
        // One handler serves every proxy; an interface return type gets a further proxy through
        // the recursive engine call at the end.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals":
                    // Identity-based equals and hashCode let a proxy be used as a key in sets and
                    // maps.
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                case "addMarker":
                    // After recording, the call falls through to the return-type checks below like
                    // any other method.
                    markers.add((MarkerOptions) args[0]);
                    break;
                default:
                    break;
            }
            if (result == CameraPosition.class) {
                // Every camera query gets the same fixed point at zoom level 21, with no tilt and
                // no bearing.
                return new CameraPosition(new LatLng(48.2082, 16.3738), 21f, 0f, 0f);
            }
            if (result == VisibleRegion.class) {
                // Bounds reach from latitude -85 to 85 and longitude -179 to 179, so every
                // restaurant counts as visible.
                LatLngBounds world = new LatLngBounds(new LatLng(-85, -179), new LatLng(85, 179));
                // Corners in the order near-left, near-right, far-left, far-right: (-85, -179),
                // (-85, 179), (85, -179), (85, 179).
                return new VisibleRegion(world.southwest, new LatLng(-85, 179), new LatLng(85, -179), world.northeast, world);
            }
            // Primitive return types need a boxed zero value, since a null returned for them makes
            // the proxy throw a NullPointerException.
            if (result == boolean.class) {
                return false;
            }
            if (result == int.class) {
                return 0;
            }
            if (result == float.class) {
                return 0f;
            }
            if (result == double.class) {
                return 0d;
            }
            if (result == long.class) {
                return 0L;
            }
            // Other interfaces get another recording proxy so chained calls keep working; classes
            // and void get null.
            return result.isInterface() ? engine(result) : null;
        });
    }
}
