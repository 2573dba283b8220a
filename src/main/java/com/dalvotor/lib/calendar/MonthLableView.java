/*
 * Draws one month as a 7-column grid whose row count follows from the weekday of the 1st and the
 * month's length. A tap is turned back into a day by the same cell arithmetic. onMeasure, onDraw
 * and onTouchEvent all derive their layout from the fields that setMonth supplies: the month, the
 * selectable bounds and the range ends.
 */
package com.dalvotor.lib.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.dalvotor.lib.calendar.modle.CalendarDay;

import java.util.Calendar;

/**
 * The day grid of one month, weeks starting on Sunday: days outside the selectable span are grey,
 * the ends of the chosen range filled and the days between tinted. A tap on a selectable day is
 * passed to the listener.
 */
public class MonthLableView extends View {

    public interface OnDayClickListener {
        void onDayClick(CalendarDay day);
    }

    private static final int SELECTED = 0xFFFF5C8A;
    /**
     * Same hue as SELECTED at alpha 0x33, so the cells between the ends get a light tint.
     */
    private static final int IN_RANGE = 0x33FF5C8A;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private final int rowHeight;
    private int year;
    private int month;
    private CalendarDay minDay;
    private CalendarDay maxDay;
    private CalendarDay first;
    private CalendarDay last;
    private OnDayClickListener listener;

    public MonthLableView(Context context) {
        super(context);
        // Rows are 44 dp and text is 14 sp, each converted to pixels by the screen's densities.
        rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMonth(int year, int month, CalendarDay minDay, CalendarDay maxDay, CalendarDay first, CalendarDay last) {
        this.year = year;
        this.month = month;
        this.minDay = minDay;
        this.maxDay = maxDay;
        this.first = first;
        this.last = last;
        // A new month may need a different number of rows, so a layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    private int firstColumn() {
        Calendar c = new CalendarDay(year, month, 1).toCalendar();
        // Gives the column of the 1st: 0 for Sunday up to 6 for Saturday.
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        return new CalendarDay(year, month, 1).toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        // Rounds the cells needed up to whole weeks: a month starting on Saturday (6) with 31 days
        // needs (6 + 31 + 6) / 7 = 6 rows.
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    private boolean selectable(CalendarDay day) {
        // A null bound leaves that side open.
        return (minDay == null || day.compareTo(minDay) >= 0) && (maxDay == null || day.compareTo(maxDay) <= 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int offset = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            int index = offset + d - 1;
            float left = (index % 7) * cellWidth;
            float top = (index / 7) * rowHeight;
            cell.set(left, top, left + cellWidth, top + rowHeight);
            CalendarDay day = new CalendarDay(year, month, d);
            boolean end = day.equals(first) || day.equals(last);
            boolean between = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
            if (end || between) {
                fillPaint.setColor(end ? SELECTED : IN_RANGE);
                canvas.drawRect(cell, fillPaint);
            }
            textPaint.setColor(end ? 0xFFFFFFFF : selectable(day) ? 0xFF222222 : 0xFFBBBBBB);
            // Subtracting half of ascent plus descent puts the text's vertical middle on the cell
            // centre.
            canvas.drawText(String.valueOf(d), cell.centerX(), cell.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN is what lets the view receive the matching ACTION_UP. Other actions
        // are declined.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / rowHeight);
        // The cell index minus the 1st's column, plus 1. With the 1st in column 3, row 1 column 2
        // gives 7 + 2 - 3 + 1 = 7. Blank leading cells give 0 or less and are ignored.
        int d = row * 7 + column - firstColumn() + 1;
        if (d < 1 || d > daysInMonth()) return true;
        CalendarDay day = new CalendarDay(year, month, d);
        if (selectable(day) && listener != null) {
            performClick();
            listener.onDayClick(day);
        }
        return true;
    }
}
