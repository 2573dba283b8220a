/*
 * Puts a full-size ViewPager in this frame and, over its bottom centre, a row of dots, one per
 * page. The helper calls setPageCount after it sets an adapter, and selectPage from the pager's
 * page-change listener; pageCount is the state the two methods share. The selected page's dot is
 * opaque white and the others are half-transparent white.
 */
package com.dalvotor.lib.banner.viewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner: a pager of pages with a row of dots at the bottom marking the current page. Its pages
 * and timing come from a {@link BannerViewPagerViewHelper}.
 */
public class BannerView extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int pageCount;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The dot row sits at the bottom centre, 8 dp above the bottom edge of the frame.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Builds one dot per page. */
    void setPageCount(int count) {
        pageCount = count;
        // Clearing first means a second call replaces the old dots instead of adding to them.
        indicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Each dot is a 6 dp square with 3 dp on each side, so the dots are 12 dp apart,
            // centre to centre.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        // New dots have no background yet, so they are painted here, with the first one marked.
        selectPage(0);
    }

    /** Marks the dot of this page (taken modulo the page count). */
    void selectPage(int page) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each call gives every dot a new oval drawable, so no dot shares its state with
            // another.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The pageCount > 0 test stops a modulo by zero. For example, with 3 pages, page 4
            // marks dot 1.
            dot.setColor(pageCount > 0 && i == page % pageCount ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 6 dp at density 2.75 gives (int) (16.5 + 0.5)
        // = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
