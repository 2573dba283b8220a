package com.dalvotor.lib.audio.recorder.listener;

/**
 * Told on the main thread, for each buffer read while recording, how loud it was (in dB).
 */
public interface RecordSoundSizeListener {

    void onSoundSize(int soundSize);
}
