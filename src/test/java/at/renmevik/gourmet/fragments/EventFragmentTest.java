/*
 * Grows the backend data to 160 events, serves it, and opens the event list from the drawer to
 * check that it loads in pages of 49. Each further page is reached by scrolling to the last row
 * shown. The @After method stops the servers and clears the "backend.data" property, so the
 * enlarged data does not carry into later tests.
 */
package at.renmevik.gourmet.fragments;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.UserPages;
import at.renmevik.gourmet.activities.HomeActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;

/**
 * The event list with more events than three of its pages hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class EventFragmentTest {

    @After
    public void stopBigData() {
        StubServers.stop();
        System.clearProperty("backend.data");
    }

    @Test
    public void theEndOfTheListBringsTheNext49Events() throws IOException {
        JsonObject data = RestaurantListFragmentTest.backendData();
        JsonArray events = data.getAsJsonArray("events");
        // Copies the first event until there are 160; each copy gets the id "e" + (i + 1) and a
        // new title, so the copy at index 3 becomes "e4".
        for (int i = events.size(); i < 160; i++) {
            JsonObject copy = events.get(0).deepCopy().getAsJsonObject();
            copy.addProperty("id", "e" + (i + 1));
            copy.addProperty("title", "Abend " + i);
            events.add(copy);
        }
        RestaurantListFragmentTest.serve(data);
        HomeActivity home = AppDriver.startHome();
        RecyclerView list = UserPages.openDrawerItem(home, HomeActivity.DRAWER_EVENT, EventFragment.class).getView().findViewById(R.id.listViewEvents);

        // 49, 98 and 147 are three full pages. The wait accepts "at least", and after idling the
        // exact check fails if another page arrived without a scroll. Scrolling to shown - 1, for
        // example row 48, asks for the next page; the last scroll would bring the remaining 13 of
        // the 160, which is not checked.
        for (int shown : new int[]{49, 98, 147}) {
            AppDriver.idleUntil(shown + " events", () -> list.getAdapter().getItemCount() >= shown);
            AppDriver.idle();
            assertEquals(shown, list.getAdapter().getItemCount());
            list.scrollToPosition(shown - 1);
        }
    }
}
