/*
 * Implements scratch-style drawing. The view keeps an off-screen layer filled with a tint and a
 * scaled background image, and each finger stroke punches an 80 px wide, round-capped transparent
 * line through it. onSizeChanged builds the layer, onTouchEvent extends a Path, and onDraw commits
 * the path to the layer before drawing the layer on screen. Along the way it keeps a bounding box
 * of touched points in xStart, yStart, xEnd and yEnd, which callers can read or reset through the
 * getters and setters.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;

public class ApplyView extends AppCompatImageView {
    /**
     * Draws with alpha 0 under DST_IN, so every layer pixel under a stroke is multiplied by alpha
     * 0 and turns transparent. Pixels outside the stroke are untouched.
     */
    private Paint paint;

    /**
     * This off-screen canvas is bound to bitmap in onSizeChanged. It is separate from the canvas
     * that onDraw receives.
     */
    private Canvas canvas;

    private Bitmap bitmap;

    private Context context;

    public ApplyView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public ApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public ApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private Path path;
    public float prevX;
    public float prevY;
    private float xStart = 0.0f;
    private float yStart = 0.0f;
    private float xEnd;
    private float yEnd;

    private int bitmapWidth;
    private int bitmapHeight;
    private Bitmap backgroundBitmap;

    private float lastX;
    private float lastY;

    /**
     * Refills the layer with the tint only; the background image from onSizeChanged is not redrawn
     * until the size changes again. The bounding box is left as it is.
     */
    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.c_320b0b0b));
            if (path != null) {
                path.reset();
            }
            invalidate();
        }
    }

    public float getxEnd() {
        return xEnd;
    }

    public float getxStart() {
        return xStart;
    }

    public float getyEnd() {
        return yEnd;
    }

    public float getyStart() {
        return yStart;
    }

    /**
     * When false, touches are still consumed, but nothing is drawn or tracked.
     */
    private boolean run = true;

    public void init(Context context) {
        paint = new Paint();
        paint.setAlpha(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(80);
        path = new Path();
        canvas = new Canvas();
    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Falls back to an empty transparent layer of the last known size when none exists, for
        // example after an OutOfMemoryError in onSizeChanged.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        // The path is erased into the layer first, and then the layer goes to the screen. So each
        // stroke shows up on the same draw.
        this.canvas.drawPath(path, paint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.bitmapWidth = w;
        this.bitmapHeight = h;
        try {
            // The layer is rebuilt on every size change, so earlier strokes are lost. The order
            // matters: tint fill first, then the background image on top.
            backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.applybg), bitmapWidth, bitmapHeight, true);
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.c_320b0b0b));
            canvas.setBitmap(bitmap);
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!run) return true;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // touch_down resets the path and moves to the same point again, so each stroke
                // starts from a fresh path.
                path.moveTo(x, y);
                touch_down(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // This curve ends at the raw touch point and uses the previous event as its
                // control point. touch_move may then add its smoothed segment from the new path
                // end.
                path.quadTo(prevX, prevY, x, y);
                touch_move(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up(event.getX(), event.getY());
                // On release the whole path is committed to the layer and cleared, so the next
                // stroke starts empty.
                canvas.drawPath(path, paint);
                path.reset();
                invalidate();
                break;
        }

        // 刷新轨迹
        prevX = x;
        prevY = y;

        return true;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public void setxEnd(float xEnd) {
        this.xEnd = xEnd;
    }

    public void setxStart(float xStart) {
        this.xStart = xStart;
    }

    public void setyEnd(float yEnd) {
        this.yEnd = yEnd;
    }

    public void setyStart(float yStart) {
        this.yStart = yStart;
    }

    public void touch_down(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        // A bound of exactly 0 counts as unset, so the first touch seeds all four bounds. A bound
        // left at 0 by a setter or by a touch at the edge is reseeded by the next down.
        if (xStart == 0.0f) {
            xStart = x;
        }
        if (yStart == 0.0f) {
            yStart = y;
        }
        if (xEnd == 0.0f) {
            xEnd = x;
        }
        if (yEnd == 0.0f) {
            yEnd = y;
        }
        lastX = x;
        lastY = y;
    }

    public void touch_move(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 px on both axes are ignored. For example, from (100, 100) to (103, 102)
        // nothing is added and lastX stays 100, so small jitter builds up until it crosses the
        // threshold.
        if (dx >= 4 || dy >= 4) {
            //贝塞尔曲线
            //lastX, lastY为控制点，(x+lastX)/2, (y+lastY)/2为结束点坐标
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;

            // Only points that passed the threshold widen the bounding box; the down point set its
            // first values.
            if (xStart > x) {
                xStart = x;
            }
            if (xEnd < x) {
                xEnd = x;
            }
            if (yStart > y) {
                yStart = y;
            }
            if (yEnd < y) {
                yEnd = y;
            }
        }
    }

    public void touch_up(float x, float y) {
        // Ends the stroke with a straight segment to the release point, which the smoothed
        // midpoints stop short of.
        path.lineTo(x, y);
    }
}
