package com.dalvotor.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Stand-in of the beauty kit: the horizontal row that scrolls the beauty panel's items. */
public class TCHorizontalScrollView extends HorizontalScrollView {
    public TCHorizontalScrollView(Context context) {
        super(context);
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
