/*
 * onSeeking fires on every progress change, whether from the user or from code. The other two
 * bracket a drag, and the stop call comes after any snap.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

/** Listener of an IndicatorSeekBar. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
