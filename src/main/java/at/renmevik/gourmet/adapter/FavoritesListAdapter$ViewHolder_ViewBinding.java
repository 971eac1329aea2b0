/*
 * Connects a favourites row to its holder: the title and count views go into fields, and the root
 * view forwards both taps and long presses to the holder. unbind nulls the fields, detaches both
 * listeners from the root view, and throws if the bindings were already cleared.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavoritesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesListAdapter.ViewHolder target;

  private View rootClickView;

  public FavoritesListAdapter$ViewHolder_ViewBinding(final FavoritesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleTextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", SubtitleTextView.class);
    // One root view serves both handlers, so a single lookup feeds both listeners.
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClicked' and method 'onItemLongClicked'");
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // Long presses are not debounced, and the holder's return value decides whether the event is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onItemLongClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCount = null;

    rootClickView.setOnClickListener(null);
    rootClickView.setOnLongClickListener(null);
    rootClickView = null;
  }
}
