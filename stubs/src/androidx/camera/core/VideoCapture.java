package androidx.camera.core;

/**
 * Stand-in for CameraX's old androidx.camera.core.VideoCapture, removed after CameraX 1.1 (the
 * served 1.5.3 records video with androidx.camera.video.VideoCapture): only named as the type of
 * an unused field in ZonyetCameraActivity, so it has no members.
 */
public final class VideoCapture {
    private VideoCapture() {
    }
}
