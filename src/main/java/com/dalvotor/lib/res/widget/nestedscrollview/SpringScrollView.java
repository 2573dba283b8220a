/*
 * A NestedScrollView whose first child, once a vertical drag is detected, can be pulled beyond the
 * scroll range at half the finger travel. On release the child animates back over 200 ms.
 * dispatchTouchEvent classifies the gesture and then passes each event to commOnTouchEvent, which
 * shifts the child only while the scroll sits at either end. originalRect holds the resting bounds
 * captured at the first shift and is emptied after the spring-back. Being non-empty also signals
 * that an animation is needed.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class SpringScrollView extends NestedScrollView {


    private static final String TAG = "SpringScrollView";

    private View content;
    private Rect originalRect = new Rect();
    private float lastY;
    private boolean hasMoved = false;

    private float lastX = 0;
    private float lastYRaw = 0;
    private float currentX = 0;
    private float currentY = 0;
    private float deltaX = 0;
    private float deltaY = 0;
    private boolean isVerticalDrag = false;

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the per-gesture classification, so the next gesture must be detected as vertical
     * again.
     */
    private void resetTouch() {
        lastX = 0;
        lastYRaw = 0;
        deltaX = 0;
        deltaY = 0;
        isVerticalDrag = false;
    }

    /**
     * Places the child back at once while the animation plays from its dragged top. Emptying
     * originalRect makes the next pull capture fresh bounds and makes isNeedAnimation false.
     */
    public void animation() {
        TranslateAnimation ta = new TranslateAnimation(0, 0, content.getTop(),
                originalRect.top);
        ta.setDuration(200);
        content.startAnimation(ta);
        content.layout(originalRect.left, originalRect.top, originalRect.right,
                originalRect.bottom);
        originalRect.setEmpty();
    }

    public void commOnTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The value is positive when the finger moves up.
                float dY = lastY - ev.getY();
                int needScroll = (int) dY;
                // On the first move of a gesture, lastY still holds the previous gesture's value,
                // so that step is not applied.
                if (!hasMoved) needScroll = 0;
                lastY = ev.getY();
                if (isNeedMove()) {
                    if (originalRect.isEmpty()) {
                        originalRect.set(content.getLeft(), content.getTop(),
                                content.getRight(), content.getBottom());
                    }

                    // Shifts are relative to the current position, so they add up. A 10 px
                    // downward step gives needScroll -10 and moves the child 5 px down, while a 1
                    // px step truncates to 0.
                    content.layout(content.getLeft(),
                            content.getTop() - (needScroll / 2), content.getRight(),
                            content.getBottom() - (needScroll / 2));
                }
                hasMoved = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isNeedAnimation()) {
                    animation();
                }
                hasMoved = false;
                resetTouch();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            deltaX = currentX - lastX;
            deltaY = currentY - lastYRaw;
            // A move step counts as vertical when it is larger vertically than horizontally and
            // exceeds 12 px. Once set, the flag holds until release or cancel.
            if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12) {
                isVerticalDrag = true;
            }
        }
        // The last position is updated on every event, including touch down, so the first move is
        // measured from the down point.
        lastX = currentX;
        lastYRaw = currentY;
        if (isVerticalDrag && content != null) commOnTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public boolean isNeedAnimation() {
        return !originalRect.isEmpty();
    }

    public boolean isNeedMove() {
        // offset is the largest scroll position. A pull is allowed only at scroll 0 or at that
        // maximum.
        int offset = content.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return (scrollY == 0)
                || scrollY == offset;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onFinishInflate() {
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


}
