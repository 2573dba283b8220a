/*
 * Puts the same itemSpacing on all four sides of every RecyclerView item, whatever its position.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridAllItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int itemSpacing;
    public GridAllItemDecoration(int spanCount, int itemSpacing) {
        this.spanCount = spanCount;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Neighbouring items each contribute their own spacing, so with itemSpacing 8 two items
        // end up 16 apart while the outer edge gets only 8.
        outRect.left = itemSpacing;
        outRect.right = itemSpacing;
        outRect.top = itemSpacing;
        outRect.bottom =  itemSpacing;
    }

}
