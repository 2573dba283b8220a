/*
 * Turns dates and second-or-millisecond timestamps into chat-style labels in the default time
 * zone: time only for today, a weekday name for the six calendar days before, month and day for
 * the rest of this year, and a full date for other years. The private predicates compare against
 * the current clock on every call. The public formatters test them in a fixed order because the
 * ranges overlap, with today and yesterday also falling inside the week window. getCalendar
 * separately parses the "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.dalvotor.gaga.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class HXTimeUtils {
    private static void validateDateFormat(String date) {
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
        }
    }

    // 判断是否是一周之内
    private static boolean isWithinLastWeek(Date date) {
        // Start is midnight six calendar days ago, so from a Wednesday it is the previous Thursday
        // at 00:00; anything at or after that counts, including today and future times.
        Calendar start = Calendar.getInstance();
        start.setTime(new Date());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // 以日历天计算, 只包含今天之前的六天
        start.add(Calendar.DATE, -6);
        return !date.before(start.getTime());
    }

    // 判断是否是同一年
    private static boolean isSameYear(Date date) {
        Date now = new Date();
        // Date.getYear returns years since 1900 in the default zone; only equality matters here.
        return date.getYear() == now.getYear();
    }

    // 判断是否是当天
    private static boolean isToday(Date date) {
        Date now = new Date();
        // Same local calendar day: year, month and day of month must all match.
        return date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate();
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateformatTime(Context context, Date date) {// 如果不是当天的日期显示不同
        // There is no yesterday branch, so yesterday shows its weekday name plus the time.
        if (isSameYear(date)) {
            SimpleDateFormat temp = new SimpleDateFormat("HH:mm");
            temp.setTimeZone(TimeZone.getDefault());
            if (isToday(date)) {
                return temp.format(date);
            } else if (isWithinLastWeek(date)) {
                String str = null;
                // getDay returns 0 for Sunday through 6 for Saturday, and each value has a branch,
                // so str is always set here.
                if (date.getDay() == 1) {
                    str = context.getResources().getString(R.string.monday);
                }
                if (date.getDay() == 2) {
                    str = context.getResources().getString(R.string.tuesday);
                }
                if (date.getDay() == 3) {
                    str = context.getResources().getString(R.string.wednesday);
                }
                if (date.getDay() == 4) {
                    str = context.getResources().getString(R.string.thursday);
                }
                if (date.getDay() == 5) {
                    str = context.getResources().getString(R.string.friday);
                }
                if (date.getDay() == 6) {
                    str = context.getResources().getString(R.string.saturday);
                }
                if (date.getDay() == 0) {
                    str = context.getResources().getString(R.string.sunday);
                }
                return str + " " + temp.format(date);
            } else {
                // Same-year dates before the window omit the year; dates in other years keep it
                // below.
                temp = new SimpleDateFormat("MM/dd HH:mm");
                temp.setTimeZone(TimeZone.getDefault());
                return temp.format(date);
            }
        } else {
            SimpleDateFormat temp = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            temp.setTimeZone(TimeZone.getDefault());
            return temp.format(date);
        }
    }

    private static boolean isYesterday(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);
        // Compares YEAR and DAY_OF_YEAR, so both dates must share a calendar year and the date
        // must fall exactly one day earlier.
        return c2.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && c2.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR) == -1;
    }

    /**
     * Returns null for null input; if parsing fails, the trace is printed and the calendar keeps
     * the current time from Calendar.getInstance.
     */
    public static java.util.Calendar getCalendar(String dateString) {
        Calendar calendar = null;
        if (dateString != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            calendar = Calendar.getInstance();
            try {
                calendar.setTime(formatter.parse(dateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /**
     * 本地获取时间格式
     *
     * @param timestamp 单位为秒或毫秒
     * @param shouLocalString 当天的消息是否需要用 本地化字符串变为 "今天"
     */
    public static String getFansLocalDataTime(Context context, long timestamp, boolean shouLocalString) {

        //判断传入的时间戳是 s 还是 ms
        if (timestamp < 10000000000L) {
            // Values below 10^10 are taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000
            // ms, while a millisecond value of that size is kept.
            timestamp = timestamp * 1000;
        }

        Date date = new Date(timestamp);
        if (isSameYear(date)) {
            SimpleDateFormat temp = new SimpleDateFormat("HH:mm");

            temp.setTimeZone(TimeZone.getDefault());
            if (isToday(date)) {
                // With shouLocalString set, today shows the localized word instead of the time.
                if(shouLocalString){
                    return context.getResources().getString(R.string.today);
                }
                return temp.format(date);
            } else if (isYesterday(date)) {
                return context.getResources().getString(R.string.yesterday);
            } else if (isWithinLastWeek(date)) {
                String str = null;
                if (date.getDay() == 1) {
                    str = context.getResources().getString(R.string.monday);
                }
                if (date.getDay() == 2) {
                    str = context.getResources().getString(R.string.tuesday);
                }
                if (date.getDay() == 3) {
                    str = context.getResources().getString(R.string.wednesday);
                }
                if (date.getDay() == 4) {
                    str = context.getResources().getString(R.string.thursday);
                }
                if (date.getDay() == 5) {
                    str = context.getResources().getString(R.string.friday);
                }
                if (date.getDay() == 6) {
                    str = context.getResources().getString(R.string.saturday);
                }
                if (date.getDay() == 0) {
                    str = context.getResources().getString(R.string.sunday);
                }
                return str;
            } else {
                temp = new SimpleDateFormat("MM/dd");
                temp.setTimeZone(TimeZone.getDefault());
                return temp.format(date);
            }
        } else {
            SimpleDateFormat temp = new SimpleDateFormat("yyyy/MM/dd");
            temp.setTimeZone(TimeZone.getDefault());
            return temp.format(date);
        }
    }

    public static String getLocalDataTime(Context context, String timestamp) {

        // Numeric strings are formatted through the long overload; anything else is returned
        // through StringUtils.valueOrEmptyString without parsing.
        if (Util.isNumber(timestamp)) {
            long stamp = Long.valueOf(timestamp);

            return getLocalDataTime(context, stamp);
        } else {
            return StringUtils.valueOrEmptyString(timestamp);
        }
    }


    /**
     * 本地获取时间格式
     *
     * @param timestamp 单位为秒或毫秒
     */
    public static String getLocalDataTime(Context context, long timestamp) {

        //判断传入的时间戳是 s 还是 ms
        if (timestamp < 10000000000L) {
            timestamp = timestamp * 1000;
        }

        Date date = new Date(timestamp);
        if (isSameYear(date)) {
            SimpleDateFormat temp = new SimpleDateFormat("HH:mm");

            temp.setTimeZone(TimeZone.getDefault());
            if (isToday(date)) {
                return temp.format(date);
            } else if (isYesterday(date)) {
                return context.getResources().getString(R.string.yesterday) + " " + temp.format(date);
            } else if (isWithinLastWeek(date)) {
                String str = null;
                if (date.getDay() == 1) {
                    str = context.getResources().getString(R.string.monday);
                }
                if (date.getDay() == 2) {
                    str = context.getResources().getString(R.string.tuesday);
                }
                if (date.getDay() == 3) {
                    str = context.getResources().getString(R.string.wednesday);
                }
                if (date.getDay() == 4) {
                    str = context.getResources().getString(R.string.thursday);
                }
                if (date.getDay() == 5) {
                    str = context.getResources().getString(R.string.friday);
                }
                if (date.getDay() == 6) {
                    str = context.getResources().getString(R.string.saturday);
                }
                if (date.getDay() == 0) {
                    str = context.getResources().getString(R.string.sunday);
                }
                return str + " " + temp.format(date);
            } else {
                temp = new SimpleDateFormat("MM/dd HH:mm");
                temp.setTimeZone(TimeZone.getDefault());
                return temp.format(date);
            }
        } else {

            SimpleDateFormat temp = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            temp.setTimeZone(TimeZone.getDefault());
            return temp.format(date);
        }
    }
}
