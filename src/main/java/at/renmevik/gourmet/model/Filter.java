/*
 * Holds the user's search criteria as a Serializable value, nested Location included: query, place
 * name and coordinates, minimum rating, and lists of price categories, categories, features and
 * weekdays. toColoredString renders six of them as a summary in a fixed order: query, location,
 * rating, price categories, categories, features. Titles are tinted gold through
 * ForegroundColorSpan and values stay plain. Unset values are replaced with no-selection text from
 * the resources.
 */
package at.renmevik.gourmet.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import at.renmevik.gourmet.R;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Filter implements Serializable {

    private String searchQuery;
    private String locationName;
    private Location location;
    /**
     * Minimum score; zero or below counts as no rating filter in the summary.
     */
    private int rating;
    private List<String> priceCategoryList;
    private List<String> categoryList;
    private List<String> featureList;
    private List<String> weekdayList;
    private boolean priceSet = false;
    private boolean categorySet = false;


    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public List<String> getPriceCategoryList() {
        return priceCategoryList;
    }

    public void setPriceCategoryList(List<String> priceCategoryList) {
        this.priceCategoryList = priceCategoryList;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<String> featureList) {
        this.featureList = featureList;
    }

    public List<String> getWeekdayList() {
        return weekdayList;
    }

    public void setWeekdayList(List<String> weekdayList) {
        this.weekdayList = weekdayList;
    }


    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Output shape: a title and its value share a line, and every title after the first starts a
     * new line, giving six lines. A missing value falls back to filter_no_selection, except the
     * query, which uses its own filter_no_selection_query text.
     */
    public SpannableStringBuilder toColoredString(Context context) {

        String no_selection_text = context.getString(R.string.filter_no_selection);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        addTitle(context, builder, context.getString(R.string.selected_filter_query), false);
        addValue(builder, searchQuery, context.getString(R.string.filter_no_selection_query));

        addTitle(context, builder, context.getString(R.string.selected_filter_location), true);
        addValue(builder, locationName, no_selection_text);

        addTitle(context, builder, context.getString(R.string.selected_filter_rating), true);
        // A rating of 0 or less is passed as null, so addValue shows the no-selection text.
        // Otherwise the number is inserted into the xx_points_or_more string using the German
        // locale.
        addValue(builder, (rating <= 0 ? null : String.format(Locale.GERMAN, context.getString(R.string.xx_points_or_more), rating)), no_selection_text);

        addTitle(context, builder, context.getString(R.string.selected_filter_price_category), true);
        addList(builder, priceCategoryList, no_selection_text);

        addTitle(context, builder, context.getString(R.string.selected_filter_category), true);
        addList(builder, categoryList, no_selection_text);

        addTitle(context, builder, context.getString(R.string.selected_filter_features), true);
        addList(builder, featureList, no_selection_text);

        return builder;
    }

    private void appendToList(StringBuilder builder, String value) {
        // Null values are skipped, so no empty entry or stray separator appears.
        if (value == null || builder == null)
            return;

        // The separator goes only before the second and later items. Example: ["A", null, "B"]
        // yields "A, B".
        if (!builder.toString().isEmpty())
            builder.append(", ");

        builder.append(value);
    }

    private void addTitle(Context context, SpannableStringBuilder builder, String title, boolean addNewLine) {

        // The optional newline sits in front of the title inside the same span, so each title
        // after the first begins on its own line after the previous value.
        SpannableString white = new SpannableString((addNewLine ? "\n" : "") + title);
        // The span covers the whole string, newline included, and uses flags 0.
        white.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.renmevik_gold)), 0, white.length(), 0);

        builder.append(white);
    }

    private void addList(SpannableStringBuilder builder, List<String> list, String no_selection_marker) {
        // Null and empty lists both show the marker instead of an empty value.
        if (list == null || list.size() <= 0) {
            builder.append(no_selection_marker);
            return;
        }

        // Items are joined in a plain StringBuilder first, so the list value carries no color
        // span.
        StringBuilder tmp = new StringBuilder();
        for (String item : list) {
            appendToList(tmp, item);
        }

        builder.append(tmp);
    }

    private void addValue(SpannableStringBuilder builder, String value, String no_value_default) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default text.
        if (TextUtils.isEmpty(value))
            builder.append(no_value_default);
        else
            builder.append(value);
    }

    public void setPriceSet() {
        // These markers only ever become true; nothing in this class clears either flag.
        priceSet = true;
    }

    public void setCategorySet() {
        categorySet = true;
    }

    /**
     * A static nested class, so it can be created and serialized without a Filter instance. The
     * summary shows locationName, not these coordinates.
     */
    public static class Location implements Serializable {

        private double latitude;
        private double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
