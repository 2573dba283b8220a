package com.dalvotor.lib.res.widget.view.indicator;

import android.animation.ArgbEvaluator;
import android.graphics.Path;

/**
 * The moving dot of the indicator: a circle of four cubic Bezier arcs around (0, 0) that stretches
 * towards the next dot while the pages scroll, most at the half-way point, and is round again at
 * either end.
 */
public class BezierCircle {

    private final int radius;
    private final int controlLength;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private float leftX;
    private float rightX;
    private float halfHeight;

    public BezierCircle(int radius, int controlLength) {
        this.radius = radius;
        this.controlLength = controlLength;
        leftX = -radius;
        rightX = radius;
        halfHeight = radius;
    }

    /**
     * Shapes the dot for a scroll from dot {@code from} towards dot {@code to}, {@code offset}
     * (0..1) of the way.
     */
    public void drawByPositionOffset(int from, int to, float offset) {
        float stretch = (float) Math.sin(Math.PI * Math.max(0f, Math.min(1f, offset))) * radius;
        if (to >= from) {
            rightX = radius + stretch;
            leftX = -radius;
        } else {
            leftX = -radius - stretch;
            rightX = radius;
        }
        halfHeight = radius - stretch * 0.2f;
    }

    public Path buildPath() {
        float c = controlLength;
        float cy = c * halfHeight / radius;
        Path path = new Path();
        path.moveTo(0, -halfHeight);
        path.cubicTo(c, -halfHeight, rightX, -cy, rightX, 0);
        path.cubicTo(rightX, cy, c, halfHeight, 0, halfHeight);
        path.cubicTo(-c, halfHeight, leftX, cy, leftX, 0);
        path.cubicTo(leftX, -cy, -c, -halfHeight, 0, -halfHeight);
        path.close();
        return path;
    }

    /** The colour {@code fraction} (0..1) of the way from startColor to endColor. */
    public int getCurrentColor(float fraction, int startColor, int endColor) {
        return (Integer) evaluator.evaluate(Math.max(0f, Math.min(1f, fraction)), startColor, endColor);
    }
}
