/*
 * Adds extra horizontal padding to the selected tab's view. A listener set up in the constructor
 * widens each tab as it is selected and returns it to its base padding when it is deselected.
 * setSelectedTabAddWidth reapplies the current amount to every existing tab.
 */
package com.dalvotor.lib.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Material tabs that can widen the selected tab: setSelectedTabAddWidth(px) gives the selected
 * tab that much more width (half on each side), and takes it back when the tab is left.
 */
public class XTabLayout extends TabLayout {

    private int selectedTabAddWidth;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                widen(tab, selectedTabAddWidth);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                widen(tab, 0);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setSelectedTabAddWidth(int addWidth) {
        // Negative amounts become 0, so the selected tab is never narrowed below its base padding.
        selectedTabAddWidth = Math.max(0, addWidth);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            widen(tab, tab != null && tab.isSelected() ? selectedTabAddWidth : 0);
        }
    }

    public int getSelectedTabAddWidth() {
        return selectedTabAddWidth;
    }

    private void widen(Tab tab, int addWidth) {
        if (tab == null) return;
        View view = tab.view;
        // The tab view's first padding is stored in a tag on the first call, so each later call
        // adds to that base rather than to padding already widened.
        Object base = view.getTag(com.dalvotor.lib.res.R.id.x_tab_base_padding);
        if (base == null) {
            base = new int[]{view.getPaddingStart(), view.getPaddingEnd()};
            view.setTag(com.dalvotor.lib.res.R.id.x_tab_base_padding, base);
        }
        int[] padding = (int[]) base;
        // An odd amount puts the extra pixel at the end: 25 px adds 12 at the start and 13 at the
        // end.
        view.setPaddingRelative(padding[0] + addWidth / 2, view.getPaddingTop(), padding[1] + addWidth - addWidth / 2, view.getPaddingBottom());
    }
}
