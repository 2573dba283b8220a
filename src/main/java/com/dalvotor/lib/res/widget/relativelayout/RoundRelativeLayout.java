/*
 * Sets a RoundDrawable built from the XML attributes and default style as this layout's background
 * during construction. Colour and stroke changes then go to that drawable instead of replacing the
 * background. Every constructor creates the drawable, so the forwarding methods can rely on it
 * being set.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dalvotor.lib.res.widget.helper.LayoutHelper;
import com.dalvotor.lib.res.widget.helper.RoundDrawable;

/**
 * 【圆角RelativeLayout】
 */
public class RoundRelativeLayout extends DalvotorRelativeLayout {
    private RoundDrawable roundDrawable;

    public RoundRelativeLayout(Context context) {
        super(context);
        initBackground(context, null, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBackground(context, attrs, defStyle);
    }

    private void initBackground(Context context, AttributeSet attrs, int defStyle) {
        roundDrawable = RoundDrawable.fromAttributeSet(context, attrs, defStyle);
        // The drawable is installed through LayoutHelper rather than by calling setBackground
        // directly.
        LayoutHelper.setBackgroundKeepingPadding(this, roundDrawable);
    }

    /**
     * 获取边框宽度（px）
     *
     * @return 边框宽度（px）
     */
    public int getStrokeWidth() {
        return roundDrawable.getStrokeWidth();
    }

    /**
     * 设置背景颜色
     *
     * @param color 颜色ARGB数值
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overriding this keeps the RoundDrawable in place: the colour becomes a single-state
        // ColorStateList for its background instead of a new plain colour background.
        roundDrawable.setBgData(ColorStateList.valueOf(color));
    }

    /**
     * 设置背景颜色状态
     *
     * @param colors 背景颜色状态列表
     */
    public void setBgData(@Nullable ColorStateList colors) {
        roundDrawable.setBgData(colors);
    }


    /**
     * 设置边框颜色状态列表
     *
     * @param colors 边框颜色状态列表
     */
    public void setStrokeColors(ColorStateList colors) {
        roundDrawable.setStrokeColors(colors);
    }


    /**
     * 设置边框数据
     *
     * @param strokeWidth 边框宽度（px）
     * @param colors      边框颜色列表
     */
    public void setStrokeData(int strokeWidth, @Nullable ColorStateList colors) {
        // Width and colours reach the drawable in one call, rather than through separate width and
        // colour updates.
        roundDrawable.setStrokeData(strokeWidth, colors);
    }

}
