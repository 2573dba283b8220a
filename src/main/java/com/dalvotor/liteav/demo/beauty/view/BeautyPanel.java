package com.dalvotor.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The anchor's beauty panel (filters and levels are applied by the pusher, which is not in the build). */
public class BeautyPanel extends FrameLayout {
    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
