/*
 * Draws text with a moving gradient. onSizeChanged builds a three-color LinearGradient once, when
 * the width is first nonzero, and installs it on the text paint. Each onDraw then shifts the
 * gradient's matrix and schedules another draw 10 ms later, so the view keeps redrawing. Before
 * that, matrix is null and plain text is drawn.
 */
package com.dalvotor.lib.res.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * 文字循环渐变
 */

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends DalvotorTextview {

    private float translateX;
    private Paint paint;
    private LinearGradient gradient;
    private Matrix matrix;
    private float gradientWidth;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix!= null) {
            // Each step moves the gradient by 1/50 of its width; for width 500 that is 10 px per
            // frame, and one cycle from -500 up past 1000 takes about 150 frames.
            translateX +=gradientWidth /50;
            if (translateX > gradientWidth * 2) {
                translateX = -gradientWidth;
            }
            matrix.setTranslate(translateX, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only once, so later size changes keep the first width; a first
        // width of 0 retries on the next size change.
        if (gradientWidth == 0){
            gradientWidth = getMeasuredWidth();
            if (gradientWidth > 0){
                paint = getPaint();
                int transparentWhite = 0x00ffffff;
                int blue = Color.BLUE;
                // Colors are spread evenly because positions is null; CLAMP repeats the edge blue
                // beyond the gradient's diagonal.
                gradient = new LinearGradient(0, 0,getMeasuredWidth(),getMeasuredHeight(), new int[]{blue,transparentWhite,blue},null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                matrix = new Matrix();
            }
        }
    }
}
