/*
 * A ScrollView that lets its first child be dragged past the top or bottom edge at a reduced rate
 * and springs it back on release. onFinishInflate picks the child, and onLayout records its
 * resting bounds in contentRect. On each down event, dispatchTouchEvent checks whether the view is
 * at the top or bottom; it moves the child with layout() while the finger pulls outward and, on up
 * or cancel, resets the layout and plays a return animation. Every event is still passed to
 * ScrollView, and an optional listener hears drags, scroll changes and the end of each return.
 */
package com.dalvotor.gaga.me.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class DragScrollView extends ScrollView {
    private static final String TAG = "DragScrollView";
    private static final float DRAG_RATIO = 0.4f;
    private static final int ANIMATION_DURATION = 200;
    private Rect contentRect = new Rect();
    private View contentView;
    private float downY;
    private float touchY;
    private boolean canPullDown = false;
    private boolean canPullUp = false;
    private float dragOffset;
    private boolean moved = false;
    private OnDragScrollListener dragListener;

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnDragScrollListener {
        void onDrag(int offSet);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onUp(int oldBottom, int bottom);
    }

    /**
     * Also true when the child is shorter than the viewport plus scroll, so short content can be
     * pulled both ways.
     */
    private boolean isAtTop() {
        return getScrollY() == 0
                || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * E.g. a 1000 px child in a 600 px view: at scrollY 400, 1000 <= 1000, so the bottom is
     * reached.
     */
    private boolean isAtBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a child nothing is dragged and ScrollView handles the event alone.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                canPullDown = isAtTop();
                canPullUp = isAtBottom();
                touchY = ev.getY();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from touchY, which the restart branch below moves, not from the down
                // position.
                int dragOffset = (int) (ev.getY() - touchY);
                boolean secondUp = canPullDown
                        && (dragOffset < 0) && !canPullUp;
                boolean secondDown = canPullUp
                        && (dragOffset > 0) && !canPullDown;
                // moving against the allowed direction, or no pull allowed: restart tracking
                if (secondUp || secondDown || (!canPullDown && !canPullUp)) {
                    touchY = ev.getY();
                    canPullDown = isAtTop();
                    canPullUp = isAtBottom();
                    break;
                }
                // A drag applies when pulling away from the reached edge, or in either direction
                // when both edges are reached.
                boolean doubleUp = (canPullDown
                        && (dragOffset > 0))
                        || (canPullUp && (dragOffset < 0))
                        || (canPullUp && canPullDown);

                if (doubleUp) {
                    // Only 40% of the finger's travel moves the child: a 100 px pull shifts it by
                    // 40 px.
                    dragOffset *= DRAG_RATIO;
                    contentView.layout(contentRect.left,
                            contentRect.top + dragOffset, contentRect.right,
                            contentRect.bottom + dragOffset);
                    if (null != dragListener) {
                        dragListener.onDrag(dragOffset);
                    }
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    final int startTop = contentView.getTop();
                    final int endTop = contentRect.top;
                    // Animates on Y from the dragged top to the recorded top while the layout is
                    // reset just below, so the child returns visually over 200 ms.
                    final TranslateAnimation translateAnimation = new TranslateAnimation(
                            0, 0, startTop, endTop);
                    translateAnimation.setDuration(ANIMATION_DURATION);
                    contentView.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Read when the animation ends, so whichever listener is set then gets
                            // onUp with the dragged and resting tops.
                            if (null != getDragListener(DragScrollView.this)) {
                                getDragListener(DragScrollView.this).onUp(startTop, endTop);
                            }
                        }
                    });
                    contentView.layout(contentRect.left, contentRect.top,
                            contentRect.right, contentRect.bottom);
                    // The flags clear only after a drag; the next down event recomputes them
                    // anyway.
                    canPullDown = false;
                    canPullUp = false;
                    moved = false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public static OnDragScrollListener getDragListener(DragScrollView dragScrollView) {
        return dragScrollView.dragListener;
    }

    public boolean isMoved() {
        return moved;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null)
            return;
        contentRect.set(contentView.getLeft(), contentView.getTop(),
                contentView.getRight(), contentView.getBottom());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != dragListener) {
            dragListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Overrides the edge flag until the next down event recomputes it.
     */
    public void setCanPullDown(boolean value) {
        canPullDown = value;
    }

    public void setCanPullUp(boolean value) {
        canPullUp = value;
    }

    public void setOnDragScrollListener(OnDragScrollListener listener) {
        dragListener = listener;
    }
}
