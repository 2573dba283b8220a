/*
 * Vertical list decoration that adds a fixed pixel gap above or below items according to a type,
 * and fills the whole RecyclerView canvas with one color before items are drawn so the gaps show
 * it.
 */
package com.dalvotor.gaga.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

public class HItemDecoration extends RecyclerView.ItemDecoration {


    public enum Type{
        TOP,BOTTOM,BOTH
    }

    private Type type=Type.BOTTOM;

    private int size=1;


    /**
     * Stays 0 unless the three-argument constructor is used, and drawing color 0 leaves nothing
     * visible.
     */
    private int color;

    public HItemDecoration(@Px int size) {
        this.size = size;
    }



    public HItemDecoration(@Px int size, Type type) {
        this.size = size;
        this.type = type;
    }

    public HItemDecoration(@Px int size, Type type, @ColorInt int color) {
        this.size = size;
        this.type = type;
        this.color = color;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        // TOP puts the gap above every item.
        if (type == Type.TOP) {
            outRect.set(0, size, 0, 0);
        }else if (type == Type.BOTH) {
            // BOTH adds a top gap only to the first adapter item, so every item still gets a gap
            // below and the list is framed top and bottom.
            if (index == 0) {
                outRect.set(0, size, 0, size);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }else {
            // BOTTOM, the default, gives every item a bottom gap; both branches set the same rect.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, 0, size);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Fills the full canvas, not just the gaps; items drawn afterwards cover it except where
        // offsets leave space.
        c.drawColor(color);
    }
}
