/*
 * Butter Knife binding for RestaurantListFragment. The constructor looks up the RecyclerView and
 * the SwipeRefreshLayout by id and fails if either is missing. unbind nulls both fields and throws
 * if it is called a second time.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class RestaurantListFragment_ViewBinding implements Unbinder {
  private RestaurantListFragment target;

  public RestaurantListFragment_ViewBinding(RestaurantListFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RestaurantListFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mPullToRefreshLayout = null;
  }
}
