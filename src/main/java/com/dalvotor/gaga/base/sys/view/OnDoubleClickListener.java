/*
 * Counts ACTION_DOWN events and calls the callback when two of them arrive less than 250 ms apart.
 * onTouch always returns true, so the view's own touch and click handling never receives the
 * events.
 */
package com.dalvotor.gaga.base.sys.view;

import android.view.MotionEvent;
import android.view.View;

public class OnDoubleClickListener implements View.OnTouchListener {
    private final String tag = getClass().getSimpleName();

    /**
     * 双击间隔
     */
    private final int doubleClickInterval = 250;

    /**
     * 按下次数
     */
    private int clickCount = 0;

    /**
     * 第1次按下时间
     */
    private long firstClickTime = 0;

    /**
     * 第2次按下时间
     */
    private long secondClickTime = 0;

    private DoubleClickCallback callback;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;

            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();

            } else if (2 == clickCount) {
                secondClickTime = System.currentTimeMillis();

                // Downs at 1000 ms and 1200 ms are 200 ms apart, so the callback fires and the
                // count resets. With downs at 1000 ms and 1300 ms, the second down becomes the new
                // first one, so a third down at 1400 ms pairs with it and fires.
                if (secondClickTime - firstClickTime < doubleClickInterval) {
                    if (null != callback) {
                        callback.onDoubleClick();
                    }
                    clickCount = 0;
                    firstClickTime = 0;

                } else {
                    firstClickTime = secondClickTime;
                    clickCount = 1;

                }
                secondClickTime = 0;
            }

        }
        return true;
    }

    public static interface DoubleClickCallback {
        void onDoubleClick();
    }
}
