/*
 * Builds a QMUI round-button drawable from XML: background and border colour lists, a border
 * width, and either one radius or four corner radii. Half-height rounding is kept only when no
 * radius is given.
 */
package com.dalvotor.lib.res.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

/**
 * Rounded background with state colours and a stroke (QMUI's round button drawable). XML:
 * qmui_backgroundColor, qmui_borderColor, qmui_borderWidth, qmui_radius (and the four corner
 * radii), qmui_isRadiusAdjustBounds (radius = half the height).
 */
public class RoundDrawable extends QMUIRoundButtonDrawable {

    public static RoundDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList background = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList border = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean adjustBounds = ta.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        ta.recycle();

        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgData(background);
        drawable.setStrokeData(borderWidth, border);
        // Any positive corner radius switches to per-corner mode. The array holds x and y for
        // top-left, top-right, bottom-right and bottom-left, the order setCornerRadii expects.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            // Explicit corners take precedence over half-height rounding even when the XML asks
            // for it.
            adjustBounds = false;
        } else {
            drawable.setCornerRadius(radius);
            // The same rule applies to the single radius: radius 8 with qmui_isRadiusAdjustBounds
            // true gives fixed corners of 8 and the flag false. Only a radius of 0 keeps the flag.
            if (radius > 0) adjustBounds = false;
        }
        drawable.setIsRadiusAdjustBounds(adjustBounds);
        return drawable;
    }
}
