/*
 * Draws a pill-shaped track split into equal steps with a rounded bar over the current step, and
 * slides that bar when the step changes. Steps are one-based in the public methods and zero-based
 * inside, clamped into 0..maxIndex. onMeasure derives the step width and the bar's left edge;
 * onDraw paints the track and onDrawForeground paints the bar. setCurrentStep starts a Handler
 * loop that moves the bar 10 px per message with a 1 ms delay until it reaches the target step,
 * then a finishing message records the new step and clears the busy flag. The step width is zero
 * before the first measure, so a step change made earlier moves nothing on screen.
 */
package com.dalvotor.lib.res.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * Simple step indicator.
 */
public class StepIndicator extends View {

    /**
     * Measured size, copied in onMeasure; zero before the first measure pass.
     */
    private float viewWidth;
    private float viewHeight;
    private float stepWidth;

    /**
     * Zero-based index of the last step, so the number of steps is maxIndex + 1.
     */
    private int maxIndex = 3;
    private int currentIndex = 0;
    /**
     * Step the bar starts its next slide from; updated only when a slide finishes.
     */
    private int lastIndex = 0;
    /**
     * Left edge of the bar in pixels, moved by the handler during a slide.
     */
    private float position = 0;
    private boolean animatingForward = true;
    /**
     * Set true by the handler only once a move leaves the bar short of its target, and cleared
     * when the slide finishes.
     */
    private boolean animating = false;

    private int indicatorColor;
    private int backgroundColor;
    private Paint indicatorPaint;
    private Paint backgroundPaint;

    /**
     * A value of zero or less is replaced in onMeasure by the view height minus 2 dp.
     */
    private float indicatorHeight;

    public StepIndicator(Context context) {
        this(context, null);
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator);
        // Attribute values are step counts, e.g. max step 5 and current step 1 give maxIndex 4 and
        // currentIndex 0.
        this.maxIndex = typedArray.getInt(R.styleable.StepIndicator_zyt_indicator_max_step, 3) - 1;
        this.currentIndex = typedArray.getInt(R.styleable.StepIndicator_zyt_indicator_current_step, 1) - 1;
        this.indicatorColor = typedArray.getColor(R.styleable.StepIndicator_zyt_indicator_color, Color.BLUE);
        this.backgroundColor = typedArray.getColor(R.styleable.StepIndicator_zyt_indicator_background_color, Color.LTGRAY);
        this.indicatorHeight = typedArray.getDimensionPixelOffset(R.styleable.StepIndicator_zyt_indicator_height, 0);
        // A max step of zero or less turns into maxIndex 1, that is two steps, while a max step of
        // 1 keeps maxIndex 0.
        if (this.maxIndex < 0) {
            this.maxIndex = 1;
        }
        if (this.currentIndex < 0) {
            this.currentIndex = 0;
        }
        if (this.currentIndex > this.maxIndex) {
            this.currentIndex = this.maxIndex;
        }
        // Aligns the slide start with the initial step so the first setCurrentStep moves from
        // there.
        this.lastIndex = this.currentIndex;

        typedArray.recycle();

        this.indicatorPaint = new Paint();
        this.indicatorPaint.setColor(this.indicatorColor);
        this.indicatorPaint.setAntiAlias(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setAntiAlias(true);
    }

    public int getCurrentStep() {
        return this.currentIndex + 1;
    }

    public int getMaxStep() {
        return this.maxIndex + 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(0, 0, this.viewWidth, this.viewHeight, this.viewHeight / 2, this.viewHeight / 2, this.backgroundPaint);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // The end steps inset the bar's outer edge by the vertical margin so it sits evenly inside
        // the rounded track, e.g. height 20 and bar 16 give a 2 px inset; with a single step only
        // this first branch runs.
        if (this.currentIndex == 0) {
            canvas.drawRoundRect(this.position + (this.viewHeight - this.indicatorHeight) / 2,
                    (this.viewHeight - this.indicatorHeight) / 2,
                    this.position + this.stepWidth,
                    this.viewHeight / 2 + this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorPaint);
        } else if (this.currentIndex == this.maxIndex) {
            canvas.drawRoundRect(this.position,
                    (this.viewHeight - this.indicatorHeight) / 2,
                    this.stepWidth + this.position - (this.viewHeight - this.indicatorHeight) / 2,
                    this.viewHeight / 2 + this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorPaint);
        } else {
            canvas.drawRoundRect(this.position,
                    (this.viewHeight - this.indicatorHeight) / 2,
                    this.position + this.stepWidth,
                    this.viewHeight / 2 + this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorHeight / 2,
                    this.indicatorPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        // E.g. width 300 with maxIndex 2 gives stepWidth 100, and currentIndex 1 puts the bar at
        // 100; each measure snaps the bar to the current step.
        this.stepWidth = this.viewWidth / (this.maxIndex + 1);
        this.position = this.stepWidth * this.currentIndex;
        // Computed only while not positive, so once set it keeps its value on later measures, e.g.
        // height 40 px at density 2 gives 40 - 4 = 36.
        if (this.indicatorHeight <= 0) {
            this.indicatorHeight = this.viewHeight - DisplayUtils.dp2px(this.getContext(), 2f);
        }
    }

    /**
     * Replaces the track paint read by onDraw; super is not called and no redraw is requested
     * here, so the colour shows on the next draw.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setAntiAlias(true);
    }

    /**
     * Ignored while a slide is running; the target is clamped to 0..maxIndex and the bar restarts
     * from lastIndex's step.
     */
    public void setCurrentStep(int step) {
        if (this.animating) {
            return;
        }
        this.currentIndex = step - 1;
        if (this.currentIndex < 0) {
            this.currentIndex = 0;
        }
        if (this.currentIndex > this.maxIndex) {
            this.currentIndex = this.maxIndex;
        }
        this.position = this.stepWidth * this.lastIndex;
        // An equal step takes the backward branch: the first move already passes the target, so
        // the bar snaps back and message 3 finishes at once.
        if (this.lastIndex < this.currentIndex) {
            this.animatingForward = true;
            this.animHandler.sendEmptyMessage(1);
        } else {
            this.animatingForward = false;
            this.animHandler.sendEmptyMessage(2);
        }
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setColor(this.indicatorColor);
        this.indicatorPaint.setAntiAlias(true);
    }

    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        this.invalidate();
    }

    /**
     * stepWidth and position keep their old values until the next onMeasure; only the indices are
     * clamped here.
     */
    public void setMaxStep(int step) {
        this.maxIndex = step - 1;
        if (this.maxIndex < 0) {
            this.maxIndex = 1;
        }
        if (this.currentIndex > this.maxIndex) {
            this.currentIndex = this.maxIndex;
        }
        if (this.lastIndex > this.maxIndex) {
            this.lastIndex = this.maxIndex;
        }
        this.invalidate();
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the view; message 1 slides forward, 2 backward, and 0 and 3 finish each direction.
     */
    @SuppressLint("HandlerLeak")
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    // animating completed
                    StepIndicator.this.lastIndex = StepIndicator.this.currentIndex;
                    StepIndicator.this.animating = false;
                    // Drops any forward tick still queued so the finished slide cannot move again.
                    StepIndicator.this.animHandler.removeMessages(1);
                    break;
                case 1:

                    // Moves 10 px per tick and snaps at the target, e.g. stepWidth 95 from step 0
                    // to 1 runs ten ticks, and the tenth reaches 100, which is clamped to 95.
                    StepIndicator.this.position = StepIndicator.this.position + 10;
                    if (StepIndicator.this.position >= StepIndicator.this.stepWidth * StepIndicator.this.currentIndex) {
                        StepIndicator.this.position = StepIndicator.this.stepWidth * StepIndicator.this.currentIndex;
                        StepIndicator.this.animHandler.sendEmptyMessageDelayed(0, 1L);
                    } else {
                        StepIndicator.this.animating = true;
                        StepIndicator.this.animHandler.sendEmptyMessageDelayed(1, 1L);
                    }
                    StepIndicator.this.invalidate();
                    break;
                case 2:
                    // Mirror of the forward case, moving left until the bar reaches or passes the
                    // target step's edge.
                    StepIndicator.this.position = StepIndicator.this.position - 10;
                    if (StepIndicator.this.position <= StepIndicator.this.stepWidth * StepIndicator.this.currentIndex) {
                        StepIndicator.this.position = StepIndicator.this.stepWidth * StepIndicator.this.currentIndex;
                        StepIndicator.this.animHandler.sendEmptyMessageDelayed(3, 1L);
                    } else {
                        StepIndicator.this.animating = true;
                        StepIndicator.this.animHandler.sendEmptyMessageDelayed(2, 1L);
                    }
                    StepIndicator.this.invalidate();
                    break;
                case 3:
                    // completed
                    StepIndicator.this.lastIndex = StepIndicator.this.currentIndex;
                    StepIndicator.this.animating = false;
                    // Drops any backward tick still queued after the slide finished.
                    StepIndicator.this.animHandler.removeMessages(2);
                    break;
            }
        }
    };
}
