package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served): the date as the wheels turn. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
