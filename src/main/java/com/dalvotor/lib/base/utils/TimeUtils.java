/*
 * Turns epoch milliseconds into text and back through a SimpleDateFormat built per call with the
 * default locale, in the given pattern or DEFAULT_PATTERN. Parse failures come back as -1 rather
 * than as an exception.
 */
package com.dalvotor.lib.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between milliseconds, dates and text in the device's time zone.
 */
public final class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * A fresh formatter each time, since SimpleDateFormat keeps mutable state and one instance
     * isn't safe to share across threads.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** -1 when the text doesn't fit the pattern. */
    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    public static long string2Millis(String time, String pattern) {
        try {
            // A null time or pattern throws NullPointerException here, which is caught below like
            // unparsable text.
            return format(pattern).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String date2tandardString(Date date, String pattern) {
        return format(pattern).format(date);
    }
}
