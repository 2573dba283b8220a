/*
 * Draws a teardrop-shaped bubble with centered text, sized by the text given when it is built.
 * initPaint measures defaultText and sets the width to its bounds plus
 * SizeUtils.dp2px(context,4f), but never below SizeUtils.dp2px(context,36f). The height is 1.2
 * times that width, and buildPath then builds the shape. setProgress changes only the text, so the
 * size stays fixed to the initial text.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleBubbleView extends View {


    private Paint paint;
    private Path path;
    private float textHeight;
    private float bubbleWidth;
    private float bubbleHeight;
    private Context context;
    private String progressText;
    private int textColor;
    private int bubbleColor;
    private float textSize;

    public CircleBubbleView(Context context) {
        this(context,null);
    }

    public CircleBubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleBubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint("100");
    }

    public CircleBubbleView(Context context,float textSize,int textColor,int bubbleColor,String defaultText)
    {
        super(context, null,0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        initPaint(defaultText);
    }

    /**
     * The arc starts at 135 degrees, lower left, since angles run clockwise with y pointing down,
     * and sweeps 270 degrees over the top to 45 degrees. It lies in a square of side bubbleWidth.
     * The line then runs to the tip at the bottom middle, and close returns to the arc's start.
     */
    private void buildPath() {
        path = new Path();
        RectF rect = new RectF(0, 0, bubbleWidth, bubbleWidth);
        path.arcTo(rect, 135, 270);
        path.lineTo(bubbleWidth/2, bubbleHeight);
        path.close();
    }

    private void initPaint(String defaultText) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(defaultText, 0, defaultText.length(), bounds);
        this.bubbleWidth = bounds.width()+ SizeUtils.dp2px(context,4f);
        float bubbleDefaultWidth = SizeUtils.dp2px(context,36f);
        if(bubbleWidth < bubbleDefaultWidth)
        {
            bubbleWidth = bubbleDefaultWidth;
        }
        this.textHeight = bounds.height();
        this.progressText = defaultText;
        this.bubbleHeight = bubbleWidth *1.2f;
        buildPath();

    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // The baseline sits textHeight/4 below the middle of the full height. For width 100 the
        // height is 120, so with textHeight 20 the baseline is at 65.
        canvas.drawText(progressText, bubbleWidth / 2, bubbleHeight / 2 + textHeight / 4, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    /**
     * Only redraws; the bubble is not re-measured for longer text.
     */
    public void setProgress(String progress)
    {
        progressText = progress;
        invalidate();
    }

}
