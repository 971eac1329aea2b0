/*
 * Connects a news row view holder to its layout: the constructor finds the title, subtitle and
 * image views, stores them in the holder, and installs a click listener on the root view that
 * calls the holder's onClickedItem. unbind clears the three fields and removes the listener, and
 * fails if it is called a second time.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the root view.
   */
  private View view2131296804;

  public NewsListAdapter$ViewHolder_ViewBinding(final NewsListAdapter.ViewHolder target, final View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleTextView.class);
    target.mSubline = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubline'", SubtitleTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedItem'");
    view2131296804 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap leads to one onClickedItem call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clicked) {
        target.onClickedItem();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubline = null;
    target.mImage = null;

    // Removing the listener releases the anonymous class that still refers to the holder.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
