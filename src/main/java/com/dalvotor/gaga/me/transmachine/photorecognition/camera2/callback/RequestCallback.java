/*
 * Base class for camera request callbacks. Every method has an empty body, so a subclass overrides
 * only the focus, frame data, completion, recording or orientation events it needs.
 */
package com.dalvotor.gaga.me.transmachine.photorecognition.camera2.callback;

public abstract class RequestCallback {
    public void onAFStateChanged(int afState) {};
    public void onDataBack(byte[] data, int offset, int length) {};

    public void onRequestComplete() {};

    public void onRecordStarted(boolean started) {};
    public void onRecordStopped(String outputPath, int duration, int thumbnailWidth) {};

    public void onViewChange(int displayOrientation, int videoOrientation) {};
}
