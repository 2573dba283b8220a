/*
 * Scratch-off surface: an offscreen bitmap, filled gray with a scaled background image on top, is
 * the only thing onDraw paints. Finger strokes erase it to transparency along an 80 px round path.
 * onSizeChanged builds that bitmap and aims the shared canvas field at it. onTouchEvent extends
 * the path, onDraw burns the current path into the bitmap before showing it, and ACTION_UP commits
 * and resets the path. touch_down and touch_move also widen a bounding box of the strokes, exposed
 * through the getters and setters, and setRun switches touch handling on or off.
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

/**
 * @Desc 涂抹View
 */

public class MyImageView extends AppCompatImageView {

    /**
     * Background image scaled to the view size, drawn once into the layer over the gray fill.
     */
    private Bitmap background;
    /**
     * Offscreen layer drawn by onDraw; this.canvas draws into it, so strokes change its pixels
     * permanently.
     */
    private Bitmap bitmap;
    private Paint paint;
    private Canvas canvas;
    private Context context;
    /**
     * Position of the previous touch event, updated after every event and used as the curve's
     * control point on ACTION_MOVE.
     */
    public float prevX;
    public float prevY;
    private Path path;
    private float lastX, lastY;
    /**
     * Bounding box of strokes, where 0 means unset: touch_down fills only zero fields, so a real
     * coordinate of 0 also counts as unset.
     */
    private float xStart=0, yStart=0, xEnd, yEnd;
    private boolean running = true;

    public float getxEnd() {
        return this.xEnd;
    }

    public float getxStart() {
        return this.xStart;
    }

    public float getyEnd() {
        return this.yEnd;
    }

    public float getyStart() {
        return this.yStart;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Falls back to a blank transparent bitmap when onSizeChanged did not set one, for example
        // after an OutOfMemoryError.
        if(bitmap==null){
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        }
        // The path is drawn into the offscreen bitmap through this.canvas, not onto the view's
        // canvas, before the bitmap goes to the screen. The erasure therefore shows on this draw.
        this.canvas.drawPath(path, this.paint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public boolean isRun(){
        return this.running;
    }

    private int viewWidth;
    private int viewHeight;
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        try {
            this.background =Bitmap
                    .createScaledBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.translate_bg),viewWidth,viewHeight,true
                    );
            this.bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            this.bitmap.eraseColor(ContextCompat.getColor(context,R.color.gray));
            this.canvas.setBitmap(this.bitmap);
            // canvas here is the field, already pointed at bitmap, so the image lands in the layer
            // on top of the gray.
            canvas.drawBitmap(this.background, 0, 0, null);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With running false, every touch is consumed and nothing is drawn.
        if (!running) {
            return true;
        }
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.path.moveTo(eventX, eventY);
                touch_down(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                this.path.quadTo(prevX, prevY, eventX, eventY);
                touch_move(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up(event.getX(), event.getY());
                // Commits the finished stroke into the layer and resets the path, so the next
                // stroke starts empty.
                this.canvas.drawPath(this.path, this.paint);
                this.path.reset();
                invalidate();
                break;
            default:
                break;
        }
        prevX = eventX;
        prevY = eventY;
        return true;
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

    public MyImageView(Context context) {
        super(context);
        this.context =context;
        init(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        init(context);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        init(context);
    }

    public void init(Context ctx) {
        this.paint = new Paint();
        this.paint.setAlpha(0);
        // DST_IN keeps destination pixels scaled by the source alpha, so with alpha 0 every pixel
        // the stroke covers becomes transparent.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(80.0f);
        this.path = new Path();
        this.canvas = new Canvas();
    }

    public void clear() {
        if(bitmap!=null){
            // Refills plain gray only: the background image from onSizeChanged is not redrawn, and
            // the bounding box keeps its values.
            this.bitmap.eraseColor(ContextCompat.getColor(context,R.color.gray));
            if(this.path!=null){
                this.path.reset();
            }
            invalidate();
        }
    }

    public void setRun(boolean flag){
        this.running = flag;
    }

    public void touch_down(float x, float y) {
        this.path.reset();
        this.path.moveTo(x, y);
        if (this.xStart == 0.0f) {
            this.xStart = x;
        }
        if (this.yStart == 0.0f) {
            this.yStart = y;
        }
        if (this.xEnd == 0.0f) {
            this.xEnd = x;
        }
        if (this.yEnd == 0.0f) {
            this.yEnd = y;
        }
        this.lastX = x;
        this.lastY = y;
    }

    public void touch_move(float x, float y) {
        float dx = Math.abs(x - this.lastX);
        float dy = Math.abs(y - this.lastY);
        // Moves under 4 px on both axes are ignored and leave the bounds unchanged. From (10,10),
        // a point at (12,13) is dropped, while (20,10) adds a curve ending at the midpoint
        // (15,10).
        boolean moved = dx >= 4.0f || dy >= 4.0f;
        if (moved) {
            Path path = this.path;
            float controlX = this.lastX;
            float controlY = this.lastY;
            path.quadTo(controlX, controlY, (x + controlX) / 2.0f, (y + controlY) / 2.0f);
            this.lastX = x;
            this.lastY = y;
        }
        else {
            return;
        }
        // Bounds only widen: after a down at (100,50) and a move to (130,40), xStart is 100, xEnd
        // 130, yStart 40 and yEnd 50.
        if (this.xStart > x) {
            this.xStart = x;
        }
        if (this.xEnd < x) {
            this.xEnd = x;
        }
        if (this.yStart > y) {
            this.yStart = y;
        }
        if (this.yEnd < y) {
            this.yEnd = y;
        }
    }

    public void touch_up(float x, float y) {
        this.path.lineTo(x, y);
    }
}
