/*
 * Checks how AlgoliaUtil.getSearchQuery turns a Filter into an Algolia Query. Each filter part is
 * joined with AND. Price categories, categories and weekdays are alternatives joined with OR
 * inside their group, while features are joined with AND. A filter with nothing set keeps only the
 * entity clause and no location.
 */
package at.renmevik.gourmet.util;

import android.app.Application;

import at.renmevik.gourmet.model.Filter;

import com.algolia.search.saas.Query;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlgoliaUtilTest {

    @Test
    public void priceCategoriesAndDaysAreAlternativesButEveryFeatureIsRequired() {
        Filter filter = new Filter();
        filter.setRating(85);
        filter.setPriceCategoryList(Arrays.asList("€€", "€€€"));
        filter.setCategoryList(Collections.singletonList("Heuriger"));
        filter.setFeatureList(Arrays.asList("WLAN", "Terrasse"));
        filter.setWeekdayList(Arrays.asList("Montag", "Feiertag"));
        filter.setLocation(new Filter.Location(48.2, 16.37));

        // The page argument 2 must come back from getPage; the last argument is 30 in both tests.
        Query query = AlgoliaUtil.getSearchQuery(RuntimeEnvironment.getApplication(), filter, 2, 30);

        // The rating becomes a lower bound on rating.points_total, and the weekday names Montag
        // and Feiertag become the codes MO and HO.
        assertEquals("(entity:restaurant) AND rating.points_total >= 85"
                + " AND (price_category:\"€€\" OR price_category:\"€€€\") AND (type:\"Heuriger\")"
                + " AND (tags:\"WLAN\" AND tags:\"Terrasse\")"
                + " AND (opening_hours.weekday:MO OR opening_hours.weekday:HO)", query.getFilters());
        // The filter sets a location but no radius, yet the query must carry an around radius of
        // 50000.
        assertEquals(Integer.valueOf(50000), query.getAroundRadius());
        assertEquals(Integer.valueOf(2), query.getPage());
    }

    @Test
    public void anEmptyFilterOnlyRestrictsTheEntity() {
        Filter filter = new Filter();
        // An empty price list adds no price group, and with no location set the query has no
        // around point.
        filter.setPriceCategoryList(Collections.<String>emptyList());

        Query query = AlgoliaUtil.getSearchQuery(RuntimeEnvironment.getApplication(), filter, 0, 30);

        assertEquals("(entity:restaurant)", query.getFilters());
        assertNull(query.getAroundLatLng());
    }
}
