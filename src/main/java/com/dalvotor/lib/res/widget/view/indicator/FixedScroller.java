/*
 * Makes a Scroller whose startScroll always lasts 600 ms, ignoring the duration a caller passes,
 * so a ViewPager using it changes pages at one fixed pace.
 */
package com.dalvotor.lib.res.widget.view.indicator;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 控制viewpager的滚动速度
 */
public class FixedScroller extends Scroller {

    /**
     * Both startScroll overloads pass this value to Scroller.
     */
    private int duration = 600;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public FixedScroller(Context context) {
        super(context);
    }

    public FixedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
