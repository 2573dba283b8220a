package com.dalvotor.gaga.base.skill.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Ticks to a handler: after delay, every period it sends what 0 with arg1 = the tick number
 * (seconds, for a 1000 ms period); on tick number count it sends what 1 and stops.
 */
public class SkillTimer {
    private final Handler handler;
    private final long delay;
    private final long period;
    private final int count;
    private Timer timer;

    public SkillTimer(Handler handler, long delay, long period, int count) {
        this.handler = handler;
        this.delay = delay;
        this.period = period;
        this.count = count;
    }

    public synchronized void startTimer() {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            private int tick;

            @Override
            public void run() {
                tick++;
                handler.sendMessage(Message.obtain(handler, 0, tick, 0));
                if (tick >= count) {
                    handler.sendMessage(Message.obtain(handler, 1, tick, 0));
                    cancel();
                }
            }
        }, delay, period);
    }

    public synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
