/*
 * Connects EventListAdapter.ViewHolder to a row: it assigns the image, date and title views by id
 * and sends clicks on the root view to onClickedRoot. unbind sets those fields to null, removes
 * the click listener, and may be called only once.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.ViewHolder target;

  private View rootView;

  public EventListAdapter$ViewHolder_ViewBinding(final EventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedRoot'");
    rootView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClickedRoot once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRoot();
      }
    });
  }

  @Override
  public void unbind() {
    EventListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDate = null;
    target.mTitle = null;

    // Removing the listener keeps a click after unbind from reaching a holder whose fields are
    // null.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
