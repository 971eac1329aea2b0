/*
 * Lists the user's comments in a RecyclerView with pull-to-refresh, loading them through
 * GetMyCommentsTask; this fragment is both the adapter's click listener and the task's listener.
 * onCreateView binds the views, wires the list and refresh layout in setupList, then queues a
 * first load. Pull-to-refresh and reaching the end of the list both call refreshItems, which
 * starts a new task each time. The task reports back through getMyCommentsStarted and
 * getMyCommentsFinished, which drive the spinner and either fill the adapter or show a message
 * dialog.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import at.renmevik.gourmet.adapter.MyCommentAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.GetMyCommentsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.List;

public class MyCommentsFragment extends FragmentWithTitle implements MyCommentAdapter.MyCommentInteractionListener, GetMyCommentsTask.GetMyCommentsListener {

    public static final String TAG = MyCommentsFragment.class.getSimpleName();
    public static final String SIDEBAR_ID = TAG;
    @BindView(R.id.rootList)
    protected RecyclerView mRootList;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;

    /**
     * Created once per fragment instance and attached to each new RecyclerView in setupList, so it
     * outlives the fragment's views.
     */
    private final MyCommentAdapter mAdapter = new MyCommentAdapter(this);
    private LinearLayoutManager layoutManager;

    @Override
    protected String getSidebarId() {
        return SIDEBAR_ID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_my_comments, container, false);
        // Fills mRootList and mPullToRefreshLayout; setupList below relies on both being set.
        ButterKnife.bind(this, root);
        ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.actionbar_logo);

        setupList();

        // post puts the first load on the view's message queue, so the spinner and the task start
        // after onCreateView has returned the root.
        mPullToRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems();
            }
        });

        return root;
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());

        mRootList.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRootList.setLayoutManager(layoutManager);
        mRootList.setAdapter(mAdapter);

        mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));

        mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshItems();
            }
        });

        mRootList.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(0) {

            @Override
            public void onLoadMore(int current_page, int total) {
                // refreshItems takes no page argument, so a load-more runs the same request as a
                // pull-to-refresh.
                Log.v(TAG, "[onLoadMore] " + current_page + ", " + total);
                mPullToRefreshLayout.setRefreshing(true);
                refreshItems();
            }

            @Override
            public void onScroll(RecyclerView view, int dx, int dy) {
                // Pull-to-refresh is allowed only while the first item is fully visible, so a
                // downward drag further down the list scrolls it instead of refreshing.
                mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
    }


    private void refreshItems() {
        // A new task on every call, with this fragment receiving its start and finish callbacks.
        Compat.executeAsyncTask(new GetMyCommentsTask(this), getContext());
    }


    @Override
    public void applyTitle(ActionBar actionBar) {
        actionBar.setTitle("");
    }


    /**
     * Taps on a comment do nothing.
     */
    @Override
    public void onClickedMyComment(BaseJsonItem item) {
    }


    /**
     * Takes a context argument so that the caller picks the window; the single button only
     * dismisses the dialog.
     */
    public final void showNoCommentsDialog(final Context context) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context);
        dlgBuilder.setMessage("Es sind aktuell noch keine von der Redaktion freigegebenen Kommentare verfügbar.");
        dlgBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dlgBuilder.create().show();
    }


    @Override
    public void getMyCommentsStarted() {
        mPullToRefreshLayout.setRefreshing(true);
    }


    @Override
    public void getMyCommentsFinished(List<BaseJsonItem> comments) {
        // The spinner stops before the activity check, so it is cleared even when the fragment is
        // no longer attached.
        mPullToRefreshLayout.setRefreshing(false);
        if (getActivity() == null) return;

        // Null and empty results both show the dialog and leave the adapter's current rows
        // unchanged.
        if (comments == null || comments.size() == 0) {
            showNoCommentsDialog(getActivity());
        } else {
            mAdapter.update(comments);
        }
    }
}
