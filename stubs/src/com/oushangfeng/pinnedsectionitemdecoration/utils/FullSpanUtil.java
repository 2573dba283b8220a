package com.oushangfeng.pinnedsectionitemdecoration.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Stand-in for PinnedSectionItemDecoration's FullSpanUtil (not served): items of the pinned type span the whole row. */
public final class FullSpanUtil {
    private FullSpanUtil() {
    }

    public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int pinnedHeaderType) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) manager;
        GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == pinnedHeaderType ? grid.getSpanCount() : previous.getSpanSize(position);
            }
        });
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int pinnedHeaderType) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && adapter.getItemViewType(holder.getLayoutPosition()) == pinnedHeaderType) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
