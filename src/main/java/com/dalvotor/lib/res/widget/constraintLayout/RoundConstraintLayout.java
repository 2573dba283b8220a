/*
 * Applies the same pattern as RoundButton to a ConstraintLayout. Each constructor calls super,
 * then builds a RoundDrawable from the attributes and style and installs it through LayoutHelper.
 * The colour and stroke setters forward to that drawable, so the background colour and stroke live
 * there and not in the view.
 */
package com.dalvotor.lib.res.widget.constraintLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dalvotor.lib.res.widget.helper.LayoutHelper;
import com.dalvotor.lib.res.widget.helper.RoundDrawable;

/**
 * Description：圆角、 背景、 边框
 */

public class RoundConstraintLayout extends DalvotorConstraintLayout {
    private RoundDrawable roundDrawable;

    public RoundConstraintLayout(Context context) {
        super(context);
        // No attribute set and style 0 are passed, so the drawable gets no XML attributes.
        setupBackground(context, null, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses style 0 here, where RoundButton passes buttonStyle, so no theme default style feeds
        // the drawable.
        setupBackground(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupBackground(context, attrs, defStyle);
    }

    private void setupBackground(Context context, AttributeSet attrs, int defStyle) {
        roundDrawable = RoundDrawable.fromAttributeSet(context, attrs, defStyle);
        LayoutHelper.setBackgroundKeepingPadding(this, roundDrawable);
    }

    public int getStrokeWidth() {
        return roundDrawable.getStrokeWidth();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolours the drawable instead of replacing the background, so the shape and stroke are
        // kept; the int becomes a single-state colour list.
        roundDrawable.setBgData(ColorStateList.valueOf(color));
    }

    public void setBgData(@Nullable ColorStateList color) {
        roundDrawable.setBgData(color);
    }

    public void setStrokeColors(ColorStateList color) {
        roundDrawable.setStrokeColors(color);
    }

    public void setStrokeData(int width, @Nullable ColorStateList color) {
        roundDrawable.setStrokeData(width, color);
    }
}
