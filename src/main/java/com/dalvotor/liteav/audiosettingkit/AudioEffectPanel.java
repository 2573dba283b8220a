package com.dalvotor.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The anchor's audio-effect panel (voice changer and reverb are applied by the pusher, which is not in the build). */
public class AudioEffectPanel extends FrameLayout {
    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
