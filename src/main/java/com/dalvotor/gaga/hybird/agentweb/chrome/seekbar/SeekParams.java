package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

/** What an IndicatorSeekBar reports on each move. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on, 0 to tick count - 1. */
    public int thumbPosition;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
