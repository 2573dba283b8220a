package com.dalvotor.lib.res.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalvotor.lib.res.behavior.PageBehavior;
import com.dalvotor.lib.res.widget.nestedscrollview.Page;

/**
 * Two pages stacked on top of each other: the first {@link Page} child is the upper page and the
 * last child the lower one, laid out just below it. Pulling up past the end of the upper page
 * slides both up to the lower page (toBottom); pulling down at the top of the lower page slides
 * back (toTop). A pull shorter than a fifth of the height springs back.
 */
public class PageContainer extends CoordinatorLayout {

    private Page pageOne;
    private View pageTwo;
    private boolean onBottom;
    private float downY;
    private PageBehavior.OnPageChanged onPageChanged;

    public PageContainer(Context context) {
        super(context);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPageChanged(PageBehavior.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && pageOne == null; i++) {
            if (getChildAt(i) instanceof Page) pageOne = (Page) getChildAt(i);
        }
        View last = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (pageOne == null || last == pageOne) return;
        pageTwo = last;
        ((LayoutParams) pageTwo.getLayoutParams()).setBehavior(new PageBehavior());
        pageOne.setScrollListener((dYRaw, offset) -> {
            if (dYRaw == -10000) {
                settle(-pageOne.getTranslationY() > getHeight() / 5f);
                return;
            }
            move(Math.max(-getHeight(), Math.min(0, pageOne.getTranslationY() + dYRaw)));
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pageTwo != null) {
            pageTwo.layout(pageTwo.getLeft(), getHeight(), pageTwo.getRight(), getHeight() * 2);
        }
    }

    private void move(float y) {
        pageOne.setTranslationY(y);
        pageTwo.setTranslationY(y);
    }

    private void settle(boolean bottom) {
        float target = bottom ? -getHeight() : 0;
        pageOne.animate().translationY(target).setDuration(250).start();
        pageTwo.animate().translationY(target).setDuration(250).start();
        if (bottom != onBottom) {
            onBottom = bottom;
            if (onPageChanged != null) {
                if (bottom) onPageChanged.toBottom();
                else onPageChanged.toTop();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onBottom && pageTwo != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pageTwo.canScrollVertically(-1)
                    && ev.getY() - downY > getHeight() / 5f) {
                settle(false);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
