package com.dalvotor.lib.dialog.livesvga;

/**
 * Called once the animation of a LiveSvgaDialog has played (or could not be loaded).
 */
public interface LiveSvgaCallback {
    void onFinish();
}
