package com.dalvotor.live.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The title bar of the anchor's screens (its layouts hold the back button and title). */
public class TCActivityTitle extends RelativeLayout {
    public TCActivityTitle(Context context) {
        super(context);
    }

    public TCActivityTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
