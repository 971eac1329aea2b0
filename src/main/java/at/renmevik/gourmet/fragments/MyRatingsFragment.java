/*
 * Lists ratings grouped by restaurant in a pull-to-refresh list, and opens a restaurant's details
 * when a group is tapped. LoadRatingsTask delivers the raw items to loadRatingsFinished. That
 * method builds two groupings from them: mResult in received order, and mSortedResult from the
 * same items sorted by descending overall score. The sort menu action swaps the adapter between
 * these two lists, and sortedByPoints records which one is shown so onRatingClicked reads the
 * matching list. A tap runs GetRatingsTask, whose callbacks first show a blocking progress dialog
 * and then open DetailsActivity or an alert.
 */
package at.renmevik.gourmet.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.activities.BaseHomeActivity;
import at.renmevik.gourmet.activities.DetailsActivity;
import at.renmevik.gourmet.adapter.ExpandableRatingsListAdapter;
import at.renmevik.gourmet.adapter.RatingsListAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Rating;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.api.models.TopRating;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.GetRatingsTask;
import at.renmevik.gourmet.tasks.LoadRatingsTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvitra.android.library.recyclerviewutils.decorators.DividerItemDecoration;
import com.zalledor.ItemTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as its own listener for both tasks, the adapter's row taps and dialog buttons, so every
 * callback works on this instance's fields.
 */
public final class MyRatingsFragment extends FragmentWithTitle implements DialogInterface.OnClickListener, ExpandableRatingsListAdapter.RatingInteractionListener, GetRatingsTask.GetRatingsListener, LoadRatingsTask.LoadRatingsListener {
	
	private static final String TAG = "MyRatingsFragment";
	public static final String SIDEBAR_ID = "MyRatingsFragment";
	
	@BindView(R.id.refresh_layout) protected SwipeRefreshLayout mPullToRefreshLayout;
	@BindView(R.id.list) protected RecyclerView mList;
	
	/**
	 * Created anew in each getRatingsStarted and dismissed in getRatingsFinished, so the finish
	 * callback relies on the start callback having run first.
	 */
	ProgressDialog progressDialog;
	private LinearLayoutManager layoutManager;
	/**
	 * Groups in the order the items arrived; its size is also the bound for a valid tap position.
	 */
	private List<TopRating> mResult;

	/**
	 * The same ratings grouped after sorting by score, so the groups are ordered by each
	 * restaurant's highest score.
	 */
	private List<TopRating> mSortedResult;
	private ExpandableRatingsListAdapter mAdapter;
	/**
	 * True while mResult is the displayed list and false while mSortedResult is; both
	 * onRatingClicked and the sort action read it.
	 */
	private boolean sortedByPoints = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needed so the sort action from onCreateOptionsMenu appears.
		setHasOptionsMenu(true);
		
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_myratings, container, false);
		ButterKnife.bind(this, view);
		setupList();
		
		// Posted rather than called directly, so the spinner is switched on and the first load
		// starts after the inflated layout is attached instead of during inflation.
		mPullToRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshLayout.setRefreshing(true);
				refreshItems();
			}
		});

		return view;
	}
	
	private void setupList() {
		layoutManager = new LinearLayoutManager(getActivity());
		mList.addItemDecoration(new DividerItemDecoration(getActivity()));
		mList.setLayoutManager(layoutManager);
		
		mPullToRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.renmevik_gold, getActivity().getTheme()));
		mPullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshItems();
			}
		});
	}
	
	private void refreshItems() {
		// Each pull starts a new task, and its result replaces both lists and the adapter in
		// loadRatingsFinished.
		Compat.executeAsyncTask(new LoadRatingsTask(this), new Context[]{getContext()});
	}
	
	@Override
	public void onRatingClicked(int position) {
		Log.i(TAG, "onItemClick " + position);
		// Taps beyond the loaded groups are ignored. Both lists hold one group per restaurant, so
		// the same bound also covers mSortedResult.
		if(position >= mResult.size())
			return;
		
		// Takes the group from whichever list the adapter shows, so the position maps to the row
		// that was tapped.
		TopRating item = sortedByPoints?mResult.get(position):mSortedResult.get(position);
		Compat.executeAsyncTask(new GetRatingsTask(item, this), new Context[]{getContext()});
	}
	
    @Override
    public void getRatingsStarted() {
	    progressDialog = new ProgressDialog(getActivity());
	    progressDialog.setIndeterminate(true);
	    // Not cancelable, so the screen stays blocked until getRatingsFinished dismisses it.
	    progressDialog.setCancelable(false);

	    progressDialog.show();
    }

	@Override
	public void getRatingsFinished(BaseJsonItem item) {
		try{
			progressDialog.dismiss();
			if(item != null) {
				// The restaurant reaches DetailsActivity through its static setItem before the
				// activity starts; an item that is not a Restaurant fails the cast and ends in the
				// catch below.
				DetailsActivity.setItem((Restaurant) item);
				
				final Intent intent = new Intent(getActivity(), DetailsActivity.class);
				getActivity().startActivity(intent);
			} else {
				// A null item means no restaurant came back, so the user gets an alert with only
				// an OK button.
				new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.restaurant_not_available)).setPositiveButton(getString(android.R.string.ok), null).show();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
    public void loadRatingsStarted() {
		mPullToRefreshLayout.setRefreshing(true);
    }
	
	@Override
	public void loadRatingsFinished(final List<BaseJsonItem> result) {
		Log.i(TAG, "[LoadRating] " + result);
		// Turned off before the detach check, so the spinner stops on every path.
		mPullToRefreshLayout.setRefreshing(false);
		if(getActivity() == null) {
			return;
		}
		if(result != null && result.size() != 0) {
			
			// mResult must be built before sortPerPoints runs, because that method sorts this same
			// result list in place; built afterwards, both groupings would come out in score
			// order.
			mResult = getClusteredRatings(result);
			mSortedResult = getClusteredRatings(sortPerPoints(result));
			// The first adapter shows mResult, which matches the initial sortedByPoints value of
			// true.
			mAdapter = new RatingsListAdapter(mResult, this, getContext());
			mList.setAdapter(mAdapter);
		} else {
			// no ratings
			
			new AlertDialog.Builder(getContext())
			.setTitle(getString(R.string.no_ratings_title))
			.setMessage(getString(R.string.no_ratings_message))
	        .setCancelable(true)
	        .setPositiveButton(getContext().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                dialog.dismiss();
	                // Only a BaseHomeActivity host gets its drawer opened; under any other host,
	                // OK just closes the dialog.
	                if(getActivity() instanceof BaseHomeActivity)
	                	((BaseHomeActivity)getActivity()).openDrawer();
	            }
	        })
	        .show();
		}
	}

	@Override
	public void applyTitle(ActionBar actionBar) {
		actionBar.setTitle("");
	}
	
	@Override
	protected String getSidebarId() {
		return SIDEBAR_ID;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    // Only the negative button is handled here; other buttons leave the dialog as it is.
	    if (which == DialogInterface.BUTTON_NEGATIVE)
	    	dialog.dismiss();
	}
	
	// Groups ratings by restaurant; returns null if the list holds anything but ratings (type 7110)
	private List<TopRating> getClusteredRatings(List<BaseJsonItem> ratingsList) {
		List<TopRating> resultList = new ArrayList<>();
		
		for(BaseJsonItem item : ratingsList) {
			if(item.type == ItemTypes.TYPE_RENMEVIK_MY_RATING) {
				final Rating rating = (Rating) item;
				// The first rating of a restaurant becomes the group head and also its first
				// child, and later ones with the same restaurantID are appended. For items A1, B1,
				// A2 the result is [A1: A1, A2], [B1: B1], in order of first appearance.
				if(containsRestaurant(rating.restaurantID, resultList)) {
					boolean found = false;
					for(int i=0; i<resultList.size(); ++i) {
						if(resultList.get(i).topRating.restaurantID.equals(rating.restaurantID)) {
							resultList.get(i).addChildItem(rating);
							found = true;
							break;
						}
					}
					if(!found) {
						final TopRating topRating = new TopRating(rating);
						topRating.addChildItem(rating);
						resultList.add(topRating);
					}
				} else {
					final TopRating topRating = new TopRating(rating);
					topRating.addChildItem(rating);
					resultList.add(topRating);
				}
				
			} else {
				return null;
			}
		}
		
		return resultList;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.fragment_my_ratings, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	/**
	 * A linear scan that compares by restaurantID against each group head.
	 */
	public boolean containsRestaurant(String restaurantID, List<TopRating> ratingsList) {
		for(TopRating item : ratingsList) {
			if(item.topRating.restaurantID.equals(restaurantID))
				return true;
		}
		return false;
	}

	private List<BaseJsonItem> sortPerPoints(List<BaseJsonItem> ratingsList) {
		// Sorts the given list in place and returns that same list; the casts assume every item is
		// a Rating.
		Collections.sort(ratingsList, new Comparator<BaseJsonItem>() {
			@Override
			public int compare(BaseJsonItem lhs, BaseJsonItem rhs) {
				
				int lhsScore = ((Rating)lhs).getMyOverallRating();
				int rhsScore = ((Rating)rhs).getMyOverallRating();
				
				// Higher scores come first, so scores 3, 5, 4 come out as 5, 4, 3.
				// Collections.sort is stable, so equal scores keep their received order.
				if(lhsScore < rhsScore)
					return 1;
				else if(lhsScore > rhsScore)
					return -1;
				else 
					return 0;
			}});
		
		return ratingsList;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_sort) {
			// Nothing can be toggled before the first successful load, and returning false leaves
			// the item unhandled.
			if(mResult == null)
				return false;
			
			if(sortedByPoints) {
				// The icon names the order that the next tap switches back to.
				item.setIcon(R.drawable.sort_by_date);
				mAdapter = new RatingsListAdapter(mSortedResult, this, getContext());
				sortedByPoints = false;
			} else {
				item.setIcon(R.drawable.sort_by_score);
				mAdapter = new RatingsListAdapter(mResult, this, getContext());
				sortedByPoints = true;
			}
			// A new adapter replaces all the rows, and the other list is shown from its top.
			mList.setAdapter(mAdapter);
		}
		return true;
	}
}
