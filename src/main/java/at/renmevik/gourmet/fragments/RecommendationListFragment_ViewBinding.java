/*
 * Links RecommendationListFragment's mList and mPullToRefreshLayout fields to the RecyclerView and
 * SwipeRefreshLayout in the inflated layout. The constructor looks up each required view by id and
 * type. unbind nulls both fields and the target, and a second call throws IllegalStateException
 * because the target is already cleared.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class RecommendationListFragment_ViewBinding implements Unbinder {
  private RecommendationListFragment target;

  public RecommendationListFragment_ViewBinding(RecommendationListFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mPullToRefreshLayout = null;
  }
}
