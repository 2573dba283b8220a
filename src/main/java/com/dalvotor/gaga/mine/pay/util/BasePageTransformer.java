package com.dalvotor.gaga.mine.pay.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Runs the wrapped mPageTransformer first and the subclass's pageTransform second, so any property
 * the subclass sets overrides the value the wrapped transformer set.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public final static float DEFAULT_CENTER = 0.5f;

    public ViewPager.PageTransformer mPageTransformer;

    public BasePageTransformer() {
        // This is the default wrapped transformer. Subclasses may replace it, and null skips the
        // wrapped step.
        mPageTransformer = NonPageTransformer.INSTANCE;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void transformPage(View page, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    /**
     * Apply a property transformation to the given page.
     *
     * @param page     Apply the transformation to this page
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center. 1 is one full
     *                 page position to the right, and -1 is one page position to the left.
     */
    public abstract void pageTransform(View page, float position);
}
