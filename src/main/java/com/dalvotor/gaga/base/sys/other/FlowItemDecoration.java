package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap after and below each tag of a flowing list of tags.
 */
public class FlowItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public FlowItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
