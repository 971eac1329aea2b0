/*
 * Screen where the user builds a restaurant search filter and then opens the result screen with
 * it. On start it queries the Algolia index for facet values and fills the price, category,
 * feature and weekday lists. Each list is edited in FilterSelectionActivity, and the returned
 * selection replaces the stored list in onActivityResult. A rating bar and five rating icons stay
 * in sync with each other. On "done", createSearchFilter turns the lists, the rating, the query
 * text and an optional location into a Filter. When a location is typed, GetLocationTask resolves
 * it first and onLocation continues the flow.
 */
package at.renmevik.gourmet.activities.algolia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.RenmevikActivity;
import at.renmevik.gourmet.activities.FilterSelectionActivity;
import at.renmevik.gourmet.adapter.LocationAutoCompAdapter;
import at.renmevik.gourmet.fragments.SelectFilterObjectFragment;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.model.Filter;
import at.renmevik.gourmet.model.FilterObject;
import at.renmevik.gourmet.tasks.GetLocationTask;
import at.renmevik.gourmet.util.AlgoliaUtil;
import at.renmevik.gourmet.util.DateFormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own clicks, the rating SeekBar, location suggestion picks and
 * resolved locations, so all user input is routed through the callbacks in this class.
 */
public class AlgoliaFilterActivity extends RenmevikActivity
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdapterView.OnItemClickListener, GetLocationTask.LocationListener {

    /**
     * Intent extra holding the initial search text; onCreate copies it into the search field.
     */
    public static final String EXTRA_SEARCH = "search";

    /**
     * Request codes passed to startActivityForResult in openSelection; onActivityResult uses them
     * to decide which list the returned selection replaces.
     */
    private static final int REQUEST_CODE_PRICE = 1;
    private static final int REQUEST_CODE_CATEGORIES = 2;
    private static final int REQUEST_CODE_FEATURES = 4;
    private static final int REQUEST_CODE_WEEKDAY = 5;
    private static final String TAG = AlgoliaFilterActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.priceRoot)
    protected ViewGroup mPriceRoot;

    @BindView(R.id.text)
    protected TextView mTextSearch;

    @BindView(R.id.price)
    protected TextView mSelectedPrices;

    @BindView(R.id.categoryRoot)
    protected ViewGroup mCategoryRoot;

    @BindView(R.id.featuresRoot)
    protected ViewGroup mFeaturesRoot;

    @BindView(R.id.openedAtRoot)
    protected ViewGroup mOpenedAtRoot;

    @BindView(R.id.category)
    protected TextView mSelectedCategory;

    @BindView(R.id.features)
    protected TextView mSelectedFeatures;

    @BindView(R.id.openedAtText)
    protected TextView mOpenedAtText;

    @BindView(R.id.seekBarRating)
    protected SeekBar mBar;

    @BindView(R.id.ratingDescription)
    protected TextView mRatingDescription;

    @BindView(R.id.rating)
    protected TextView mRatingText;

    @BindView(R.id.rating0)
    protected ImageView mRating0;

    @BindView(R.id.rating1)
    protected ImageView mRating1;

    @BindView(R.id.rating2)
    protected ImageView mRating2;

    @BindView(R.id.rating3)
    protected ImageView mRating3;

    @BindView(R.id.rating4)
    protected ImageView mRating4;

    @BindView(R.id.location)
    protected AutoCompleteTextView mAutoComp;

    @BindView(R.id.openedNow)
    protected TextView mOpenedNow;

    /**
     * True while "opened now" is toggled on; setOpeningTimeTexts uses it to decide whether the
     * opened-now button or the weekday row is highlighted.
     */
    private boolean mOpenedNowFlag = false;

    /**
     * Latest location suggestions; "done" falls back to the first entry when the user typed text
     * but picked nothing.
     */
    private LocationAutoCompAdapter.PredictionsList mLocationData;
    /**
     * Suggestion the location lookup is run for; cleared by setLocationData whenever new
     * suggestions arrive, unless a search is already running.
     */
    private LocationAutoCompAdapter.Prediction mSelectedPrediction;

    /**
     * Set when "done" is pressed and cleared in navigateToResultScreen, so suggestions that arrive
     * during the lookup do not discard the chosen prediction.
     */
    private boolean searchIsRunning = false;

    /**
     * Filter lists; null until the facet request succeeds, then replaced wholesale by each
     * selection result.
     */
    private ArrayList<FilterObject> priceCategoryList;
    private ArrayList<FilterObject> categoryList;
    private ArrayList<FilterObject> weekdayList;
    private ArrayList<FilterObject> featureList;
    /**
     * Price and category selections go into the filter only once their selection screen has been
     * opened, so the unchanged facet lists are not sent as constraints.
     */
    private boolean priceSelectionClicked = false;
    private boolean categorySelectionClickedOnce = false;

    /**
     * Binds the views before setupToolbar and setListener use them, then starts the facet request,
     * which keeps the filter sections disabled until it answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_algolia);
        ButterKnife.bind(this);
        setupToolbar();
        TrackingHelper.trackScreen(this, "Searchfilter");
        mTextSearch.setText(getIntent().getStringExtra(EXTRA_SEARCH));
        setListener();

        Renmevik.location().getLocation();

        mAutoComp.setAdapter(new LocationAutoCompAdapter(this, R.layout.adapter_filter_location));
        mAutoComp.setOnItemClickListener(this);

        mBar.setProgress(0);

        requestFilterValues();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes other than RESULT_OK and RESULT_CANCELED are processed here, so a list
        // is taken over only when the selection screen finishes with its own result code.
        if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_CATEGORIES:
                    // The returned list replaces the stored one entirely, including entries whose
                    // selection flag is unchanged.
                    ArrayList<FilterObject> tempCategoryList = (ArrayList<FilterObject>) data.getSerializableExtra("KEY_LIST_W_SELECTION");
                    int categoryQuantity = getSelectionCount(tempCategoryList);
                    categoryList = tempCategoryList;
                    String selectedCategories = "";
                    for (FilterObject category : categoryList) {
                        // With nothing selected, every category is marked selected, so the summary
                        // lists all names; with entries A and B and none chosen, the text becomes
                        // "A, B".
                        if (categoryQuantity <= 0) {
                            category.setSelected(true);
                        }
                        if (category.isSelected()) {
                            if (!TextUtils.isEmpty(selectedCategories)) {
                                selectedCategories = selectedCategories + ", ";
                            }
                            selectedCategories = selectedCategories + (category.getName());
                        }
                    }
                    mSelectedCategory.setText(selectedCategories);
                    mSelectedCategory.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_FEATURES:
                    ArrayList<FilterObject> tempFeatureList = (ArrayList<FilterObject>) data.getSerializableExtra("KEY_LIST_W_SELECTION");
                    int featureQuantity = getSelectionCount(tempFeatureList);
                    featureList = tempFeatureList;
                    // Selected features are shown only as a count; with zero the summary is hidden
                    // and its text cleared.
                    if (featureQuantity > 0) {
                        mSelectedFeatures.setText(getResources().getQuantityString(R.plurals.filter_selected_features, featureQuantity, featureQuantity));
                        mSelectedFeatures.setVisibility(View.VISIBLE);
                    } else {
                        mSelectedFeatures.setVisibility(View.GONE);
                        mSelectedFeatures.setText(null);
                    }
                    break;
                case REQUEST_CODE_WEEKDAY:
                    weekdayList = (ArrayList<FilterObject>) data.getSerializableExtra("KEY_LIST_W_SELECTION");
                    // Picking weekdays by hand replaces the "opened now" mode, so the flag is
                    // cleared before the highlights are redrawn.
                    mOpenedNowFlag = false;
                    setOpeningTimeTexts();
                    break;
                case REQUEST_CODE_PRICE:
                    ArrayList<FilterObject> tempPriceCategoryList = (ArrayList<FilterObject>) data.getSerializableExtra("KEY_LIST_W_SELECTION");
                    int priceQuantity = getSelectionCount(tempPriceCategoryList);
                    priceCategoryList = tempPriceCategoryList;
                    // No selection counts as all selected: with four price entries and none
                    // chosen, all four are marked and the summary shows the plural for 4.
                    if (priceQuantity <= 0) {
                        for (FilterObject priceCategory : priceCategoryList) {
                            priceCategory.setSelected(true);
                            priceQuantity++;
                        }

                    }
                    mSelectedPrices.setVisibility(View.VISIBLE);
                    mSelectedPrices.setText(getResources().getQuantityString(R.plurals.filter_selected_pricecategories, priceQuantity, priceQuantity));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Redraws the opening-time controls from weekdayList and mOpenedNowFlag, and has to run after
     * either of them changes.
     */
    private void setOpeningTimeTexts() {
        // With no weekday selected, or a null list, both controls get the neutral background;
        // otherwise exactly one of them is highlighted, depending on the flag.
        if (getSelectionCount(weekdayList) <= 0) {
            mOpenedAtRoot.setBackgroundColor(getResources().getColor(R.color.filter_button_background));
            mOpenedNow.setBackgroundColor(getResources().getColor(R.color.filter_button_background));
        } else if (mOpenedNowFlag) {
            mOpenedNow.setBackgroundColor(getResources().getColor(R.color.filter_button_selected));
            mOpenedAtRoot.setBackgroundColor(getResources().getColor(R.color.filter_button_background));
        } else {
            mOpenedNow.setBackgroundColor(getResources().getColor(R.color.filter_button_background));
            mOpenedAtRoot.setBackgroundColor(getResources().getColor(R.color.filter_button_selected));
        }
        // In weekday mode the row shows the first selected weekday's name and hides the text when
        // none is selected. In "opened now" mode the text is left as it is.
        if (!mOpenedNowFlag && weekdayList != null) {
            boolean weekdayFound = false;
            for (FilterObject weekday : weekdayList) {
                if (weekday.isSelected()) {
                    mOpenedAtText.setText(weekday.getName());
                    mOpenedAtText.setVisibility(View.VISIBLE);
                    weekdayFound = true;
                    break;
                }
            }
            if (!weekdayFound) {
                mOpenedAtText.setVisibility(View.GONE);
            }
        } else if (!mOpenedNowFlag) {
            mOpenedAtText.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the filter to the result screen and ends the running-search state, so later suggestion
     * updates may clear the selected prediction again.
     */
    private void navigateToResultScreen(Filter searchFilter) {
        Intent toResultIntent = new Intent(AlgoliaFilterActivity.this, AlgoliaResultActivity.class);
        toResultIntent.putExtra("KEY_FILTER", searchFilter);
        startActivity(toResultIntent);
        searchIsRunning = false;
    }

    /**
     * Builds the Filter from the current selections, the rating bar value, the search text and the
     * given location, which may be null.
     */
    private Filter createSearchFilter(Filter.Location location) {
        Filter searchFilter = new Filter();
        List<String> chosenWeekdays = new ArrayList<>();
        List<String> chosenPriceCategorys = new ArrayList<>();
        List<String> chosenFeatures = new ArrayList<>();
        List<String> chosenCategories = new ArrayList<>();
        // Lists are still null if the facet request failed or has not answered; replacing them
        // with empty lists lets the loop below run without null checks.
        if (weekdayList == null) {
            weekdayList = new ArrayList<>();
        }
        if (priceCategoryList == null) {
            priceCategoryList = new ArrayList<>();
        }
        if (featureList == null) {
            featureList = new ArrayList<>();
        }
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }
        // A single loop walks up to the longest list and checks each index against each list's
        // size; with 7 weekdays, 3 prices, 12 features and 5 categories it runs 12 times, and only
        // features are read at indices 7 to 11.
        for (int listPosition = 0; listPosition < weekdayList.size() || listPosition < priceCategoryList.size() || listPosition < featureList.size() || listPosition < categoryList.size(); listPosition++) {
            if (listPosition < weekdayList.size() && weekdayList.get(listPosition).isSelected()) {
                chosenWeekdays.add(weekdayList.get(listPosition).getName());
            }
            // The price and category conditions also need their "opened" flags, so a selection on
            // those lists is ignored until the user has visited that screen.
            if (priceSelectionClicked && listPosition < priceCategoryList.size() && priceCategoryList.get(listPosition).isSelected()) {
                chosenPriceCategorys.add(priceCategoryList.get(listPosition).getName());
            }
            if (listPosition < featureList.size() && featureList.get(listPosition).isSelected()) {
                chosenFeatures.add(featureList.get(listPosition).getName());
            }
            if (categorySelectionClickedOnce && listPosition < categoryList.size() && categoryList.get(listPosition).isSelected()) {
                chosenCategories.add(categoryList.get(listPosition).getName());
            }
        }
        searchFilter.setWeekdayList(chosenWeekdays);
        searchFilter.setPriceCategoryList(chosenPriceCategorys);
        searchFilter.setFeatureList(chosenFeatures);
        searchFilter.setCategoryList(chosenCategories);
        // The bar's progress is used directly as the minimum rating, for example 0 or 80 to 100
        // from the rating icons.
        searchFilter.setRating(mBar.getProgress());
        searchFilter.setSearchQuery(mTextSearch.getText().toString());
        searchFilter.setLocation(location);
        // The location name is set only when a location was resolved from a selected prediction.
        if (location != null && mSelectedPrediction != null) {
            searchFilter.setLocationName(mSelectedPrediction.getDescription());
        }
        return searchFilter;
    }

    /**
     * Toggles the clickable filter sections together, dimming disabled ones to a quarter opacity;
     * the rating controls and the location field are not affected.
     */
    private void enableFilterOptions(boolean enable) {
        mPriceRoot.setEnabled(enable);
        mCategoryRoot.setEnabled(enable);
        mFeaturesRoot.setEnabled(enable);
        mOpenedAtRoot.setEnabled(enable);
        mOpenedNow.setEnabled(enable);
        mPriceRoot.setAlpha(enable ? 1.0f : 0.25f);
        mCategoryRoot.setAlpha(enable ? 1.0f : 0.25f);
        mFeaturesRoot.setAlpha(enable ? 1.0f : 0.25f);
        mOpenedAtRoot.setAlpha(enable ? 1.0f : 0.25f);
        mOpenedNow.setAlpha(enable ? 1.0f : 0.25f);
    }

    /**
     * Requests the possible values for the filter options.
     */
    private void requestFilterValues() {
        // Sections stay disabled until the response arrives and remain disabled if it fails, which
        // keeps the selection screens from opening with null lists.
        enableFilterOptions(false);
        Renmevik.algoliaIndex().searchAsync(AlgoliaUtil.getQueryForFilterValues(this), new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject content, AlgoliaException error) {
                // On a request error, only a toast is shown and the sections stay disabled.
                if(error != null) {
                    error.printStackTrace();
                    Toast.makeText(AlgoliaFilterActivity.this, getString(R.string.loading_filter_options_failed), Toast.LENGTH_SHORT).show();
                } else {
                    // Sections are enabled before parsing; each facet below is parsed on its own,
                    // so a missing facet hides only its own section and leaves an empty list in
                    // place.
                    enableFilterOptions(true);
                    try{
                        // If the facets object itself is missing, the outer catch logs and
                        // disables the sections again.
                        JSONObject filterObjectsJson = (JSONObject) content.get(getString(R.string.algolia_facets));
                        try{
                            JSONObject echipmentJson = filterObjectsJson.getJSONObject(getString(R.string.algolia_facet_tags));
                            // Facet keys become the filter entries; features are built without
                            // icons, while categories and price categories use showIcon true.
                            featureList = createFilterObjectListFromJson(echipmentJson, false);
                        }catch (JSONException e){
                            e.printStackTrace();
                            featureList = new ArrayList<>();
                            mFeaturesRoot.setVisibility(View.GONE);
                        }
                        try{
                            JSONObject categoryJson = filterObjectsJson.getJSONObject(getString(R.string.algolia_facet_type));
                            categoryList = createFilterObjectListFromJson(categoryJson, true);
                        }catch (JSONException e){
                            e.printStackTrace();
                            categoryList = new ArrayList<>();
                            mCategoryRoot.setVisibility(View.GONE);
                        }
                        try{
                            JSONObject weekdaysJson = filterObjectsJson.getJSONObject(getString(R.string.algolia_facet_opening_hours_weekday));
                            ArrayList<String> weekdays = createStringListFromJson(weekdaysJson);
                            // Weekday facet keys are turned into FilterObjects by DateFormatUtils;
                            // if that facet is missing, both the "opened now" button and the
                            // weekday row are hidden.
                            weekdayList = DateFormatUtils.getWeekdayFilterObjectsWithFullName(weekdays);
                        }catch (JSONException e){
                            e.printStackTrace();
                            weekdayList = new ArrayList<>();
                            mOpenedNow.setVisibility(View.GONE);
                            mOpenedAtRoot.setVisibility(View.GONE);
                        }
                        try{
                            JSONObject priceJson = filterObjectsJson.getJSONObject(getString(R.string.algolia_facet_price_category));
                            priceCategoryList = createFilterObjectListFromJson(priceJson, true);
                        }catch(JSONException e){
                            e.printStackTrace();
                            priceCategoryList = new ArrayList<>();
                            mPriceRoot.setVisibility(View.GONE);
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        enableFilterOptions(false);
                    }
                }
            }
        });
    }

    /**
     * Creates one unselected-by-default FilterObject per key of the facet object; the facet counts
     * stored as values are ignored, and the order follows the JSON key iteration.
     */
    private ArrayList<FilterObject> createFilterObjectListFromJson(JSONObject json, boolean showIcon){
        ArrayList<FilterObject> filterObjectList = new ArrayList<>();
        final Iterator<?> itemKeyIter = json.keys();
        while (itemKeyIter.hasNext()) {
            final String itemKey = (String) itemKeyIter.next();
            filterObjectList.add(new FilterObject(itemKey, showIcon));
        }
        return filterObjectList;
    }

    /**
     * Same key walk as createFilterObjectListFromJson, but returns the raw keys for the weekday
     * conversion.
     */
    private ArrayList<String> createStringListFromJson(JSONObject json){
        ArrayList<String> filterObjectList = new ArrayList<>();
        final Iterator<?> itemKeyIter = json.keys();
        while (itemKeyIter.hasNext()) {
            final String itemKey = (String) itemKeyIter.next();
            filterObjectList.add(itemKey);
        }
        return filterObjectList;
    }

    /**
     * Sends the current list for the given type to the selection screen; onActivityResult receives
     * the edited copy under the matching request code.
     */
    private void openSelection(SelectFilterObjectFragment.FilterType passedFilterType){
        Intent filterSelectionIntent = new Intent(this, FilterSelectionActivity.class);
        filterSelectionIntent.putExtra("KEY_FILTER_TYPE", passedFilterType);
        switch (passedFilterType){
            case FILTER_TYPE_PRICE:
                filterSelectionIntent.putExtra("KEY_FILTER_LIST", priceCategoryList);
                startActivityForResult(filterSelectionIntent, REQUEST_CODE_PRICE);
                break;
            case FILTER_TYPE_CATEGORY:
                filterSelectionIntent.putExtra("KEY_FILTER_LIST", categoryList);
                startActivityForResult(filterSelectionIntent, REQUEST_CODE_CATEGORIES);
                break;
            case FILTER_TYPE_WEEKDAY:
                filterSelectionIntent.putExtra("KEY_FILTER_LIST", weekdayList);
                startActivityForResult(filterSelectionIntent, REQUEST_CODE_WEEKDAY);
                break;
            case FILTER_TYPE_FEATURES:
                filterSelectionIntent.putExtra("KEY_FILTER_LIST", featureList);
                startActivityForResult(filterSelectionIntent, REQUEST_CODE_FEATURES);
                break;
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Counts entries marked selected; a null list counts as 0, so callers can pass lists that are
     * not loaded yet.
     */
    private int getSelectionCount(ArrayList<FilterObject> passedFilterObjectList){
        if(passedFilterObjectList==null)
            return 0;
        int selectionCount = 0;
        for(FilterObject filterObject : passedFilterObjectList){
            if(filterObject.isSelected())
                selectionCount++;
        }
        return selectionCount;
    }

    /**
     * Replaces the default action bar content with a custom done/cancel view whose two buttons are
     * handled in onClick.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        View mCustomView = getLayoutInflater().inflate(R.layout.actionbar_custom_view_done_cancel, null, false);
        actionBar.setCustomView(mCustomView, new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT));
        actionBar.setDisplayShowCustomEnabled(true);
        // Own Implementation for toolbar navigation
        mCustomView.findViewById(R.id.actionbar_done).setOnClickListener(this);
        mCustomView.findViewById(R.id.actionbar_cancel).setOnClickListener(this);
    }

    /**
     * Registers this activity for every filter section, the rating bar and the five rating icons;
     * the location field gets its listener in onCreate.
     */
    private void setListener() {
        mPriceRoot.setOnClickListener(this);
        mFeaturesRoot.setOnClickListener(this);
        mCategoryRoot.setOnClickListener(this);
        mOpenedAtRoot.setOnClickListener(this);
        mOpenedNow.setOnClickListener(this);
        mBar.setOnSeekBarChangeListener(this);
        mRating0.setOnClickListener(this);
        mRating1.setOnClickListener(this);
        mRating2.setOnClickListener(this);
        mRating3.setOnClickListener(this);
        mRating4.setOnClickListener(this);
    }

    /**
     * Restores all five rating icons to their unselected drawables before onProgressChanged
     * highlights one of them.
     */
    private void resetImages() {
        mRating0.setImageDrawable(getResources().getDrawable(R.drawable.forks0));
        mRating1.setImageDrawable(getResources().getDrawable(R.drawable.forks1));
        mRating2.setImageDrawable(getResources().getDrawable(R.drawable.forks2));
        mRating3.setImageDrawable(getResources().getDrawable(R.drawable.forks3));
        mRating4.setImageDrawable(getResources().getDrawable(R.drawable.forks4));
    }

    /**
     * Shows the numeric value and a description of the minimum-icon threshold: 80 to 84 maps to
     * one, 85 to 89 to two, 90 to 94 to three, and 95 to 100 to four. For example, 92 gives the
     * three-unit text, and anything below 80, including 0, gives the generic minimum-points text.
     */
    private void setRatingText(int rating) {
        mRatingText.setText(String.valueOf(rating));
        if (rating >= 80 && rating < 85) {
            mRatingDescription.setText(getString(R.string.min_1_placeholder, getResources().getQuantityString(R.plurals.rating_unit, 1)));
        } else if (rating >= 85 && rating < 90) {
            mRatingDescription.setText(getString(R.string.min_2_placeholder, getResources().getQuantityString(R.plurals.rating_unit, 2)));
        } else if (rating >= 90 && rating < 95) {
            mRatingDescription.setText(getString(R.string.min_3_placeholder, getResources().getQuantityString(R.plurals.rating_unit, 3)));
        } else if (rating >= 95 && rating <= 100) {
            mRatingDescription.setText(getString(R.string.min_4_placeholder, getResources().getQuantityString(R.plurals.rating_unit, 4)));
        } else {
            mRatingDescription.setText(getString(R.string.filter_min_points));
        }
    }

    /**
     * Stores new suggestions and drops the previous selection, so a prediction picked for older
     * text is not resolved after the user keeps typing. During a running search the selection is
     * kept for the lookup in progress.
     */
    public void setLocationData(LocationAutoCompAdapter.PredictionsList locationData) {
        mLocationData = locationData;
        if (!searchIsRunning) {
            mSelectedPrediction = null;
        }
    }

    /**
     * Inflates the filter menu; the only item handled in onOptionsItemSelected is home, which acts
     * like back.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(at.renmevik.gourmet.R.menu.activity_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Single click dispatcher for the toolbar buttons, the filter sections and the rating
        // icons, chosen by view id.
        switch (view.getId()) {
            case R.id.actionbar_cancel:
                finish();
                break;
            case R.id.actionbar_done:
                // Marks the search as running before any lookup starts, so setLocationData keeps
                // mSelectedPrediction until navigateToResultScreen clears the flag.
                searchIsRunning = true;
                ProgressDialog progressDialog = new ProgressDialog(this);
                // Text typed but no suggestion picked: the first suggestion is taken, written into
                // the field and resolved, and GetLocationTask reports back through onLocation.
                if (!TextUtils.isEmpty(mAutoComp.getText()) && mSelectedPrediction == null && mLocationData != null && mLocationData.predictions != null && !mLocationData.predictions.isEmpty()) {
                    mSelectedPrediction = mLocationData.get(0);
                    mAutoComp.setText(mSelectedPrediction.getDescription());
                    new GetLocationTask(progressDialog, mSelectedPrediction, this).execute();
                } else if (!TextUtils.isEmpty(mAutoComp.getText()) && mSelectedPrediction != null) {
                    new GetLocationTask(progressDialog, mSelectedPrediction, this).execute();
                } else {
                    navigateToResultScreen(createSearchFilter(null));
                }
                break;
            case R.id.categoryRoot:
                // Marks the category selection as visited before opening it, so createSearchFilter
                // includes categories from now on.
                categorySelectionClickedOnce = true;
                openSelection(SelectFilterObjectFragment.FilterType.FILTER_TYPE_CATEGORY);
                break;
            case R.id.featuresRoot:
                openSelection(SelectFilterObjectFragment.FilterType.FILTER_TYPE_FEATURES);
                break;
            case R.id.openedAtRoot:
                openSelection(SelectFilterObjectFragment.FilterType.FILTER_TYPE_WEEKDAY);
                break;
            case R.id.openedNow:
                // Turning "opened now" on selects only the weekday entry whose name matches
                // today's full weekday name formatted in the German locale, ignoring case. Turning
                // it off deselects every weekday.
                mOpenedNowFlag = !mOpenedNowFlag;
                if(mOpenedNowFlag){
                    // The toggle is reachable only after the facet request succeeded, because
                    // until then the sections are disabled and weekdayList is still null.
                    SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.GERMAN);
                    String weekday = dayFormat.format(new Date());
                    for( FilterObject weekdayObject : weekdayList){
                        if(weekdayObject.getName().equalsIgnoreCase(weekday))
                            weekdayObject.setSelected(true);
                        else
                            weekdayObject.setSelected(false);
                    }
                    setOpeningTimeTexts();
                }else{
                    mOpenedNow.setBackgroundColor(getResources().getColor(R.color.filter_button_background));
                    for( FilterObject weekdayObject : weekdayList){
                        weekdayObject.setSelected(false);
                    }
                }
                break;
            case R.id.priceRoot:
                priceSelectionClicked = true;
                openSelection(SelectFilterObjectFragment.FilterType.FILTER_TYPE_PRICE);
                break;
            // Each icon sets a fixed threshold of 0, 80, 85, 90 or 95. The highlight and text are
            // also set here because SeekBar does not call onProgressChanged when the progress
            // value does not change.
            case R.id.rating0:
                mRating0.setImageDrawable(getResources().getDrawable(R.drawable.forks0_selected));
                mBar.setProgress(0);
                setRatingText(0);
                break;
            case R.id.rating1:
                mRating1.setImageDrawable(getResources().getDrawable(R.drawable.forks1_selected));
                mBar.setProgress(80);
                setRatingText(80);
                break;
            case R.id.rating2:
                mRating2.setImageDrawable(getResources().getDrawable(R.drawable.forks2_selected));
                mBar.setProgress(85);
                setRatingText(85);
                break;
            case R.id.rating3:
                mRating3.setImageDrawable(getResources().getDrawable(R.drawable.forks3_selected));
                mBar.setProgress(90);
                setRatingText(90);
                break;
            case R.id.rating4:
                mRating4.setImageDrawable(getResources().getDrawable(R.drawable.forks4_selected));
                mBar.setProgress(95);
                setRatingText(95);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        resetImages();
        if (progress < 80) {
            mRating0.setImageDrawable(getResources().getDrawable(R.drawable.forks0_selected));
        } else if (progress >= 80 && progress <= 84) {
            mRating1.setImageDrawable(getResources().getDrawable(R.drawable.forks1_selected));
        } else if (progress >= 85 && progress <= 89) {
            mRating2.setImageDrawable(getResources().getDrawable(R.drawable.forks2_selected));
        } else if (progress >= 90 && progress <= 94) {
            mRating3.setImageDrawable(getResources().getDrawable(R.drawable.forks3_selected));
        } else if (progress >= 95 && progress <= 100) {
            mRating4.setImageDrawable(getResources().getDrawable(R.drawable.forks4_selected));
        }
        setRatingText(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing to do
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // nothing to do
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mLocationData != null && mLocationData.predictions != null && !mLocationData.predictions.isEmpty() && mLocationData.predictions.size() > position) {
            mSelectedPrediction = mLocationData.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Renmevik.location().startLocationUpdates(null);
    }

    @Override
    protected void onPause() {
        Renmevik.location().stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onLocation(LatLng latLng) {
        navigateToResultScreen(createSearchFilter(new Filter.Location(latLng.latitude, latLng.longitude)));
    }
}
