/*
 * Connects MyCommentsFragment's list and refresh-layout fields to views in its inflated layout and
 * clears them again on unbind; ButterKnife.bind in the fragment reaches this constructor.
 */
package at.renmevik.gourmet.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.renmevik.gourmet.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCommentsFragment_ViewBinding implements Unbinder {
    private MyCommentsFragment target;

    public MyCommentsFragment_ViewBinding(MyCommentsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or holds another view type, so the layout must
        // contain both ids.
        target.mRootList = Utils.findRequiredViewAsType(source, R.id.rootList, "field 'mRootList'", RecyclerView.class);
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCommentsFragment target = this.target;
        // unbind works once; target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootList = null;
        target.mPullToRefreshLayout = null;
    }
}
