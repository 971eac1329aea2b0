/*
 * Shows a paged recommendation list inside a swipe-to-refresh layout, with a pager of header items
 * above it. onCreateView binds the views, builds the adapter, starts a task for the header items
 * and posts a first full load. Results come back through getRecommendationsFinished, which
 * replaces or appends the adapter data and re-arms the endless-scroll listener for the next page.
 * The adapter and result list are static so that refreshList can update favourite lists from
 * elsewhere, and row actions arrive through the listener interfaces this class implements.
 */
package at.renmevik.gourmet.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.activities.MapActivity;
import at.renmevik.gourmet.activities.algolia.AlgoliaFilterActivity;
import at.renmevik.gourmet.adapter.HeadPagerAdapter;
import at.renmevik.gourmet.adapter.ListAdapterWithHeaderViewPager;
import at.renmevik.gourmet.adapter.RecommendationListAdapter;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;
import at.renmevik.gourmet.tasks.GetItemsForRecommendationsPagerTask;
import at.renmevik.gourmet.tasks.GetRecommendationsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public final class RecommendationListFragment extends FragmentWithTitle implements ListAdapterWithHeaderViewPager.OnInteractionListener,
    RecommendationListAdapter.RecommendationInteractionListener, FavoriteListDialogTask.FavListDialogListener,
    GetRecommendationsTask.GetRecommendationsListener, GetItemsForRecommendationsPagerTask.GetItemsForRecommendationsPagerListener {
  public static final String SIDEBAR_ID = "RecommendationListFragment";

  private static final String TAG = SIDEBAR_ID;

  /**
   * Static so refreshList can reach it without an instance; each new view creation overwrites it
   * in setupList.
   */
  private static RecommendationListAdapter mAdapter;
  /**
   * Copy of the adapter's data taken after each successful load, and the list that refreshList
   * searches.
   */
  private static List<BaseJsonItem> mResult;
  //data
  private Restaurant mRestaurant;

  //views
  private View mMap, mFavorites, mCall, lastOpenedView;
  ProgressDialog progressDialog;

  @BindView(R.id.list) protected RecyclerView mList;
  @BindView(R.id.refresh_layout) protected SwipeRefreshLayout mPullToRefreshLayout;
  private int mPos;
  private LinearLayoutManager layoutManager;

  /**
   * onLoadMore removes this listener before it loads, so further scrolling cannot request the same
   * page twice; getRecommendationsFinished adds it back after a non-null result.
   */
  private final EndlessRecyclerViewOnScrollListener endlessRecyclerViewOnScrollListener = new EndlessRecyclerViewOnScrollListener(20) {
    @Override
    public void onLoadMore(int current_page, int lastitemid) {
      mList.removeOnScrollListener(this);
      Log.v(TAG, "[onLoadMore] " + current_page + ", " + lastitemid);
      mPullToRefreshLayout.setRefreshing(true);
      refreshItems(false);
    }

    @Override
    public void onScroll(RecyclerView recyclerView, int dx, int dy) {
      // Pull-to-refresh is on only while the first visible position is 0 or -1 (none), so swiping
      // down mid-list scrolls instead of refreshing.
      mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
    }
  };

  /**
   * For every item in mResult whose itemid matches, sets its favourite lists and pushes the whole
   * list back into the adapter. It does nothing while mResult is null, and it casts each matching
   * item to Restaurant.
   */
  public static void refreshList(String itemId, String[] favLists, Context context) {

    if (mResult != null) {
      for (int i = 0; i < mResult.size(); i++) {
        if (mResult.get(i).itemid.equals(itemId)) {
          ((Restaurant) mResult.get(i)).setFavLists(favLists);
          mAdapter.update(Renmevik.location().lastLocationAvailable, mResult);
          mAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);

    ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

    View view = inflater.inflate(R.layout.fragment_recommendation_list, container, false);
    ButterKnife.bind(this, view);
    setupList();

    // Header pager items load separately from the list; getItemsFinished passes them to the
    // adapter.
    Compat.executeAsyncTask(new GetItemsForRecommendationsPagerTask(this), getContext());

    // The first full load is posted to the layout's queue, so it runs after onCreateView has
    // returned; clear=true replaces any existing data.
    mPullToRefreshLayout.post(new Runnable() {
      @Override
      public void run() {
        mPullToRefreshLayout.setRefreshing(true);
        refreshItems(true);
      }
    });

    mPullToRefreshLayout.setRefreshing(true);

    return view;
  }

  private void setupList() {
    layoutManager = new LinearLayoutManager(getActivity());
    mList.addItemDecoration(new DividerItemDecoration(getActivity()));
    mList.setLayoutManager(layoutManager);

    mAdapter = new RecommendationListAdapter(this, new RecommondationPagerAdaper(getChildFragmentManager()), this);
    mList.setAdapter(mAdapter);

    mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));

    mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshItems(true);
      }
    });
  }

  /**
   * clear=true asks for a fresh load that replaces the adapter data; false, used by onLoadMore,
   * appends. The flag returns in getRecommendationsFinished to choose between update and addData.
   */
  private void refreshItems(boolean clear) {
    Compat.executeAsyncTask(new GetRecommendationsTask(clear, mAdapter, this), getContext());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TrackingHelper.trackScreen(getActivity(), "Recommnedationlist");
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.fragment_recommendation_list, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_filter:
        startActivity(new Intent(getActivity(), AlgoliaFilterActivity.class));
        return true;
      case R.id.action_map:
        // The map opens only once data exists, and it receives that data through a static setter
        // before the activity starts.
        if (mAdapter != null && mAdapter.getData() != null) {
          MapActivity.setMapData(mAdapter.getData(), null);
          startActivity(new Intent(getActivity(), MapActivity.class));
        }
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onItemClicked(BaseJsonItem item) {
    openDetailsView(item);
  }

  @Override
  public void trackViewPager(BaseJsonItem data) {
    if (data instanceof Ad) {
      Ad tempAd = (Ad) data;
      TrackingHelper.trackEvent(getActivity(), "Ad", "View", tempAd.link);
    } else if (data instanceof Restaurant) {
      Restaurant tempRestaurant = (Restaurant) data;
      TrackingHelper.trackEvent(getActivity(), "Empfehlung", "View", tempRestaurant.itemid);
    }
  }

  @Override
  public void onMapClicked(BaseJsonItem item) {
    if (item instanceof Restaurant) {
      Restaurant restaurant = (Restaurant) item;
      // A missing location, or coordinates of exactly 0.0/0.0, count as no location: a toast is
      // shown and navigation does not start.
      if (restaurant.location == null || (restaurant.location.getLatitude() == 0.0 && restaurant.location.getLongitude() == 0.0)) {
        if (getActivity() != null) {
          Toast.makeText(getActivity(), getString(R.string.toast_no_location_available), Toast.LENGTH_SHORT).show();
        }
      } else {
        getActivity().startActivity(IntentHelper.openNavigation(restaurant.getLat(), restaurant.getLng()));
      }
    }
  }

  @Override
  public void onCallClicked(BaseJsonItem item) {
    if (item instanceof Restaurant) {
      Restaurant restaurant = (Restaurant) item;
      // A null or empty phone number shows a toast and returns without dialing.
      if (restaurant.getTelefon() == null || restaurant.getTelefon().isEmpty()) {
        Toast.makeText(getActivity(), getString(R.string.no_tel_number), Toast.LENGTH_SHORT).show();
        return;
      }
      getActivity().startActivity(IntentHelper.call(restaurant.getTelefon()));
    }
  }

  @Override
  public void onFavClicked(BaseJsonItem item) {
    if (item instanceof Restaurant) {
      // Kept in a field because the dialog is built later, in favListDialogFinished, once the
      // async task returns.
      mRestaurant = (Restaurant) item;
      Compat.executeAsyncTask(new FavoriteListDialogTask(this), getContext());
    }
  }

  @Override
  public void onRestaurantLongPress(BaseJsonItem item) {

  }

  @Override
  public void favListDialogStarted() {
    progressDialog = ProgressDialog.show(getContext(), null, "Listen werden geladen", true);
  }

  @Override
  public void favListDialogFinished(List<BaseJsonItem> list) {
    // Does nothing once detached. dismiss depends on favListDialogStarted having created
    // progressDialog, and a null list becomes an empty one.
    if (getActivity() == null) {
      return;
    }
    progressDialog.dismiss();
    List<BaseJsonItem> favoritesList = list == null ? new ArrayList<BaseJsonItem>() : list;
    FavoritesDialog dialog = FavoritesDialog.newInstance(mRestaurant, favoritesList, new FavoritesDialog.FavoritesListDialogCallback() {
      @Override
      public void onFavChanged() {
      }
    });
    dialog.show(getFragmentManager(), "favorites_dialog");
  }

  @Override
  public void getRecommendationsStarted() {
    mPullToRefreshLayout.setRefreshing(true);
  }

  @Override
  public void getRecommendationsFinished(List<BaseJsonItem> result, boolean clear) {
    // Every exit stops the refresh spinner. A null result leaves the data as it was and does not
    // re-add the scroll listener, so after a failed onLoadMore, endless loading stays off until a
    // later load succeeds.
    if (getActivity() == null) {
      mPullToRefreshLayout.setRefreshing(false);
      return;
    }
    if (result == null) {
      mPullToRefreshLayout.setRefreshing(false);
      return;
    } else {
      if (clear) {
        mAdapter.update(Renmevik.location().lastLocationAvailable, result);
      } else {
        mAdapter.addData(Renmevik.location().lastLocationAvailable, result);
      }

      // Kept equal to the adapter's data so that refreshList also sees pages that were appended.
      mResult = mAdapter.getData();

      mPullToRefreshLayout.setRefreshing(false);
      // Removing the listener before adding it keeps it from ever being registered twice.
      mList.removeOnScrollListener(endlessRecyclerViewOnScrollListener);
      mList.addOnScrollListener(endlessRecyclerViewOnScrollListener);
    }
  }

  @Override
  public void getItemsFinished(List<BaseJsonItem> result) {
    if (getActivity() == null) {
      return;
    }

    // With a null result the header data is never set, and the log says the pager is hidden.
    if (result == null) {
      Log.w(TAG, "[GetItemsForRecommendationPagerTask.onPostExecute] result is null. ViewPager hidden.");
      return;
    }

    mAdapter.setHeaderData(result);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Location updates run only between onResume and onPause; lastLocationAvailable is passed to
    // the adapter with each data update.
    Renmevik.location().startLocationUpdates(null);
  }

  @Override
  public void onPause() {
    Renmevik.location().stopLocationUpdates();

    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Clears the static references only while this instance's list still uses that adapter, so a
    // newer fragment that replaced mAdapter keeps its own.
    if (mList != null && mList.getAdapter() == mAdapter) {
      mAdapter = null;
      mResult = null;
    }
    super.onDestroy();
  }

  private void openDetailsView(BaseJsonItem item) {
    if (item != null) {
      try {
        // The item reaches DetailsActivity through a static setter, and the intent names the
        // fragment class to show; any exception is printed and navigation is skipped.
        DetailsActivity.setItem(item);

        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("fragment", RestaurantDetailsFragment.class);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void applyTitle(ActionBar actionBar) {

  }

  @Override
  protected String getSidebarId() {
    return SIDEBAR_ID;
  }

  /**
   * Each header page is a RecommondationViewPagerFragment given the inherited data entry at its
   * position; any exception, such as a bad index, is printed and null is returned.
   */
  public class RecommondationPagerAdaper extends HeadPagerAdapter {
    public RecommondationPagerAdaper(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      try {
        RecommondationViewPagerFragment fragment = new RecommondationViewPagerFragment();
        fragment.setData(data.get(position));

        return fragment;
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
  }
}
