/*
 * Shows restaurant search results for the Filter passed in the starting Intent, fetched page by
 * page from an Algolia index into a RecyclerView. onCreate binds the views and then calls
 * executeSearch(false, 0) for the first page. Pull-to-refresh repeats that call, while an
 * endless-scroll listener calls executeSearch(true, n) for later pages, and lastPage is shared
 * between these calls so pages already requested are skipped. Row callbacks from the adapter open
 * navigation, dial a number, show the favorites dialog or load a full restaurant through
 * background tasks, whose started and finished callbacks drive the progress dialogs. The map menu
 * item passes the filter and the currently loaded rows, as JSON, to the map screen.
 */
package at.renmevik.gourmet.activities.algolia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.RenmevikActivity;
import at.renmevik.gourmet.adapter.AlgoliaRestaurantAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.model.AlgoliaResult;
import at.renmevik.gourmet.model.Filter;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;
import at.renmevik.gourmet.tasks.LoadRestaurantTask;
import at.renmevik.gourmet.util.AlgoliaUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlgoliaResultActivity extends RenmevikActivity
        implements AlgoliaRestaurantAdapter.RestaurantInteractionListener, FavoriteListDialogTask.FavListDialogListener, LoadRestaurantTask.LoadRestaurantListener {
    public static final String KEY_FILTER = "KEY_FILTER";
    /**
     * Number of hits asked for in each Algolia request, passed to AlgoliaUtil.getSearchQuery
     * together with the page index.
     */
    public static final int PAGE_SIZE = 30;
    public static final String TAG = AlgoliaResultActivity.class.getSimpleName();
    private AlgoliaRestaurantAdapter algoliaRestaurantAdapter;
    private EndlessRecyclerViewOnScrollListener endlessRecyclerViewOnScrollListener;
    /**
     * Highest page index requested so far. initList sets it to -1 (no page yet), and executeSearch
     * raises it before each request is sent.
     */
    private int lastPage;
    private LinearLayoutManager layoutManager;
    /**
     * Both dialogs are created in the matching "started" callback and dismissed in the "finished"
     * one, so each finished callback relies on its started callback having run first.
     */
    ProgressDialog progressDialog, favListProgressDialog;
    @BindView(R.id.listViewRestaurants)
    protected RecyclerView listFilterResults;
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout pullToRefreshLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.selected_filter)
    protected TextView tvSelectedFilter;
    @BindView(R.id.noResults)
    protected View emptyView;
    private Filter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_result);
        ButterKnife.bind(this);

        TrackingHelper.trackScreen(this, "Searchresult");
        // The filter may be null if the extra is missing; setFilterText then skips it, and it is
        // still passed unchanged to the query builder.
        filter = (Filter) getIntent().getSerializableExtra(KEY_FILTER);
        setupToolbar();
        setFilterText();
        // initList must run before the first search, because executeSearch uses the adapter and
        // lastPage that it sets up.
        initList();
        executeSearch(false, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates run only while the screen is in the foreground and are stopped again in
        // onPause.
        Renmevik.location().startLocationUpdates(null);
    }

    @Override
    protected void onPause() {
        Renmevik.location().stopLocationUpdates();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_filter_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (i == R.id.action_map) {
            Intent intent = new Intent(this, AlgoliaMapActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_FILTER, filter);
            // The adapter's current rows are serialized with Gson under "KEY_LIST", so the map
            // receives exactly the pages loaded so far.
            bundle.putString("KEY_LIST", new Gson().toJson(algoliaRestaurantAdapter.getData()));
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.restaurantFeedback)
    public void onClickedRestaurantFeedback() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.restaurantFeedbackUrl)));
        startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * With no filter the text view keeps whatever the layout gives it.
     */
    private void setFilterText() {
        if (filter == null) {
            return;
        }
        tvSelectedFilter.setText(filter.toColoredString(this), TextView.BufferType.SPANNABLE);
        // Lets a long, colored filter description scroll inside the TextView instead of being cut
        // off.
        tvSelectedFilter.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * A non-load-more call always runs, even if page is at or below lastPage. For example, a
     * refresh with lastPage 3 sends page 0 and resets lastPage to 0. A load-more call runs only
     * for a page beyond lastPage: with lastPage 0, page 1 runs, and a second call for page 1
     * returns early.
     */
    private void executeSearch(final boolean isLoadMore, int page) {
        if (!isLoadMore) {
            // Installs a new scroll listener on each fresh search, so any paging count kept by the
            // previous listener is not carried over after a refresh.
            setScrollListener();
        }

        // Don't need to load anything if page is not beyond lastPage
        if (isLoadMore && page <= lastPage) {
            Log.i(TAG, "[executeSearch] page(" + page + ") <= lastPage(" + lastPage + ")");
            pullToRefreshLayout.setRefreshing(false);
            return;
        }

        // lastPage is raised before the asynchronous reply arrives. A repeated load-more for the
        // same page while the request is still running is therefore dropped, and a page that
        // failed is not requested again by scrolling.
        lastPage = page;
        Log.i(TAG, "[executeSearch] page: " + page);
        final Query searchQuery = AlgoliaUtil.getSearchQuery(this, filter, page, PAGE_SIZE);

        Renmevik.algoliaIndex().searchAsync(searchQuery, new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject jsonObject, AlgoliaException e) {
                // The empty view is hidden first and shown again only for a first-page error,
                // missing JSON or no hits. Load-more failures keep the current list on screen.
                showEmptyView(false);
                pullToRefreshLayout.setRefreshing(false);
                if (e != null) {
                    if (!isLoadMore) {
                        showEmptyView(true);
                    }
                } else {
                    try {
                        if (jsonObject != null) {
                            final Gson gson = new Gson();
                            // A TypeToken is needed because generic type erasure would otherwise
                            // hide the element type of the list from Gson.
                            final Type resultsType = new TypeToken<List<AlgoliaResult>>() {
                            }.getType();
                            final List<AlgoliaResult> results = gson.fromJson(jsonObject.getString("hits"), resultsType);
                            if (isLoadMore) {
                                // Later pages are appended, while a first-page search replaces all
                                // rows, so a refresh discards the pages loaded before it.
                                algoliaRestaurantAdapter.addData(results);
                            } else {
                                algoliaRestaurantAdapter.updateData(results);
                            }
                            // An empty later page adds nothing and leaves the list visible; only
                            // an empty first page shows the empty view.
                            if (!isLoadMore && (results == null || results.size() == 0)) {
                                showEmptyView(true);
                            }
                        } else if (!isLoadMore) {
                            showEmptyView(true);
                        }
                    } catch (JSONException e1) {
                        if (!isLoadMore) {
                            showEmptyView(true);
                        }
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    private void initList() {
        lastPage = -1;
        layoutManager = new LinearLayoutManager(this);
        algoliaRestaurantAdapter = new AlgoliaRestaurantAdapter(this, this);
        listFilterResults.addItemDecoration(new DividerItemDecoration(this));

        listFilterResults.setLayoutManager(layoutManager);
        listFilterResults.setAdapter(algoliaRestaurantAdapter);
        pullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getTheme()));
        // A pull-to-refresh restarts paging from page 0 through the same path as onCreate.
        pullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i(TAG, "[onRefresh]");
                executeSearch(false, 0);
            }
        });
    }

    /**
     * The empty view and the list are toggled together, so exactly one of them is visible.
     */
    private void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        listFilterResults.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void setScrollListener() {
        if (endlessRecyclerViewOnScrollListener != null) {
            listFilterResults.removeOnScrollListener(endlessRecyclerViewOnScrollListener);
        }

        endlessRecyclerViewOnScrollListener = new EndlessRecyclerViewOnScrollListener(2) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                Log.v(TAG, "[onLoadMore] " + currentPage + ", " + totalItemsCount);
                // Shows the spinner while a further page loads. The completion handler or
                // executeSearch's early return turns it off.
                pullToRefreshLayout.setRefreshing(true);
                // Converts the listener's page number to the zero-based index used for the first
                // request; for example, currentPage 2 requests page 1, the second page.
                executeSearch(true, currentPage - 1);
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only while the first row is fully visible, so a
                // downward swipe in the middle of the list scrolls the list instead of refreshing
                // it.
                pullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        };
        listFilterResults.addOnScrollListener(endlessRecyclerViewOnScrollListener);
    }

    @Override
    public void onMapClicked(AlgoliaResult algoliaResult) {
        // The coordinates are parsed with Double.valueOf, so a non-numeric latitude or longitude
        // throws NumberFormatException here.
        startActivity(IntentHelper.openNavigation(Double.valueOf(algoliaResult.getAddress().getLatitude()),
                Double.valueOf(algoliaResult.getAddress().getLongitude())));
    }

    @Override
    public void onCallClicked(AlgoliaResult algoliaResult) {
        // A null or empty phone number shows a toast instead of starting the call intent.
        if (algoliaResult.getPhoneNumber() == null || algoliaResult.getPhoneNumber().isEmpty()) {
            Toast.makeText(this, getString(R.string.no_tel_number), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(IntentHelper.call(algoliaResult.getPhoneNumber()));
    }

    @Override
    public void onFavClicked(AlgoliaResult algoliaResult) {
        // The task runs with this activity as both listener and context, and its data comes back
        // through favListDialogStarted and favListDialogFinished.
        FavoriteListDialogTask favListDialogTask = new FavoriteListDialogTask(this);
        Compat.executeAsyncTask(favListDialogTask, new Context[]{this});
    }

    @Override
    public void onRootClicked(AlgoliaResult algoliaResult) {
        // Loads the full restaurant by its item id; the task reports back through
        // loadRestaurantStarted and loadRestaurantFinished.
        LoadRestaurantTask task = new LoadRestaurantTask(algoliaResult.getItemId(), this);
        task.execute(new Context[]{this});
    }

    @Override
    public void favListDialogStarted() {
        favListProgressDialog = ProgressDialog.show(this, null, "Listen werden geladen", true);
    }

    @Override
    public void favListDialogFinished(List<BaseJsonItem> data) {
        favListProgressDialog.dismiss();
        // A null result becomes an empty list, so the favorites dialog still opens.
        if (data == null) {
            data = new ArrayList<>();
        }
        FavoritesDialog dialog = FavoritesDialog.newInstance(null, data, new FavoritesDialog.FavoritesListDialogCallback() {
            @Override
            public void onFavChanged() {

            }
        });
        dialog.show(getSupportFragmentManager(), "favorites_dialog");
    }

    @Override
    public void loadRestaurantStarted() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void loadRestaurantFinished(BaseJsonItem restaurant) {
        try {
            // Any exception here, including one from the Restaurant cast, is printed and
            // swallowed. A null restaurant only closes the progress dialog.
            progressDialog.dismiss();
            if (restaurant != null) {
                // DetailsActivity takes its item through this static setter rather than through
                // Intent extras.
                DetailsActivity.setItem((Restaurant) restaurant);
                startActivity(new Intent(AlgoliaResultActivity.this, DetailsActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
