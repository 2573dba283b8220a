package net.simonvt.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the SimonVT-style DatePicker (not served): a frame around the platform DatePicker in spinner mode. */
public class DatePicker extends FrameLayout {
    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final android.widget.DatePicker picker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.DatePicker(context);
        picker.setCalendarViewShown(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the date (month from 0) and tells the listener of each change. */
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
        picker.init(year, monthOfYear, dayOfMonth,
                listener == null ? null : (view, y, m, d) -> listener.onDateChanged(this, y, m, d));
    }

    public void setMinDate(long millis) {
        picker.setMinDate(millis);
    }

    public void setMaxDate(long millis) {
        picker.setMaxDate(millis);
    }

    public int getYear() {
        return picker.getYear();
    }

    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
