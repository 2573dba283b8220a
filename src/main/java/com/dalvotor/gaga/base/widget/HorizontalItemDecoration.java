/*
 * Horizontal list decoration that converts a dp spacing to pixels once and splits it so items are
 * separated by one full spacing and the list ends also get one full spacing.
 */
package com.dalvotor.gaga.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing; //每个item之间的间距

    public HorizontalItemDecoration(int spacing, Context context) {
        this.spacing = dip2px(spacing, context);
    }

    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round; e.g. 8 dp at density 2.75 gives 22.5, stored as 22.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);//获取当前item的position
        int count = parent.getAdapter().getItemCount();//获取item的总数

        //第一个item靠右边，最后一个item靠左边，其余的平分
        if (itemPosition == 0) {
            outRect.right = outRect.left = spacing;
            outRect.right /= 2;
        } else if (itemPosition == --count) {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
    }
}
