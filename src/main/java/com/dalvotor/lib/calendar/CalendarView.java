/*
 * Lays out one RecyclerView row per month, each a title view above a MonthLableView grid.
 * refresh() fixes minDay at today, maxDay at today plus selectMaxRange, and the month count
 * between them. The adapter rebuilds a month from those fields and the shared selectDay on every
 * bind. Taps travel from a grid to onDayClick, which updates selectDay, rebinds every month so all
 * grids show the new range, then tells the listener.
 */
package com.dalvotor.lib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;

import java.util.Calendar;

/**
 * A scrolling list of months, from today's month to the month of the last selectable day
 * (today + setSelectMaxRange days). Days from today to that day can be chosen as a range: the
 * first tap picks the first day; the next tap on a later day picks the last day, on an earlier
 * one starts again from it; a tap once both are chosen starts a new range. The listener hears
 * every tap. Call refresh() after changing the settings.
 */
public class CalendarView extends RecyclerView {

    /**
     * Only refresh() reads this, so a new value changes nothing until refresh() runs.
     */
    private int selectMaxRange = 365;
    private CalendarSelectDay<CalendarDay> selectDay = new CalendarSelectDay<>();
    private MonthTitleViewCallBack monthTitleViewCallBack;
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private CalendarDay minDay;
    private CalendarDay maxDay;
    private int monthCount;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
        // Refreshing once here sets minDay, maxDay and monthCount before the adapter is first
        // asked for items.
        refresh();
    }

    /** Days after today that can still be chosen. */
    public void setSelectMaxRange(int days) {
        this.selectMaxRange = Math.max(0, days);
    }

    public void setCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
        // A null becomes an empty selection, so onDayClick and binding never meet a null holder.
        // The grids show the new selection on the next bind.
        this.selectDay = selectDay == null ? new CalendarSelectDay<>() : selectDay;
    }

    public void setMonthTitleViewCallBack(MonthTitleViewCallBack callBack) {
        this.monthTitleViewCallBack = callBack;
    }

    public void setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        this.listener = listener;
    }

    public void refresh() {
        Calendar today = Calendar.getInstance();
        minDay = CalendarDay.from(today);
        Calendar end = (Calendar) today.clone();
        end.add(Calendar.DAY_OF_MONTH, selectMaxRange);
        maxDay = CalendarDay.from(end);
        // Counts the months from today's month to maxDay's, both included: a span from month 11 of
        // one year to month 2 of the next gives 1*12 + 2 - 11 + 1 = 4. Since selectMaxRange is
        // never negative, the count is at least 1.
        monthCount = (maxDay.getYear() - minDay.getYear()) * 12 + maxDay.getMonth() - minDay.getMonth() + 1;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** The list position of the month holding this day (0 for none or an earlier day). */
    public int covertToPosition(CalendarDay day) {
        if (day == null || minDay == null) return 0;
        int position = (day.getYear() - minDay.getYear()) * 12 + day.getMonth() - minDay.getMonth();
        // Clamped into the list, so a day after maxDay's month maps to the last month.
        return Math.max(0, Math.min(monthCount - 1, position));
    }

    void onDayClick(CalendarDay day) {
        CalendarDay first = selectDay.getFirstSelectDay();
        // A tap on the same day as a lone first day counts as the last day, since compareTo
        // returns 0. So first 10 then 10 gives a one-day range, while first 10 then 5 restarts the
        // range at 5.
        if (first == null || selectDay.getLastSelectDay() != null || day.compareTo(first) < 0) {
            selectDay.setFirstSelectDay(day);
            selectDay.setLastSelectDay(null);
        } else {
            selectDay.setLastSelectDay(day);
        }
        // Every month is rebound, because the range can cross month rows.
        getAdapter().notifyDataSetChanged();
        if (listener != null) listener.onCalendarSelectDay(selectDay);
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return monthCount;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout month = new LinearLayout(parent.getContext());
            month.setOrientation(LinearLayout.VERTICAL);
            month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(month) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout month = (LinearLayout) holder.itemView;
            // Holders are recycled, so the old title and grid are removed before this month's are
            // added.
            month.removeAllViews();
            Calendar c = minDay.toCalendar();
            // Starting from the first of minDay's month makes position n exactly n months later.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, position);
            View title;
            if (monthTitleViewCallBack != null) {
                title = monthTitleViewCallBack.getMonthTitleView(c.get(Calendar.YEAR), c.getTime());
            } else {
                TextView text = new TextView(month.getContext());
                // Calendar months count from 0, hence the +1: month index 2 shows as 3.
                text.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1));
                title = text;
            }
            month.addView(title);
            MonthLableView grid = new MonthLableView(month.getContext());
            grid.setMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), minDay, maxDay,
                    selectDay.getFirstSelectDay(), selectDay.getLastSelectDay());
            grid.setOnDayClickListener(CalendarView.this::onDayClick);
            month.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
