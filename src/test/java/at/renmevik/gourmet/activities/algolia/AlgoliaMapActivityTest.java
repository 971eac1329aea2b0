/*
 * Checks the handoff from the result screen to the map screen. The result screen is opened through
 * AlgoliaResultActivityTest.open() with an empty Filter, its shown hits are read, and the map menu
 * item is clicked. The started intent carries the hits as a JSON string, which Gson parses back so
 * they can be compared by sorted ids. The map screen is then started from that same intent, and
 * only its staying open and its map fragment are checked.
 */
package at.renmevik.gourmet.activities.algolia;

import android.content.Intent;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.model.AlgoliaResult;
import at.renmevik.gourmet.model.Filter;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search map: the result screen hands its hits to the map screen, which asks
 * for the map. Drawing the markers needs the map itself, which needs Google Play services (absent
 * here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class AlgoliaMapActivityTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void theResultScreenHandsItsHitsToTheMapScreen() {
        AlgoliaResultActivity results = AlgoliaResultActivityTest.open(new Filter());
        List<AlgoliaResult> shown = AlgoliaResultActivityTest.hits(results);

        // The map is reached through the result screen's menu item with the action_map id, not a
        // button.
        shadowOf(results).clickMenuItem(R.id.action_map);
        Intent intent = AppDriver.nextStarted();
        assertEquals(AlgoliaMapActivity.class.getName(), intent.getComponent().getClassName());
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AlgoliaResult objects rather than plain maps.
        List<AlgoliaResult> handed = new Gson().fromJson(intent.getStringExtra(AlgoliaMapActivity.KEY_LIST),
                new TypeToken<List<AlgoliaResult>>() {
                }.getType());
        // Sorting both id lists makes the comparison ignore order, while a missing or extra hit
        // still fails it.
        assertEquals(AlgoliaResultActivityTest.sortedIds(shown), AlgoliaResultActivityTest.sortedIds(handed));

        AlgoliaMapActivity map = (AlgoliaMapActivity) AppDriver.start(intent);
        assertFalse(map.isFinishing());
        // The fragment is looked up by the map container id and must be a SupportMapFragment; the
        // map inside it is not checked.
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }
}
