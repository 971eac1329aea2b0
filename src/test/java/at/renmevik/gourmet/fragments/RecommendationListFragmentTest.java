/*
 * Checks the recommendations page from the drawer with the device placed in Vienna's centre. It
 * covers the header pager of highlights, the rows by distance with their swipe actions and menu,
 * the address shown when location is denied, and paging and refresh over 60 recommendations. Two
 * tests reuse helpers of RestaurantListFragmentTest, which holds both pages to the same behaviour.
 * The @After stops the servers and clears backend.data only when a test served its own data
 * through that property.
 */
package at.renmevik.gourmet.fragments;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.adapter.RecommendationListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recommendations, drawer 2, with the device in Vienna's centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class RecommendationListFragmentTest {

    @Before
    public void startServersAndPlaceTheDevice() throws IOException {
        StubServers.start();
        // Grants the fine location permission and sets a GPS fix at these coordinates; the
        // distances below are measured from it.
        RestaurantListFragmentTest.placeDevice(AppDriver.app(), 48.2085, 16.3731);
    }

    @After
    public void stopBigData() {
        // backend.data is set by RestaurantListFragmentTest.serve; clearing it puts the next test
        // back on the default data.
        if (System.getProperty("backend.data") != null) {
            StubServers.stop();
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void showsHighlightsAndRecommendationsByDistanceWithTheirSwipeActionsAndMenu() {
        HomeActivity home = AppDriver.startHome();
        UserPages.loginByEmail();
        RecommendationListFragment page = (RecommendationListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RECOMMENDATION, RecommendationListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        RecommendationListAdapter rows = (RecommendationListAdapter) list.getAdapter();

        // The three recommended highlights above the four recommendations, the nearest first.
        AppDriver.idleUntil("the list and its header", () -> rows.getData().size() == 4 && rows.getItemCount() == 5);
        // Position 0 is scrolled into view and the looper drained so that its holder exists for
        // findViewHolderForAdapterPosition.
        list.scrollToPosition(0);
        AppDriver.idle();
        ViewPager header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pager1);
        assertEquals(3, header.getAdapter().getCount());
        // Each page shows its own distance, the first one too.
        TextView firstDistance = header.getChildAt(0).findViewById(R.id.distance);
        // The first page's distance fills in later, so it is waited for before the click.
        AppDriver.idleUntil("the first page's distance", () -> firstDistance.getText().length() > 0);
        header.getChildAt(0).performClick();
        // nextStarted reads the intent the click started; only its target class is checked.
        assertEquals(DetailsActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Gasthaus Lindenhof", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TextView distance = row.findViewById(R.id.distance);
        // The text fills once the location is applied; 62 m is Gasthaus Lindenhof's distance from
        // the placed device.
        AppDriver.idleUntil("the distance", () -> "62 m".contentEquals(distance.getText()));

        // Row 1 is Gasthaus Lindenhof and the user is logged in, as that helper requires.
        RestaurantListFragmentTest.swipeActionsAndMenuOpenTheirScreens(home, row);
    }

    @Test
    public void withoutALocationTheRowsShowTheAddress() {
        // With the permission denied, each row's distance view holds the address instead, which is
        // how the row is found here.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = AppDriver.startHome();
        RecommendationListFragment page = (RecommendationListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RECOMMENDATION, RecommendationListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        View row = UserPages.row(list, R.id.distance, "Lindengasse 12, 1010 Wien");

        assertEquals("Gasthaus Lindenhof", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loadsTheNextPageAtTheEndAndPullToRefreshStartsAgain() throws Exception {
        // Half of the restaurants are recommended: 60 recommendations.
        RestaurantListFragmentTest.serveRestaurants(120);
        HomeActivity home = AppDriver.startHome();
        RecommendationListFragment page = (RecommendationListFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RECOMMENDATION, RecommendationListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // The page must show 50 of the 60 first, as the restaurant list does for its 60
        // restaurants.
        RestaurantListFragmentTest.pagesToSixtyAndRefreshes(page, list);
    }
}
