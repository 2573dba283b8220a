package com.dalvotor.lib.res.widget.view.indicator.entry;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The ring shown around a dot of the indicator while it is touched: its centre, its radius
 * {@link #R} (grown by the touch animation) and the stroke that thins out as it grows.
 */
public class TouchPoint {

    /** Full stroke width of the ring, set by the indicator from its dot radius. */
    public static float STROKE_WIDTH = 5f;

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Radius of the ring. */
    public float R;
    private int centerX;
    private int centerY;
    private boolean show;

    public TouchPoint() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    public int getCenterX() {
        return centerX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }
}
