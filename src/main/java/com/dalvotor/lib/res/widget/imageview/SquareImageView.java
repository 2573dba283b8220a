/*
 * Changes only measurement, deriving both dimensions from the width.
 */
package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image as tall as it is wide.
 */
public class SquareImageView extends DalvotorImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions and the height spec is ignored. The
        // measured width is then copied to the height, so a width of 120 gives 120 by 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
