package com.dalvotor.gaga.base.sys.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Zoom implements ViewPager.PageTransformer {

    /**
     * The page at the centre scales to MAX_SCALE, and pages one full width away or more shrink to
     * MIN_SCALE.
     */
    public static final float MIN_SCALE = 0.8f;
    public static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View page, float position) {
        if(position<-1){//[-Infinity,-1): page is off screen to the left
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }else if(position<=1){//[-1,1]: page is on screen
            //scale between MIN_SCALE and MAX_SCALE depending on distance from the center
            float scaleFactor = MIN_SCALE + (1-Math.abs(position)) * (MAX_SCALE-MIN_SCALE);
            // Position 0.5 gives 0.8 + 0.5 * 0.4 = 1.0, which is natural size.
            page.setScaleX(scaleFactor);
            // Pages are nudged toward the centre by about two pixels. At exactly 0, and off
            // screen, translationX is not set, so its last value stays.
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        }else{//(1,+Infinity]: page is off screen to the right
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
