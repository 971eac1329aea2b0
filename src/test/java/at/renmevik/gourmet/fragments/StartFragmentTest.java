/*
 * Checks the home screen's start page: the filter presets from the backend in a ListView, and the
 * restaurants of the chosen preset in a RecyclerView. Both load without blocking, so each step
 * waits with AppDriver.idleUntil before reading the adapters.
 */
package at.renmevik.gourmet.fragments;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.RestaurantFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;

/**
 * The start page: the backend's filter presets and the restaurants of the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class StartFragmentTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void showsThePresetsAndTheRestaurantsOfTheChosenOne() {
        HomeActivity home = AppDriver.startHome();
        // The start page is the fragment in content_frame when the home screen starts; no drawer
        // item is opened.
        StartFragment page = (StartFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ListView presets = page.getView().findViewById(R.id.start_filters);
        RecyclerView list = page.getView().findViewById(R.id.start_restaurants);
        RestaurantListAdapter restaurants = (RestaurantListAdapter) list.getAdapter();

        // The backend's first preset ("Alle") is a placeholder that the app leaves out.
        AppDriver.idleUntil("the presets", () -> presets.getAdapter() != null);
        // Each adapter item is a RestaurantFilter; their titles, in order, are compared with the
        // expected five.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < presets.getAdapter().getCount(); i++) {
            titles.add(((RestaurantFilter) presets.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(Arrays.asList("Beste Bewertung", "In der Nähe", "Heurige", "Empfehlungen", "Günstig"), titles);
        // The first preset's restaurants: all of them.
        AppDriver.idleUntil("the first preset's restaurants", () -> restaurants.getData().size() == 8);

        // Heurige is found by title, so its position follows the order the backend sends.
        int heurige = titles.indexOf("Heurige");
        // performItemClick takes the row view, its position and its id; the position doubles as
        // the id here, and the adapter builds a fresh row view, since none need be on screen.
        presets.performItemClick(presets.getAdapter().getView(heurige, null, presets), heurige, heurige);

        // Only one of the eight restaurants in the data is a Heuriger.
        AppDriver.idleUntil("the Heurige", () -> restaurants.getData().size() == 1);
        BaseJsonItem only = restaurants.getData().get(0);
        // The one restaurant left is the Heuriger Rebenhof, matched by its title.
        assertEquals("Heuriger Rebenhof", ((Restaurant) only).getTitle());
    }
}
