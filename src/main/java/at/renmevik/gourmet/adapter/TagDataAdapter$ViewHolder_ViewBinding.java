/*
 * Connects a TagDataAdapter.ViewHolder to its row. The constructor stores the title, image and
 * accept views in the holder and forwards taps on the root view to onTagDataClicked through a
 * debouncing listener. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TagDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagDataAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public TagDataAdapter$ViewHolder_ViewBinding(final TagDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", ImageView.class);
    // Only the root view is kept here, because unbind must remove its listener and the holder has
    // no field for it.
    view = Utils.findRequiredView(source, R.id.root, "method 'onTagDataClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagDataClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.accept = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
