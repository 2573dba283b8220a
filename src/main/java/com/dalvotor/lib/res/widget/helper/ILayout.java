/*
 * Declares the operations a Card view exposes for corner radius, shadow, border, edge dividers,
 * minimum size and gradient fills. CardImageView and CardLinearLayout implement each method by
 * handing it to their own LayoutHelper, which holds all the state. Where a change needs a new
 * frame or a new measure pass, the view adds invalidate or requestLayout itself.
 */
package com.dalvotor.lib.res.widget.helper;

/**
 * What a Card* view hands to its {@link LayoutHelper}: radius, shadow, border, dividers and size
 * limits (as QMUI's layout contract), plus gradient fills and borders ({@link GradientOrientation}).
 */
public interface ILayout {

    /**
     * Side codes 0 to 4 for setHideRadiusSide and for the hideRadiusSide parameters of setRadius
     * and setRadiusAndShadow. The Card views pass them on unchanged, and getHideRadiusSide returns
     * whichever code the helper holds.
     */
    int HIDE_RADIUS_SIDE_NONE = 0;
    int HIDE_RADIUS_SIDE_TOP = 1;
    int HIDE_RADIUS_SIDE_RIGHT = 2;
    int HIDE_RADIUS_SIDE_BOTTOM = 3;
    int HIDE_RADIUS_SIDE_LEFT = 4;

    int getHideRadiusSide();
    int getRadius();
    float getShadowAlpha();
    int getShadowColor();
    int getShadowElevation();
    boolean hasBorder();
    boolean hasBottomSeparator();
    boolean hasLeftSeparator();
    boolean hasRightSeparator();
    boolean hasTopSeparator();
    void onlyShowBottomDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle);
    void onlyShowLeftDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle);
    void onlyShowRightDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle);
    void onlyShowTopDivider(int thickness, int colorNormal, int colorPressed, int firstLineStyle);
    /**
     * The orientation, like the side parameters of the gradient setters below, is a
     * GradientOrientation code. LayoutHelper maps VERTICAL, TL_BR and BL_TR to their directions
     * and treats every other value as left to right.
     */
    void setBackgroundGradient(int startColor, int endColor, int orientation);
    void setBackgroundGradientEndColor(int endColor);
    void setBackgroundGradientOrientation(int side);
    void setBackgroundGradientStartColor(int startColor);
    void setBorderColor(int borderColor);
    void setBorderGradientEndColor(int endColor);
    void setBorderGradientOrientation(int side);
    void setBorderGradientStartColor(int startColor);
    void setBorderWidth(int borderWidth);
    void setBottomDividerAlpha(int afterDividerAlpha);
    /**
     * The returned flag does not report a change: the Card views return true in every case and
     * request a relayout only when their helper reports one.
     */
    boolean setHeightLimit(int minHeight);
    void setHideRadiusSide(int hideRadiusSide);
    void setLeftDividerAlpha(int afterDividerAlpha);
    void setOuterNormalColor(int outerNormalColor);
    void setOutlineExcludePadding(boolean outlineExcludePadding);
    void setOutlineInset(int left, int top, int right, int bottom);
    void setRadius(int radius);
    void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha);
    void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha);
    void setRightDividerAlpha(int afterDividerAlpha);
    void setShadowAlpha(float shadowAlpha);
    void setShadowColor(int shadowColor);
    void setShadowElevation(int shadowElevation);
    void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL);
    void setTopDividerAlpha(int afterDividerAlpha);
    boolean setWidthLimit(int minWidth);
    void updateBottomDivider(int thickness, int color, int insetLeft, int insetRight);
    void updateBottomSeparatorColor(int bottomSeparatorColor);
    void updateLeftDivider(int thickness, int color, int insetTop, int insetBottom);
    void updateLeftSeparatorColor(int leftSeparatorColor);
    void updateRightDivider(int thickness, int color, int insetTop, int insetBottom);
    void updateRightSeparatorColor(int rightSeparatorColor);
    void updateTopDivider(int thickness, int color, int insetLeft, int insetRight);
    void updateTopSeparatorColor(int topSeparatorColor);
    /**
     * Sets the direction and both border colours in one call, which in LayoutHelper also turns the
     * gradient border on; the one-argument setBorderGradientOrientation does not.
     */
    void setBorderGradientOrientation(int side, int start, int end);
    void setRadius(int radius, int hideRadiusSide);
    void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowColor, int shadowElevation, float shadowAlpha);
}
