/*
 * Plain pass-through subclass of FrameLayout; CardFrameLayout extends it and adds rounded corners,
 * border, shadow and dividers through its LayoutHelper.
 */
package com.dalvotor.lib.res.widget.framelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds nothing to FrameLayout; constructors pass through.
 */
public class DalvotorFrameLayout extends FrameLayout {

    public DalvotorFrameLayout(Context context) {
        super(context);
    }

    public DalvotorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
