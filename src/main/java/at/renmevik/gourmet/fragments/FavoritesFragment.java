/*
 * Shows the restaurants of one favorites list, whose ID comes from the hosting activity's launch
 * intent, in a RecyclerView with pull-to-refresh and endless scrolling. Loading runs through
 * GetFavoritesTask, which reports back via getFavsStarted and getFavsFinished; a refresh replaces
 * the adapter contents and a load-more appends a page. A long press or the favorite button on a
 * restaurant stores it in mRestaurant and starts FavoriteListDialogTask. Its started callback
 * shows a progress dialog, and its finished callback dismisses it and opens FavoritesDialog for
 * that restaurant. Location updates run only between onResume and onPause.
 */
package at.renmevik.gourmet.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.HeadPagerAdapter;
import at.renmevik.gourmet.adapter.ListAdapterWithHeaderViewPager;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;
import at.renmevik.gourmet.tasks.GetFavoritesTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends Fragment implements ListAdapterWithHeaderViewPager.OnInteractionListener, RestaurantListAdapter.RestaurantInteractionListener, FavoriteListDialogTask.FavListDialogListener, GetFavoritesTask.GetFavoritesListener {
    /**
     * Intent extra key holding the list ID; FavoritesListsFragment puts a list's itemid under it,
     * and onCreateView reads it back.
     */
    public static final String EXTRA_ID = "id";
    private static final String TAG = FavoritesFragment.class.getSimpleName();

    @BindView(R.id.favorites)
    protected RecyclerView mListFavorites;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;

    private LinearLayoutManager layoutManager;
    private RestaurantListAdapter mListAdapter;

    /**
     * Created in favListDialogStarted and dismissed in favListDialogFinished, so the started
     * callback has to run before the finished one.
     */
    ProgressDialog progressDialog;
    /**
     * Restaurant remembered between onRestaurantLongPress and favListDialogFinished, because the
     * dialog task is built without it and the dialog needs it.
     */
    private Restaurant mRestaurant;
    private String mListID;

    public FavoritesFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorites_list, container, false);
        ButterKnife.bind(this, root);

        // get ID for list
        mListID = getActivity().getIntent().getStringExtra(EXTRA_ID);
        setupList();
        return root;
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());

        mListFavorites.addItemDecoration(new DividerItemDecoration(getActivity()));
        mListFavorites.setLayoutManager(layoutManager);

        // Header pager adapter handed to RestaurantListAdapter; its pages come from
        // RecommondationPagerAdaper.getItem.
        RecommondationPagerAdaper hpaMockup = new RecommondationPagerAdaper(getFragmentManager());
        mListAdapter = new RestaurantListAdapter(this, hpaMockup, this);
        mListFavorites.setAdapter(mListAdapter);

        mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
        mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems(true);
            }
        });

        // When the end of the list is reached, the spinner is shown and a non-refresh load appends
        // the next page to the adapter.
        mListFavorites.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(0) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount) {
                Log.v(TAG, "[onLoadMore] " + current_page + ", " + totalItemsCount);
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems(false);
            }

            @Override
            public void onScroll(RecyclerView view, int firstVisibleItem, int visibleItemCount) {
                // Swipe-to-refresh is enabled only while the first row is fully visible, so a
                // downward swipe in the middle of the list scrolls instead of reloading.
                mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
    }

    private void refreshItems(boolean refresh) {
        // Each call starts a new task, which reports back through getFavsStarted and
        // getFavsFinished with the same refresh flag.
        Compat.executeAsyncTask(new GetFavoritesTask(refresh, mListID, mListAdapter, this), getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        Renmevik.location().startLocationUpdates(null);

        // Posted to the layout's message queue so the spinner is set after the current layout
        // work; every resume reloads the list from the start.
        mPullToRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems(true);
            }
        });
    }


    @Override
    public void onPause() {
        Renmevik.location().stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onItemClicked(BaseJsonItem item) {
        if (null != item) {
            try {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                // The item is handed to DetailsActivity through a static setter, not through the
                // intent, so it must be set before startActivity.
                DetailsActivity.setItem(item);
                startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void trackViewPager(BaseJsonItem item) {

    }

    @Override
    public void onCallClicked(BaseJsonItem item) {
        RestaurantListFragment.call(getActivity(), item);
    }

    @Override
    public void onFavClicked(BaseJsonItem item) {
        // The favorite button reuses the long-press path, which opens the favorites-list dialog
        // for this restaurant.
        onRestaurantLongPress(item);
    }

    @Override
    public void onMapClicked(BaseJsonItem item) {
        RestaurantListFragment.navigateTo(getActivity(), item);
    }

    @Override
    public void onRestaurantLongPress(final BaseJsonItem item) {
        // Items that are not a Restaurant are ignored, and mRestaurant keeps whatever value it
        // had.
        if (item instanceof Restaurant) {
            mRestaurant = (Restaurant) item;
            Compat.executeAsyncTask(new FavoriteListDialogTask(this), getContext());

        }
    }

    @Override
    public void favListDialogStarted() {
        // show progress bar
        progressDialog = ProgressDialog.show(getContext(), null,
                "Listen werden geladen", true);
    }

    @Override
    public void favListDialogFinished(List<BaseJsonItem> data) {
        // Stops when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        progressDialog.dismiss();

        List<BaseJsonItem> favsList = data;
        // A null result becomes an empty list, so the dialog still opens with no lists in it.
        if (null == favsList) {
            favsList = new ArrayList<>();
        }

        FavoritesDialog fd = FavoritesDialog.newInstance(mRestaurant, favsList, new FavoritesDialog.FavoritesListDialogCallback() {
            @Override
            public void onFavChanged() {

            }
        });
        fd.show(getFragmentManager(), "favorites_dialog");

    }

    @Override
    public void getFavsStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getFavsFinished(List<BaseJsonItem> data, boolean refresh) {
        // When detached, or when the task returned null, only the spinner is stopped and the
        // adapter is left as it was.
        if (null == getActivity()) {
            mPullToRefreshLayout.setRefreshing(false);
            return;
        }
        if (null == data) {
            mPullToRefreshLayout.setRefreshing(false);
            return;
        }
        // With refresh true the data replaces the adapter contents and the adapter is set on the
        // RecyclerView again; otherwise the page is appended.
        if (refresh) {
            mListAdapter.update(data);
            mListFavorites.setAdapter(mListAdapter);
        } else {
            mListAdapter.addData(data);
        }

        mPullToRefreshLayout.setRefreshing(false);


    }

    /**
     * Builds one RecommondationViewPagerFragment per pager position from the inherited data list;
     * any exception, such as a position past the end, is printed and null is returned.
     */
    public class RecommondationPagerAdaper extends HeadPagerAdapter {
        public RecommondationPagerAdaper(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                RecommondationViewPagerFragment df = new RecommondationViewPagerFragment();
                df.setData(data.get(position));
                return df;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
