/*
 * Checks that a comment posted through Renmevik.api() for restaurant r1001 appears on the drawer
 * page of the user's comments, with the restaurant's name in the author view and the time of day
 * in the date view. The servers start before each test. The comment is posted before the home
 * screen opens, so the page's first load already includes it.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.widget.TextView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Calendar;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My comments: the drawer's page 6 of a Renmevik user lists the user's comments with
 * their restaurant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class MyCommentsFragmentTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void aRenmevikUsersCommentShowsWithItsRestaurant() {
        UserPages.loginByEmail();
        // The nanoTime suffix keeps the text unique, so the row lookup below cannot land on an
        // earlier comment with the same words.
        String text = "Der Tafelspitz war zart " + System.nanoTime();
        // Today at 15:30 in the default time zone; seconds and milliseconds stay as read from the
        // clock.
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        afternoon.set(Calendar.MINUTE, 30);
        assertTrue(Renmevik.api().addComment(AppDriver.app(), text, afternoon.getTimeInMillis(), "r1001"));
        HomeActivity home = AppDriver.startHome();

        MyCommentsFragment page = (MyCommentsFragment) UserPages.openDrawerItem(home, HomeActivity.DRAWER_RATINGS, MyCommentsFragment.class);
        View row = UserPages.row(page.getView().findViewById(R.id.rootList), R.id.comment, text);
        assertEquals("Gasthaus Lindenhof", ((TextView) row.findViewById(R.id.author)).getText().toString());
        // Only the ', 15:30' ending is checked, since the part before the comma depends on the day
        // the test runs.
        assertTrue(((TextView) row.findViewById(R.id.date)).getText().toString().endsWith(", 15:30"));
    }
}
