package com.dalvotor.lib.res.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A countdown driven on the main thread: after {@code delay} ms it sends the handler a message
 * {@code what = 0} with {@code arg1} = ticks already passed (0, 1, ... counts - 1), one every
 * {@code period} ms, then {@code what = 1} when all {@code counts} ticks have passed.
 * {@link #cancelTimer()} stops it without a message.
 */
public class TimerManager {

    public static final int WHAT_TICK = 0;
    public static final int WHAT_FINISH = 1;

    private final Handler target;
    private final long delay;
    private final long period;
    private final int counts;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private int passed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (passed >= counts) {
                running = false;
                Message.obtain(target, WHAT_FINISH).sendToTarget();
                return;
            }
            Message.obtain(target, WHAT_TICK, passed, 0).sendToTarget();
            passed++;
            clock.postDelayed(this, period);
        }
    };

    public TimerManager(Handler handler, long delay, long period, int counts) {
        this.target = handler;
        this.delay = delay;
        this.period = period;
        this.counts = counts;
    }

    /** Starts from the beginning; a running countdown starts over. */
    public void startTimer() {
        cancelTimer();
        passed = 0;
        running = true;
        clock.postDelayed(tick, delay);
    }

    public void cancelTimer() {
        running = false;
        clock.removeCallbacks(tick);
    }
}
