/*
 * Draws a one-colour line between list items in two steps that must agree. getItemOffsets reserves
 * dividerHeight px after every item except the last adapter item, and onDraw paints a filled
 * rectangle for each attached child. Both steps skip the item whose adapter position equals
 * state.getItemCount() - 1. The orientation fixed at construction puts the gap below each item
 * (VERTICAL) or to its right (HORIZONTAL).
 */
package com.dalvotor.lib.recycleview.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line between the items of a list: below each item of a vertical list, right of each
 * item of a horizontal one (not after the last).
 */
public class RecyleViewDiver extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_COLOR = 0xFFEEEEEE;
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyleViewDiver(Context context, int orientation) {
        // Default thickness is half a dp, rounded but never under 1 px: at density 1.0, 0.5 rounds
        // to 1 px; at density 3.0, 1.5 rounds to 2 px.
        this(context, orientation, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f)), DEFAULT_COLOR);
    }

    public RecyleViewDiver(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any value other than the two RecyclerView constants is rejected here, so both later
        // branches can treat non-VERTICAL as HORIZONTAL.
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the last adapter item gets no gap: with 5 items, position 4 gets (0, 0, 0, 0) and
        // positions 0 to 3 get dividerHeight.
        boolean last = position == state.getItemCount() - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Same skip rule as getItemOffsets, so no line is painted where no gap was reserved.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom() + lp.bottomMargin;
                // The line spans the list's width inside its left and right padding, dividerHeight
                // px tall.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                // The horizontal case mirrors the vertical one: a dividerHeight-wide strip inside
                // the top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
