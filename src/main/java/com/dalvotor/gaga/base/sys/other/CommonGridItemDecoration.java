/*
 * Splits each gap between the two cells beside it so that every column loses the same width. The
 * column is taken as the position modulo the span count, which assumes each item fills one span.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: the same space between columns and between rows, none at the outer edges.
 */
public class CommonGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CommonGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // A view without an adapter position (-1) gets no offsets.
        if (position < 0) {
            return;
        }
        // With space 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0: each cell
        // gives up 20, and each gap adds up to 30.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
