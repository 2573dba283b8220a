/*
 * Gives the camera ids, the active camera id and a preference's current value.
 */
package com.dalvotor.gaga.me.transmachine.photorecognition.camera2.callback;

public interface MenuInfo {
    String[] getCameraIdList();
    String getCurrentCameraId();
    String getCurrentValue(String preference);
}
