package com.dalvotor.lib.base.utils;

import android.view.View;

/**
 * Click filters: fast repeats, and multi-clicks.
 */
public final class ClickUtils {

    /** Clicks closer together than this count as a double click. */
    public static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when the last call was under FAST_CLICK_INTERVAL ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Counts clicks that follow each other within the interval; at the trigger count it calls
     * onTriggerClick and starts again, before that onBeforeTriggerClick with the count so far.
     */
    public abstract static class OnMultiClickListener implements View.OnClickListener {

        private static final long INTERVAL_DEFAULT_VALUE = 666;
        private final int mTriggerClickCount;
        private final long mClickInterval;
        private long mLastClickTime;
        private int mClickCount;

        public OnMultiClickListener(int triggerClickCount) {
            this(triggerClickCount, INTERVAL_DEFAULT_VALUE);
        }

        public OnMultiClickListener(int triggerClickCount, long clickInterval) {
            mTriggerClickCount = triggerClickCount;
            mClickInterval = clickInterval;
        }

        public abstract void onTriggerClick(View v);

        public abstract void onBeforeTriggerClick(View v, int count);

        @Override
        public void onClick(View v) {
            if (mTriggerClickCount <= 1) {
                onTriggerClick(v);
                return;
            }
            long now = System.currentTimeMillis();
            if (now - mLastClickTime < mClickInterval) {
                mClickCount++;
                if (mClickCount == mTriggerClickCount) {
                    onTriggerClick(v);
                    mClickCount = 0;
                } else {
                    onBeforeTriggerClick(v, mClickCount);
                }
            } else {
                mClickCount = 1;
                onBeforeTriggerClick(v, mClickCount);
            }
            mLastClickTime = now;
        }
    }
}
