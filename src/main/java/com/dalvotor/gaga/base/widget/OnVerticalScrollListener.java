package com.dalvotor.gaga.base.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sorts each scroll callback into one edge or direction event. The edge checks run first, so no
 * direction event fires while the list is at either edge.
 */
public abstract class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // When the list cannot scroll further toward its start, onScrolledToTop is called. A
        // list too short to scroll always lands here.
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy > 0) {
            onScrolledUp();
        } else if (dy < 0) {
            onScrolledDown();
        }
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
