package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

/** Stand-in for BGAQRCode's ScanBoxView (not served): the scan frame's tip text and whether only its area is decoded. */
public class ScanBoxView extends View {
    private String tipText = "";
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }
}
