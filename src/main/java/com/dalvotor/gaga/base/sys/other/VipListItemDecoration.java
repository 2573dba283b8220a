/*
 * Adds bottomOffset under the last RecyclerView item only.
 */
package com.dalvotor.gaga.base.sys.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VipListItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomOffset;

    public VipListItemDecoration(int bottom) {
        this.bottomOffset = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount() - 1;
        // count is itemCount minus 1, so with 6 items only position 5 matches; other positions
        // leave the rect as passed in.
        if(position ==count){
            outRect.set(0,0,0,bottomOffset);
        }

    }
}
