/*
 * A linear layout that sends every ILayout setting to one LayoutHelper and builds that helper into
 * its measure and draw steps. Each constructor runs the superclass constructor first, then builds
 * the helper from the same context, attributes and default style. The helper can rewrite the
 * parent's specs before measuring and, after the first pass, yield new specs that force a second.
 * At draw time it paints dividers and then the rounded border above the children. Setters for
 * divider shape and alpha and for border color and width add a redraw. The size-limit setters also
 * add a new layout when the helper reports a change.
 */
package com.dalvotor.lib.res.widget.linearlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.dalvotor.lib.res.widget.helper.ILayout;
import com.dalvotor.lib.res.widget.helper.LayoutHelper;

public class CardLinearLayout extends DalvotorLinearLayout implements ILayout {

    /**
     * This is where all ILayout state for this layout is held. It is set by initHelper only once
     * super(...) returns, so the methods below must not run before construction completes.
     */
    private LayoutHelper helper;

    public CardLinearLayout(Context context) {
        super(context);
        initHelper(context, null, 0);
    }


    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs, 0);
    }

    public CardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context, attrs, defStyleAttr);
    }

    /**
     * Runs once, at the end of each constructor, with that constructor's super arguments. Passing
     * this gives the helper a reference to the layout that owns it.
     */
    private void initHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        helper = new LayoutHelper(context, attrs, defStyleAttr, this);
    }


    /**
     * Hooking dispatchDraw puts the helper's work after the children. super.dispatchDraw draws
     * each child, dividers then cover the full getWidth() by getHeight() area, and the rounded
     * border is drawn last, on top of both. Placing either helper call before super would let
     * children paint over it.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        helper.drawDividers(canvas, getWidth(), getHeight());
        helper.dispatchRoundBorderDraw(canvas);
    }

    /**
     * The helper rewrites the parent's specs first. The size the superclass measures from
     * widthSpec and heightSpec is then what handleMiniWidth and handleMiniHeight compare against.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = helper.getMeasuredWidthSpec(widthMeasureSpec);
        int heightSpec = helper.getMeasuredHeightSpec(heightMeasureSpec);
        super.onMeasure(widthSpec, heightSpec);
        int miniWidthSpec = helper.handleMiniWidth(widthSpec, getMeasuredWidth());
        int miniHeightSpec = helper.handleMiniHeight(heightSpec, getMeasuredHeight());
        // A second pass runs only when a spec actually changed, so the common case measures the
        // view once.
        if (widthSpec != miniWidthSpec || heightSpec != miniHeightSpec) {
            // Both specs are reused together even if only one changed. For example, with a new
            // width spec and the same height spec, the children are remeasured against
            // miniWidthSpec and heightSpec, and this call's size replaces the first pass's.
            super.onMeasure(miniWidthSpec, miniHeightSpec);
        }
    }

    /**
     * The getters and has-checks from here return the helper's values as they are. This class
     * holds no copy of its own.
     */
    @Override
    public int getHideRadiusSide() {
        return helper.getHideRadiusSide();
    }

    @Override
    public int getRadius() {
        return helper.getRadius();
    }

    @Override
    public float getShadowAlpha() {
        return helper.getShadowAlpha();
    }

    @Override
    public int getShadowColor() {
        return helper.getShadowColor();
    }

    @Override
    public int getShadowElevation() {
        return helper.getShadowElevation();
    }

    @Override
    public boolean hasBorder() {
        return helper.hasBorder();
    }

    @Override
    public boolean hasBottomSeparator() {
        return helper.hasBottomSeparator();
    }

    @Override
    public boolean hasLeftSeparator() {
        return helper.hasLeftSeparator();
    }

    @Override
    public boolean hasRightSeparator() {
        return helper.hasRightSeparator();
    }

    @Override
    public boolean hasTopSeparator() {
        return helper.hasTopSeparator();
    }

    /**
     * Each onlyShow call passes a thickness, normal and pressed colors and a line style to the
     * helper. invalidate() then has dispatchDraw paint the divider change.
     */
    @Override
    public void onlyShowBottomDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle) {
        helper.onlyShowBottomDivider(thickness, colorNormal, colorPressed, firstLineStyle);
        invalidate();
    }

    @Override
    public void onlyShowLeftDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle) {
        helper.onlyShowLeftDivider(thickness, colorNormal, colorPressed, firstLineStyle);
        invalidate();
    }

    @Override
    public void onlyShowRightDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle) {
        helper.onlyShowRightDivider(thickness, colorNormal, colorPressed, firstLineStyle);
        invalidate();
    }

    @Override
    public void onlyShowTopDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle) {
        helper.onlyShowTopDivider(thickness, colorNormal, colorPressed, firstLineStyle);
        invalidate();
    }

    /**
     * Background gradient setters forward only. This class calls no invalidate() or
     * requestLayout() after them.
     */
    @Override
    public void setBackgroundGradient(int start, int end, int side) {
        helper.setBackgroundGradient(start, end, side);
    }

    @Override
    public void setBackgroundGradientEndColor(int endColor) {
        helper.setBackgroundGradientEndColor(endColor);
    }

    @Override
    public void setBackgroundGradientOrientation(int side) {
        helper.setBackgroundGradientOrientation(side);
    }

    @Override
    public void setBackgroundGradientStartColor(int startColor) {
        helper.setBackgroundGradientStartColor(startColor);
    }

    /**
     * Border color and width redraw without a new layout, since the border is painted at the end
     * of dispatchDraw. The border gradient setters below call no invalidate() here.
     */
    @Override
    public void setBorderColor(@ColorInt int borderColor) {
        helper.setBorderColor(borderColor);
        invalidate();
    }

    @Override
    public void setBorderGradientEndColor(int endColor) {
        helper.setBorderGradientEndColor(endColor);
    }

    @Override
    public void setBorderGradientOrientation(int side) {
        helper.setBorderGradientOrientation(side);
    }

    @Override
    public void setBorderGradientStartColor(int startColor) {
        helper.setBorderGradientStartColor(startColor);
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        helper.setBorderWidth(borderWidth);
        invalidate();
    }

    /**
     * Divider alpha setters redraw at once, because dividers are painted inside dispatchDraw.
     */
    @Override
    public void setBottomDividerAlpha(int afterDividerAlpha) {
        helper.setBottomDividerAlpha(afterDividerAlpha);
        invalidate();
    }

    /**
     * The helper's boolean drives the follow-up. If it returns true, requestLayout() reruns
     * onMeasure with the helper's new state, and invalidate() follows. If it returns false, this
     * method does nothing further. Either way it returns true.
     */
    @Override
    public boolean setHeightLimit(int minHeight) {
        if (helper.setHeightLimit(minHeight)) {
            requestLayout();
            invalidate();
        }

        return true;
    }

    @Override
    public void setHideRadiusSide(int hideRadiusSide) {
        helper.setHideRadiusSide(hideRadiusSide);
    }

    @Override
    public void setLeftDividerAlpha(int afterDividerAlpha) {
        helper.setLeftDividerAlpha(afterDividerAlpha);
        invalidate();
    }

    @Override
    public void setOuterNormalColor(int outerNormalColor) {
        helper.setOuterNormalColor(outerNormalColor);
    }

    @Override
    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        helper.setOutlineExcludePadding(outlineExcludePadding);
    }

    @Override
    public void setOutlineInset(int left, int top, int right, int bottom) {
        helper.setOutlineInset(left, top, right, bottom);
    }

    /**
     * Radius and shadow setters, including overloads that also set the hidden side, forward
     * without invalidate() or requestLayout() here.
     */
    @Override
    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    @Override
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        helper.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        helper.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    @Override
    public void setRightDividerAlpha(int afterDividerAlpha) {
        helper.setRightDividerAlpha(afterDividerAlpha);
        invalidate();
    }

    @Override
    public void setShadowAlpha(float shadowAlpha) {
        helper.setShadowAlpha(shadowAlpha);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        helper.setShadowColor(shadowColor);
    }

    @Override
    public void setShadowElevation(int shadowElevation) {
        helper.setShadowElevation(shadowElevation);
    }

    @Override
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        helper.setShowBorderOnlyBeforeL(showBorderOnlyBeforeL);
        invalidate();
    }

    @Override
    public void setTopDividerAlpha(int afterDividerAlpha) {
        helper.setTopDividerAlpha(afterDividerAlpha);
        invalidate();
    }

    /**
     * Works like setHeightLimit, for width: relayout and redraw only when the helper reports a
     * change, and true returned every time.
     */
    @Override
    public boolean setWidthLimit(int minWidth) {
        if (helper.setWidthLimit(minWidth)) {
            requestLayout();
            invalidate();
        }

        return true;
    }

    /**
     * Thickness, color and the two edge insets go to the helper, followed by a redraw. The
     * separator color updaters call no invalidate().
     */
    @Override
    public void updateBottomDivider(int thickness, int color, int insetLeft, int insetRight) {
        helper.updateBottomDivider(thickness, color, insetLeft, insetRight);
        invalidate();
    }

    @Override
    public void updateBottomSeparatorColor(int bottomSeparatorColor) {
        helper.updateBottomSeparatorColor(bottomSeparatorColor);
    }

    @Override
    public void updateLeftDivider(int thickness, int color, int insetTop, int insetBottom) {
        helper.updateLeftDivider(thickness, color, insetTop, insetBottom);
        invalidate();
    }

    @Override
    public void updateLeftSeparatorColor(int leftSeparatorColor) {
        helper.updateLeftSeparatorColor(leftSeparatorColor);
    }

    @Override
    public void updateRightDivider(int thickness, int color, int insetTop, int insetBottom) {
        helper.updateRightDivider(thickness, color, insetTop, insetBottom);
        invalidate();
    }

    @Override
    public void updateRightSeparatorColor(int rightSeparatorColor) {
        helper.updateRightSeparatorColor(rightSeparatorColor);
    }

    @Override
    public void updateTopDivider(int thickness, int color, int insetLeft, int insetRight) {
        helper.updateTopDivider(thickness, color, insetLeft, insetRight);
        invalidate();
    }

    @Override
    public void updateTopSeparatorColor(int topSeparatorColor) {
        helper.updateTopSeparatorColor(topSeparatorColor);
    }

    /**
     * The closing three overloads extend shorter forms with colors, a hidden side or a shadow
     * color, and like those forms they only forward.
     */
    @Override
    public void setBorderGradientOrientation(int side, int start, int end) {
        helper.setBorderGradientOrientation(side, start, end);
    }

    @Override
    public void setRadius(int radius, int hideRadiusSide) {
        helper.setRadius(radius, hideRadiusSide);
    }

    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowColor, int shadowElevation, float shadowAlpha) {
        helper.setRadiusAndShadow(radius, hideRadiusSide, shadowColor, shadowElevation, shadowAlpha);
    }
}
