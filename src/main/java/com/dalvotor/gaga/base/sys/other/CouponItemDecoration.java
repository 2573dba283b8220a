/*
 * Pads each RecyclerView item left, right and below, adding top padding only above adapter
 * position 0.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomOffset;
    private int topOffset;
    private int sideOffset;

    public CouponItemDecoration(int top, int bottom, int side) {
        this.bottomOffset = bottom;
        this.topOffset = top;
        this.sideOffset = side;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With top 20 and bottom 10, the first item sits 20 below the list edge and items are 10
        // apart.
        if(parent.getChildAdapterPosition(view)==0){
            outRect.set(sideOffset,topOffset,sideOffset,bottomOffset);
        }else {
            outRect.set(sideOffset,0,sideOffset,bottomOffset);
        }

    }
}
