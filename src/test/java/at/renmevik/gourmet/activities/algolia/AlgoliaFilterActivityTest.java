/*
 * Drives the search filter screen under Robolectric the way a user would. Each test opens it with
 * open(), taps a section, plays any picker screen that section starts, and presses done.
 * returnResult() carries a finished picker's result back into the filter screen, because under
 * Robolectric a started activity's result is not delivered by itself. The Filter handed to
 * AlgoliaResultActivity under KEY_FILTER is then read back and checked for its prices, categories,
 * location or weekday. setCurrentLocation() must run before open(), so the screen finds the
 * granted permissions and a last known GPS fix when it is built.
 */
package at.renmevik.gourmet.activities.algolia;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.FilterSelectionActivity;
import at.renmevik.gourmet.adapter.LocationAutoCompAdapter;
import at.renmevik.gourmet.fragments.SelectFilterObjectFragment.FilterType;
import at.renmevik.gourmet.model.Filter;
import at.renmevik.gourmet.model.FilterObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import stubs.server.StubServers;

import static at.renmevik.gourmet.activities.FilterSelectionActivityTest.pickedList;
import static at.renmevik.gourmet.activities.FilterSelectionActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search filter, with its values from the search stand-in and its pickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class AlgoliaFilterActivityTest {

    /**
     * Runs before every test, so each test starts only after StubServers.start() has returned; an
     * IOException from it fails the test.
     */
    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void pickedPricesAndANearbyPlaceSuggestionLeadToTheSearch() {
        // The device is near Gumpoldskirchen, south of Vienna.
        setCurrentLocation(48.04, 16.28);
        AlgoliaFilterActivity filter = open();

        filter.findViewById(R.id.priceRoot).performClick();
        // The price section does not pick by itself: it starts FilterSelectionActivity, and
        // nextStarted() hands back that intent so its extras can be checked before the picker is
        // launched from it.
        Intent pick = AppDriver.nextStarted();
        assertEquals(FilterType.FILTER_TYPE_PRICE, pick.getSerializableExtra("KEY_FILTER_TYPE"));
        // Compared as sets, so neither the offered order nor a repeated entry changes the outcome;
        // only which price classes appear counts.
        assertEquals(new HashSet<>(Arrays.asList("€", "€€", "€€€", "€€€€")), new HashSet<>(names(offered(pick))));
        FilterSelectionActivity selection = (FilterSelectionActivity) AppDriver.start(pick);
        // tapRow returns the name of the tapped row; rows 0 and 1 are tapped in that order, and
        // the searched price list must come back in the same order.
        String first = tapRow(selection, 0);
        String second = tapRow(selection, 1);
        selection.findViewById(R.id.actionbar_ok).performClick();
        // Without handing the result back, the filter screen never sees the two picks and its
        // price label would not change.
        returnResult(filter, pick, selection);
        // Two tapped rows give the count 2 in this label.
        assertEquals("2 Preiskategorien ausgewählt", text(filter, R.id.price));

        LocationAutoCompAdapter places = (LocationAutoCompAdapter) filter.mAutoComp.getAdapter();
        // An Android Filter does its filtering on a worker thread, so the suggestions appear only
        // after idleUntil has let that work and its posted result finish.
        places.getFilter().filter("G");
        AppDriver.idleUntil("place suggestions", () -> places.getCount() > 0);
        // "Graz" comes first alphabetically; the nearest place leads.
        assertTrue(places.getItem(0), places.getItem(0).startsWith("Gumpoldskirchen"));
        // Typed but not picked: the first suggestion's place is searched around.
        filter.mAutoComp.setText("G", false);

        // The field was set to "G" with filtering turned off, so the adapter still holds the
        // suggestions just checked when done is pressed.
        filter.findViewById(R.id.actionbar_done).performClick();
        // The picker's intent was already taken earlier, so the next started intent here is the
        // search itself.
        Intent search = AppDriver.nextStarted();
        assertEquals(AlgoliaResultActivity.class.getName(), search.getComponent().getClassName());
        Filter searched = (Filter) search.getSerializableExtra(AlgoliaResultActivity.KEY_FILTER);
        assertEquals(Arrays.asList(first, second), searched.getPriceCategoryList());
        // The expected coordinates are the place's, not the device fix of 48.04, 16.28; with a
        // tolerance of 1e-6 the fix would fail, so this proves the search uses the suggestion's
        // position.
        assertEquals(48.0436, searched.getLocation().getLatitude(), 1e-6);
        assertEquals(16.2813, searched.getLocation().getLongitude(), 1e-6);
    }

    @Test
    public void confirmingNoCategorySearchesAllCategories() {
        AlgoliaFilterActivity filter = open();

        filter.findViewById(R.id.categoryRoot).performClick();
        Intent pick = AppDriver.nextStarted();
        List<String> all = names(offered(pick));
        FilterSelectionActivity selection = (FilterSelectionActivity) AppDriver.start(pick);
        // Waits until the picker's OK button can be found; unlike the price test, nothing is
        // tapped before confirming.
        AppDriver.idleUntil("the picker", () -> selection.findViewById(R.id.actionbar_ok) != null);
        selection.findViewById(R.id.actionbar_ok).performClick();
        returnResult(filter, pick, selection);

        // With no category picked, the label lists every offered name, joined by a comma and a
        // space in offered order, and the search receives the same list in that order.
        assertEquals(String.join(", ", all), text(filter, R.id.category));
        filter.findViewById(R.id.actionbar_done).performClick();
        Filter searched = (Filter) AppDriver.nextStarted().getSerializableExtra(AlgoliaResultActivity.KEY_FILTER);
        assertEquals(all, searched.getCategoryList());
    }

    @Test
    public void openedNowSearchesTodayOnly() {
        AlgoliaFilterActivity filter = open();

        filter.findViewById(R.id.openedNow).performClick();
        filter.findViewById(R.id.actionbar_done).performClick();

        Filter searched = (Filter) AppDriver.nextStarted().getSerializableExtra(AlgoliaResultActivity.KEY_FILTER);
        // The expected value is the full German name of the device's current weekday, for example
        // "Montag" on a Monday.
        String today = new SimpleDateFormat("EEEE", Locale.GERMAN).format(new Date());
        assertEquals(Collections.singletonList(today), searched.getWeekdayList());
    }

    private static AlgoliaFilterActivity open() {
        // setup() takes the screen through create, start and resume, so it is visible and its
        // requests have begun before the wait.
        AlgoliaFilterActivity filter = Robolectric.buildActivity(AlgoliaFilterActivity.class).setup().get();
        // The sections are enabled once the filter values have arrived.
        AppDriver.idleUntil("the filter values", () -> filter.findViewById(R.id.priceRoot).isEnabled());
        return filter;
    }

    /**
     * Hands the picker's result to the filter screen, as Android does when the picker finishes.
     */
    private static void returnResult(AlgoliaFilterActivity filter, Intent pick, FilterSelectionActivity selection) {
        // The picker must be finishing after OK; reading its result code before that would hand
        // back whatever it held at that moment.
        assertTrue(selection.isFinishing());
        // receiveResult matches the picker intent to the request code the filter screen used when
        // it started it, so pick must be exactly the intent taken from nextStarted().
        shadowOf(filter).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    private static void setCurrentLocation(double latitude, double longitude) {
        // Both location permissions are granted on the application before the screen is built, so
        // a permission check during its setup already passes.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled first, and then only a last known fix is stored on it; no
        // location updates are sent.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<FilterObject> offered(Intent pick) {
        // Unchecked cast of the offered list; if the extra is missing this returns null, and
        // names() then throws a NullPointerException.
        return (ArrayList<FilterObject>) pick.getSerializableExtra("KEY_FILTER_LIST");
    }

    private static List<String> names(List<FilterObject> values) {
        List<String> names = new ArrayList<>();
        for (FilterObject value : values) {
            // Keeps the offered order, so callers either compare as sets or rely on the order the
            // screen uses.
            names.add(value.getName());
        }
        return names;
    }

    private static String text(AlgoliaFilterActivity filter, int id) {
        return ((TextView) filter.findViewById(id)).getText().toString();
    }
}
