package at.renmevik.gourmet.util;

import android.content.Context;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.model.Filter;

import com.algolia.search.saas.AbstractQuery;
import com.algolia.search.saas.Query;

import java.util.Locale;

public class AlgoliaUtil {

    public static final String HITS = "hits";

    /**
     * Radius in meters, the unit of Algolia's aroundRadius, so 50000 limits hits to 50 km around
     * the filter location.
     */
    private static final int LOCATION_RADIUS = 50000;

    /**
     * Builds a query that matches only the configured entity type and returns values for all
     * facets, up to 99 each, with 10 hits per page.
     */
    public static Query getQueryForFilterValues(Context ctx) {
        Query query = new Query();
        // Parameter and entity name are concatenated with nothing between them, so the parameter
        // resource must already end in whatever separator the filter syntax needs.
        query.setFilters(String.format("%s%s",
                ctx.getString(R.string.algolia_param_entity),
                ctx.getString(R.string.algolia_entity_name)));
        query.setFacets(ctx.getString(R.string.algolia_param_all_elements));
        query.setAttributesToRetrieve(ctx.getString(R.string.algolia_param_all_elements));
        query.setHitsPerPage(10);
        query.setMaxValuesPerFacet(99);
        return query;
    }

    /**
     * Gets an algolia query according to the parameters set in the filter (See
     * {@link Filter})
     */
    public static Query getSearchQuery(Context ctx, Filter filter, int page, int entriesPerPage) {
        // Both conjunctions are appended verbatim between clauses, so their resources must carry
        // their own surrounding spaces or the clauses run together.
        String conjunctionAnd = ctx.getString(R.string.sql_conjunction_and);
        String conjunctionOr = ctx.getString(R.string.sql_conjunction_or);
        Query query = new Query();
        query.setFacets(ctx.getString(R.string.algolia_param_all_elements));
        query.setAttributesToRetrieve(ctx.getString(R.string.algolia_param_all_elements));
        // Set page
        query.setPage(page);
        query.setHitsPerPage(entriesPerPage);
        // Set search query
        if (filter.getSearchQuery() != null) {
            query.setQuery(filter.getSearchQuery());
        }
        // Set location.
        Filter.Location location = filter.getLocation();
        // Without a location no geo restriction is applied, so results are not limited by
        // distance.
        if (location != null) {
            query.setAroundLatLng(new AbstractQuery.LatLng(location.getLatitude(), location.getLongitude()));
            query.setAroundRadius(LOCATION_RADIUS);
        }

        // Set filters if existing.
        StringBuilder facetString;

        // First restrict the entity type
        facetString = new StringBuilder(String.format("(%s%s)",
                ctx.getString(R.string.algolia_param_entity),
                ctx.getString(R.string.algolia_entity_name)));

        // Restrict by the set rating
        if (filter.getRating() > 0) {
            // A rating of 0 or less means no rating restriction. The rating is formatted with a
            // fixed locale, so the result does not depend on the device locale.
            facetString.append(conjunctionAnd);
            facetString.append(String.format(Locale.GERMAN,
                    ctx.getString(R.string.algolia_filter_rating),
                    filter.getRating()));
        }

        // Now Add the filters (OR filters of the same filter type!)
        // Add price category filters
        if (filter.getPriceCategoryList() != null && filter.getPriceCategoryList().size() > 0) {
            StringBuilder priceCategoryString = new StringBuilder("(");
            // The flag puts a conjunction only between entries, never before the first: entries a
            // and b give "(A OR B)". Price categories, categories and weekdays are ORed inside
            // their group; features are ANDed.
            boolean atLeastOneFilter = false;
            for (String priceCategory : filter.getPriceCategoryList()) {
                if (atLeastOneFilter) {
                    priceCategoryString.append(conjunctionOr);
                } else {
                    atLeastOneFilter = true;
                }
                priceCategoryString.append(String.format(
                        ctx.getString(R.string.algolia_filter_price_category),
                        priceCategory));
            }
            priceCategoryString.append(")");

            // Append the price category string to the overall facets string
            // The and keyword is used to combine filter facets with a logical AND
            facetString.append(conjunctionAnd);
            facetString.append(priceCategoryString.toString());
        }

        // Add category filters
        if (filter.getCategoryList() != null && filter.getCategoryList().size() > 0) {
            StringBuilder categoryString = new StringBuilder("(");
            boolean atLeastOneFilter = false;
            for (String category : filter.getCategoryList()) {
                if (atLeastOneFilter) {
                    categoryString.append(conjunctionOr);
                } else {
                    atLeastOneFilter = true;
                }
                categoryString.append(String.format(
                        ctx.getString(R.string.algolia_filter_category),
                        category));
            }
            categoryString.append(")");

            // Append the category string to the overall facets string
            // The and keyword is used to combine filter facets with a logical AND
            facetString.append(conjunctionAnd);
            facetString.append(categoryString.toString());
        }

        // Add feature filters
        if (filter.getFeatureList() != null && filter.getFeatureList().size() > 0) {
            // Add the features one after each other, combined with a logical AND
            StringBuilder featureString = new StringBuilder("(");
            boolean atLeastOneFilter = false;
            for (String feature : filter.getFeatureList()) {
                if (atLeastOneFilter) {
                    // Unlike the other groups, features are joined with AND, so a hit must have
                    // every selected feature.
                    featureString.append(conjunctionAnd);
                } else {
                    atLeastOneFilter = true;
                }
                featureString.append(String.format(
                        ctx.getString(R.string.algolia_filter_feature),
                        feature));
            }
            featureString.append(")");

            // Append the feature string to the overall facets string, with a conjunction to allow multiple
            // filters
            facetString.append(conjunctionAnd);
            facetString.append(featureString.toString());
        }

        // Add weekday filters
        if (filter.getWeekdayList() != null && filter.getWeekdayList().size() > 0) {
            StringBuilder weekdayString = new StringBuilder("(");
            boolean atLeastOneFilter = false;
            for (String weekday: filter.getWeekdayList()) {
                if (atLeastOneFilter) {
                    weekdayString.append(conjunctionOr);
                }  else {
                    atLeastOneFilter = true;
                }
                // The weekday list holds full names, which are mapped back to their short codes. A
                // name missing from the weekday map yields null, which String.format writes as
                // "null".
                weekdayString.append(String.format(
                        ctx.getString(R.string.algolia_filter_weekday),
                        DateFormatUtils.getShortWeekday(weekday)
                ));
            }
            weekdayString.append(")");

            // Append weekday string to the overall facets string, with a conjunction to allow multiple
            // filters
            facetString.append(conjunctionAnd);
            facetString.append(weekdayString.toString());
        }

        // After all restrictions are set, we add the string to the query
        query.setFilters(facetString.toString());

        return query;
    }
}
