/*
 * Wires a NotesAdapter.ViewHolder to its row. The constructor looks up the note and title views by
 * id, stores them in the holder, and sends clicks on the root view to onClickedRoot. The root view
 * is kept so that unbind can detach its listener and clear every reference, which may be done only
 * once.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.widget.SubtitleTextView;
import at.renmevik.gourmet.widget.TitleTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotesAdapter.ViewHolder target;

  private View view2131296804;

  public NotesAdapter$ViewHolder_ViewBinding(final NotesAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", SubtitleTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleTextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickedRoot'");
    view2131296804 = view;
    // A second tap that arrives before the main thread re-enables debouncing listeners is dropped,
    // so a double tap calls onClickedRoot once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedRoot();
      }
    });
  }

  @Override
  public void unbind() {
    NotesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNote = null;
    target.mTitle = null;

    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
