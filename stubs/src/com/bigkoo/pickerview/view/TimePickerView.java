package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served): the app's layout (bound by its
 * CustomListener) under a platform DatePicker in spinner mode, limited to the range. Each change
 * goes to the change listener; returnData gives the shown date to the select listener. It shows
 * as a dialog, or inside the given parent.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final LinearLayout content;
    private final DatePicker picker;
    private final Calendar current = Calendar.getInstance();
    private Dialog dialog;
    private ViewGroup shownIn;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.bgColor != -1) content.setBackgroundColor(builder.bgColor);
        picker = new DatePicker(builder.context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        if (builder.startDate != null) picker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) picker.setMaxDate(builder.endDate.getTimeInMillis());
        if (builder.date != null) current.setTimeInMillis(builder.date.getTimeInMillis());
        picker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    current.set(year, month, day);
                    if (builder.timeSelectChangeListener != null) builder.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                });
        content.addView(picker);
        if (builder.layoutRes != 0) {
            View layout = LayoutInflater.from(builder.context).inflate(builder.layoutRes, content, false);
            content.addView(layout);
            if (builder.customListener != null) builder.customListener.customLayout(layout);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public void show() {
        // Android-PickerView puts a non-dialog picker with no decor view into the activity's
        // window decor view. This stub opens a dialog instead.
        if (!builder.isDialog && builder.decorView != null) {
            show(builder.decorView, false);
            return;
        }
        dialog = new Dialog(builder.context);
        dialog.setContentView(content);
        dialog.setCancelable(keyBackCancelable);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }

    public void show(ViewGroup parent, boolean withAnim) {
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        shownIn = parent;
        parent.addView(content);
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || content.getParent() != null;
    }

    /** Gives the date shown to the select listener. */
    public void returnData() {
        // Android-PickerView can set the hour and minute from its wheels, but only year, month and
        // day change here, so the time of day passed on is that of the builder's date, or of
        // construction when no date was set.
        if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(current.getTime(), content);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (shownIn != null) shownIn.removeView(content);
    }
}
