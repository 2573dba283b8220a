/*
 * Scales ViewPager2 pages so the centred page (position 0) is full size and neighbours shrink
 * linearly toward minScale as they move one page width away. The pivot stays at mid-height, and
 * the horizontal pivot slides toward the edge facing the centre, so shrinking pages stay close to
 * it.
 */
package com.dalvotor.gaga.base.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float HALF_FACTOR = 0.5f;
    private float minScale = 0.9f;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() >> 1);
        view.setPivotX(pageWidth >> 1);
        if (position < -1) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                // The scale runs from minScale at -1 up to 1 at 0, and the pivot from the right
                // edge to the centre; with minScale 0.9 and position -0.5, the scale is
                // 0.5*0.1+0.9=0.95 and pivotX is 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (HALF_FACTOR - HALF_FACTOR * position));
            } else {
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (HALF_FACTOR * (1 - position)));
            }
        } else {
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
