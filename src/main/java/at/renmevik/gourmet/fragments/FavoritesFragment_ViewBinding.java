/*
 * Butter Knife binding for FavoritesFragment: the constructor finds the RecyclerView and
 * SwipeRefreshLayout by ID in the inflated view and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    target.mListFavorites = Utils.findRequiredViewAsType(source, R.id.favorites, "field 'mListFavorites'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListFavorites = null;
    target.mPullToRefreshLayout = null;
  }
}
