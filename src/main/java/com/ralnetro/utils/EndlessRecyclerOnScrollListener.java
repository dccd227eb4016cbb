/*
 * Scroll listener that calls onLoadMore with the next page number when the user scrolls down near
 * the end of a LinearLayoutManager list. It records the item count from the last load and treats a
 * rise in that count as the end of the pending load, so at most one request is outstanding. The
 * caller appends the page's rows to the adapter, and a shorter list resets the count to page 1.
 */
package com.ralnetro.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled down to its last few rows.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 2;
    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    /**
     * Starts true so that the first count seen, the initial page, is recorded as loaded before any
     * further page is requested.
     */
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotal) {
            // the list was replaced by a shorter one: count from it again
            previousTotal = totalItemCount;
            currentPage = 1;
            loading = false;
        }
        // A pending load ends only when the item count grows; if a page comes back with no rows,
        // loading stays true and no later page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 20 items and the last visible position at 17, 17 + 2 >= 19 holds, so page 2 is
        // requested; only a downward scroll (dy > 0) can trigger it.
        if (!loading && dy > 0
                && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);
}
