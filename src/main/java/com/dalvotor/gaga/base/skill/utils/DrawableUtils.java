/*
 * Builds GradientDrawable backgrounds in code: a rounded solid colour with an optional border, or
 * a rounded gradient. Radius and stroke width are in pixels.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded backgrounds drawn in code: one colour with an optional stroke, or a gradient.
 */
public class DrawableUtils {
    public static GradientDrawable getDrawable(int radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        // A stroke width of 0 or less leaves the shape with no border, and strokeColor is then
        // ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * With no orientation given, the colours run left to right.
     */
    public static GradientDrawable getGradientDrawable(int radius, int[] colors) {
        return getGradientDrawable(radius, GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    public static GradientDrawable getGradientDrawable(int radius, GradientDrawable.Orientation orientation, int[] colors) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
