/*
 * Shrinks pages as they move away from the centered slot of a ViewPager: scale falls linearly from
 * 1 at position 0 to the minimum at -1 and 1, and stays at the minimum beyond. The pivot slides
 * toward the side that faces the center page, so shrunken neighbours stay close to it. The base
 * class runs the wrapped transformer before pageTransform is called.
 */
package com.dalvotor.gaga.mine.pay.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer extends BasePageTransformer {

    private float scale = MIN_SCALE;

    private final static float MIN_SCALE = 0.85f;

    private final static float DEFAULT_SCALE = MIN_SCALE;

    public ScaleInTransformer() {
        this(DEFAULT_SCALE);
    }

    /**
     * @param minScale 0~1之间
     */
    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer originTransformer) {
        this(DEFAULT_SCALE, originTransformer);
    }

    /**
     * A null originTransformer is allowed; the base transformPage then skips it and only runs
     * pageTransform.
     */
    public ScaleInTransformer(float minScale, ViewPager.PageTransformer originTransformer) {
        super();
        this.scale = minScale;
        this.mPageTransformer = originTransformer;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View view, float position) {

        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        view.setPivotY(pageHeight / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well

            if (position < 0) {
                // With minimum 0.85 at position -0.5: 0.85 + 0.15 * 0.5 = 0.925, and pivot X =
                // width * (0.5 + 0.25) = 0.75 of the width, reaching the right edge at -1.
                float scaleFactor = scale + (1 - scale) * (position + 1);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else {
                // Mirror of the left case: at 0.5 the scale is again 0.925 and pivot X is 0.25 of
                // the width, reaching the left edge at 1.
                float scaleFactor = scale + (1 - scale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (DEFAULT_CENTER * (1 - position)));
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
