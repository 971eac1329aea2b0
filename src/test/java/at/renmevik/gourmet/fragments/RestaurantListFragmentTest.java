/*
 * Checks the drawer's restaurant list with the device in Vienna's centre, and holds the helpers
 * that RecommendationListFragmentTest shares. The tests cover the header pager and the
 * distance-sorted rows, paging to 60 and pull-to-refresh, calling a restaurant without a telephone
 * number, and a screen recreated while favourite lists load. Tests that need other data read the
 * data file with backendData, change the JSON and pass it to serve. serve restarts the servers on
 * a temp file named by the backend.data property. The @After undoes that only when the property is
 * set.
 */
package at.renmevik.gourmet.fragments;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.activities.MapActivity;
import at.renmevik.gourmet.activities.algolia.AlgoliaFilterActivity;
import at.renmevik.gourmet.adapter.ListAdapterWithHeaderViewPager;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import stubs.server.BackendServer;
import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The restaurant list, drawer 1, with the device in Vienna's centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class RestaurantListFragmentTest {

    /**
     * Read once per test instance, since JUnit creates a new instance for each test.
     */
    private final Application app = AppDriver.app();

    @Before
    public void startServersAndPlaceTheDevice() throws IOException {
        StubServers.start();
        // The rows' distances below, such as 62 m, are measured from this point.
        placeDevice(app, 48.2085, 16.3731);
    }

    @After
    public void stopBigData() {
        if (System.getProperty("backend.data") != null) {
            StubServers.stop();
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void showsHighlightsAndRowsByDistanceWithTheirSwipeActionsAndMenu() {
        HomeActivity home = AppDriver.startHome();
        UserPages.loginByEmail();
        RestaurantListFragment page = (RestaurantListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RESTAURANT, RestaurantListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        RestaurantListAdapter rows = (RestaurantListAdapter) list.getAdapter();

        // The highlights in the header pager above the eight restaurants, the nearest first.
        AppDriver.idleUntil("the list and its header", () -> rows.getData().size() == 8 && rows.getItemCount() == 9);
        list.scrollToPosition(0);
        AppDriver.idle();
        ViewPager header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pager1);
        // The pager holds four highlight pages here, where the recommendations page shows three.
        assertEquals(4, header.getAdapter().getCount());
        header.getChildAt(0).performClick();
        assertEquals(DetailsActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Gasthaus Lindenhof", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TextView distance = row.findViewById(R.id.distance);
        AppDriver.idleUntil("the distance", () -> distance.getText().length() > 0);
        // Unlike on the recommendations row, the distance here is in brackets with a leading
        // space.
        assertEquals(" (62 m)", distance.getText().toString());

        swipeActionsAndMenuOpenTheirScreens(home, row);
    }

    @Test
    public void loadsTheNextPageAtTheEndAndPullToRefreshStartsAgain() throws Exception {
        // Sixty restaurants make two pages, 50 and then 10.
        serveRestaurants(60);
        HomeActivity home = AppDriver.startHome();
        RestaurantListFragment page = (RestaurantListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RESTAURANT, RestaurantListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        pagesToSixtyAndRefreshes(page, list);
    }

    @Test
    public void callingARestaurantWithoutANumberShowsAMessageInsteadOfTheDialer() throws IOException {
        JsonObject data = backendData();
        // Only the first restaurant of the data loses its telephone number; the click below
        // expects it to be the row at position 1, right under the header.
        data.getAsJsonArray("restaurants").get(0).getAsJsonObject().getAsJsonObject("contact").remove("telephone");
        serve(data);
        HomeActivity home = AppDriver.startHome();
        RestaurantListFragment page = (RestaurantListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RESTAURANT, RestaurantListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // Nine items mean the header and all eight restaurants are in.
        AppDriver.idleUntil("the list", () -> list.getAdapter().getItemCount() == 9);
        list.scrollToPosition(0);
        AppDriver.idle();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.call).performClick();
        // Also lets ButterKnife take clicks again: it re-enables them from the main looper.
        AppDriver.idle();

        assertEquals(app.getString(R.string.no_tel_number), ShadowToast.getTextOfLatestToast());
        // The click must start no activity at all, such as the dialer.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aScreenTurnedWhileTheFavouriteListsLoadOpensNoDialogOnTheOldOne() {
        HomeActivity home = AppDriver.startHome();
        UserPages.loginByEmail();
        Fragment page = UserPages.openDrawerItem(home, HomeActivity.DRAWER_RESTAURANT, RestaurantListFragment.class);
        // The favourite button starts loading the user's favourite lists.
        UserPages.row(page.getView().findViewById(R.id.list), R.id.title, "Gasthaus Lindenhof").findViewById(R.id.fav).performClick();
        // recreate replaces the activity and its fragments while that load is still pending.
        home.recreate();
        // The lists arrive for the page of the old screen, which is gone.
        AppDriver.idle();
        // A null activity shows that the old page stayed detached after the lists arrived.
        assertNull(page.getActivity());
    }

    /**
     * A row's swipe actions (map, call, favourite) and the page's menu (filter, map) open their
     * screens; the row is Gasthaus Lindenhof's and the user is logged in.
     */
    static void swipeActionsAndMenuOpenTheirScreens(HomeActivity home, View row) {
        row.findViewById(R.id.map).performClick();
        // The geo URI carries the restaurant's coordinates both as the centre and as the query.
        assertEquals("geo:48.2082,16.3738?q=48.2082,16.3738", AppDriver.nextStarted().getData().toString());
        row.findViewById(R.id.call).performClick();
        Intent call = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // ACTION_DIAL only fills in the dialer; the number is the scheme-specific part of the
        // intent's data URI.
        assertEquals("+43 1 5123456", call.getData().getSchemeSpecificPart());
        row.findViewById(R.id.fav).performClick();
        // The favourites dialog is looked up by its tag once the lists have loaded.
        AppDriver.idleUntil("the favourite lists", () -> home.getSupportFragmentManager().findFragmentByTag("favorites_dialog") != null);

        // The menu items belong to the activity, so they are clicked on home rather than on the
        // page.
        shadowOf(home).clickMenuItem(R.id.action_filter);
        assertEquals(AlgoliaFilterActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_map);
        assertEquals(MapActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /**
     * The list of 60 items shows 50 under its header; scrolling to its end loads the other ten,
     * none twice, and pulling it down starts it again with the first 50.
     */
    static void pagesToSixtyAndRefreshes(Fragment page, RecyclerView list) throws ReflectiveOperationException {
        ListAdapterWithHeaderViewPager rows = (ListAdapterWithHeaderViewPager) list.getAdapter();
        // 50 items on the first page plus the header row make 51.
        AppDriver.idleUntil("the first page", () -> rows.getData().size() == 50 && rows.getItemCount() == 51);

        // Scrolling to the last row is what triggers the next page's request.
        list.scrollToPosition(rows.getItemCount() - 1);
        AppDriver.idleUntil("the next page", () -> rows.getData().size() > 50);
        // The extra idle lets any further load settle, so a page loaded twice would show in the
        // counts below.
        AppDriver.idle();
        // Distinct ids catch duplicates: 60 ids and 60 items mean each restaurant came once.
        Set<String> ids = new HashSet<>();
        for (BaseJsonItem item : rows.getData()) {
            ids.add(item.itemid);
        }
        assertEquals(60, ids.size());
        assertEquals(60, rows.getData().size());

        // Back at the top, since SwipeRefreshLayout starts a pull only when its list cannot scroll
        // further up.
        list.scrollToPosition(0);
        AppDriver.idle();
        pullDown(page.getView().findViewById(R.id.refresh_layout));
        // The refresh drops the second page, so the count falls back to 50.
        AppDriver.idleUntil("the list from its start", () -> rows.getData().size() == 50);
    }

    /**
     * The device's position, as its GPS reports it, with the location permission granted.
     */
    static void placeDevice(Application app, double latitude, double longitude) {
        // Robolectric grants the permission to the application, so the app's permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled and the fix stored as its last known location, which
        // getLastKnownLocation for GPS then returns.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * The stand-in backend's data file.
     */
    static JsonObject backendData() throws IOException {
        // Read as UTF-8 and parsed afresh on each call, so each caller may change the returned
        // object without affecting another.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Restarts the stand-in servers with these data; the test's @After stops them again.
     */
    static void serve(JsonObject data) throws IOException {
        // deleteOnExit removes the temp file when the JVM ends, not when the test does.
        Path file = Files.createTempFile("backend-data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The servers are stopped before backend.data changes and started after, so the restart
        // comes once the new path is in place; the property stays set for the @After to see.
        StubServers.stop();
        System.setProperty("backend.data", file.toString());
        StubServers.start();
    }

    /**
     * Serves this many restaurants: the data file's eight, and copies of them a little farther
     * north each.
     */
    static void serveRestaurants(int count) throws IOException {
        JsonObject data = backendData();
        JsonArray restaurants = data.getAsJsonArray("restaurants");
        // Copies start at the data's size, so a count at or below it adds nothing; for 60 and a
        // file of eight, i runs from 8 to 59 and adds 52 copies.
        for (int i = restaurants.size(); i < count; i++) {
            // i % 8 always points into the first eight even though the array grows; copy 13, for
            // example, is a copy of restaurant 5.
            JsonObject copy = restaurants.get(i % 8).deepCopy().getAsJsonObject();
            // A new uid and name for each copy keep the ids distinct for the paging check.
            copy.addProperty("uid", "p" + i);
            copy.addProperty("name", "Lokal " + i);
            JsonObject location = copy.getAsJsonObject("location");
            // Latitude grows by 0.01 degree per index, about 1.1 km each: copy 8 lies 0.08 degree
            // north of the restaurant it copies, farther from the placed device.
            location.addProperty("latitude", location.get("latitude").getAsDouble() + i * 0.01);
            restaurants.add(copy);
        }
        serve(data);
    }

    /**
     * A finger drawn down over the list, far enough to refresh it.
     */
    static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // All events share one downTime, and their event times rise with the finger's y, so the
        // gesture reads as one continuous drag.
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves of 30 px take the finger from y 10 down to 600 before it lifts.
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // Robolectric draws no frames, so the end of the spinner's animation is told here, as
        // drawing would tell it.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            if (spinner.getAnimation() != null) {
                // Any child with an animation set has onAnimationEnd called by reflection; a child
                // class without such a public method throws NoSuchMethodException.
                Method end = spinner.getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(spinner);
            }
        }
    }
}
