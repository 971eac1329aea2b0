/*
 * Links EquipmentDescriptionAdapter.ViewHolder's title and icon fields to the row views with ids
 * name and icon, and clears those fields again on unbind.
 */
package at.renmevik.gourmet.adapter;

import android.view.View;
import android.widget.ImageView;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.widget.SubtitleTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class EquipmentDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EquipmentDescriptionAdapter.ViewHolder target;

  public EquipmentDescriptionAdapter$ViewHolder_ViewBinding(EquipmentDescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, so the row layout
    // must contain both ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTitle'", SubtitleTextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipmentDescriptionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
  }
}
