package com.dalvotor.lib.calendar;

import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;

/** Told after every tap on a day, with the range as it now stands. */
public interface OnCalendarSelectDayListener<T extends CalendarDay> {
    void onCalendarSelectDay(CalendarSelectDay<T> calendarSelectDay);
}
