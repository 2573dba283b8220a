/*
 * Declares a single no-argument notification for when playback finishes.
 */
package com.dalvotor.lib.dialog.svga;

public interface SvgaCallback {
    void onFinish();
}
