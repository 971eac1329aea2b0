/*
 * Shows a news feed below a header pager. The first page loads on open and on pull-to-refresh, and
 * further pages are appended as the list scrolls to its end. GetItemsForNewsPagerTask fills the
 * header through getItemsFinished. GetNewsTask, which is handed the shared NewsListAdapter,
 * reports to getNewsFinished, where its clear flag decides between replacing and appending rows.
 * Taps pass the item to DetailsActivity through its static setItem before starting it.
 * NewsPagerAdapter builds one NewsViewPagerFragment per header page, and location updates run only
 * between onResume and onPause.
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
import at.renmevik.gourmet.adapter.NewsListAdapter;
import at.renmevik.gourmet.api.models.Ad;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.ActionBarHelper;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.helper.TrackingHelper;
import at.renmevik.gourmet.tasks.GetItemsForNewsPagerTask;
import at.renmevik.gourmet.tasks.GetNewsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener;

import java.util.List;

public final class NewsListFragment extends FragmentWithTitle implements ListAdapterWithHeaderViewPager.OnInteractionListener, GetNewsTask.GetNewsListener, GetItemsForNewsPagerTask.GetItemsForNewsPagerListener {

	private static final String TAG = "NewsListFragment";
	public static final String SIDEBAR_ID = "NewsListFragment";
	
	@BindView(R.id.refresh_layout) protected SwipeRefreshLayout mPullToRefreshLayout;
	@BindView(R.id.list) protected RecyclerView mListNews;
	
	private LinearLayoutManager layoutManager;
	/**
	 * Owns both the header and the news rows, and is passed to every GetNewsTask.
	 */
	private NewsListAdapter mListAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ActionBarHelper.setActionBarLogo(getActivity(), R.drawable.logo_news);
		
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_news_list, container, false);
		ButterKnife.bind(this, view);
		setupList();
		
		// The header load runs independently of the news load, so the two can finish in either
		// order.
		Compat.executeAsyncTask(new GetItemsForNewsPagerTask(this), new Context[]{getContext()});

		// Posted so the spinner and the first reload start after the layout is attached, not
		// during inflation.
		mPullToRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshLayout.setRefreshing(true);
				refreshItems(true);
			}
		});

		return view;
	}
	
	private void setupList() {
		layoutManager = new LinearLayoutManager(getActivity());
		mListNews.addItemDecoration(new DividerItemDecoration(getActivity()));
		mListNews.setLayoutManager(layoutManager);
		// The pager uses the child fragment manager, so its pages live inside this fragment.
		mListAdapter = new NewsListAdapter(this, new NewsPagerAdapter(getChildFragmentManager()));
		mListNews.setAdapter(mListAdapter);
		
		mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
		mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshItems(true);
			}
		});
		
		mListNews.addOnScrollListener(new EndlessRecyclerViewOnScrollListener(1) {

			@Override
			public void onLoadMore(int currentPage, int totalItemsCount) {
				Log.v(TAG, "[onLoadMore] " + currentPage + ", " + totalItemsCount);
				// The header row alone is no loaded page: the first page comes from refreshItems(true).
				if(mListAdapter.getData().isEmpty()) {
					return;
				}
				// reload=false asks for the following page, and getNewsFinished appends it.
				mPullToRefreshLayout.setRefreshing(true);
				refreshItems(false);
			}

			@Override
			public void onScroll(RecyclerView recyclerView, int dx, int dy) {
				// Pull-to-refresh works only while the first row is fully visible. A position of 0
				// enables it, while 3, or -1 when no row is fully visible, disables it, so a
				// downward swipe mid-list scrolls instead.
				mPullToRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
			}

		});
	}
	
	private void refreshItems(boolean reload) {
		// reload is passed through and comes back as the clear flag in getNewsFinished.
		Compat.executeAsyncTask(new GetNewsTask(reload, mListAdapter, this), new Context[]{getContext()});
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		// Tracked once per fragment creation, not on every resume.
		TrackingHelper.trackScreen(getActivity(), "Newslist");
	}

	@Override
	public void onItemClicked(BaseJsonItem item) {
		if(item != null) {
			try{
				// setItem must be called before startActivity, because DetailsActivity reads the
				// item from that static state.
				DetailsActivity.setItem(item);
				
				final Intent intent = new Intent(getActivity(), DetailsActivity.class);
				startActivity(intent);
				// Replaces the default transition with a cross-fade.
				getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onRestaurantLongPress(BaseJsonItem item) {
	}
	
	class NewsPagerAdapter extends HeadPagerAdapter {

		public NewsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			 
			try {
				NewsViewPagerFragment fragment = new NewsViewPagerFragment();
				// data comes from HeadPagerAdapter; setPosition stores it in a static field that
				// every page fragment shares.
				fragment.setPosition(position, data);
				
				return fragment;
			} catch (Exception e) {
				e.printStackTrace();
				// A page that fails to build yields null.
				return null;
			}
		}
	}

	@Override
	public void trackViewPager(BaseJsonItem item) {
		// Ads are tracked by link and restaurants by itemid; items of other types send no event.
		if(item instanceof Ad) {
			Ad ad = (Ad) item;
			TrackingHelper.trackEvent(getActivity(), "Ad", "View", ad.link);
		} else if(item instanceof Restaurant) {
			Restaurant rest = (Restaurant) item;
			TrackingHelper.trackEvent(getActivity(), "Empfehlung", "View", rest.itemid);
		}
	}
	
	@Override
	public void applyTitle(ActionBar actionBar) {
	}
	
	@Override
	protected String getSidebarId() {
		return SIDEBAR_ID;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Paired with stopLocationUpdates in onPause, so updates run only while this screen is in
		// the foreground.
		Renmevik.location().startLocationUpdates(null);
	}
	
	@Override
	public void onPause() {
		Renmevik.location().stopLocationUpdates();
		
		super.onPause();
	}

	@Override
	public void getNewsStarted() {
		mPullToRefreshLayout.setRefreshing(true);
	}
	
	@Override
	public void getNewsFinished(final List<BaseJsonItem> result, boolean clear) {
		// A detached fragment only stops the spinner; the rows stay unchanged.
		if(getActivity() == null) {
			mPullToRefreshLayout.setRefreshing(false);
			return;
		}
		if(result == null) {
			mPullToRefreshLayout.setRefreshing(false);
			return;
		}
	
		// clear is true for the first page or a pull-to-refresh, so old rows are replaced;
		// otherwise the page is appended.
		if(clear) {
			mListAdapter.update(result);
		} else {
			mListAdapter.addData(result);
		}
	
		mPullToRefreshLayout.setRefreshing(false);
	}

	@Override
	public void getItemsFinished(List<BaseJsonItem> items) {
		// Header items that arrive after detach are dropped.
		if(getActivity() == null) {
			return;
		}
		
		mListAdapter.setHeaderData(items);
	}
}
