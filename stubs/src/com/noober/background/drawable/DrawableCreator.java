/*
 * Builds one GradientDrawable; the angle is taken modulo 360 and picks one of eight orientations
 * by whole steps of 45 degrees, so -45 becomes 315 and gives TL_BR, and a stroke is set only for a
 * width above 0.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Stand-in for BackgroundLibrary's DrawableCreator (not served): builds a GradientDrawable from corners, fill, stroke and gradient. */
public final class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();
        private int strokeColor, angle;
        private float strokeWidth;

        public Builder setCornersRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            return this;
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        /** Degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            drawable.setColors(new int[]{startColor, endColor});
            return this;
        }

        public Drawable build() {
            GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.LEFT_RIGHT,
                    GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BOTTOM_TOP,
                    GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                    GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM,
                    GradientDrawable.Orientation.TL_BR};
            drawable.setOrientation(orientations[((angle % 360 + 360) % 360) / 45]);
            if (strokeWidth > 0) drawable.setStroke((int) strokeWidth, strokeColor);
            return drawable;
        }
    }
}
