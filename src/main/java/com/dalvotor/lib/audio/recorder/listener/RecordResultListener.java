package com.dalvotor.lib.audio.recorder.listener;

import java.io.File;

/**
 * Told on the main thread when a recording has stopped and its file is complete.
 */
public interface RecordResultListener {

    void onResult(File result);
}
