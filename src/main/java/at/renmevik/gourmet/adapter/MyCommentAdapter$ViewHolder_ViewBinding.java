/*
 * Connects a comment view holder to its layout: the constructor finds the comment, author and date
 * text views, stores them in the holder, and installs a click listener on the root view that calls
 * the holder's onClickedMyComment. unbind clears the fields and removes the listener, and works
 * only once per binding.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.TextView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCommentAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the root view.
   */
  private View view2131296804;

  public MyCommentAdapter$ViewHolder_ViewBinding(final MyCommentAdapter.ViewHolder target, final View source) {
    this.target = target;

    View view;
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.author, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedMyComment'");
    view2131296804 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clicked) {
        target.onClickedMyComment();
      }
    });
  }

  @Override
  public void unbind() {
    MyCommentAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mTitle = null;
    target.mDate = null;

    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
