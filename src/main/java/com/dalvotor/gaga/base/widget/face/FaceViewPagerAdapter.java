/*
 * A pager adapter over ready-made page views, holding the caller's list by reference. Changes to
 * that list show up after notifyDataSetChanged.
 */
package com.dalvotor.gaga.base.widget.face;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 自定义 表情分页viewpager适配器
 */
public class FaceViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public FaceViewPagerAdapter(List<View> pages) {
        this.views = pages;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(views.get(arg1));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Adds the page view to the pager and returns it as its key. That is why isViewFromObject
     * compares by identity.
     */
    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager) arg0).addView(views.get(arg1), 0);
        return views.get(arg1);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
