package com.dalvotor.lib.calendar;

import android.view.View;

import java.util.Date;

/** Makes the title shown above a month; date is the first day of that month. */
public interface MonthTitleViewCallBack {
    View getMonthTitleView(int year, Date date);
}
