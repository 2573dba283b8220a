/*
 * Sets only vertical offsets: a top gap above the first item, lastBottomOffset under the last,
 * bottomOffset under the rest.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TranKitItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomOffset;
    private int topOffset;
    private int lastBottomOffset;

    /**
     * Arguments come in bottom, top, last order, unlike the field order.
     */
    public TranKitItemDecoration(int bottom, int top, int last) {
        this.bottomOffset = bottom;
        this.topOffset = top;
        this.lastBottomOffset = last;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount() - 1;
        // A single item is both first and last (0 == 0) and takes this branch, missing
        // lastBottomOffset.
        if(position ==0){
            outRect.set(0,topOffset,0,bottomOffset);
        }else if(position == count){
            outRect.set(0,0,0,lastBottomOffset);
        }else {
            outRect.set(0,0,0,bottomOffset);
        }

    }
}
