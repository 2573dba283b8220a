package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for BackgroundLibrary's BLView (not served): a plain view; its background comes from the layout. */
public class BLView extends View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
