/*
 * Listens to a RecyclerView's scroll state and handles only state changes. Settling returns at
 * once, and on idle the layout manager is fetched afresh each time.
 */
package com.tellevo.phonecredit.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AdListScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. Settling (2) returns with no
        // action.
        if (newState != 0) {
            if (newState == 1) {
                throw null;
            }
            return;
        }
        // Read on every idle event, so a swapped layout manager is picked up. A null manager, or
        // one that is not a GridLayoutManager, skips the visible-range reads.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // On idle, the visible range is read only for a GridLayoutManager.
        if (layoutManager != null && (layoutManager instanceof GridLayoutManager)) {
            LinearLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.findFirstVisibleItemPosition();
            gridLayoutManager.findLastVisibleItemPosition();
            throw null;
        }
        throw null;
    }
}
