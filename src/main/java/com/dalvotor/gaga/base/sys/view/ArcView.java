/*
 * Fills the view with a solid colour whose bottom edge is a quadratic curve, bulging up or down
 * depending on arcBump. Attributes from the arc styleable set the direction, the curve height in
 * dp and the colour. onSizeChanged stores the size, and onDraw rebuilds the path from it on every
 * draw.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.R;

/**
 * 弧形View
 */
public class ArcView extends View {
    //View宽高
    private int width;
    private int height;

    private boolean arcBump = false;///<控制弧形凹凸
    private Paint paint;///<画笔
    private Path path;///<路径
    private PointF startPoint;///<起始点
    private PointF controlPoint;///<控制点
    private PointF endPoint;///<结束点
    private int arcHeight = 80;///<弧形高度
    private int arcBgColor = Color.WHITE;///<弧形背景色

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 80 dp at density 1.5 gives 120.5 and then 120 px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void updatePath() {
        path.reset();
        path.moveTo(0, 0);
        // Convex case: a full-size rectangle plus a curve whose midpoint sits half the arc height
        // above the bottom, e.g. h - 40 for arcHeight 80. Concave case: the rectangle stops
        // arcHeight above the bottom and the control point lies arcHeight below the end points, so
        // the curve's midpoint reaches exactly the bottom edge.
        if (arcBump) {
            path.addRect(0, 0, width, height, Path.Direction.CCW);
        } else
            path.addRect(0, 0, width, height - arcHeight, Path.Direction.CCW);

        startPoint.x = 0;
        if (arcBump)//凸点
            startPoint.y = height;
        else  //凹陷
            startPoint.y = height - arcHeight;
        endPoint.x = width;
        if (arcBump)
            endPoint.y = height;
        else
            endPoint.y = height - arcHeight;
        // Integer division, e.g. a width of 1081 gives 540.
        controlPoint.x = width / 2;

        if (arcBump)
            controlPoint.y = height - arcHeight;
        else
            controlPoint.y = height + arcHeight;
    }

    //初始化
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.arc);
        }

        if (typedArray != null) {
            arcBump = typedArray.getBoolean(R.styleable.arc_arcbump, arcBump);
            // The attribute is read as dp and converted. Without any AttributeSet the default of
            // 80 stays in raw pixels.
            arcHeight = dpToPx(context, typedArray.getInteger(R.styleable.arc_archeight, arcHeight));
            arcBgColor = typedArray.getInteger(R.styleable.arc_arcbgcolor, arcBgColor);
            typedArray.recycle();
        }

        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        //设置颜色(background)
        paint.setColor(arcBgColor);
        path = new Path();
        startPoint = new PointF();
        controlPoint = new PointF();
        endPoint = new PointF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The curve is appended after updatePath as its own contour. With FILL it is closed by a
        // straight line between its end points.
        updatePath();
        paint.setColor(arcBgColor);
        path.moveTo(startPoint.x, startPoint.y);
        path.quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    //View尺寸大小发生改变
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
