/*
 * Keeps its range fixed at 0 to 100, with fixed colors, text size and thumb radius, while the
 * jaygoo library reads these from its rsb_ XML attributes and setters.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for RangeSeekBar (not served): a track from 0 to 100 with a left and a right thumb;
 * dragging a thumb (never past the other) changes its value and tells the listener; each thumb's
 * indicator text is drawn above it.
 */
public class RangeSeekBar extends View {
    private final SeekBar left = new SeekBar(this), right = new SeekBar(this);
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG), range = new Paint(Paint.ANTI_ALIAS_FLAG),
            text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnRangeChangedListener listener;
    private SeekBar dragging;
    private float min = 0, max = 100;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * attrs only reaches View here; none of the library's own rsb_ attributes are read.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        track.setColor(Color.LTGRAY);
        range.setColor(Color.parseColor("#587EF0"));
        text.setColor(Color.DKGRAY);
        text.setTextSize(12 * density);
        text.setTextAlign(Paint.Align.CENTER);
        right.value = max;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        left.value = Math.max(min, Math.min(leftValue, rightValue));
        right.value = Math.min(max, Math.max(leftValue, rightValue));
        if (listener != null) listener.onRangeChanged(this, left.value, right.value, false);
        invalidate();
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(float value) {
        return radius() + (getWidth() - 2 * radius()) * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float width = getWidth() - 2 * radius();
        return width <= 0 ? min : Math.max(min, Math.min(max, min + (x - radius()) / width * (max - min)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(event.getX() - xOf(left.value)) <= Math.abs(event.getX() - xOf(right.value)) ? left : right;
                if (listener != null) listener.onStartTrackingTouch(this, dragging == left);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return false;
                float value = valueOf(event.getX());
                dragging.value = dragging == left ? Math.min(value, right.value) : Math.max(value, left.value);
                if (listener != null) listener.onRangeChanged(this, left.value, right.value, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) listener.onStopTrackingTouch(this, dragging == left);
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - radius() - 2 * density, line = 2 * density;
        canvas.drawRect(radius(), y - line, getWidth() - radius(), y + line, track);
        canvas.drawRect(xOf(left.value), y - line, xOf(right.value), y + line, range);
        for (SeekBar thumb : new SeekBar[]{left, right}) {
            canvas.drawCircle(xOf(thumb.value), y, radius(), range);
            if (thumb.getIndicatorText() != null) canvas.drawText(thumb.getIndicatorText(), xOf(thumb.value), y - 2 * radius(), text);
        }
    }
}
