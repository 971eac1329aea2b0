/*
 * Shows the restaurant list: a RecyclerView whose adapter has a pager header of ads and
 * recommendations, with pull-to-refresh and endless paging. onCreateView runs setUp once per
 * resume cycle. setUp builds the adapter, starts the header task and posts a full load.
 * GetRestaurantsTask reports back through getRestaurantsFinished, which replaces or appends the
 * adapter data, copies it into the static mData and re-attaches the paging listener, which
 * detaches itself on each load. Row actions open the details, navigation, the phone dialer or a
 * favourites dialog whose lists are loaded by FavoriteListDialogTask. mData and mListAdapter are
 * static so that refreshList can update favourite lists from outside an instance.
 */
package at.renmevik.gourmet.fragments;

import android.app.Activity;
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
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;
import at.renmevik.gourmet.tasks.GetItemsForRestaurantPagerTask;
import at.renmevik.gourmet.tasks.GetRestaurantsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public final class RestaurantListFragment extends FragmentWithTitle implements ListAdapterWithHeaderViewPager.OnInteractionListener,
        RestaurantListAdapter.RestaurantInteractionListener, FavoriteListDialogTask.FavListDialogListener,GetRestaurantsTask.GetRestaurantsListener,GetItemsForRestaurantPagerTask.GetItemsForRestaurantPagerListener {


    public static final String SIDEBAR_ID = "RestaurantListFragment";
    private static final String TAG = SIDEBAR_ID;
    // Views
    @BindView(R.id.list)
    protected RecyclerView mList;
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;
    /**
     * This progress dialog is created in favListDialogStarted and dismissed in
     * favListDialogFinished.
     */
    ProgressDialog p;
    /**
     * Static and shared by all instances. It is set only after a successful restaurant load and is
     * read by refreshList.
     */
    private static List<BaseJsonItem> mData;

    private LinearLayoutManager layoutManager;
    /**
     * Static so that refreshList can reach the current adapter. It is replaced each time setupList
     * runs.
     */
    private static RestaurantListAdapter mListAdapter;
    /**
     * This is the restaurant whose favourite button was tapped last, kept until the favourites
     * task finishes and the dialog is built.
     */
    private Restaurant mRestaurant;
    /**
     * onPause resets this flag, so the next onCreateView rebuilds the list and reloads the data.
     */
    private boolean setUpDone = false;


    private final EndlessRecyclerViewOnScrollListener endlessRecyclerViewOnScrollListener = new EndlessRecyclerViewOnScrollListener(20) {
        @Override
        public void onLoadMore(int currentPage, int totalItemsCount) {
            // The listener removes itself so that no second page is requested while a load is
            // running. Only a successful getRestaurantsFinished adds it back, so after a failed
            // load paging waits for a pull-to-refresh.
            mList.removeOnScrollListener(this);
            Log.v(TAG, "[onLoadMore] " + currentPage + ", " + totalItemsCount);
            mPullToRefreshLayout.setRefreshing(true);
            // false makes getRestaurantsFinished append the new page instead of replacing the
            // list.
            refreshItems(false);
        }

        @Override
        public void onScroll(RecyclerView view, int dx, int dy) {
            final int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Pull-to-refresh is enabled only when the first fully visible position is 0, or -1
            // when nothing is fully visible, so a pull gesture in the middle of the list scrolls
            // instead of reloading.
            mPullToRefreshLayout.setEnabled(firstPos <= 0);
        }
    };


    /**
     * Builds one RestaurantViewPagerFragment for each header entry in the inherited data list.
     */
    private class RestaurantPagerAdaper extends HeadPagerAdapter {

        public RestaurantPagerAdaper(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                RestaurantViewPagerFragment fragment = new RestaurantViewPagerFragment();
                fragment.setData(data.get(position));
                return fragment;
            }catch ( Exception ex ){
                ex.printStackTrace();
            }
            // Returns null when building a page fails, for example when the position is out of
            // range.
            return null;
        }
    }

    /**
     * Sets the favourite lists on every entry whose itemid matches and refreshes the adapter once
     * for each match. This is a no-op before the first successful load, and it shows a toast
     * asking the user to reload when no adapter exists.
     */
    public static void refreshList(String itemId, String[] lists, Context context) {

        if( mData == null ){
            return;
        }

        for(int i = 0; i < mData.size(); ++i){
            // Every matching entry is cast to Restaurant.
            if( mData.get(i).itemid.equals(itemId) ){

                ((Restaurant)mData.get(i)).setFavLists(lists);

                boolean isUpdated = false;
                if( mListAdapter != null ){
                    // The adapter is handed the same list object that it returned earlier,
                    // together with the changed entry.
                    mListAdapter.update(mData);
                    mListAdapter.notifyDataSetChanged();
                    isUpdated = true;
                }

                if( !isUpdated && context != null ){
                    Toast.makeText(context, "Bitte aktualisieren Sie die Liste.", Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

        View rootView = inflater.inflate(R.layout.fragment_restaurant_list, container, false);

        ButterKnife.bind(this, rootView);

        // On the first onCreateView, and on the first one after onPause, the list is set up again
        // and reloaded. Other view recreations only rebind the views.
        if(!setUpDone) {
            setUp();
            setUpDone = true;
        }


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        setUpDone = false;
        // onPause stops location updates and onResume starts them again.
        Renmevik.location().stopLocationUpdates();
    }


    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());
        mList.addItemDecoration(new DividerItemDecoration(getActivity()));
        mList.setLayoutManager(layoutManager);

        // The fragment is passed twice, as the row-interaction listener and as the header
        // listener, with a pager adapter that lives in the child fragment manager.
        mListAdapter = new RestaurantListAdapter(RestaurantListFragment.this, new RestaurantPagerAdaper(getChildFragmentManager()), RestaurantListFragment.this);
        mList.setAdapter(mListAdapter);

        mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
        mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from the start, with isRefresh set to true.
                refreshItems(true);
            }
        });
    }

    private void refreshItems( boolean isRefresh ){

        GetRestaurantsTask task = new GetRestaurantsTask( isRefresh, mListAdapter, this );
        // The task gets the adapter and this fragment as listener and reports through
        // getRestaurantsStarted and getRestaurantsFinished.
        Compat.executeAsyncTask(task, new Context[]{getContext()});

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_restaurant_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean
    onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_filter:
                startActivity(new Intent(getActivity(), AlgoliaFilterActivity.class));
                return true;
            case R.id.action_map:
                // MapActivity takes the adapter's data through a static setter before it starts.
                // Without data the tap is consumed and nothing opens.
                if( mListAdapter != null && mListAdapter.getData() != null ) {
                    MapActivity.setMapData(mListAdapter.getData(), null);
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

    /**
     * Long presses are ignored.
     */
    @Override
    public void onRestaurantLongPress(BaseJsonItem to) {

    }

    @Override
    public void trackViewPager(BaseJsonItem item) {
        // Ads are tracked by their link and recommendations by their itemid. Other item types are
        // not tracked.
        if (item instanceof Ad) {
            Ad ad = (Ad) item;
            TrackingHelper.trackEvent(getActivity(), "Ad", "View", ad.link);
        } else if (item instanceof Restaurant) {
            Restaurant recommendation = (Restaurant) item;
            TrackingHelper.trackEvent(getActivity(), "Empfehlung", "View", recommendation.itemid);
        }
    }


    @Override
    public void onMapClicked(BaseJsonItem item) {
        navigateTo(getActivity(), item);
    }

    /**
     * Also the map action of the favourite lists' rows (FavoritesFragment).
     */
    static void navigateTo(Activity activity, BaseJsonItem item) {
        if (item instanceof Restaurant) {
            Restaurant restaurant = (Restaurant) item;
            TrackingHelper.trackEvent(activity, "Restaurantdetail", "Navigate to", restaurant.itemid);
            if (restaurant.location != null && (restaurant.location.getLatitude() != 0 || restaurant.location.getLongitude() != 0)) {
                activity.startActivity(IntentHelper.openNavigation(restaurant.getLat(), restaurant.getLng()));
            } else {
                if (activity != null) {
                    Toast.makeText(activity, activity.getString(R.string.toast_no_location_available), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCallClicked(BaseJsonItem item) {
        call(getActivity(), item);
    }

    /**
     * Also the call action of the favourite lists' rows (FavoritesFragment).
     */
    static void call(Activity activity, BaseJsonItem item) {
        if (item instanceof Restaurant) {
            Restaurant restaurant = (Restaurant) item;
            TrackingHelper.trackEvent(activity, "Restaurantdetail", "Call contact", restaurant.itemid);
            // A null or empty phone number shows a toast and does not start the call intent.
            if (restaurant.getTelefon() == null || restaurant.getTelefon().isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.no_tel_number), Toast.LENGTH_SHORT).show();
                return;
            }

            activity.startActivity(IntentHelper.call(restaurant.getTelefon()));

        }
    }

    @Override
    public void onFavClicked(BaseJsonItem item) {
        if (item instanceof Restaurant) {

            // The restaurant is remembered for favListDialogFinished, because the task result
            // carries only the lists.
            mRestaurant = (Restaurant) item;

            FavoriteListDialogTask task = new FavoriteListDialogTask( this );
            Compat.executeAsyncTask(task, new Context[]{getContext()});
        }
    }

    @Override
    public void favListDialogStarted() {
        p = ProgressDialog.show(getContext(), null, "Listen werden geladen", true);
    }

    @Override
    public void favListDialogFinished(List<BaseJsonItem> lists) {
        // If the fragment has been detached, this returns before touching either dialog.
        if (getActivity() == null) {
            return;
        }

        // Progress Dialog schließen
        p.dismiss();
        // Sollte keine Liste von Favoritenlisten erhalten worden sein, wird eine
        // leere Liste angelegt.
        if( lists == null ){
            lists = new ArrayList<>();
        }
        // This callback is empty, so changes made in the dialog do not refresh this list here.
        FavoritesDialog.FavoritesListDialogCallback cb = new FavoritesDialog.FavoritesListDialogCallback() {
            @Override
            public void onFavChanged() {

            }
        };

        FavoritesDialog dialog = FavoritesDialog.newInstance(mRestaurant, lists,
                cb);
        dialog.show(getFragmentManager(), "favorites_dialog");

    }

    @Override
    public void getRestaurantsStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getRestaurantsFinished(List<BaseJsonItem> listBaseJsonItems, boolean isRefresh) {
        // Sollte die Activity auf diese Antwort nicht mehr reagieren (User hat Screen gewechselt)
        // muss die Daten-Bearbeitung abgebrochen werden.
        if( getActivity() == null ){
            mPullToRefreshLayout.setRefreshing(false);
            return;
        };

        // Es konnten keine Daten ermittelt werden. Somit kann es auch keine Adapter-Aktualisierung geben.
        if( listBaseJsonItems == null){
            mPullToRefreshLayout.setRefreshing(false);
            return;
        }

        // A refresh replaces the adapter contents and a page load appends to them. Both pass the
        // latest known location.
        if (isRefresh) {
            mListAdapter.update( Renmevik.location().lastLocationAvailable, listBaseJsonItems );
        } else {
            mListAdapter.addData(Renmevik.location().lastLocationAvailable, listBaseJsonItems );
        }

        // Die von den Adaptern verwalteten Items werden für die Refresh-Methode benötigt.
        mData = mListAdapter.getData();
        mPullToRefreshLayout.setRefreshing(false);
        // The paging listener is attached again here after it removed itself in onLoadMore, and it
        // is also attached for the first time after the initial load.
        mList.addOnScrollListener( endlessRecyclerViewOnScrollListener );

    }

    //// GETITEMSFORRESTAURANTVIEWPAGERLISTENER
    @Override
    public void getItemsFinished(List<BaseJsonItem> listBaseJsonItems) {
        // Sollte die Activity auf diese Antwort nicht mehr reagieren (User hat Screen gewechselt)
        // muss die Daten-Bearbeitung abgebrochen werden.
        if( getActivity() == null ){
            return;
        };

        // Es konnten keine Daten ermittelt werden. Somit kann es auch keine Adapter-Aktualisierung geben.
        if( listBaseJsonItems == null){
            return;
        }

        // The header pager gets its data independently of the restaurant list. A null result
        // leaves the header as it was.
        mListAdapter.setHeaderData(listBaseJsonItems);

    }

    @Override
    public void applyTitle(ActionBar actionBar) {

    }


    private void openDetailsView(BaseJsonItem item) {
        if (item != null) {
            try {
                // DetailsActivity receives the item through a static setter before it starts. The
                // fade transition is applied to the hosting activity.
                DetailsActivity.setItem(item);
                startActivity(new Intent(getActivity(), DetailsActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Renmevik.location().startLocationUpdates(null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackingHelper.trackScreen(getActivity(), "Restaurantlist");
    }

    private void setUp() {
        // Without an activity, setUp returns early.
        if (getActivity() == null)
            return;

        try {
            setupList();
            // Daten nachladen
            try {
                // The spinner is shown at once, and the posted runnable starts the full restaurant
                // load on the UI thread after the current pass, once the header task has been
                // launched.
                mPullToRefreshLayout.setRefreshing(true);
                GetItemsForRestaurantPagerTask getItemsForRestaurantPagerTask = new GetItemsForRestaurantPagerTask( this );
                Compat.executeAsyncTask(getItemsForRestaurantPagerTask, new Context[]{getContext()});
                mPullToRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshLayout.setRefreshing(true);
                        refreshItems(true);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getSidebarId() {
        // This id identifies the fragment for the sidebar and is also used as the log tag.
        return SIDEBAR_ID;
    }

}
