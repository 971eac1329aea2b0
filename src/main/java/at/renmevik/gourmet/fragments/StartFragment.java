package at.renmevik.gourmet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.Renmevik;
import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.FilterAdapter;
import at.renmevik.gourmet.adapter.ListAdapterWithHeaderViewPager;
import at.renmevik.gourmet.adapter.RestaurantListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.RestaurantFilter;
import at.renmevik.gourmet.dialogs.FavoritesDialog;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.IntentHelper;
import at.renmevik.gourmet.tasks.FavoriteListDialogTask;
import at.renmevik.gourmet.tasks.GetFilteredRestaurantsTask;
import at.renmevik.gourmet.tasks.GetRecommendetFiltersTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The start page (drawer item 0): the backend's filter presets, and below them the restaurants of
 * the chosen preset (the first one until another is tapped).
 */
public final class StartFragment extends FragmentWithTitle implements GetRecommendetFiltersTask.GetRecommendetFiltersListener,
        GetFilteredRestaurantsTask.GetFilteredRestaurantsListener, ListAdapterWithHeaderViewPager.OnInteractionListener,
        RestaurantListAdapter.RestaurantInteractionListener, FavoriteListDialogTask.FavListDialogListener {

    public static final String SIDEBAR_ID = "StartFragment";

    private ListView mFilters;
    private RestaurantListAdapter mListAdapter;
    /**
     * The restaurant whose favourite lists are being loaded for the favourites dialog.
     */
    private Restaurant mFavRestaurant;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);

        mFilters = view.findViewById(R.id.start_filters);
        mFilters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                loadRestaurants((RestaurantFilter) parent.getItemAtPosition(position));
            }
        });

        RecyclerView list = view.findViewById(R.id.start_restaurants);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The start page has no header pager: its header data is never set.
        mListAdapter = new RestaurantListAdapter(this, null, this);
        list.setAdapter(mListAdapter);

        Compat.executeAsyncTask(new GetRecommendetFiltersTask(this), getContext());
        return view;
    }

    @Override
    public void getRecommendetFiltersFinished(List<BaseJsonItem> filters) {
        if (getActivity() == null || filters == null) {
            return;
        }
        // FilterAdapter works on the list it is given; ApiHelper keeps the presets cached, so it
        // gets a copy.
        mFilters.setAdapter(new FilterAdapter(getActivity(), new ArrayList<>(filters)));
        if (!filters.isEmpty()) {
            loadRestaurants((RestaurantFilter) filters.get(0));
        }
    }

    private void loadRestaurants(RestaurantFilter filter) {
        Compat.executeAsyncTask(new GetFilteredRestaurantsTask(true, filter, mListAdapter, this), getContext());
    }

    @Override
    public void getFilteredRestaurantsStarted() {
    }

    @Override
    public void getFilteredRestaurantsFinished(List<BaseJsonItem> filtered, boolean reload) {
        if (getActivity() == null) {
            return;
        }
        // Nothing found (null) empties the list.
        mListAdapter.update(Renmevik.location().lastLocationAvailable, filtered);
    }

    @Override
    public void onItemClicked(BaseJsonItem item) {
        if (item != null) {
            DetailsActivity.setItem(item);
            startActivity(new Intent(getActivity(), DetailsActivity.class));
        }
    }

    @Override
    public void onRestaurantLongPress(BaseJsonItem item) {
    }

    @Override
    public void trackViewPager(BaseJsonItem item) {
    }

    @Override
    public void onMapClicked(BaseJsonItem item) {
        Restaurant restaurant = (Restaurant) item;
        // A location at exactly 0,0 counts as missing.
        if (restaurant.location != null && (restaurant.getLat() != 0 || restaurant.getLng() != 0)) {
            startActivity(IntentHelper.openNavigation(restaurant.getLat(), restaurant.getLng()));
        } else {
            Toast.makeText(getActivity(), R.string.toast_no_location_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCallClicked(BaseJsonItem item) {
        Restaurant restaurant = (Restaurant) item;
        if (restaurant.getTelefon() == null || restaurant.getTelefon().isEmpty()) {
            Toast.makeText(getActivity(), R.string.no_tel_number, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(IntentHelper.call(restaurant.getTelefon()));
    }

    @Override
    public void onFavClicked(BaseJsonItem item) {
        mFavRestaurant = (Restaurant) item;
        Compat.executeAsyncTask(new FavoriteListDialogTask(this), getContext());
    }

    @Override
    public void favListDialogStarted() {
    }

    @Override
    public void favListDialogFinished(List<BaseJsonItem> favLists) {
        if (getActivity() == null) {
            return;
        }
        FavoritesDialog dialog = FavoritesDialog.newInstance(mFavRestaurant,
                favLists != null ? favLists : new ArrayList<BaseJsonItem>(),
                new FavoritesDialog.FavoritesListDialogCallback() {
                    @Override
                    public void onFavChanged() {
                        // The row's favourite mark follows the restaurant's lists.
                        mListAdapter.notifyDataSetChanged();
                    }
                });
        dialog.show(getFragmentManager(), "favorites_dialog");
    }

    @Override
    public void applyTitle(ActionBar actionBar) {
    }

    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }
}
