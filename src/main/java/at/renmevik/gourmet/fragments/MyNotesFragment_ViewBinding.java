/*
 * Connects MyNotesFragment's list and refresh-layout fields to views in its inflated layout and
 * clears them on unbind; ButterKnife.bind in the fragment's onCreateView reaches this constructor.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MyNotesFragment_ViewBinding implements Unbinder {
    private MyNotesFragment target;

    public MyNotesFragment_ViewBinding(MyNotesFragment target, View source) {
        this.target = target;

        // Both lookups throw when an id is absent or holds another view type, so the bound layout
        // must contain both ids.
        target.mList = Utils.findRequiredViewAsType(source, R.id.listNotes, "field 'mList'", RecyclerView.class);
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyNotesFragment target = this.target;
        // A second unbind throws because target is nulled here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mPullToRefreshLayout = null;
    }
}
