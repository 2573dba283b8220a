/*
 * Lets the first child be dragged past the top or bottom end it can no longer scroll to, at half
 * the finger's travel, reporting the pull as a fraction of 100 dp and easing it back over 250 ms
 * on release; outside pure scroll mode a release at or past 100 dp calls onRefresh or onLoadMore
 * once.
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TwinklingRefreshLayout (not served): its content can be pulled past its top or
 * bottom end (when it can't scroll further that way) and springs back when let go; the listener
 * is told the pull as a fraction of 100 dp. In pure scroll mode that is all; otherwise a pull
 * past the full distance asks for onRefresh or onLoadMore.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean pureScrollMode;
    private float startY;
    private boolean pulling;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setPureScrollModeOn() {
        pureScrollMode = true;
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    private float distance() {
        return 100 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - startY;
                return (dy > 0 && !content.canScrollVertically(-1)) || (dy < 0 && !content.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pulling = true;
                float offset = (event.getY() - startY) / 2;
                content.setTranslationY(offset);
                float fraction = Math.abs(offset) / distance();
                if (listener != null) {
                    if (offset > 0) listener.onPullingDown(this, fraction);
                    else listener.onPullingUp(this, fraction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) release(content);
                pulling = false;
                return true;
            default:
                return true;
        }
    }

    private void release(View content) {
        float from = content.getTranslationY();
        boolean down = from > 0;
        if (!pureScrollMode && listener != null && Math.abs(from) >= distance()) {
            if (down) listener.onRefresh(this);
            else listener.onLoadMore(this);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0f).setDuration(250);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            content.setTranslationY(value);
            if (listener == null) return;
            if (down) listener.onPullDownReleasing(this, Math.abs(value) / distance());
            else listener.onPullUpReleasing(this, Math.abs(value) / distance());
        });
        animator.start();
    }
}
