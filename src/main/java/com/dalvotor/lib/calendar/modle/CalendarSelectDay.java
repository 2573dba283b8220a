package com.dalvotor.lib.calendar.modle;

/**
 * A chosen range: its first day, and its last day once that is chosen too.
 */
public class CalendarSelectDay<T extends CalendarDay> {

    private T firstSelectDay;
    private T lastSelectDay;

    public T getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(T firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public T getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(T lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
