/*
 * Draws a row of four ring circles with a filled blob that slides between them in step with a
 * ViewPager, and turns a tap on a ring into a jump to that page. onSizeChanged lays out the
 * geometry and sets ready, and page-scroll callbacks are ignored until then. setUpWithViewPager
 * must be called before any tap, because taps drive the pager. During a swipe, onPageScrolled
 * passes position and offset to updateIndicator, which moves the blob and shapes it through
 * BezierCircle. A tap runs animateToPage instead: it swaps in a FixedScroller by reflection,
 * drives the same update from a ValueAnimator, skips swipe callbacks via animating, then puts the
 * saved scroller back.
 */
package com.dalvotor.lib.res.widget.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.view.DalvotorView;
import com.dalvotor.lib.res.widget.view.indicator.entry.TouchPoint;

import java.lang.reflect.Field;

public class BezierIndicator extends DalvotorView implements ViewPager.OnPageChangeListener {

    /**
     * Set to 15 px in onSizeChanged; used for ring size, slot spacing, the tap hit radius and the
     * touch ripple.
     */
    private int radius;
    private int controlLength;
    private float bezierRatio = 0.55191505F;

    private Point origin;
    /**
     * Gap between adjacent ring edges, so ring centres lie itemWidth + 2 * radius apart.
     */
    public int itemWidth;

    /**
     * Updated only once a page settles (offset 0), so it is the page a swipe or tap starts from.
     */
    public int lastPosition;//上一个页面
    public int currentPosition;//当前页面
    private float positionOffset;//偏移百分比
    public int[] colors = new int[4];//渐变颜色
    public int currentColor;//当前颜色
    public int startColor, endColor;//两个颜色

    private Paint fillPaint;
    public Bitmap[] bitmaps = new Bitmap[4];
    public RectF[] rects = new RectF[4];
    private PaintFlagsDrawFilter drawFilter;
    private Paint maskPaint;
    /**
     * False until onSizeChanged has built bezierCircle and the layout, which updateIndicator and
     * drawBezierPath need.
     */
    private boolean ready;
    private ViewPager viewPager;
    /**
     * ViewPager's own scroller, captured by setFixedScroller so setDefaultScroller can put it
     * back.
     */
    private Scroller originalScroller;
    /**
     * Pixels the blob moves per 1.0 of positionOffset: one slot during swipes, the whole jump
     * length during a tap animation.
     */
    public int scrollDistance;//要滚动的距离
    public int mainColor = 0;
    public BezierCircle bezierCircle;
    public boolean animating;//是否正在滚动(防止swipe的时候重叠)
    private Paint strokePaint;
    public TouchPoint touchPoint = new TouchPoint();

    public BezierIndicator(Context context) {
        this(context, null);
    }

    public BezierIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 画遮罩
     * @param canvas
     */
    private void drawMask(Canvas canvas) {
        maskPaint.setColor(Color.WHITE);
        canvas.saveLayer(null,null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            canvas.drawRect(rects[i],maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }

    /**
     * 画圆环
     * @param canvas
     */
    private void drawRingCircles(Canvas canvas) {
        canvas.saveLayer(null,null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(DisplayUtils.dp2px(2.0F,getContext()));
            strokePaint.setColor(mainColor);
            canvas.drawCircle(rects[i].centerX(),rects[i].centerY(),radius,strokePaint);
        }
    }


    /**
     * 绘制贝塞尔路径
     */
    private void drawBezierPath(Canvas canvas) {
        canvas.save();
        // Blob x is origin.x + step * currentPosition + scrollDistance * offset; with width 600
        // (step 126, origin.x 111), position 1 and offset 0.5 give 111 + 126 + 63 = 300.
        canvas.translate(origin.x + scrollDistance * positionOffset + (itemWidth + radius * 2) * currentPosition, origin.y);
        Path path = bezierCircle.buildPath();
        fillPaint.setColor(currentColor);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    /**
     * 画选中效果
     * @param canvas
     */
    private void drawTouchPoint(Canvas canvas) {
        if (touchPoint.isShow()) {
            canvas.drawCircle(touchPoint.getCenterX(), touchPoint.getCenterY(), touchPoint.R, touchPoint.mPaint);
        }
    }

    /**
     * 用来计算两个坐标点的距离
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @return
     */
    private int distance(float startX, float startY, float endX, float endY) {
        // Truncated to int, so the tap hit test compares whole pixels against radius.
        return (int) Math.sqrt(Math.pow((startX - endX), 2) + Math.pow((startY - endY), 2));
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.BezierIndicator);
        // Falls back to the library colour resource when the layout gives no main_color.
        mainColor = ta.getColor(R.styleable.BezierIndicator_main_color, ContextCompat.getColor(context,R.color.c_e63561));
        ta.recycle();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);

        // All four entries start equal, so start and end colours match on every transition.
        colors[0] = mainColor;
        colors[1] = mainColor;
        colors[2] = mainColor;
        colors[3] = mainColor;
        currentColor = colors[0];
        startColor = colors[0];
        endColor = colors[1];

        // Applied in onDraw so every draw call gets anti-aliasing and bitmap filtering.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
    }


    /**
     * 更新指示器位置
     */
    private void updateIndicator(int position, float positionOffset) {
        // Direction is measured from the settled page: lastPosition 1 with position 1, offset 0.3
        // goes forward 1→2 at 0.3; position 0, offset 0.7 goes back 1→0 at 0.3.
        if ((position + positionOffset) - lastPosition > 0) {
            bezierCircle.drawByPositionOffset(lastPosition, lastPosition + 1, positionOffset);
        }else {
            bezierCircle.drawByPositionOffset(lastPosition, lastPosition - 1, 1 - positionOffset);
        }
        // Keeping lastPosition fixed until the scroll settles keeps the direction test stable
        // through the whole swipe.
        if (positionOffset == 0) {
            lastPosition = position;
        }
        this.currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }


    /**
     * 设置延迟滑动
     */
    private void setFixedScroller() {
        try {
            // Swaps ViewPager's private mScroller so setCurrentItem scrolls over FixedScroller's
            // fixed duration; if reflection fails, the pager keeps its own timing.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            Interpolator interpolator = new AccelerateDecelerateInterpolator();
            FixedScroller mScrollerProxy = new FixedScroller(viewPager.getContext(), interpolator);

            Object current = field.get(viewPager);
            // Skipping an existing FixedScroller stops repeated taps from overwriting the saved
            // original with a proxy.
            if (current instanceof Scroller && !(current instanceof FixedScroller)) {
                originalScroller = (Scroller) current;
            }
            field.set(viewPager, mScrollerProxy);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 恢复默认速度
     */
    private void setDefaultScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            // Puts the original Scroller back so that later swipes and page changes use default timing.
            Scroller mScroller = originalScroller != null ? originalScroller : new Scroller(getContext());
            // Installs a fresh default Scroller when no original was captured.
            field.set(viewPager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 自动滑动
     * @param from 开始的位置
     * @param to 滑到位置
     */
    private void animateToPage(int from, int to) {
        if (from == to) return;

        // Example with width 600: from 0 to 2 gives n = 2, direction forward, and c = 2 * 126 =
        // 252 px.
        int n = to - from;
        boolean type = n > 0 ? true : false;//判断滑动方向
        int c = Math.abs(n) * (itemWidth + radius * 2);
        scrollDistance = c;
        setFixedScroller();
        startColor = colors[from];
        endColor = colors[to];

        // The pager's own scroll now takes 600 ms, matching the animator below, so page and blob
        // move together.
        viewPager.setCurrentItem(to);//使得切换

        ValueAnimator animator = ValueAnimator.ofInt(0, Math.abs(scrollDistance));
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                animating = true;
                // The animated value runs from 0 to the jump length in px, so dividing by that
                // length gives progress f from 0 to 1.
                float animateValue = Math.abs(((Integer) animator.getAnimatedValue()) * 1.f);
                float f = animateValue / Math.abs(n * (itemWidth + radius * 2));
                currentColor = bezierCircle.getCurrentColor(f, startColor, endColor);
                // On completion, scrollDistance goes back to one slot for swipes, the real
                // scroller is restored, and updateIndicator(to, 0) settles lastPosition on the
                // target.
                if (f >= 1) {
                    animating = false;
                    scrollDistance = itemWidth + radius * 2;
                    currentPosition = to;
                    setDefaultScroller();
                    updateIndicator(to, 0);
                } else {
                    // Backward jumps draw from the target with 1 - f: from 2 to 0 the blob starts
                    // at 111 + 252 * 1 = 363, the centre of ring 2, and moves left.
                    updateIndicator(type ? from : to, type ? f : 1 - f);
                }
            }
        });
        animator.start();
    }

    /**
     * 选中时展开动画
     */
    private void playTouchAnimation() {
        // Ripple radius grows from radius to 4/3 radius (15 → 20 px) over 200 ms, then
        // onAnimationEnd hides it.
        ValueAnimator animator = ValueAnimator.ofFloat(radius, radius * (4 / 3.f));
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animateValue = (float) animator.getAnimatedValue();
                // percent maps the radius onto 0..1, so the stroke thins from STROKE_WIDTH (5 px
                // at radius 15) to 0 as the ripple grows.
                float percent = (animateValue - radius) / (radius * (1 / 3.f));
                touchPoint.setStrokeWidth((TouchPoint.STROKE_WIDTH) * (1 - percent));
                touchPoint.R = animateValue;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                touchPoint.setShow(false);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ripple, then rings, then the filled blob, so the blob is painted over the rings.
        canvas.setDrawFilter(drawFilter);
        drawTouchPoint(canvas);
        drawRingCircles(canvas);
        drawBezierPath(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width always follows the spec; for wrap_content or unspecified height, 80 px is used.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED
                        ? 80 : heightSize);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!ready) return;
        if (!animating) {
            // Forward when position + offset is past currentPosition; the colour pair is only
            // recomputed mid-scroll, because an offset of 0 means the page has settled.
            boolean type = (position + positionOffset) - currentPosition > 0 ? true : false;
            if (positionOffset != 0) {
                startColor = colors[currentPosition];
                endColor = colors[(currentPosition + (type ? 1 : -1)) % colors.length];//防止超过数组的size
                currentColor = bezierCircle.getCurrentColor(type ? positionOffset : 1 - positionOffset, startColor, endColor);
            }
            // Skipped while animating so the pager's own scroll callbacks during a tap jump do not
            // fight the animator.
            updateIndicator(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = 15;//半径
        controlLength = (int) (radius * bezierRatio);

        // Leaves 8 * radius for the margins and splits the rest five ways; width 600 gives (600 -
        // 120) / 5 = 96 and centre step 126.
        itemWidth = (getWidth() - radius * 2 * 2 * 2) / 5;

        origin = new Point(itemWidth + radius, h / 2);

        bezierCircle = new BezierCircle(radius, controlLength);

        ready = true;

        for (int i = 0; i < rects.length; i++) {

            // Each rect is a radius-wide square on a ring centre: with origin.x 111 and step 126,
            // the centres are 111, 237, 363 and 489.
            rects[i] = new RectF(i * (itemWidth + radius * 2) + origin.x - radius * 0.5f, origin.y - radius * 0.5f,
                    i * (itemWidth + radius * 2) + origin.x + radius * 0.5f, origin.y + radius * 0.5f);
        }
        // Set through the class, so the value is class-level; at radius 15 it is 5 px.
        TouchPoint.STROKE_WIDTH = radius * (1 / 3.f);
        scrollDistance = itemWidth + radius * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Only ACTION_DOWN is handled; the first ring whose centre lies within radius of the touch
        // wins.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < rects.length; i++) {
                    int distance = distance(rects[i].centerX(), rects[i].centerY(), event.getX(), event.getY());
                    if (distance <= radius) {
                        touchPoint.setCenterX((int) rects[i].centerX());
                        touchPoint.setCenterY((int) rects[i].centerY());
                        touchPoint.setShow(true);
                        playTouchAnimation();
                        // Jumps from the last settled page, so a tap during an unfinished swipe
                        // starts from that page.
                        animateToPage(lastPosition, i);
                        break;
                    }
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Must be called before touches, since animateToPage calls setCurrentItem on this pager.
     */
    public void setUpWithViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }


}
