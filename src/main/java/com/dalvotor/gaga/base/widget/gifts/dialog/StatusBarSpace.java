/*
 * An invisible spacer whose height always equals the status bar height, read once from
 * StatusBarHelper at construction, while its width follows the parent's measure spec. Forcing
 * INVISIBLE lets it occupy layout space without drawing anything, and a view declared GONE stays
 * GONE and takes no space.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalvotor.lib.bar.status.StatusBarHelper;

public class StatusBarSpace extends View
{
    private final int statusBarHeight;

    public StatusBarSpace(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        if (getVisibility() == View.VISIBLE)
        {
            setVisibility(View.INVISIBLE);
        }

        statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
    }

    public StatusBarSpace(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StatusBarSpace(Context context)
    {
        this(context, null);
    }

    /**
     * Resolves the width from the spec mode. For example, with a suggested size of 0 and a limit
     * of 1080, AT_MOST gives min(0, 1080) = 0, EXACTLY gives 1080 and UNSPECIFIED keeps 0.
     */
    private static int resolveMeasuredSize(
            int suggestedSize,
            int measureSpec)
    {
        int resultSize = suggestedSize;

        int sizeMode    = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        switch (sizeMode)
        {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(suggestedSize, measureSize);
                break;
            case MeasureSpec.EXACTLY:
                resultSize = measureSize;
                break;
        }
        return resultSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int minimumWidth  = getSuggestedMinimumWidth();
        int measuredWidth = resolveMeasuredSize(minimumWidth, widthMeasureSpec);
        // The height spec is ignored entirely, so the parent cannot shrink or stretch the bar
        // height.
        int measuredHeight = statusBarHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
