/*
 * Installs its own SeekBar listener and forwards each event to the OnSeekChangeListener, adding
 * the tick index to every progress report. Snapping needs a tick count of at least 2; below that
 * the index stays 0 and release leaves progress where it is.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar from 0 to 100 with evenly spread ticks; the thumb snaps to the nearest tick and the
 * listener hears the tick's index.
 */
public class IndicatorSeekBar extends SeekBar {

    private int tickCount;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // Calls super's setter so that SeekBar holds the forwarding listener; callers attach their
        // listener through setOnSeekChangeListener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.progressFloat = progress;
                    params.fromUser = fromUser;
                    params.thumbPosition = getThumbPosition();
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (tickCount > 1) {
                    // Example with 5 ticks: a release at 60 gives position round(60*4/100) =
                    // round(2.4) = 2, then progress 100/4*2 = 50. This setProgress fires
                    // onProgressChanged again with fromUser false, before onStopTrackingTouch
                    // reaches the listener.
                    setProgress(100f / (tickCount - 1) * getThumbPosition());
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public void setProgress(float progress) {
        // Rounds to the nearest whole progress, so 33.33 becomes 33.
        setProgress(Math.round(progress));
    }

    public int getThumbPosition() {
        if (tickCount < 2) {
            return 0;
        }
        return Math.round(getProgress() * (tickCount - 1) / 100f);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
