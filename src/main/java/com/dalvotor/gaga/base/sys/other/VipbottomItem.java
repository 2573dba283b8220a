/*
 * Puts bottomOffset under every item and adds topOffset above the item at adapter position 1 only.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VipbottomItem extends RecyclerView.ItemDecoration {
    /**
     * The initial 1 is always replaced by the constructor.
     */
    private int bottomOffset = 1;
    private int topOffset;

    public VipbottomItem(int bottom, int top) {
        this.bottomOffset = bottom;
        this.topOffset = top;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position 1 is the second item; position 0 gets no top gap.
        if(parent.getChildAdapterPosition(view)==1){
            outRect.set(0,topOffset,0,bottomOffset);
        }else {
            outRect.set(0,0,0,bottomOffset);
        }
    }
}
