package com.dalvotor.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Stand-in of the audio-setting kit's panel (voice changer and reverb are applied by the pusher,
 * a device not in the build): keeps the effect manager and tells its hide listener when it hides.
 */
public class AudioEffectPanel extends FrameLayout {
    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }

    private TXAudioEffectManager audioEffectManager;
    private OnAudioEffectPanelHideListener hideListener;

    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioEffectManager(TXAudioEffectManager audioEffectManager) {
        this.audioEffectManager = audioEffectManager;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
        hideListener = listener;
    }

    public void showAudioPanel() {
        setVisibility(VISIBLE);
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
        if (hideListener != null) hideListener.onClosePanel();
    }

    /** The panel lets go of the pusher's effects when the anchor stops. */
    public void unInit() {
        audioEffectManager = null;
    }
}
