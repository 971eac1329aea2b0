/*
 * Binds EventFragment's list and refresh layout by id, throwing if either is missing or has the
 * wrong type. unbind clears both fields and the target, and calling it a second time throws an
 * IllegalStateException.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class EventFragment_ViewBinding implements Unbinder
{

  private EventFragment target;

  public EventFragment_ViewBinding (EventFragment target, View source)
  {
    this.target = target;
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
    target.mListEvents = Utils.findRequiredViewAsType(source, R.id.listViewEvents, "field 'mListEvents'", RecyclerView.class);
  }

  @Override
  public void unbind ()
  {
    EventFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeated unbind is stopped by the check above.
    this.target = null;
    target.mPullToRefreshLayout = null;
    target.mListEvents = null;
  }
}
