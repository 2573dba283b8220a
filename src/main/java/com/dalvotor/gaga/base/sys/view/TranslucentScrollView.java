package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A profile page's scroll view: the bar (trans view) turns opaque as the header scrolls away
 * under it, and pulling down at the top stretches the header picture (pull zoom view).
 */
public class TranslucentScrollView extends ScrollView {
    private View pullZoomView;
    private View headerBelowView;
    private View transView;
    private float downY = -1;

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullZoomView(View view) {
        this.pullZoomView = view;
    }

    public void setHeaderBelowView(View view) {
        this.headerBelowView = view;
    }

    public void setTransView(View view) {
        this.transView = view;
        updateTrans(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTrans(t);
    }

    private void updateTrans(int scrollY) {
        if (transView == null) {
            return;
        }
        int range = headerBelowView != null && headerBelowView.getTop() > transView.getHeight()
                ? headerBelowView.getTop() - transView.getHeight() : 300;
        int alpha = Math.max(0, Math.min(255, scrollY * 255 / Math.max(range, 1)));
        transView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullZoomView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        if (downY < 0) {
                            downY = ev.getY();
                        }
                        float pulled = ev.getY() - downY;
                        if (pulled > 0 && pullZoomView.getHeight() > 0) {
                            float scale = 1f + Math.min(pulled, pullZoomView.getHeight()) / pullZoomView.getHeight() / 2f;
                            pullZoomView.setScaleX(scale);
                            pullZoomView.setScaleY(scale);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    pullZoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
