/*
 * Stand-in for com.melvitra.android.library.recyclerviewutils.endless.EndlessRecyclerViewOnScrollListener
 * of the maker's library (not served by any registry), written from the list screens that subclass
 * it. The constructor's argument is the visible threshold: once no more than that many rows are
 * left below the last visible one, onLoadMore asks for the next page (the loaded rows count as
 * page 1, so the first call gets 2). Until the list has grown, no further page is asked for; a
 * list that shrinks (a refresh) starts again at page 1. onScroll passes every scroll on.
 */
package com.melvitra.android.library.recyclerviewutils.endless;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int FIRST_PAGE = 1;

    private final int visibleThreshold;

    private int currentPage = FIRST_PAGE;
    private int previousTotal = 0;
    private boolean loading = true;

    public EndlessRecyclerViewOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScroll(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (totalItemCount < previousTotal) {
            currentPage = FIRST_PAGE;
            previousTotal = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisibleItem + visibleThreshold >= totalItemCount - 1) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int currentPage, int totalItemsCount);

    public abstract void onScroll(RecyclerView recyclerView, int dx, int dy);
}
