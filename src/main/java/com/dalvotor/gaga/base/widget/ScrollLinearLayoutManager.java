/*
 * Horizontal scrolling needs both the switch, which starts on, and LinearLayoutManager's own
 * check, which holds only for a horizontal orientation.
 */
package com.dalvotor.gaga.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose horizontal scrolling can be switched off.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean mCanHorizontalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setmCanHorizontalScroll(boolean canHorizontalScroll) {
        this.mCanHorizontalScroll = canHorizontalScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Turning the switch on never makes a vertical manager scroll sideways, since super still
        // returns false.
        return mCanHorizontalScroll && super.canScrollHorizontally();
    }
}
