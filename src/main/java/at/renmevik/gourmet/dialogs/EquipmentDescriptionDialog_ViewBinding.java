/*
 * On construction, assigns the dialog's RecyclerView from the given root view and fails if no view
 * has that id. Unbind clears the field again.
 */
package at.renmevik.gourmet.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EquipmentDescriptionDialog_ViewBinding implements Unbinder {
  private EquipmentDescriptionDialog target;

  public EquipmentDescriptionDialog_ViewBinding(EquipmentDescriptionDialog target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list_equipment_description, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EquipmentDescriptionDialog target = this.target;
    // A second unbind fails because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
