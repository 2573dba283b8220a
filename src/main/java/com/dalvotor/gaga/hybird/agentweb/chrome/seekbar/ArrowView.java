/*
 * Draws a small filled downward-pointing triangle in the color set through setColor. The path is
 * built once in the constructor: from (0,0) to (arrowWidth,0), then down to the bottom middle
 * (arrowWidth/2, arrowHeight), and closed. onMeasure always reports exactly arrowWidth by
 * arrowHeight and ignores the parent's measure specs.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View
{
    private final Path path;
    private final Paint paint;
    private final int arrowWidth;
    private final int arrowHeight;

    public ArrowView(Context context)
    {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        arrowWidth = SizeUtils.dp2px(context, 12f);
        arrowHeight = SizeUtils.dp2px(context, 7f);
        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(arrowWidth, 0);
        path.lineTo((float) arrowWidth / 2, arrowHeight);
        path.close();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);

    }

    @Override
    public void onDraw(Canvas canvas)
    {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    /**
     * invalidate makes the view redraw the fixed path with the new color.
     */
    public void setColor(int color)
    {
        paint.setColor(color);
        invalidate();
    }
}
