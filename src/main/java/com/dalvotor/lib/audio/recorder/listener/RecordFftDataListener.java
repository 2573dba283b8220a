package com.dalvotor.lib.audio.recorder.listener;

/**
 * Told on the main thread, for each buffer read while recording, its spectrum: one byte a
 * frequency band, low to high, 0 (silent) to 127 (full scale).
 */
public interface RecordFftDataListener {

    void onFftData(byte[] data);
}
