/*
 * A button whose background is a RoundDrawable built from the view's attributes and installed
 * through LayoutHelper.setBackgroundKeepingPadding. The colour and stroke setters all forward to
 * that one drawable, so it holds the background and stroke state instead of the view.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.dalvotor.lib.res.widget.helper.LayoutHelper;
import com.dalvotor.lib.res.widget.helper.RoundDrawable;

public class RoundButton extends DalvotorButton {

    private RoundDrawable roundDrawable;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        // Defaults to the platform buttonStyle attribute rather than 0, so theme button styling
        // reaches both the parent and the drawable.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must come after super; every getter and setter below dereferences roundDrawable without
        // a null check.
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
        // Overridden to recolour the drawable instead of replacing the background, so the shape
        // and stroke stay; the int is wrapped as a single-state colour list.
        roundDrawable.setBgData(ColorStateList.valueOf(color));
    }

    public void setBgData(@Nullable ColorStateList color) {
        roundDrawable.setBgData(color);
    }

    public void setStrokeColor(@ColorInt int color) {
        setStrokeColors(ColorStateList.valueOf(color));
    }

    public void setStrokeColors(ColorStateList color) {
        roundDrawable.setStrokeColors(color);
    }

    public void setStrokeData(int width, @Nullable ColorStateList color) {
        roundDrawable.setStrokeData(width, color);
    }
}
