/*
 * Limits how often an action may fire in a fixed time window. canTrigger allows up to maxCount
 * calls per window, and init sets the limits and clears the count. Until init is called, maxCount
 * is 0, so every call returns false.
 */
package com.dalvotor.live.ui.audience;

public class LiveFrequeControl {
    private int maxCount = 0;
    private int intervalSeconds = 0;

    private int count = 0;
    private long lastTriggerTime = 0;

    public boolean canTrigger() {
        // 判断是否重置
        long now = System.currentTimeMillis();
       // The window is fixed, not sliding. With init(3, 10), calls at 0, 1 and 2 s pass and a call
       // at 5 s fails. The first call more than 10 s after the 0 s call starts a new window.
       // Refused calls don't move the window.
       if (lastTriggerTime == 0 || now - lastTriggerTime > intervalSeconds * 1000) {
           lastTriggerTime = now;
           count = 0;
       }

       if(count >= maxCount) {
           return false;
       }

       count++;
       return true;
    }

    public void init(int maxCount, int intervalSeconds) {
        this.maxCount = maxCount;
        this.intervalSeconds = intervalSeconds;

        // 状态重置
        count = 0;
        lastTriggerTime = 0;
    }
}
