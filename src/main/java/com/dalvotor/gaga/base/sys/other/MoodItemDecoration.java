package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the pictures of a post: after every picture but the first of a row.
 */
public class MoodItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MoodItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean notFirstOfRow = view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                ? ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() > 0
                : parent.getChildAdapterPosition(view) > 0;
        if (notFirstOfRow) {
            outRect.left = space;
        }
    }
}
