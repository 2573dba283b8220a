package com.jaygoo.widget;

/** Stand-in for RangeSeekBar's SeekBar (not served): one thumb of a RangeSeekBar, with the text shown above it. */
public class SeekBar {
    private final RangeSeekBar owner;
    float value;
    private String indicatorText;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        owner.invalidate();
    }

    public String getIndicatorText() {
        return indicatorText;
    }

    public float getProgress() {
        return value;
    }
}
