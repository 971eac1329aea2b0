/*
 * Butter Knife binding for FavoritesListsFragment: the constructor finds the RecyclerView and
 * SwipeRefreshLayout by ID in the inflated view and assigns them to the fragment, and unbind sets
 * both back to null.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class FavoritesListsFragment_ViewBinding implements Unbinder {
  private FavoritesListsFragment target;

  public FavoritesListsFragment_ViewBinding(FavoritesListsFragment target, View source) {
    this.target = target;

    target.mListFavorites = Utils.findRequiredViewAsType(source, R.id.favLists, "field 'mListFavorites'", RecyclerView.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesListsFragment target = this.target;
    // Because the target is cleared on the first unbind, calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListFavorites = null;
    target.mPullToRefreshLayout = null;
  }
}
