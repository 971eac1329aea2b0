/*
 * Shows a paged list of events with pull-to-refresh and endless scrolling, and opens
 * DetailsActivity for a tapped event. Each load runs a GetEventsTask that is given the adapter and
 * this fragment as listener; a refresh replaces the adapter's data, while a load-more appends to
 * it. The task reports back through getEventsStarted and getEventsFinished, which drive the
 * refresh spinner. The first load starts by itself once the view has been created.
 */
package at.renmevik.gourmet.fragments;

import android.content.Context;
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
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.EventListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.GetEventsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.List;

public final class EventFragment extends FragmentWithTitle implements EventListAdapter.OnInteractionListener, GetEventsTask.GetEventsListener
{

    public static final String SIDEBAR_ID = EventFragment.class.getSimpleName();

    private static final String TAG = EventFragment.class.getSimpleName();

    @BindView(R.id.listViewEvents)
    protected RecyclerView mListEvents;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mPullToRefreshLayout;

    private EventListAdapter mListAdapter;
    public static int mNumberPages;
    private LinearLayoutManager layoutManager;

    public EventFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);

        TrackingHelper.trackScreen (getActivity (), "Eventlist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.fragment_event_list, container, false);
        ButterKnife.bind(this, rootView);
        ActionBarHelper.setActionBarLogo (getActivity (), R.drawable.logo_events);
        this.setupList();
        // Posting defers the first load until the refresh layout is attached, so the spinner set
        // here is actually shown.
        this.mPullToRefreshLayout.post(new Runnable()
        {
            public void run()
            {
                EventFragment.this.mPullToRefreshLayout.setRefreshing(true);
                EventFragment.this.refreshItems(true);
            }
        });
        return rootView;
    }

    private void setupList()
    {
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.mListAdapter = new EventListAdapter(this);
        this.mListEvents.addItemDecoration(new DividerItemDecoration(getActivity()));
        this.mListEvents.setLayoutManager(this.layoutManager);
        this.mListEvents.setAdapter(this.mListAdapter);
        // Tints the spinner with the app's gold colour, resolved against the activity theme.
        this.mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
        this.mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            public void onRefresh()
            {
                EventFragment.this.refreshItems(true);
            }
        });
        this.mListEvents.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(0)
        {
            // The page number and item count are only logged; the task receives just the adapter
            // and the flag false, which means append.
            public void onLoadMore(int page, int totalItemCount)
            {
                Log.v(EventFragment.TAG, "[onLoadMore] " + page + ", " + totalItemCount);
                EventFragment.this.mPullToRefreshLayout.setRefreshing(true);
                EventFragment.this.refreshItems(false);
            }

            public void onScroll(RecyclerView recyclerView, int dx, int dy)
            {
                // Pull-to-refresh only when the list is scrolled to the top
                EventFragment.this.mPullToRefreshLayout.setEnabled(EventFragment.this.layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
    }

    /**
     * true replaces the list contents with the result and false appends it; getEventsFinished
     * applies the choice.
     */
    private void refreshItems(boolean refresh)
    {
        Compat.executeAsyncTask(new GetEventsTask(refresh, this.mListAdapter, this), getContext());
    }

    /**
     * The event is handed over through a static setter rather than through the Intent, so
     * DetailsActivity reads whatever item was set last. Any exception while launching is printed
     * and the tap has no effect.
     */
    public void onItemClicked(final BaseJsonItem event) {
        if (event != null) {
            try {
                DetailsActivity.setItem(event);
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void getEventsStarted()
    {
        this.mPullToRefreshLayout.setRefreshing(true);
    }

    /**
     * Called when a load ends; every path stops the spinner.
     */
    public void getEventsFinished(List<BaseJsonItem> events, boolean isRefresh)
    {
        // The fragment may have been detached while the task ran; in that case the adapter is left
        // untouched.
        if (getActivity() == null) {
            mPullToRefreshLayout.setRefreshing(false);
            return;
        }

        // A null result keeps the current items as they are.
        if (events == null) {
            mPullToRefreshLayout.setRefreshing(false);
            return;
        }

        if (isRefresh) {
            mListAdapter.update(events);
        } else {
            mListAdapter.addData(events);
        }
        mPullToRefreshLayout.setRefreshing(false);
    }

    /**
     * Leaves the title unchanged; the events logo is set in onCreateView.
     */
    public void applyTitle(ActionBar actionBar){}

    protected String getSidebarId() { return SIDEBAR_ID; }
}
