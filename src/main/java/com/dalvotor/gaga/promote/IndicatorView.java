/*
 * Draws a rounded-corner bar that fills the view's height and sits at a horizontal position chosen
 * by the caller. Each show overload works out the bar's left and right edges inside a slot, sets
 * the paint color and asks for a redraw. showColor changes only the color and leaves the position
 * as it was.
 */
package com.dalvotor.gaga.promote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.R;

public class IndicatorView extends View {
    private Context context;
    public RectF rect;
    public Paint paint;
    public int offset;
    private int color;

    public IndicatorView(Context context) {
        super(context);
        initView(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rect = new RectF(0, 0, 0, 0);
        paint = new Paint();
        // The resource color is stored but not applied to the paint, so the paint stays at Paint's
        // default until show or showColor runs.
        color = ContextCompat.getColor(context, R.color.main_blue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The height is read on every draw, so the bar follows size changes while its top stays at
        // 0.
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, 10, 10, paint);
    }

    public void show(int offset, int totalWidth, int width, int color) {
        this.offset = offset;
        // Centres the bar in a slot that starts at offset. For example, offset 100, totalWidth 90
        // and width 30 give left 100 + 30 = 130 and right 160.
        rect.left = offset + (totalWidth - width) / 2;
        rect.right = rect.left + width;
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void show(int offset, int totalWidth, int color) {
        // The default bar width is a third of the slot, truncated by integer division: a 100-pixel
        // slot gives 33.
        show(offset, totalWidth, totalWidth / 3, color);
    }

    public void show(int offset, int totalWidth) {
        // Reuses the last stored color, which is the resource color from initView until a color is
        // passed in.
        show(offset, totalWidth, color);
    }

    public void showColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
}
