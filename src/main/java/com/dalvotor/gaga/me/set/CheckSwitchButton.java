/*
 * Draws an on/off switch from five bitmaps and keeps its own checked flag apart from the inherited
 * CheckBox state. Touch input drags the thumb directly. On release, a short tap goes through
 * performClick, and any other release is handed to startAnimation. The animation runs one step at
 * once and then one step per frame through FrameAnimationController until animateStep clears the
 * animating flag. animateStep also posts setChecked 10 ms later, which sets the final state and
 * notifies the two listeners. thumbPosition holds the thumb's centre and thumbOffset its left
 * edge, and every path that moves the thumb updates both.
 */
package com.dalvotor.gaga.me.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.dalvotor.gaga.R;

@SuppressLint("AppCompatCustomView")
public class CheckSwitchButton extends CheckBox {

    // 控件默认大小
    private static final int DEFAULT_SIZE = 12;

    // 滑动动画的速度，dp/秒
    private final float slideDistanceDp = 350;
    // 上下预留的间距，dp
    private final float paddingDp = 15;

    // 手指按下的坐标
    private float touchDownX;
    private float touchDownY;
    // 手指按下时的checkBox位置
    private float dragStartPosition;

    // 圆点Bitmap
    private Bitmap buttonBitmap;
    private Bitmap maskBitmap;
    private Bitmap bottomBitmap;
    private Bitmap pressedBitmap;
    private Bitmap unpressedBitmap;
    private Bitmap frameBitmap;

    private Paint paint;
    private float trackWidth; // 控件宽度
    private float trackHeight; // 控件高度

    private float thumbWidth;
    // 点在控件内移动的位置坐标
    private float thumbPosition;
    // 点在控件内移动动画的偏移量
    private float thumbOffset;
    // 点在控件最左侧位置的坐标
    private float minPosition;
    // 点在控件最右侧位置的坐标
    private float maxPosition;

    private RectF layerBounds;

    private final int enabledAlphaMax = 255;

    /**
     * Layer alpha passed to saveLayerAlpha in onDraw. setEnabled sets it to 255 when enabled and
     * to 127 (255 / 2 in integer math) when disabled, so a disabled switch draws half transparent.
     */
    private int alpha = 255;
    private int pendingCount;
    private int clickTimeout;
    private int touchSlop;

    /**
     * Set on ACTION_MOVE when the thumb centre lies past the track midpoint and read on ACTION_UP.
     * It keeps its last value if the gesture had no move events.
     */
    private boolean passedThreshold;
    private boolean checked = false;
    private boolean animating;
    private boolean notifyingListeners;

    private ClickTask clickTask;
    private ViewParent parentView;

    private PorterDuffXfermode xfermode;

    /**
     * Working state of the animation: animPosition is the thumb centre being stepped, animDistance
     * the speed in pixels per second, verticalPadding the pixel gap above and below the track, and
     * animVelocity the signed speed for the current run.
     */
    private float animPosition;
    private float animDistance;
    private float verticalPadding;
    private float animVelocity;

    /**
     * Two independent listeners. setChecked calls checkedChangeListener first, then
     * checkedWidgetListener.
     */
    private OnCheckedChangeListener checkedChangeListener;
    private OnCheckedChangeListener checkedWidgetListener;

    public CheckSwitchButton(Context context) {
        this(context, null);
    }

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CheckSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    private void initResources(Context context) {
        paint = new Paint();
        paint.setColor(0xffffffff);
        Resources res = context.getResources();
        // A release counts as a tap only if it comes within this many milliseconds of the down
        // event; the value is the platform's pressed-state duration plus its tap timeout.
        clickTimeout = ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        bottomBitmap = BitmapFactory.decodeResource(res, R.drawable.checkswitch_bottom3);
        pressedBitmap = BitmapFactory.decodeResource(res, R.drawable.checkswitch_btn_pressed3);
        unpressedBitmap = BitmapFactory.decodeResource(res, R.drawable.checkswitch_btn_unpressed3);
        frameBitmap = BitmapFactory.decodeResource(res, R.drawable.checkswitch_frame3);
        maskBitmap = BitmapFactory.decodeResource(res, R.drawable.checkswitch_mask3);

        buttonBitmap = unpressedBitmap; // 非按下状态位图

        // The thumb width comes from the pressed bitmap and the track size from the mask. Together
        // they fix the thumb's travel range and the measured size.
        thumbWidth = pressedBitmap.getWidth();
        trackWidth = maskBitmap.getWidth();
        trackHeight = maskBitmap.getHeight();

        // The thumb centre travels between half a thumb from each edge; e.g. a 40 px thumb on a
        // 100 px track gives minPosition 20 and maxPosition 80.
        minPosition = thumbWidth / 2; // 摇动点的左侧坐标
        maxPosition = trackWidth - thumbWidth / 2; // 摇动点的右侧坐标
        // checked is still false at this point, so the thumb starts at minPosition.
        thumbPosition = checked ? maxPosition : minPosition; // 初始化摇动点的坐标
        thumbOffset = thumbOffsetFor(thumbPosition); // 摇动点移动时需要偏移的坐标

        float density = getResources().getDisplayMetrics().density; // 获取当前设备的密度值
        // Converts the dp-per-second speed to whole pixels with rounding; at density 2.0, 350 dp/s
        // becomes 700 px/s.
        animDistance = (int) (slideDistanceDp * density + 0.5F); // 获取滑动动画的速度
        verticalPadding = (int) (paddingDp * density + 0.5F); // 获取控件上下预留的间距
        // The layer covers the mask area shifted down by verticalPadding, which matches where
        // onDraw places every bitmap.
        layerBounds = new RectF(0, verticalPadding, maskBitmap.getWidth(), maskBitmap.getHeight() + verticalPadding); // 滑动图层的范围
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN); // 设置图层的混合模式
    }

    /**
     * Converts a thumb centre to the x of the thumb bitmap's left edge: minPosition maps to 0 and
     * maxPosition to trackWidth - thumbWidth.
     */
    private float thumbOffsetFor(float pos) {
        return pos - thumbWidth / 2;
    }

    /**
     * 设置点新的偏移量
     *
     * @param pos
     */
    private void setThumbPosition(float pos) {
        thumbPosition = pos;
        thumbOffset = thumbOffsetFor(pos);
        invalidate();
    }

    private void startAnimation(boolean newChecked) {
        animating = true; // 标记为动画中
        // The speed is animDistance pixels per second, negative when newChecked is true and
        // positive otherwise.
        animVelocity = newChecked ? -animDistance : animDistance; // 判断动画的速度方向
        // Starting from the current thumb position lets an animation after a drag continue from
        // where the finger left the thumb.
        animPosition = thumbPosition; // 获取当前位置
        // run() performs the first step at once on the calling thread; AnimationFrameTask queues
        // the later steps itself.
        new AnimationFrameTask().run(); // 启动动画
    }

    private void stopAnimation() {
        // Only clears the flag. The task that called animateStep still queues one more frame, and
        // that frame returns early when it sees the flag.
        animating = false; // 标记
    }

    /**
     * 延迟设置选中状态
     *
     * @param newChecked 是否为选中状态
     */
    private void setCheckedDelayed(final boolean newChecked) {
        // Runs setChecked 10 ms later from the view's message queue rather than inside the frame
        // step, so listeners are not called from animateStep itself.
        postDelayed(new Runnable() {
            public void run() {
                setChecked(newChecked);
            }
        }, 10L);
    }

    @Override
    public boolean isChecked() {
        // Reports this class's own flag. The setChecked override below never calls super, so the
        // inherited CheckBox state is not updated.
        return checked;
    }

    @Override
    public void onDraw(Canvas c) {
        // Everything is drawn into an offscreen layer bounded by layerBounds and composited with
        // the current alpha, so the disabled transparency applies to all bitmaps at once.
        c.saveLayerAlpha(layerBounds, alpha, 0x1F);

        c.drawBitmap(maskBitmap, 0, verticalPadding, paint); // 绘制轨道图层

        // SRC_IN keeps the bottom bitmap only where the mask already drew pixels in this layer,
        // which clips the sliding background to the track shape. The mode is reset before the
        // frame and thumb so they draw normally.
        paint.setXfermode(xfermode);
        c.drawBitmap(bottomBitmap, thumbOffset, verticalPadding, paint); // 绘制滑动点背景
        paint.setXfermode(null);

        c.drawBitmap(frameBitmap, 0, verticalPadding, paint); // 绘制边框
        c.drawBitmap(buttonBitmap, thumbOffset, verticalPadding, paint); // 绘制滑动点

        c.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Width is the mask width, and height is the mask height
        // plus padding above and below; e.g. a 60 px mask at density 2.0 gives 60 + 2 × 30 = 120
        // px.
        setMeasuredDimension((int) (trackWidth + 0), (int) (trackHeight + (verticalPadding * 2)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        // Computed for every action from the stored down point, but only the ACTION_UP branch uses
        // them.
        float diffX = Math.abs(x - touchDownX);
        float diffY = Math.abs(y - touchDownY);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Keeps ancestors from intercepting the rest of this gesture, so horizontal drags
                // reach the switch.
                disallowParentIntercept(); // 设置父View不拦截触摸事件
                touchDownX = x;
                touchDownY = y;
                // Drags are measured from the resting position of the current state, not from the
                // last drawn thumb position.
                dragStartPosition = checked ? maxPosition : minPosition;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                long time = event.getEventTime() - event.getDownTime();
                // The thumb centre follows the finger's horizontal movement since the down event
                // and is then clamped to the travel range.
                thumbPosition = dragStartPosition + event.getX() - touchDownX;

                if (thumbPosition >= maxPosition) thumbPosition = maxPosition;
                if (thumbPosition <= minPosition) thumbPosition = minPosition;

                // (minPosition - maxPosition) / 2 + maxPosition is the midpoint. With min 20 and
                // max 80 it is 50, so a thumb at 51 sets passedThreshold and one at 50 clears it.
                passedThreshold = thumbPosition > ((minPosition - maxPosition) / 2F) + maxPosition;
                thumbOffset = thumbOffsetFor(thumbPosition);
                break;
            }

            case MotionEvent.ACTION_UP: {
                buttonBitmap = unpressedBitmap; // 更换位图
                long time = event.getEventTime() - event.getDownTime();
                // A tap needs both axes within the touch slop and a duration under clickTimeout.
                // Any other release is passed to startAnimation with !passedThreshold.
                if (diffY < touchSlop && diffX < touchSlop && time < clickTimeout) {
                    if (clickTask == null) {
                        clickTask = new ClickTask();
                    }
                    // View.post returns false when the runnable cannot be queued; the click is
                    // then performed directly so the tap still takes effect.
                    if (!post(clickTask)) {
                        performClick();
                    }
                } else {
                    startAnimation(!passedThreshold);
                }
                break;
            }
        }

        invalidate(); // 刷新界面
        // Returning isEnabled() means a disabled switch does not consume ACTION_DOWN, so the rest
        // of that gesture is not delivered here, although the down handling above has already run.
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        // The checked flag is not changed here. It is set later by the delayed setChecked that
        // animateStep posts.
        startAnimation(!checked); // 动画开始
        return true;
    }

    @Override
    public void setChecked(boolean newChecked) {
        // Setting the current value again does nothing: no redraw and no listener calls.
        if (checked != newChecked) {
            checked = newChecked;
            thumbPosition = newChecked ? maxPosition : minPosition;
            thumbOffset = thumbOffsetFor(thumbPosition);
            invalidate();

            // A listener that calls setChecked again still changes the state, but that nested call
            // returns here without notifying anyone.
            if (notifyingListeners) return;
            notifyingListeners = true;

            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, checked);
            }
            if (checkedWidgetListener != null) {
                checkedWidgetListener.onCheckedChanged(this, checked);
            }
            notifyingListeners = false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        alpha = enabled ? enabledAlphaMax : enabledAlphaMax / 2;
        super.setEnabled(enabled);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        checkedWidgetListener = listener;
    }

    @Override
    public void toggle() {
        // Toggles without animation or delay, moving the thumb straight to the end position
        // through setChecked.
        setChecked(!checked);
    }

    /**
     * 单击任务
     */
    public final class ClickTask implements Runnable {
        /**
         * One instance is reused across taps. Posting it defers performClick until after the
         * current touch event has been handled.
         */
        @Override
        public void run() {
            performClick();
        }
    }

    /**
     * 设置父View的触摸拦截
     */
    private void disallowParentIntercept() {
        parentView = getParent();
        if (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * 动画一帧的执行
     */
    private void animateStep() {
        // Advances by speed × 16 ms; at 700 px/s each frame moves the position by 11.2 px.
        animPosition += animVelocity * FrameAnimationController.ANIMATION_FRAME_DURATION / 1000;
        // When either test matches, the position is clamped to that end, animating is cleared and
        // the matching checked value is posted through setCheckedDelayed. setThumbPosition then
        // redraws at the resulting spot.
        if (animPosition <= maxPosition) {
            // 到达选中位置，停止动画
            stopAnimation();
            animPosition = maxPosition;
            setCheckedDelayed(true);
        } else if (animPosition >= minPosition) {
            // 到达未选中位置，停止动画
            stopAnimation();
            animPosition = minPosition;
            setCheckedDelayed(false);
        }
        setThumbPosition(animPosition); // 更新位置
    }


    /**
     * 动画每一帧的启动
     */
    public final class AnimationFrameTask implements Runnable {
        @Override
        public void run() {
            // Returns without rescheduling once animating is false, which ends the frame loop.
            if (!isAnimating(CheckSwitchButton.this)) {
                return;
            }
            advanceAnimation(CheckSwitchButton.this);
            // Queues this same task for the next frame about 16 ms later, so each run makes at
            // most one step.
            FrameAnimationController.requestAnimationFrame(this);
        }
    }

    /**
     * Static accessors that let AnimationFrameTask read the flag and run a step on a given button.
     */
    public static boolean isAnimating(CheckSwitchButton button) {
        return button.animating;
    }

    public static void advanceAnimation(CheckSwitchButton button) {
        button.animateStep();
    }
}
