package com.dalvotor.lib.res.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.dalvotor.lib.res.widget.nestedscrollview.Page;

/**
 * Behaviour of the lower page of a two-page screen: when the upper {@link Page} is scrolled to
 * its end and the finger keeps pulling up, the page stops scrolling itself and hands the drag to
 * its container, which then turns to the lower page.
 */
public class PageBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnPageChanged {
        void toTop();

        void toBottom();
    }

    public PageBehavior() {
    }

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTarget,
                                       @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && target instanceof Page;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type,
                               @NonNull int[] consumed) {
        if (dyUnconsumed > 0 && target instanceof Page) {
            ((Page) target).setScrollAble(false, target.getTranslationY());
        }
    }
}
