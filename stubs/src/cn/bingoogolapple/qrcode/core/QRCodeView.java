package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for BGAQRCode's QRCodeView (not served): the scanner view. There is no camera device
 * here: the camera and flashlight calls only keep their state, and what the camera sees is the
 * picture file that the setting qrcode.camera.picture names (a run's or a test's), decoded once a
 * spot starts (see ZXingView); without it a spot finds nothing.
 */
public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate delegate;
    protected final ScanBoxView scanBoxView;
    protected boolean spotting;
    private boolean cameraOn, flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOn = false;
    }

    public void startSpot() {
        if (!cameraOn) startCamera();
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(View.GONE);
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void changeToScanQRCodeStyle() {
    }

    public void changeToScanBarcodeStyle() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
