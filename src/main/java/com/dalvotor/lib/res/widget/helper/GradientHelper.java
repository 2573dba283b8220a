/*
 * Static factories build GradientDrawable shapes and state-based selectors for widget backgrounds
 * and text colors. Every shape is built by the ten-argument getDrawable, and the shorter overloads
 * call it with zeros or null for unused corners, border and gradient colors. The selector builders
 * make two shapes through it and pass them to getSelector(Drawable, Drawable, int[]), which adds
 * the state-specific drawable first and the default drawable last. No state is kept between calls,
 * and each call returns new objects.
 */
package com.dalvotor.lib.res.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GradientHelper {

    /**
     * Limits annotated int parameters to these five framework state attribute ids; with SOURCE
     * retention, the check happens only at compile time and in lint.
     */
    @IntDef(value = {State.state_activated, State.state_checked, State.state_enabled, State.state_pressed, State.state_selected})
    @Retention(RetentionPolicy.SOURCE)
    public static @interface State {
        int state_activated = android.R.attr.state_activated;
        int state_checked = android.R.attr.state_checked;
        int state_enabled = android.R.attr.state_enabled;
        int state_pressed = android.R.attr.state_pressed;
        int state_selected = android.R.attr.state_selected;
    }
    /**
     * 获取 GradientDrawable
     *
     * @param cornerRadius 圆角半径
     * @param drawableStart Drawable 填充色
     * @param strokCorlor 描边颜色
     * @param BorderWidth 描边宽度
     * @return GradientDrawable
     */
    public static GradientDrawable getDrawable(int cornerRadius, @ColorInt int drawableStart,
            int BorderWidth, @ColorInt int strokCorlor) {
        // Passes null as the color array, so the shape is always filled with drawableStart, and
        // zero per-corner radii let cornerRadius apply to every corner.
        return getDrawable(cornerRadius, 0, 0, 0, 0,
                drawableStart, BorderWidth, strokCorlor, null);
    }


    /**
     * 获取 GradientDrawable
     *
     * @param cornerRadius 圆角半径
     * @param orientation 渐变方向
     * @param drawableStart 渐变颜色
     * @return GradientDrawable
     */
    public static GradientDrawable getGradientDrawable(int cornerRadius,
            GradientDrawable.Orientation orientation, @ColorInt int[] drawableStart) {
        // Fill color and border are set to zero, so a gradient needs at least two colors; a
        // shorter array falls back to a fill of 0.
        return getDrawable(cornerRadius, 0, 0, 0, 0,
                0, 0, 0, orientation, drawableStart);
    }

    /**
     * 获取按下效果的 selector
     *
     * @param BoderNormalColor 正常颜色
     * @param BoderPresColor 按下颜色
     * @return StateListDrawable
     */
    public static StateListDrawable getPressSelector(
            int BoderNormalColor, int BoderPresColor) {
        // Traced through getSelector(int, ...), BoderPresColor becomes the pressed shape and
        // BoderNormalColor the default shape, both square-cornered because the radius is 0.
        int[] PressAttr = new int[]{android.R.attr.state_pressed};
        return getSelector(0, BoderNormalColor, BoderPresColor, PressAttr);
    }

    public static StateListDrawable getRoundSelector(int topLeftRadius, int topRightRadius,
            int bottomLeftRadius, int bottomRightRadius, int normalColor, int PresColor,
            int[] attrs) {
        // normalColor fills the default shape and PresColor fills the shape shown for attrs;
        // neither shape has a border.
        return getSelector(getDrawable(topLeftRadius, topRightRadius, bottomLeftRadius,
                bottomRightRadius, normalColor, 0, 0), getDrawable(topLeftRadius,
                topRightRadius, bottomLeftRadius, bottomRightRadius, PresColor, 0, 0), attrs);
    }

    /**
     * 获取 StateListDrawable
     *
     * @param normalDrawable 正常Drawable
     * @param PresDrawable 选中DrawAble
     * @param attrs R.attr，为空时使用按下状态
     * @return StateListDrawable
     */
    public static StateListDrawable getSelector(Drawable normalDrawable,
            Drawable PresDrawable, int[] attrs) {
        StateListDrawable drawable = new StateListDrawable();
        if (attrs == null || attrs.length == 0) {
            attrs = new int[]{android.R.attr.state_pressed};
        }
        // StateListDrawable uses the first entry whose state set matches, and the empty set
        // matches every state, so the specific state must be added first; if these two lines were
        // swapped, normalDrawable would always show.
        drawable.addState(attrs, PresDrawable);
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    /**
     * 获取带状态的TextColor
     *
     * @param PresColor 按下颜色
     * @param normalColor 正常颜色
     * @param attrs R.attr
     * @return ColorStateList
     */
    public static ColorStateList getTextColorSelector(int PresColor,
            int normalColor, int[] attrs) {
        // Uses the same first-match rule as getSelector: attrs comes before the empty catch-all,
        // so PresColor applies whenever the view's state contains all of attrs.
        return new ColorStateList(new int[][]{attrs, new int[]{}}, new int[]{PresColor,
                normalColor});
    }

    public static GradientDrawable getDrawable(int topLeftRadius, int topRightRadius,
            int bottomLeftRadius, int bottomRightRadius, @ColorInt int drawableStart, int BorderWidth,
            @ColorInt int BorderColor) {
        // CornerRadius is 0 here, so only the four per-corner radii shape the outline.
        return getDrawable(0, topLeftRadius, topRightRadius, bottomLeftRadius,
                bottomRightRadius, drawableStart, BorderWidth, BorderColor, null);
    }

    /**
     * 获取渐变Drawable
     *
     * @param CornerRadius 圆角半径
     * @param drawableStart 渐变颜色
     * @return Drawable
     */
    public static GradientDrawable getGradientDrawable(int CornerRadius,
            @ColorInt int[] drawableStart) {
        // Same as the orientation overload, but with a fixed left-to-right direction.
        return getDrawable(CornerRadius, 0, 0, 0, 0,
                0, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT, drawableStart);
    }

    /**
     * 获取 StateListDrawable
     *
     * @param topLeftRadius 左上角 半径
     * @param topRightRadius 右上角半径
     * @param bottomLeftRadius 左下角半径
     * @param bottomRightRadius 右下角半径
     * @param PresColor 正常颜色
     * @param BoderNormalColor 按下颜色
     * @return Drawable
     */
    public static StateListDrawable getPressSelector(int topLeftRadius,
            int topRightRadius, int bottomLeftRadius, int bottomRightRadius,
            int PresColor, int BoderNormalColor) {
        int[] PressAttr = new int[]{android.R.attr.state_pressed};
        // PresColor goes into getRoundSelector's normalColor slot, so it fills the default shape
        // and BoderNormalColor fills the pressed one.
        return getRoundSelector(topLeftRadius, topRightRadius, bottomLeftRadius,
                bottomRightRadius, PresColor, BoderNormalColor, PressAttr);
    }

    public static GradientDrawable getDrawable(int CornerRadius, int topLeftRadius,
            int topRightRadius, int bottomLeftRadius, int bottomRightRadius, @ColorInt int drawableStart,
            int BorderWidth, @ColorInt int BorderColor, GradientDrawable.Orientation orientation,
            @ColorInt int... drawableColor) {

        GradientDrawable drawable = new GradientDrawable();
        // 单角半径优先于统一圆角
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0
                || bottomRightRadius > 0) {
            // setCornerRadii takes four x/y pairs clockwise from top-left, so bottom-right fills
            // slots 4-5 before bottom-left fills 6-7; for example, (10, 0, 0, 0) gives
            // [10,10,0,0,0,0,0,0], with equal x and y radii.
            float[] conner = new float[8];
            conner[0] = conner[1] = topLeftRadius;
            conner[2] = conner[3] = topRightRadius;
            conner[4] = conner[5] = bottomRightRadius;
            conner[6] = conner[7] = bottomLeftRadius;
            drawable.setCornerRadii(conner);
        } else if (CornerRadius > 0) {
            drawable.setCornerRadius(CornerRadius);
        }
        // A stroke needs both a nonzero color and a positive width, so a color value of 0 can
        // never be used as a border.
        if (BorderColor != 0 && BorderWidth > 0) {
            drawable.setStroke(BorderWidth, BorderColor);
        }
        // 少于两个颜色时使用纯色填充
        if (drawableColor == null || drawableColor.length < 2) {
            // With null or a single color, only drawableStart is used, and a lone element in
            // drawableColor is ignored.
            drawable.setColor(drawableStart);
        } else {
            drawable.setColors(drawableColor);
            // A null orientation keeps the drawable's default direction.
            if (orientation != null) {
                drawable.setOrientation(orientation);
            }
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        }
        return drawable;
    }

    /**
     * 获取渐变Drawable
     *
     * @param topLeftRadius 左上角半径
     * @param topRightRadius 右上角半径
     * @param bottomLeftRadius 左下角半径
     * @param bottomRightRadius 右下角半径
     * @param drawableStart 渐变颜色
     * @return Drawable
     */
    public static GradientDrawable getGradientDrawable(int topLeftRadius, int topRightRadius,
            int bottomLeftRadius, int bottomRightRadius, @ColorInt int[] drawableStart) {
        // Per-corner version of the left-to-right gradient, with fill and border set to zero.
        return getDrawable(0, topLeftRadius, topRightRadius, bottomLeftRadius,
                bottomRightRadius, 0, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT, drawableStart);
    }

    /**
     * 获取 StateListDrawable
     *
     * @param CornerRadius 圆角半径
     * @param PresColor 正常颜色
     * @param BoderNormalColor 按下颜色
     * @return Drawable
     */
    public static StateListDrawable getPressSelector(int CornerRadius, int PresColor,
            int BoderNormalColor) {
        int[] PressAttr = new int[]{android.R.attr.state_pressed};
        // Fixes the state to pressed, and CornerRadius applies to both shapes.
        return getSelector(CornerRadius, PresColor, BoderNormalColor, PressAttr);
    }

    /**
     * @param CornerRadius 圆角半径
     * @param PresColor 正常颜色
     * @param BoderNormalColor 状态颜色
     * @param attrs R.attr
     * @return Drawable
     */
    public static StateListDrawable getSelector(int CornerRadius, int PresColor,
            int BoderNormalColor, int[] attrs) {
        // Presdrawable is passed as getSelector's normalDrawable argument, so PresColor becomes
        // the default state and BoderNormalColor the attrs state.
        GradientDrawable Presdrawable = getDrawable(CornerRadius, PresColor, 0, 0);
        GradientDrawable normalDrawable = getDrawable(CornerRadius, BoderNormalColor, 0, 0);
        return getSelector(Presdrawable, normalDrawable, attrs);
    }

}
