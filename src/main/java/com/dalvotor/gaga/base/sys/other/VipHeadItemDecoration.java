/*
 * Sets horizontal offsets only: full sideOffset on the first item's left and a quarter on its
 * right, reversed for later items.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VipHeadItemDecoration extends RecyclerView.ItemDecoration {

    private int sideOffset;

    public VipHeadItemDecoration(int side) {
        this.sideOffset = side;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if(parent.getChildAdapterPosition(view)==0){
            // With side 40 the first item gets 40 left and 10 right; the quarter uses integer
            // division.
            outRect.set(sideOffset,0,sideOffset/4,0);
        }else {
            outRect.set(sideOffset/4,0,sideOffset,0);
        }

    }
}
