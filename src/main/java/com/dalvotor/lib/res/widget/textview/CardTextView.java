/*
 * A text view that hands all of its border, corner radius, shadow, divider, background gradient
 * and size-limit settings to a single LayoutHelper. Every constructor ends in the three-argument
 * one, which calls init after super, so the helper exists before any measure or draw. dispatchDraw
 * paints the helper's dividers and round border over the normal content. onMeasure lets the helper
 * rewrite the measure specs and may measure twice. Some setters call invalidate() or
 * requestLayout() after the helper call; others make no redraw call here.
 */
package com.dalvotor.lib.res.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.widget.helper.GradientHelper;
import com.dalvotor.lib.res.widget.helper.ILayout;
import com.dalvotor.lib.res.widget.helper.LayoutHelper;

public class CardTextView extends DalvotorTextview implements ILayout {
    //不可用时字体颜色
    private int textNotEnabledColor = 0;
    /**
     * Created in init; every delegate method dereferences it, so none may run before init has
     * completed.
     */
    private LayoutHelper layoutHelper;


    public CardTextView(Context context) {
        // Passes null attrs and defStyleAttr 0, so init skips the attribute read and only creates
        // the helper.
        this(context, null);
    }

    public CardTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the text color from XML is already applied when init reads
        // getCurrentTextColor().
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children and text are drawn first, so dividers and then the round border land on top;
        // the border is drawn after the dividers and covers them where they overlap.
        super.dispatchDraw(canvas);
        layoutHelper.drawDividers(canvas, getWidth(), getHeight());
        layoutHelper.dispatchRoundBorderDraw(canvas);
    }

    @Override
    public int getHideRadiusSide() {
        // The getters read their values straight from the helper; the view caches none of them.
        return layoutHelper.getHideRadiusSide();
    }

    @Override
    public int getRadius() {
        return layoutHelper.getRadius();
    }

    @Override
    public float getShadowAlpha() {
        return layoutHelper.getShadowAlpha();
    }

    @Override
    public int getShadowColor() {
        return layoutHelper.getShadowColor();
    }

    /**
     * 得到阴影的大小
     */
    @Override
    public int getShadowElevation() {
        return layoutHelper.getShadowElevation();
    }

    @Override
    public boolean hasBorder() {
        // The border and separator flags are answered by the helper alone.
        return layoutHelper.hasBorder();
    }

    @Override
    public boolean hasBottomSeparator() {
        return layoutHelper.hasBottomSeparator();
    }

    @Override
    public boolean hasLeftSeparator() {
        return layoutHelper.hasLeftSeparator();
    }

    @Override
    public boolean hasRightSeparator() {
        return layoutHelper.hasRightSeparator();
    }

    @Override
    public boolean hasTopSeparator() {
        return layoutHelper.hasTopSeparator();
    }

    /**
     * Public, and each call replaces layoutHelper with a new instance, so calling it again drops
     * every setting made through the delegates.
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        layoutHelper = new LayoutHelper(context, attrs, defStyle, this);

        // With null attrs but a nonzero defStyle, values are still read from the default style.
        if (attrs != null || defStyle != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardTextView, defStyle, 0);
            // getIndexCount() counts only attributes that actually have values, so an absent
            // textNotEnabledColor leaves the field at 0.
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.CardTextView_zyt_textNotEnabledColor) {
                    textNotEnabledColor = typedArray.getColor(index, 0);
                }
            }
            // Returns the array to the framework; it must not be read after this point.
            typedArray.recycle();
        }

        if (textNotEnabledColor != 0) {
            // Captures the current text color once and builds a selector from it, the disabled
            // color and state_enabled; a later setTextColor call replaces this selector.
            setTextColor(GradientHelper.getTextColorSelector(getCurrentTextColor(), textNotEnabledColor, new int[]{android.R.attr.state_enabled}));
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int w = layoutHelper.getMeasuredWidthSpec(widthMeasureSpec);
        int h = layoutHelper.getMeasuredHeightSpec(heightMeasureSpec);
        super.onMeasure(w, h);
        // The helper compares each spec with the size just measured and returns a spec, possibly
        // changed.
        int minW = layoutHelper.handleMiniWidth(w, getMeasuredWidth());
        int minH = layoutHelper.handleMiniHeight(h, getMeasuredHeight());
        // A second measure pass runs only when either returned spec differs from the one used in
        // the first pass; otherwise the first result stands.
        if (w != minW || h != minH) {
            super.onMeasure(minW, minH);
        }
    }

    /**
     * 只显示底部分割线
     *
     * @param paddingLeft padding left
     * @param paddingTop padding top
     * @param paddingRight padding right
     * @param paddingBottom padding bottom
     */
    @Override
    public void onlyShowBottomDivider(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        layoutHelper.onlyShowBottomDivider(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Divider changes affect only drawing, so an invalidate() is enough and no relayout is
        // requested.
        invalidate();
    }

    /**
     * 只显示左侧分割线
     *
     * @param paddingLeft paddingLeft
     * @param paddingTop paddingTop
     * @param paddingRight paddingRight
     * @param paddingBottom paddingBottom
     */
    @Override
    public void onlyShowLeftDivider(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        layoutHelper.onlyShowLeftDivider(paddingLeft, paddingTop, paddingRight, paddingBottom);
        invalidate();
    }

    /**
     * 只显示右侧分割线
     *
     * @param paddingLeft paddingLeft
     * @param paddingTop paddingTop
     * @param paddingRight paddingRight
     * @param paddingBottom paddingBottom
     */
    @Override
    public void onlyShowRightDivider(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        layoutHelper.onlyShowRightDivider(paddingLeft, paddingTop, paddingRight, paddingBottom);
        invalidate();
    }

    /**
     * 只显示顶部分割线
     *
     * @param paddingLeft paddingLeft
     * @param paddingTop paddingTop
     * @param paddingRight paddingRight
     * @param paddingBottom paddingBottom
     */
    @Override
    public void onlyShowTopDivider(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        layoutHelper.onlyShowTopDivider(paddingLeft, paddingTop, paddingRight, paddingBottom);
        invalidate();
    }

    @Override
    public void setBackgroundGradient(int orientation, int start, int end) {
        // No invalidate() follows any of the background gradient setters here.
        layoutHelper.setBackgroundGradient(orientation, start, end);
    }

    @Override
    public void setBackgroundGradientEndColor(int endColor) {
        layoutHelper.setBackgroundGradientEndColor(endColor);
    }

    @Override
    public void setBackgroundGradientOrientation(int orientation) {
        layoutHelper.setBackgroundGradientOrientation(orientation);
    }

    @Override
    public void setBackgroundGradientStartColor(int startColor) {
        layoutHelper.setBackgroundGradientStartColor(startColor);
    }

    /**
     * 边框颜色
     *
     * @param color border color
     */
    @Override
    public void setBorderColor(@ColorInt int color) {
        // The border color, width and alpha setters redraw at once because the border is painted
        // in dispatchDraw.
        layoutHelper.setBorderColor(color);
        invalidate();
    }

    @Override
    public void setBorderGradientEndColor(int endColor) {
        // Unlike setBorderColor, the border gradient setters make no invalidate() call.
        layoutHelper.setBorderGradientEndColor(endColor);
    }

    /**
     * 边框渐变
     *
     * @param orientation orientation
     * @param start start
     * @param end end
     */
    @Override
    public void setBorderGradientOrientation(int orientation, int start, int end) {
        layoutHelper.setBorderGradientOrientation(orientation, start, end);
    }

    @Override
    public void setBorderGradientOrientation(int orientation) {
        layoutHelper.setBorderGradientOrientation(orientation);
    }

    @Override
    public void setBorderGradientStartColor(int startColor) {
        layoutHelper.setBorderGradientStartColor(startColor);
    }

    /**
     * 边框宽度
     *
     * @param borderWidth border width
     */
    @Override
    public void setBorderWidth(int borderWidth) {
        layoutHelper.setBorderWidth(borderWidth);
        invalidate();
    }

    /**
     * 底部线透明度
     *
     * @param alpha alpha
     */
    @Override
    public void setBottomDividerAlpha(int alpha) {
        layoutHelper.setBottomDividerAlpha(alpha);
        invalidate();
    }


    @Override
    public boolean setHeightLimit(int heightLimit) {
        // Relayout and redraw happen only when the helper reports a change; the method itself
        // always returns true.
        if (layoutHelper.setHeightLimit(heightLimit)) {
            requestLayout();
            invalidate();
        }
        return true;

    }

    /**
     * 使View的某些边不显示圆角
     *
     * @param hideRadiusSide hideRadiusSide
     */
    @Override
    public void setHideRadiusSide(int hideRadiusSide) {
        // Redraws because the hidden-side setting feeds the round border painted in dispatchDraw.
        layoutHelper.setHideRadiusSide(hideRadiusSide);
        invalidate();
    }

    /**
     * 左边线透明度
     *
     * @param alpha alpha
     */
    @Override
    public void setLeftDividerAlpha(int alpha) {
        layoutHelper.setLeftDividerAlpha(alpha);
        invalidate();
    }

    /**
     * 外界普通状态的颜色
     *
     * @param normalColor normal color
     */
    @Override
    public void setOuterNormalColor(int normalColor) {
        // No invalidate() follows, unlike the divider alpha setters.
        layoutHelper.setOuterNormalColor(normalColor);
    }

    /**
     * 设置轮廓是否排除padding
     *
     * @param excludePadding excludePadding
     */
    @Override
    public void setOutlineExcludePadding(boolean excludePadding) {
        // The outline, radius and shadow setters pass values to the helper without a redraw call
        // here.
        layoutHelper.setOutlineExcludePadding(excludePadding);
    }

    /**
     * Sets the outline insets
     *
     * @param outlineInsetLeft      outlineInsetLeft
     * @param outlineInsetTop       outlineInsetTop
     * @param outlineInsetRight     outlineInsetRight
     * @param outlineInsetBottom    outlineInsetBottom
     */
    @Override
    public void setOutlineInset(int outlineInsetLeft, int outlineInsetTop, int outlineInsetRight, int outlineInsetBottom) {
        layoutHelper.setOutlineInset(outlineInsetLeft, outlineInsetTop, outlineInsetRight, outlineInsetBottom);
    }

    /**
     * 设置圆角半径
     *
     * @param radius radius
     */
    @Override
    public void setRadius(int radius) {
        layoutHelper.setRadius(radius);
    }

    @Override
    public void setRadius(int radius, int hideRadiusSide) {
        // Takes the radius and the hide-side value together in one helper call.
        layoutHelper.setRadius(radius, hideRadiusSide);
    }

    @Override
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        layoutHelper.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int shadowElevation, int hideRadiusSide, float shadowAlpha) {
        // Argument order here is radius, shadowElevation, hideRadiusSide, shadowAlpha.
        layoutHelper.setRadiusAndShadow(radius, shadowElevation, hideRadiusSide, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        // This overload puts hideRadiusSide second, before shadowElevation, unlike the
        // four-argument overload, so callers must match the order of the overload they use.
        layoutHelper.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    /**
     * 右边线透明度
     *
     * @param alpha alpha
     */
    @Override
    public void setRightDividerAlpha(int alpha) {
        layoutHelper.setRightDividerAlpha(alpha);
        invalidate();
    }

    @Override
    public void setShadowAlpha(float shadowAlpha) {
        // The three shadow setters pass one value each to the helper and make no redraw call.
        layoutHelper.setShadowAlpha(shadowAlpha);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        layoutHelper.setShadowColor(shadowColor);
    }

    @Override
    public void setShadowElevation(int elevation) {
        layoutHelper.setShadowElevation(elevation);
    }

    @Override
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        // Redraws after the helper call, as the border-related setters do.
        layoutHelper.setShowBorderOnlyBeforeL(showBorderOnlyBeforeL);
        invalidate();
    }

    /**
     * 上边线透明度
     *
     * @param alpha alpha
     */
    @Override
    public void setTopDividerAlpha(int alpha) {
        layoutHelper.setTopDividerAlpha(alpha);
        invalidate();
    }

    @Override
    public boolean setWidthLimit(int widthLimit) {
        // As with setHeightLimit, a relayout follows only a reported change, and the return value
        // is always true.
        if (layoutHelper.setWidthLimit(widthLimit)) {
            requestLayout();
            invalidate();
        }
        return true;

    }

    @Override
    public void updateBottomDivider(int width, int color, int left, int right) {
        // The four updateXxxDivider methods redraw after the helper call, while the matching
        // updateXxxSeparatorColor methods do not.
        layoutHelper.updateBottomDivider(width, color, left, right);
        invalidate();
    }

    @Override
    public void updateBottomSeparatorColor(int color) {
        // Only the color is passed; no invalidate() follows.
        layoutHelper.updateBottomSeparatorColor(color);
    }

    @Override
    public void updateLeftDivider(int width, int color, int top, int bottom) {
        layoutHelper.updateLeftDivider(width, color, top, bottom);
        invalidate();
    }

    @Override
    public void updateLeftSeparatorColor(int color) {
        layoutHelper.updateLeftSeparatorColor(color);
    }

    @Override
    public void updateRightDivider(int width, int color, int top, int bottom) {
        layoutHelper.updateRightDivider(width, color, top, bottom);
        invalidate();
    }

    @Override
    public void updateRightSeparatorColor(int color) {
        layoutHelper.updateRightSeparatorColor(color);
    }

    @Override
    public void updateTopDivider(int width, int color, int left, int right) {
        layoutHelper.updateTopDivider(width, color, left, right);
        invalidate();
    }

    @Override
    public void updateTopSeparatorColor(int color) {
        layoutHelper.updateTopSeparatorColor(color);
    }
}
