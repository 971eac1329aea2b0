/*
 * Binding used by ButterKnife.bind for SelectionEquipmentFragment: it assigns the list field from
 * the inflated view, and unbind sets it back to null.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SelectionEquipmentFragment_ViewBinding implements Unbinder {
    private SelectionEquipmentFragment target;

    public SelectionEquipmentFragment_ViewBinding(SelectionEquipmentFragment target, View source) {
        this.target = target;

        // Throws if R.id.list is absent or is not a RecyclerView.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectionEquipmentFragment target = this.target;
        // Calling unbind twice throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
