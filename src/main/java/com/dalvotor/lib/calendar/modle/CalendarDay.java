/*
 * Holds one calendar day as year, zero-based month and day, and turns it into a Calendar or Date
 * at that day's start in the default time zone. Ordering compares year, then month, then day, and
 * equals and hashCode follow the same three fields, so days can key sorted and hashed collections
 * alike.
 */
package com.dalvotor.lib.calendar.modle;

import java.util.Calendar;
import java.util.Date;

/**
 * One day; the month is zero-based, as java.util.Calendar's.
 */
public class CalendarDay implements Comparable<CalendarDay> {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Midnight of this day in the default time zone. */
    public Date toDate() {
        return toCalendar().getTime();
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time of day that getInstance carries, because set(year,
        // month, day) leaves the hour fields alone; without it the result would not be midnight.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    @Override
    public int compareTo(CalendarDay other) {
        if (year != other.year) return Integer.compare(year, other.year);
        if (month != other.month) return Integer.compare(month, other.month);
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        // Equal days give equal hashes because only the three fields feed it, e.g. year 2024,
        // month 0, day 5 gives (24288 + 0) * 31 + 5 = 752933.
        return (year * 12 + month) * 31 + day;
    }
}
