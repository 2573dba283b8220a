/*
 * Empty ViewPager.OnPageChangeListener whose three callbacks do nothing, so subclasses override
 * only the callbacks they need.
 */
package com.dalvotor.gaga.find.mall;

import androidx.viewpager.widget.ViewPager;

public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //不要去写内容
    }

    @Override
    public void onPageSelected(int position) {
        //不要去写内容
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //不要去写内容
    }
}
