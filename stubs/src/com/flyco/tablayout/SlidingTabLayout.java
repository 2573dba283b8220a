package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (not served): a scrolling row of titles bound to
 * a ViewPager, one a page (the adapter's page titles, or the titles given). A tap selects its
 * page; the selected title is dark and underlined, the others grey. With equal tab space the
 * titles share the width.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED = Color.parseColor("#333333"), UNSELECTED = Color.parseColor("#999999");
    private final LinearLayout tabs;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private boolean tabSpaceEqual;
    private int current;
    private float offset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * FlycoTabLayout reads its colours, sizes and indicator style from XML attributes. This stub
     * passes attrs only to the scroll view and keeps fixed colours.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        for (int i = 0; i < tabs.getChildCount(); i++) tabs.getChildAt(i).setLayoutParams(tabParams());
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) throw new IllegalStateException("the ViewPager has no adapter");
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(adapter.getPageTitle(i));
        setViewPager(viewPager, titles);
    }

    /**
     * FlycoTabLayout throws IllegalStateException for empty titles or for a title count unlike the
     * adapter's page count. This stub takes any array.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabs.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            final int page = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(title, tabParams());
        }
        current = viewPager.getCurrentItem();
        updateTitles();
    }

    public int getCurrentTab() {
        return current;
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    private LinearLayout.LayoutParams tabParams() {
        return tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void updateTitles() {
        for (int i = 0; i < tabs.getChildCount(); i++) ((TextView) tabs.getChildAt(i)).setTextColor(i == current ? SELECTED : UNSELECTED);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        updateTitles();
        View tab = tabs.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        if (next != null) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicator);
    }
}
