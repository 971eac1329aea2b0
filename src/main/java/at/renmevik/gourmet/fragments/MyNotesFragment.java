/*
 * Lists the user's notes with pull-to-refresh and paging, loaded through GetNotesTask, and opens a
 * tapped note in DetailsActivity. The screen is tracked once in onCreate, while every onResume
 * queues a full reload, so returning from a detail screen refreshes the list. Each task gets an
 * isRefresh flag, and getNotesFinished uses the flag it receives to choose between update for a
 * reload and addData for a load-more. A null result on a reload shows a dialog whose OK button can
 * open the navigation drawer.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.BaseHomeActivity;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.NotesAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.GetNotesTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.List;

public final class MyNotesFragment extends FragmentWithTitle implements NotesAdapter.OnNotesInteractionListener, GetNotesTask.GetNotesListener {

    private static final String TAG = MyNotesFragment.class.getSimpleName();
    public static final String SIDEBAR_ID = TAG;

    @BindView(R.id.listNotes)
    protected RecyclerView mList;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;

    /**
     * Created with the fragment and passed both to the list and to each GetNotesTask, so the task
     * works on the same adapter the list shows.
     */
    private final NotesAdapter mAdapter = new NotesAdapter(this);
    private LinearLayoutManager layoutManager;

    public MyNotesFragment() {
    }

    @Override
    public void applyTitle(ActionBar actionBar) {
        actionBar.setTitle("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_my_notes, container, false);
        ButterKnife.bind(this, root);

        ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

        setupList();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, not per view or resume, so returning to the screen is
        // not tracked again.
        TrackingHelper.trackScreen(getActivity(), "Noteslist");
    }

    @Override
    public void onResume() {
        super.onResume();

        // onCreateView runs before onResume, so the refresh layout is bound here; the posted
        // reload passes true, so its result replaces the list.
        mPullToRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems(true);
            }
        });
    }

    private void refreshItems(boolean isRefresh) {
        // true asks for a reload from the start, false for a load-more; getNotesFinished branches
        // on the flag it receives.
        Compat.executeAsyncTask(new GetNotesTask(isRefresh, mAdapter, this), getContext());
    }


    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());
        mList.addItemDecoration(new DividerItemDecoration(getActivity()));
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(mAdapter);

        mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
        mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems(true);
            }
        });
        mList.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(0) {

            @Override
            public void onLoadMore(int current_page, int total) {
                Log.v(TAG, "[onLoadMore] " + current_page + ", " + total);
                mPullToRefreshLayout.setRefreshing(true);
                // false marks a load-more, so its results go to addData instead of replacing the
                // list.
                refreshItems(false);
            }

            @Override
            public void onScroll(RecyclerView view, int dx, int dy) {
                // Pull-to-refresh is enabled only while the first item is fully visible, so a
                // downward drag further down the list scrolls it.
                mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
    }

    @Override
    public void onClickedNote(BaseJsonItem item) {
        // A null item is ignored; otherwise the item is handed over through
        // DetailsActivity.setItem, and the intent carries only the open_note flag.
        if (item != null) {
            DetailsActivity.setItem(item);
            Intent intent = new Intent(getActivity(), DetailsActivity.class);
            intent.putExtra("open_note", true);
            startActivity(intent);
        }
    }


    @Override
    public void getNotesStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }


    @Override
    public void getNotesFinished(List<BaseJsonItem> list, boolean isRefresh) {
        // When the fragment is detached, only the spinner is stopped and the results are dropped.
        if (getActivity() == null) {
            mPullToRefreshLayout.setRefreshing(false);
        } else {
            // Only a null list on a reload reaches the dialog; an empty non-null list goes to
            // update like any other reload.
            if (list == null && isRefresh) {
                mPullToRefreshLayout.setRefreshing(false);
                // The dialog can be cancelled, so pressing back closes it without opening the
                // drawer.
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.no_notes_title))
                        .setMessage(getString(R.string.no_notes_message))
                        .setCancelable(true)
                        .setPositiveButton(getContext().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // open the drawer if no notes have been found
                                if (getActivity() instanceof BaseHomeActivity) {
                                    ((BaseHomeActivity) getActivity()).openDrawer();
                                }
                            }
                        })
                        .show();
            } else {
                if (isRefresh) {
                    mAdapter.update(list);
                } else {
                    mAdapter.addData(list);
                }
                // The spinner stops only after the adapter has received the new data.
                mPullToRefreshLayout.setRefreshing(false);
            }
        }
    }


    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }
}
