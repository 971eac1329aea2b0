/*
 * Scroll listener that forwards every scroll-state change as onScrolled and calls
 * onLastItemVisible once when the list's final item comes into view.
 */
package at.renmevik.gourmet.listener;

import android.widget.AbsListView;

public class LastItemVisibleListener implements AbsListView.OnScrollListener {

    public interface OnLastItemVisible {
        void onLastItemVisible();
        void onScrolled();
    }

    private OnLastItemVisible mListener;
    /**
     * Last end index already reported; -1 means none yet.
     */
    private int mSavedLastVisibleIndex = -1;

    public LastItemVisibleListener(OnLastItemVisible mCallback) {
        mListener = mCallback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int i) {
        mListener.onScrolled();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
        // Fires once per distinct end index. Example: first 10, visible 5 and total 15 give index
        // 14, and 14 + 1 equals the total, so it fires. Later callbacks at 14 are ignored until
        // the list grows and a new end such as 24 is reached.
        if (visibleItemCount > 0 && lastVisibleIndex + 1 == totalItemCount && lastVisibleIndex != mSavedLastVisibleIndex) {
            mSavedLastVisibleIndex = lastVisibleIndex;
            mListener.onLastItemVisible();
        }
    }

}
