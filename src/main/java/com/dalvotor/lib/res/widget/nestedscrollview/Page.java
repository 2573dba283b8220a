/*
 * A scroll view whose scrolling can be switched off for one gesture. While scrollAble is false, it
 * consumes touch events and turns them into raw vertical deltas for OnScrollListener, each sent
 * with the offset stored by setScrollAble. Release sends a fixed final value, resets the tracking
 * and turns scrolling back on.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class Page extends DalvotorNestedScrollView {
    private boolean scrollAble = true;
    private float lastRawY = 0;
    private OnScrollListener scrollListener;
    private float offset;

    public Page(Context context) {
        this(context, null);
    }


    public Page(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.getTouchSlop();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While enabled, all handling is left to NestedScrollView.
        if (scrollAble) return super.onTouchEvent(event);
        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_MOVE:
                // A lastRawY of 0 marks that no sample exists yet. The first move only records a
                // position and reports a delta of 1.
                if (lastRawY == 0) {
                    lastRawY = event.getRawY();
                    if (scrollListener != null) {
                        scrollListener.onScroll(1, offset);
                    }
                } else {
                    float newRawY = event.getRawY();
                    if (scrollListener != null) {
                        scrollListener.onScroll(newRawY - lastRawY, offset);
                    }
                    lastRawY = newRawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollListener != null) {
                    // Release reports the fixed delta -10000, then restores scrolling and clears
                    // the sample. Returning true below consumes every event while disabled.
                    scrollListener.onScroll(-10000, offset);
                }
                scrollAble = true;
                lastRawY = 0;
                break;

        }
        return true;
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    /**
     * The offset is passed unchanged with every onScroll call. The one-argument overload keeps the
     * previous offset.
     */
    public void setScrollAble(boolean scrollAble, float offset) {
        this.scrollAble = scrollAble;
        this.offset = offset;
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onScroll(float dYRaw, float offset);
    }
}
