package com.dianping.logan;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Meituan's Logan (not served; the real one writes through a native library): w()
 * keeps an entry (its text, type, time and thread) in memory, f() appends the kept entries, one
 * JSON object a line and not encrypted, to the day's file in the configured folder. A day's file
 * is named by the millis of that day's start, as the app's uploader expects.
 */
public final class Logan {
    private static LoganConfig config;
    private static boolean debug;
    private static final List<String> pending = new ArrayList<>();

    private Logan() {
    }

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
    }

    public static void setDebug(boolean debug) {
        Logan.debug = debug;
    }

    public static synchronized void w(String log, int type) {
        if (config == null) return;
        try {
            pending.add(new JSONObject().put("c", log).put("f", type).put("l", System.currentTimeMillis())
                    .put("n", Thread.currentThread().getName()).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized void f() {
        if (config == null || pending.isEmpty()) return;
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        File dir = new File(config.path);
        dir.mkdirs();
        try (Writer out = new FileWriter(new File(dir, String.valueOf(day.getTimeInMillis())), true)) {
            for (String line : pending) out.write(line + "\n");
            pending.clear();
        } catch (IOException e) {
            if (debug) e.printStackTrace();
        }
    }
}
