/*
 * Opens the search result screen with a given Filter and reads its hits from the RecyclerView
 * adapter. open(), hits() and sortedIds() are static and package-private, so
 * AlgoliaMapActivityTest reuses them. The one test searches the "Restaurant" category, checks the
 * hit ids and types, then taps the first row and starts the restaurant details from the intent
 * that tap produced.
 */
package at.renmevik.gourmet.activities.algolia;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.AppDriver;
import at.renmevik.gourmet.ProcessStartedRenmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.AlgoliaRestaurantAdapter;
import at.renmevik.gourmet.model.AlgoliaResult;
import at.renmevik.gourmet.model.Filter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServers;

import static org.junit.Assert.assertEquals;

/**
 * The search results: the hits of the search stand-in, page by page, and a hit's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStartedRenmevik.class)
public class AlgoliaResultActivityTest {

    @Before
    public void startServers() throws IOException {
        StubServers.start();
    }

    @Test
    public void theHitsOfACategoryShowOnceAndAHitOpensItsRestaurant() {
        Filter filter = new Filter();
        filter.setCategoryList(Collections.singletonList("Restaurant"));
        AlgoliaResultActivity results = open(filter);
        // All rows fit on the screen, so the next page (empty) is asked for as well.
        AppDriver.idle();

        List<AlgoliaResult> hits = hits(results);
        // Sorted ids make the check independent of hit order, and exactly three ids also show that
        // no hit came twice across pages.
        assertEquals(Arrays.asList("r1001", "r1004", "r1005"), sortedIds(hits));
        for (AlgoliaResult hit : hits) {
            assertEquals("Restaurant", hit.getType());
        }

        // The holder at position 0 exists because open() waited for that row to be bound.
        RecyclerView.ViewHolder row = results.listFilterResults.findViewHolderForAdapterPosition(0);
        // The click goes to the row's root view, which is the view that starts the details.
        row.itemView.findViewById(R.id.root).performClick();
        Intent details = AppDriver.nextStarted();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity restaurant = (DetailsActivity) AppDriver.start(details);
        AppDriver.idleUntil("the restaurant", () -> restaurant.findViewById(R.id.textViewTitle) != null);
        // hits.get(0) is adapter position 0, the row just tapped; the sorted id list plays no part
        // here.
        assertEquals(hits.get(0).getName(), ((TextView) restaurant.findViewById(R.id.textViewTitle)).getText().toString());
    }

    static AlgoliaResultActivity open(Filter filter) {
        Intent intent = new Intent(AppDriver.app(), AlgoliaResultActivity.class).putExtra(AlgoliaResultActivity.KEY_FILTER, filter);
        AlgoliaResultActivity results = Robolectric.buildActivity(AlgoliaResultActivity.class, intent).setup().get();
        // Both conditions are needed: a count above zero alone can still leave
        // findViewHolderForAdapterPosition(0) returning null before the first row is laid out.
        AppDriver.idleUntil("the hits", () -> results.listFilterResults.getAdapter().getItemCount() > 0
                && results.listFilterResults.findViewHolderForAdapterPosition(0) != null);
        return results;
    }

    static List<AlgoliaResult> hits(AlgoliaResultActivity results) {
        // Returns the adapter's data in display order, which is why the tests sort ids before
        // comparing.
        return ((AlgoliaRestaurantAdapter) results.listFilterResults.getAdapter()).getData();
    }

    static List<String> sortedIds(List<AlgoliaResult> hits) {
        List<String> ids = new ArrayList<>();
        for (AlgoliaResult hit : hits) {
            ids.add(hit.getItemId());
        }
        // Natural String order, for example "r1004" before "r1005".
        Collections.sort(ids);
        return ids;
    }
}
