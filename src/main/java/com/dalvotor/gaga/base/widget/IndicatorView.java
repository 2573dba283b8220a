/*
 * Custom view that draws one rounded bar, used as a movable indicator: show places the bar
 * horizontally and sets its color, and onDraw stretches it to the full view height at draw time.
 */
package com.dalvotor.gaga.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;

public class IndicatorView extends View {
    public Paint paint;

    private Context context;
    public RectF rect;

    private int color;
    public int offsetX;

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The stored color starts as the main blue resource, but the paint only gets a color in show
     * or showColor.
     */
    private void init(Context context) {
        this.context = context;
        rect = new RectF(0, 0, 0, 0);
        paint = new Paint();
        color = ContextCompat.getColor(context, R.color.main_blue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top stays 0, so the bar always spans the view's current height; left and right come only
        // from show.
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, 10, 10, paint);
    }


    public void show(int offsetX, int width, int rectWidth, int color) {
        this.offsetX = offsetX;
        // Centres a bar of rectWidth inside width, then shifts it by offsetX; e.g. width 300,
        // rectWidth 100 and offset 0 give 100 to 200.
        rect.left = (width - rectWidth) / 2 + offsetX;
        rect.right = rect.left + rectWidth;
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void show(int offsetX, int width, int color) {
        // Default bar is a third of the given width.
        show(offsetX, width, width / 3, color);
    }

    public void show(int offsetX, int width) {
        // Reuses the last color set, or the main blue resource if none was set.
        show(offsetX, width, color);
    }

    public void showColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
}
