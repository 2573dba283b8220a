/*
 * A LinearLayout under its own class name, with the three standard constructors each passing their
 * arguments straight to LinearLayout, so it measures, lays out and styles exactly as one.
 */
package com.dalvotor.lib.res.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Adds nothing to LinearLayout; constructors pass through.
 */
public class DalvotorLinearLayout extends LinearLayout {

    public DalvotorLinearLayout(Context context) {
        super(context);
    }

    public DalvotorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
