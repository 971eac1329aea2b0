/*
 * Binds an OpeningTimesAdapter.ViewHolder to its row by looking up the root, title and time views
 * by id and storing them in the holder; unbind nulls them again. Every lookup is required, so a
 * layout missing any of these ids fails at construction, and a second unbind throws.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.widget.SubtitleTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OpeningTimesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpeningTimesAdapter.ViewHolder target;

  public OpeningTimesAdapter$ViewHolder_ViewBinding(OpeningTimesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SubtitleTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", SubtitleTextView.class);
  }

  @Override
  public void unbind() {
    OpeningTimesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
