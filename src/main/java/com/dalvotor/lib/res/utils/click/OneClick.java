/*
 * Tracks the last accepted time for one key and reports whether a new click falls inside a
 * one-second block window.
 */
package com.dalvotor.lib.res.utils.click;

import java.util.Calendar;

public class OneClick {
    private static final int MIN_INTERVAL_MILLIS = 1000;
    private String methodName;
    private long lastClickTime = 0L;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public boolean check() {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // The test is strictly greater: after a click accepted at 5000 ms, clicks at 5800 or 6000
        // return true and leave lastClickTime at 5000, so blocked clicks never extend the window;
        // 6001 returns false.
        if (currentTime - lastClickTime > MIN_INTERVAL_MILLIS) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    public String getMethodName() {
        return methodName;
    }
}
