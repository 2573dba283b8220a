/*
 * Draws a drawable divider after each RecyclerView item. getItemOffsets always reserves the
 * divider's intrinsic height below each item, whatever the orientation. onDraw draws full-width
 * strips under each child for vertical lists and full-height strips to the right of each child
 * otherwise. The strip thickness is the divider's intrinsic height, read once in the constructor.
 */
package com.dalvotor.gaga.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.R;

public class CircleDiver extends RecyclerView.ItemDecoration {

    private Drawable divider;//分割线
    /**
     * The default of 1 is always replaced by the drawable's intrinsic height in both constructors,
     * and a drawable with no intrinsic size reports -1.
     */
    private int dividerHeight = 1;//分割线高度，默认为1px(RecyclerView的方向必须与LayoutManger的方向一致)
    private Paint dividerPaint;
    private int orientation;//列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL

    public CircleDiver(Context context, int orientation) {
        divider = context.getResources().getDrawable(R.drawable.divider_circle);

        dividerHeight = divider.getIntrinsicHeight();

        this.orientation = orientation;
    }

    public CircleDiver(Context context, int orientation, int resId) {
        divider = context.getResources().getDrawable(resId);

        dividerHeight = divider.getIntrinsicHeight();

        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //在每一项下方留出分割线高度的空间
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list needs horizontal lines between rows, hence drawHorizontal here;
        // HORIZONTAL and any other value go to drawVertical.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Child bottom 200, bottomMargin 8 and dividerHeight 2 give a strip from y 208 to y
            // 210, below the margin.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Child right 300, rightMargin 4 and dividerHeight 2 give a strip from x 304 to x 306,
            // spanning the list's height inside its top and bottom padding.
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerHeight;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
