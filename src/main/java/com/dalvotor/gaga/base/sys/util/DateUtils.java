package com.dalvotor.gaga.base.sys.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates for lists and chats: the server's times read, and times shown relative to today.
 */
public class DateUtils {
    /** Chat messages closer than this share one time header. */
    private static final long CLOSE_ENOUGH = 5 * 60 * 1000L;

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today's date, "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Now in the server's form, UTC "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return Util.getUTCTime();
    }

    /** Whether the time (milliseconds) falls on today. */
    public static boolean isSameDay(long time) {
        return format(new Date(time), "yyyy-MM-dd").equals(getCurrentDate());
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH;
    }

    /** A (local) "yyyy-MM-dd HH:mm:ss" time as a date; null when unreadable. */
    public static Date getDateByServiceTime(String time) {
        return StringToDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** A "yyyy-MM-dd..." time as the date of that day. */
    public static Date getAdsDateByServiceTime(String time) {
        return time == null || time.length() < 10 ? null : StringToDate(time.substring(0, 10), "yyyy-MM-dd");
    }

    public static Date StringToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time of a date today, else its day and time, else (another year) its date. */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return format(date, "yyyy-MM-dd HH:mm");
        }
        if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return format(date, "HH:mm");
        }
        return format(date, "MM-dd HH:mm");
    }

    /** A time in milliseconds (given as text) as "yyyy-MM-dd HH:mm"; "" when it is not one. */
    public static String format(String millis) {
        try {
            return format(new Date(Long.parseLong(millis.trim())), "yyyy-MM-dd HH:mm");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The day part of a server time, "yyyy-MM-dd". */
    public static String getYMDByTime(String time) {
        return time == null || time.length() < 10 ? time : time.substring(0, 10);
    }

    public static String timeStampToStandard(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    /** Whole days from one date to another (negative when the second is earlier). */
    public static int daysBetween(Date from, Date to) {
        long offset = TimeZone.getDefault().getOffset(from.getTime());
        long fromDay = Math.floorDiv(from.getTime() + offset, 86400000L);
        long toDay = Math.floorDiv(to.getTime() + TimeZone.getDefault().getOffset(to.getTime()), 86400000L);
        return (int) (toDay - fromDay);
    }
}
