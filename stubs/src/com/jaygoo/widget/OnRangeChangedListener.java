package com.jaygoo.widget;

/** Stand-in for RangeSeekBar's OnRangeChangedListener (not served): told of the values and of the touches. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
