package com.dalvotor.lib.emptyview;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A pull-to-refresh list container (SmartRefreshLayout); the screens put their empty view inside
 * it, so that an empty list can be pulled to refresh too.
 */
public class EmptyRefreshLayout extends SmartRefreshLayout {

    public EmptyRefreshLayout(Context context) {
        super(context);
    }

    public EmptyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
