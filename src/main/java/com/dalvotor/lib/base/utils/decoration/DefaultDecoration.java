/*
 * Spaces RecyclerView items in getItemOffsets, then paints those same spaces in onDraw by asking
 * getItemOffsets again for each visible child, so the gaps and the drawn lines come from one
 * calculation. Orientation, size, colour and the visibility flags are read on every pass, so a
 * change shows on the next layout and draw.
 */
package com.dalvotor.lib.base.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a RecyclerView: a line of the given size and colour between items, in rows, columns
 * or both (GRID). startVisible adds it before the first row/column, includeVisible around the
 * outer edges of a grid.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    public DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    public boolean startVisible;
    public boolean endVisible;
    public boolean includeVisible;
    private int size = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultDecoration(Context context) {
        // Fully transparent until setColor is called, so only the gaps show, not lines.
        paint.setColor(0x00000000);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** The divider's size in pixels. */
    public void setDivider(int size) {
        this.size = size;
    }

    public boolean isStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean isIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A child without an adapter position returns early and leaves outRect untouched.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        if (orientation == DividerOrientation.GRID) {
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            // The column is position modulo span count, which treats every item as one span wide.
            int column = position % spanCount;
            if (includeVisible) {
                // Each column's left and right shares add up so that every gap, outer edges
                // included, is size. With size 12 and 3 spans, the columns get left/right 12/4,
                // 8/8 and 4/12, so each inner gap is 4+8=12.
                outRect.left = size - column * size / spanCount;
                outRect.right = (column + 1) * size / spanCount;
                if (position < spanCount && startVisible) outRect.top = size;
                outRect.bottom = size;
            } else {
                // Without outer edges, the outer sides get 0 and the inner gaps still sum to size.
                // With size 12 and 3 spans, the columns get left/right 0/8, 4/4 and 8/0.
                outRect.left = column * size / spanCount;
                outRect.right = size - (column + 1) * size / spanCount;
                if (position >= spanCount || startVisible) outRect.top = size;
            }
        } else if (orientation == DividerOrientation.HORIZONTAL) {
            // Lines between rows.
            if (position > 0 || startVisible) outRect.top = size;
            if (position == count - 1 && endVisible) outRect.bottom = size;
        } else {
            // Lines between columns.
            if (position > 0 || startVisible) outRect.left = size;
            if (position == count - 1 && endVisible) outRect.right = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // Each rect fills exactly the offset band on one side of the child. The top and bottom
            // bands also span the left and right offsets, so the corners between bands are painted
            // too.
            if (offsets.top > 0) canvas.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getRight() + offsets.right, child.getTop(), paint);
            if (offsets.bottom > 0) canvas.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            if (offsets.left > 0) canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            if (offsets.right > 0) canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
        }
    }
}
