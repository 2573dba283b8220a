/*
 * Keeps per-page counters in the private preferences file gaga_event_count through one lazily
 * created, synchronized singleton.
 */
package com.dalvotor.gaga.base.sys.event;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often each page is opened, kept on the device.
 */
public class EventCountListenter {
    private static EventCountListenter instance;

    public static synchronized EventCountListenter getInstance() {
        if (instance == null) {
            instance = new EventCountListenter();
        }
        return instance;
    }

    public void addEventCount(Context context, String page) {
        if (context == null || page == null) {
            return;
        }
        SharedPreferences counts = context.getSharedPreferences("gaga_event_count", Context.MODE_PRIVATE);
        // Reads the count, 0 if absent, and stores it plus one, so a page at 2 becomes 3; apply
        // writes to disk asynchronously.
        counts.edit().putInt(page, counts.getInt(page, 0) + 1).apply();
    }
}
