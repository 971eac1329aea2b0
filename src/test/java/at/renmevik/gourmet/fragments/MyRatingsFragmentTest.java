/*
 * Posts three ratings through the API for a Gourmetclub login, two for r1001 and one for r1003,
 * then checks the drawer page that lists them. The page must show one row per restaurant, newest
 * first, expand a row into its ratings, reorder by points from the menu, and open the restaurant
 * on a click. The list is read with texts, which walks the adapter positions one by one so that
 * each row is bound before its view is read.
 */
package at.renmevik.gourmet.fragments;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.HomeActivity;
import at.renmevik.gourmet.api.models.Restaurant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My ratings: a Gourmetclub user's ratings grouped by restaurant, newest first or by
 * points (menu action_sort); a rating opens its restaurant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class MyRatingsFragmentTest {

    private static final String LINDENHOF = "Gasthaus Lindenhof";
    private static final String REBENHOF = "Heuriger Rebenhof";

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void ratingsAreGroupedSortedAndOpenTheirRestaurant() throws Exception {
        UserPages.loginGourmetClub();
        // Each shown sum is the four scores added: 20+10+5+5 = 40 here and 50+20+20+10 = 100 next.
        rate("r1001", 20, 10, 5, 5);
        rate("r1001", 50, 20, 20, 10);
        // Posted last, the Rebenhof rating is the newest and heads the default order; its sum of 4
        // is below both Lindenhof sums, so sorting by points puts it after the Lindenhof.
        rate("r1003", 1, 1, 1, 1);
        HomeActivity home = AppDriver.startHome();

        MyRatingsFragment page = (MyRatingsFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RATINGS, MyRatingsFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // The ratings load after the page opens, so the test waits until the last-posted
        // restaurant is bound.
        AppDriver.idleUntil("the ratings", () -> titles(list).contains(REBENHOF));
        // Newest first: the Rebenhof, then both ratings of the Lindenhof under one row.
        List<String> received = titles(list);
        assertTrue(received.indexOf(REBENHOF) < received.indexOf(LINDENHOF));
        assertEquals(1, received.stream().filter(LINDENHOF::equals).count());
        int rows = list.getAdapter().getItemCount();
        // Expanding the Lindenhof group adds one row for each of its two ratings, hence rows + 2.
        UserPages.row(list, R.id.ratingTitle, LINDENHOF).findViewById(R.id.root_expand).performClick();
        assertEquals(rows + 2, list.getAdapter().getItemCount());
        // Each of its ratings with its sum and categories.
        AppDriver.idleUntil("the Lindenhof's ratings", () -> texts(list, R.id.ratingSum).containsAll(Arrays.asList("100", "40")));
        // rating_1_value shows the eat scores passed to rate: 50 and 20 for the two Lindenhof
        // ratings.
        assertTrue(texts(list, R.id.rating_1_value).containsAll(Arrays.asList("50", "20")));

        shadowOf(home).clickMenuItem(R.id.action_sort);
        List<String> byPoints = titles(list);
        assertTrue(byPoints.indexOf(LINDENHOF) < byPoints.indexOf(REBENHOF));

        // The root of the group row, not its expand control, opens the restaurant; follow gives
        // back the activity that click started.
        UserPages.row(list, R.id.ratingTitle, REBENHOF).findViewById(R.id.root).performClick();
        DetailsActivity details = (DetailsActivity) AppDriver.follow();
        assertEquals(REBENHOF, ((TextView) UserPages.restaurantPage(details).getView().findViewById(R.id.textViewTitle)).getText().toString());
    }

    private static void rate(String restaurantId, int eat, int service, int wine, int atmosphere) {
        // The votingCode from the restaurant's details is what rate takes to address the
        // restaurant.
        Restaurant restaurant = (Restaurant) Renmevik.api().getDetail(AppDriver.app(), 7101, restaurantId, -1);
        // Categories not under test go as null; assertTrue stops the test at once if the rating is
        // refused.
        assertTrue(Renmevik.api().rate(AppDriver.app(), restaurant.votingCode, eat, service, wine, null, null, null,
                atmosphere, null, true, restaurantId));
    }

    /**
     * The titles of the restaurant rows, top to bottom.
     */
    private static List<String> titles(RecyclerView list) {
        return texts(list, R.id.ratingTitle);
    }

    /**
     * The texts of the view with the id in the rows, top to bottom.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        // The item count is read again on each pass, so rows added during the scroll are visited
        // too; with no adapter the result is empty.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            // RecyclerView binds holders only for rows in view, so each position is scrolled to
            // and the main looper run on by 20 ms before its holder is looked up.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A position with no holder or no view of that id adds nothing, so indexes in the
            // result need not match adapter positions.
            TextView title = holder == null ? null : holder.itemView.findViewById(id);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
