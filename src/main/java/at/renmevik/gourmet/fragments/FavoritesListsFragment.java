/*
 * Shows the user's favorites lists with pull-to-refresh and endless scrolling, loaded by
 * GetMyFavoritesListsTask, whose finished callback replaces (refresh) or appends adapter data.
 * Tapping a non-empty list opens FavoritesActivity with the list's ID. A long press stores the
 * position and asks for confirmation before RemoveFavListTask deletes that list, and success
 * triggers a reload. The options-menu action opens AddFavoritesListDialog, whose callback also
 * reloads. Loading on resume and the add action both run only when NewUserSettingsHelper.isNewUser
 * returns true.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.FavoritesActivity;
import at.renmevik.gourmet.adapter.FavoritesListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.FavList;
import at.renmevik.gourmet.dialogs.AddFavoritesListDialog;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.NewUserSettingsHelper;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.GetMyFavoritesListsTask;
import at.renmevik.gourmet.tasks.RemoveFavListTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.List;

public final class FavoritesListsFragment extends FragmentWithTitle implements FavoritesListAdapter.OnFavoritesListInteractionListener, RemoveFavListTask.RemoveFavListListener, GetMyFavoritesListsTask.GetMyFavsListener {
    public static final String SIDEBAR_ID = FavoritesListsFragment.class.getSimpleName();
    private static final String TAG = SIDEBAR_ID;

    @BindView(R.id.favLists)
    protected RecyclerView mListFavorites;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;

    private LinearLayoutManager layoutManager;
    private FavoritesListAdapter mListAdapter;

    /**
     * Set by a long press and read when OK is pressed, indexing the adapter as it is at that
     * moment.
     */
    private int mRemoveItemPosition;

    public FavoritesListsFragment() {
        super();
    }

    @Override
    public void applyTitle(ActionBar actionBar) {
        // Leaves the action bar title empty.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which adds the add-list action.
        setHasOptionsMenu(true);
        TrackingHelper.trackScreen(getActivity(), "Favoritelist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_favorites, container, false);
        ButterKnife.bind(this, root);
        setupList();
        return root;
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());

        mListFavorites.addItemDecoration(new DividerItemDecoration(getActivity()));
        mListFavorites.setLayoutManager(layoutManager);


        mListAdapter = new FavoritesListAdapter(this);
        mListFavorites.setAdapter(mListAdapter);

        mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
        mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems(true);
            }
        });

        mListFavorites.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(0) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount) {
                Log.v(TAG, "[onLoadMore] " + current_page + ", " + totalItemsCount);
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems(false);
            }

            @Override
            public void onScroll(RecyclerView view, int firstVisibleItem, int visibleItemCount) {
                mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is loaded on resume only when isNewUser is true; otherwise it stays as it is
        // until a swipe or an end-of-list scroll loads it.
        if (NewUserSettingsHelper.isNewUser(getActivity())) {
            mPullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshLayout.setRefreshing(true);
                    refreshItems(true);
                }
            });
        }
    }

    private void refreshItems(boolean refresh) {
        Compat.executeAsyncTask(new GetMyFavoritesListsTask(refresh, mListAdapter, this), getContext());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_myfavorite_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_addFavList) {
            // The same isNewUser check gates the add dialog, and the menu item is reported as
            // handled either way.
            if (NewUserSettingsHelper.isNewUser(getActivity())) {
                showAddFavListDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFavoritesListClicked(BaseJsonItem item) {
        if (!(item instanceof FavList)) {
            return;
        }

        FavList favList = (FavList) item;
        // Lists with a count of zero show a short toast instead of opening.
        if (favList.count == 0) {
            Toast.makeText(getActivity(),"Liste enth\u00e4lt keine Eintr\u00e4ge",Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(getActivity(), FavoritesActivity.class);
        // FavoritesFragment reads this ID from the intent in onCreateView to load that list's
        // entries.
        intent.putExtra(FavoritesFragment.EXTRA_ID, favList.itemid);
        startActivity(intent);
    }

    @Override
    public void onFavoritesListLongPress(int position) {
        mRemoveItemPosition = position;
        showWarningRemoveDialog();
    }

    @Override
    public void removeFavListStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void removeFavListFinished(Boolean success) {
        mPullToRefreshLayout.setRefreshing(false);

        // When detached, a reload is still started but no toast is shown.
        if (null == getActivity()){
            refreshItems(true);
            return;
        }

        // A null result is treated the same as a failure.
        if (null == success || !success){
            Toast.makeText(getActivity(), getResources().getString(R.string.fav_list_not_removed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.fav_list_removed), Toast.LENGTH_SHORT).show();
            refreshItems(true);
        }

    }

    private void showWarningRemoveDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Removal starts only for the positive button and only if the adapter still has an
                // item at the stored position; that item's itemid is sent to RemoveFavListTask.
                if (i == DialogInterface.BUTTON_POSITIVE && null != mListAdapter.getItem(mRemoveItemPosition)){
                    Compat.executeAsyncTask(new RemoveFavListTask(mListAdapter.getItem(mRemoveItemPosition).itemid, FavoritesListsFragment.this), getContext());

                }
            }
        }).setNegativeButton("Abrechen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The cancel button only closes the dialog, and the stored position is left as it
                // is.
                if (i == DialogInterface.BUTTON_NEGATIVE){
                    dialogInterface.dismiss();
                }
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The dialog's content comes from this layout, inflated without a parent and handed to the
        // builder.
        View customView = inflater.inflate(R.layout.dialog_remove_fav_list,null,false);
        builder.setView(customView);
        builder.show();

    }

    private void showAddFavListDialog() {
        // After a list is added, the callback reloads from the start so the new list appears.
        final AddFavsListCallback callback = new AddFavsListCallback() {
            @Override
            public void onListAdded() {
                refreshItems(true);
            }
        };
        AddFavoritesListDialog fd = AddFavoritesListDialog.newInstance(false, null, callback);
        fd.show(getFragmentManager(), "add_fav_list_dialog");
    }

    @Override
    public void getMyFavsStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }

    @Override
    public void getMyFavsFinished(List<BaseJsonItem> data, boolean refresh) {
        // The spinner is stopped first, so it also stops when the fragment is detached or the data
        // is null.
        mPullToRefreshLayout.setRefreshing(false);
        if (null == getActivity()) {
            return;
        }
        if (null == data) {
            return;
        }

        if (refresh) {
            mListAdapter.update(data);
        } else {
            mListAdapter.addData(data);
        }

        mPullToRefreshLayout.setRefreshing(false);
    }

    /**
     * Callback passed into AddFavoritesListDialog; showAddFavListDialog implements it with a
     * reload.
     */
    public interface AddFavsListCallback {
        void onListAdded();
    }

    @Override
    protected String getSidebarId() {
        // FragmentWithTitle.onStart uses this ID to mark the sidebar entry when the host is
        // HomeActivity.
        return SIDEBAR_ID;
    }
}
