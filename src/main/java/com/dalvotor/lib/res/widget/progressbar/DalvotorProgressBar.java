/*
 * A determinate progress bar. The shorter constructors fall through to the platform's horizontal
 * style, the last one turns indeterminate mode off, and setProgressColor tints the filled part
 * with one colour for every state.
 */
package com.dalvotor.lib.res.widget.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0..max, 100 by default) whose filled part takes a given colour.
 */
public class DalvotorProgressBar extends ProgressBar {

    public DalvotorProgressBar(Context context) {
        this(context, null);
    }

    public DalvotorProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute makes bars built in code, or in XML without a
        // style, horizontal rather than spinning.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public DalvotorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }

    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
