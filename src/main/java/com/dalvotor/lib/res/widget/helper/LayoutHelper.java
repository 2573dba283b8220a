/*
 * Extends QMUI's layout helper with a gradient fill and a gradient border. The fill is a
 * GradientDrawable installed as the owner view's background, rebuilt by each background gradient
 * setter and by setRadius. The border is painted at draw time in dispatchRoundBorderDraw as a
 * stroked rounded rectangle with a LinearGradient shader. Both take their corners from
 * cornerRadius and their direction from one GradientOrientation code, and both enabling flags are
 * only ever set to true here.
 */
package com.dalvotor.lib.res.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.layout.QMUILayoutHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.lang.ref.WeakReference;

/**
 * QMUI's layout helper (radius, shadow, border, dividers, size limits; XML attributes qmui_radius,
 * qmui_borderColor, qmui_borderWidth, ...) with gradient backgrounds and gradient borders added.
 */
public class LayoutHelper extends QMUILayoutHelper {

    /**
     * Held weakly so the helper does not keep its view reachable; each use checks for null and
     * skips the work.
     */
    private final WeakReference<View> owner;
    /**
     * Own copy of the width, read by the gradient border; the constructor and setBorderWidth keep
     * it equal to what the superclass was given.
     */
    private int borderWidth;
    private boolean backgroundGradient;
    private int backgroundStart;
    private int backgroundEnd;
    private int backgroundOrientation;
    /**
     * Turned on by the start or end colour setters and by the three-argument orientation setter,
     * not by the one-argument orientation setter.
     */
    private boolean borderGradient;
    private int borderStart;
    private int borderEnd;
    private int borderOrientation;
    /**
     * Reused across frames: the stroke style is set once in the constructor, while the width and
     * shader are replaced on every gradient draw.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();

    public LayoutHelper(Context context, AttributeSet attrs, int defAttr, View owner) {
        super(context, attrs, defAttr, owner);
        this.owner = new WeakReference<>(owner);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.qmuiteam.qmui.R.styleable.QMUILayout, defAttr, 0);
        borderWidth = ta.getDimensionPixelSize(com.qmuiteam.qmui.R.styleable.QMUILayout_qmui_borderWidth, 0);
        ta.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        QMUIViewHelper.setBackgroundKeepingPadding(view, drawable);
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        super.setBorderWidth(borderWidth);
    }

    public void setBackgroundGradient(int startColor, int endColor, int orientation) {
        backgroundStart = startColor;
        backgroundEnd = endColor;
        backgroundOrientation = orientation;
        applyBackgroundGradient();
    }

    public void setBackgroundGradientStartColor(int startColor) {
        backgroundStart = startColor;
        applyBackgroundGradient();
    }

    public void setBackgroundGradientEndColor(int endColor) {
        backgroundEnd = endColor;
        applyBackgroundGradient();
    }

    public void setBackgroundGradientOrientation(int orientation) {
        backgroundOrientation = orientation;
        applyBackgroundGradient();
    }

    public void setBorderGradientStartColor(int startColor) {
        borderStart = startColor;
        borderGradient = true;
        invalidate();
    }

    public void setBorderGradientEndColor(int endColor) {
        borderEnd = endColor;
        borderGradient = true;
        invalidate();
    }

    /**
     * Only changes the direction, so until a border colour setter runs, QMUI's plain border is
     * still drawn.
     */
    public void setBorderGradientOrientation(int orientation) {
        borderOrientation = orientation;
        invalidate();
    }

    public void setBorderGradientOrientation(int orientation, int startColor, int endColor) {
        borderOrientation = orientation;
        borderStart = startColor;
        borderEnd = endColor;
        borderGradient = true;
        invalidate();
    }

    @Override
    public void setRadius(int radius) {
        super.setRadius(radius);
        // Rebuilds the fill so its corners follow the new radius; otherwise the installed drawable
        // keeps the old corners.
        if (backgroundGradient) applyBackgroundGradient();
    }

    /** Paints the gradient border when one is set, otherwise QMUI's plain border. */
    @Override
    public void dispatchRoundBorderDraw(Canvas canvas) {
        View view = owner.get();
        if (!borderGradient || borderWidth <= 0 || view == null) {
            super.dispatchRoundBorderDraw(canvas);
            return;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        // A stroke is centred on its path, so the rectangle is inset by half the width. Width 4 on
        // a 100 by 50 view gives (2, 2, 98, 48), which puts the stroke's outer edge on the view
        // bounds.
        float half = borderWidth / 2f;
        borderRect.set(half, half, w - half, h - half);
        float[] line = gradientLine(borderOrientation, w, h);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setShader(new LinearGradient(line[0], line[1], line[2], line[3], borderStart, borderEnd, Shader.TileMode.CLAMP));
        float radius = cornerRadius(w, h);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
    }

    private void applyBackgroundGradient() {
        // The flag is set even when the view is gone, so a later setRadius still attempts a
        // rebuild.
        backgroundGradient = true;
        View view = owner.get();
        if (view == null) return;
        GradientDrawable drawable = new GradientDrawable(orientation(backgroundOrientation), new int[]{backgroundStart, backgroundEnd});
        // Uses the size at call time. Before layout both are 0, so a half-height or half-width
        // radius gives 0 until something rebuilds the drawable.
        drawable.setCornerRadius(cornerRadius(view.getWidth(), view.getHeight()));
        setBackgroundKeepingPadding(view, drawable);
    }

    private float cornerRadius(int w, int h) {
        int radius = getRadius();
        // The superclass sentinels mean half the view, so a height of 48 gives 24; any other
        // negative value becomes 0.
        if (radius == RADIUS_OF_HALF_VIEW_HEIGHT) return h / 2f;
        if (radius == RADIUS_OF_HALF_VIEW_WIDTH) return w / 2f;
        return Math.max(radius, 0);
    }

    private void invalidate() {
        View view = owner.get();
        if (view != null) view.invalidate();
    }

    /**
     * Codes other than the three named ones fall back to LEFT_RIGHT, the same default as
     * gradientLine.
     */
    static GradientDrawable.Orientation orientation(int orientation) {
        switch (orientation) {
            case GradientOrientation.VERTICAL:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case GradientOrientation.TL_BR:
                return GradientDrawable.Orientation.TL_BR;
            case GradientOrientation.BL_TR:
                return GradientDrawable.Orientation.BL_TR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * Returns x0, y0, x1, y1 in view pixels for the border shader. For example, BL_TR on a 200 by
     * 100 view runs from (0, 100) to (200, 0).
     */
    private static float[] gradientLine(int orientation, int w, int h) {
        switch (orientation) {
            case GradientOrientation.VERTICAL:
                return new float[]{0, 0, 0, h};
            case GradientOrientation.TL_BR:
                return new float[]{0, 0, w, h};
            case GradientOrientation.BL_TR:
                return new float[]{0, h, w, 0};
            default:
                return new float[]{0, 0, w, 0};
        }
    }
}
