/*
 * Formats log contents and sends them to android.util.Log under the global tag or a given one,
 * with every call dropped while the shared Config's switch is off. The single Config is reached
 * through getConfig() and changed in place by its chained setters, so a change applies to all
 * later calls. getLogFiles only lists what is in the log folder; nothing in this class writes
 * there.
 */
package com.dalvotor.lib.base.utils;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Console log with one switch; contents are joined with spaces. Log files are kept in the app's
 * files/log folder.
 */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static boolean isLogSwitch() {
        return CONFIG.logSwitch;
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, CONFIG.globalTag, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, CONFIG.globalTag, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, CONFIG.globalTag, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, CONFIG.globalTag, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    private static void log(int priority, String tag, Object[] contents) {
        if (!CONFIG.logSwitch) return;
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            // Throwables are printed with their full stack trace and arrays deep-formatted, so
            // logging an exception or an Object[] shows its contents rather than a type and hash.
            if (content instanceof Throwable) sb.append(Log.getStackTraceString((Throwable) content));
            else if (content instanceof Object[]) sb.append(Arrays.deepToString((Object[]) content));
            else sb.append(content);
        }
        Log.println(priority, tag, sb.toString());
    }

    /** The log files, oldest name first; empty when there are none. */
    public static List<File> getLogFiles() {
        File dir = new File(Utils.getApp().getFilesDir(), "log");
        File[] files = dir.listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            // File's natural order compares path names, so the sort is by name, not by
            // modification time.
            Arrays.sort(files);
            list.addAll(Arrays.asList(files));
        }
        return list;
    }

    public static final class Config {
        private boolean logSwitch = true;
        private String globalTag = "LogUtils";

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            this.globalTag = tag;
            return this;
        }

        public boolean isLogSwitch() {
            return logSwitch;
        }
    }
}
