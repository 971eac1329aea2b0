/*
 * Binding used by ButterKnife.bind for SelectFilterObjectFragment: the constructor looks up and
 * assigns the two protected view fields, and unbind clears them again.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SelectFilterObjectFragment_ViewBinding implements Unbinder {
    private SelectFilterObjectFragment target;

    public SelectFilterObjectFragment_ViewBinding(SelectFilterObjectFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or is of the wrong type; the text names the field in that
        // error.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.tvHeder = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeder'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectFilterObjectFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.tvHeder = null;
    }
}
