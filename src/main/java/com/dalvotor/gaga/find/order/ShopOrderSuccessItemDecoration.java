/*
 * Spaces a two-column grid whose adapter position 0 is skipped: that view gets no offsets, and
 * every other cell gets a top gap plus side insets chosen by whether its position is odd or even.
 */
package com.dalvotor.gaga.find.order;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShopOrderSuccessItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount = 2;
    private int edgeSpacing;

    public ShopOrderSuccessItemDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Position 0 is the header and gets no offsets
        if (position == 0) {
            return;
        }
        // Position 1 falls in column 1, so it gets edgeSpacing on the left and half the spacing on
        // the right; position 2 is the reverse. Neighbouring cells each give spacing/2, for
        // example 3px + 3px = 6px.
        int column = position % spanCount;
        if (column == 0) {
            outRect.left = spacing / 2;
            outRect.right = edgeSpacing;
        } else {
            outRect.left = edgeSpacing;
            outRect.right = spacing / 2;
        }
        outRect.top = spacing;
    }
}
