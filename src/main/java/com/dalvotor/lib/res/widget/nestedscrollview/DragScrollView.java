/*
 * A ScrollView whose first child can be pulled past the top or bottom edge, following 40% of the
 * finger travel. On release the child springs back with a 200 ms translate animation. The child is
 * captured in onFinishInflate, and its resting bounds are recorded in onLayout. dispatchTouchEvent
 * moves the child with layout() before handing every event on to ScrollView. Drag offsets, the
 * release and scroll changes are all reported to one optional listener. Without a child, touches
 * pass straight through.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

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
    /**
     * Share of finger travel applied to the child: a 100 px drag moves it 40 px.
     */
    private static final float DRAG_RATIO = 0.4f;
    private static final int ANIMATION_DURATION = 200;
    private View content;
    private Rect originalRect = new Rect();
    private float lastY;
    private float lastX;
    private float downY;
    private boolean canPullDown = false, canPullUp = false;
    private OnDragScrollListener listener;
    private boolean moved = false;

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when scrolled to the top, or when the content ends above the visible bottom. If the
     * content is shorter than the view, both this and isAtBottom are true, so pulls work in either
     * direction.
     */
    private boolean isAtTop() {
        return getScrollY() == 0
                || content.getHeight() < getHeight() + getScrollY();
    }

    private boolean isAtBottom() {
        return (content.getHeight() <= getHeight() + getScrollY());
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            // The child goes back to its resting bounds at once while the translate animation runs
            // from the dragged top to the resting top. onUp fires when the animation ends.
            // Clearing the flags makes the next touch down sample the edges again.
            case MotionEvent.ACTION_UP: {
                if (moved) {
                    final int top = content.getTop();
                    final int originalTop = originalRect.top;
                    final TranslateAnimation animation = new TranslateAnimation(
                            0, 0, top, originalTop);
                    animation.setDuration(ANIMATION_DURATION);
                    content.startAnimation(animation);
                    animation.setAnimationListener(new TranslateAnimation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {
                            if (listener != null) {
                                listener.onUp(top, originalTop);
                            }
                        }
                    });

                    content.layout(originalRect.left, originalRect.top,
                            originalRect.right, originalRect.bottom);

                    canPullDown = false;
                    canPullUp = false;
                    moved = false;
                }
                break;
            }
            // Edge state is sampled at touch down and sampled again during moves that are not
            // pulls.
            case MotionEvent.ACTION_DOWN: {
                canPullDown = isAtTop();
                canPullUp = isAtBottom();
                lastY = ev.getY();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaY = (int) (ev.getY() - lastY);
                // Here the finger moves against the only allowed pull direction, or no edge has
                // been reached. The finger is tracked and the edges are re-checked, so a scroll
                // that reaches an edge mid-gesture can start a pull from that point.
                if ((canPullDown && !canPullUp && deltaY < 0)
                        || (!canPullDown && canPullUp && deltaY > 0)
                        || (!canPullDown && !canPullUp)) {

                    lastY = ev.getY();
                    canPullDown = isAtTop();
                    canPullUp = isAtBottom();
                } else {
                    // A pull is allowed when only the top is reached and the finger moves down,
                    // when only the bottom is reached and it moves up, or, with both edges
                    // reached, in either direction.
                    boolean shouldMove = (canPullDown && deltaY > 0)
                            || (canPullUp && deltaY < 0)
                            || (canPullUp && canPullDown);

                    if (shouldMove) {
                        // lastY is not advanced in this branch, so deltaY is the total travel
                        // since the edge was reached. The offset is therefore absolute from
                        // originalRect, not a step.
                        int offset = (int) (deltaY * DRAG_RATIO);
                        content.layout(originalRect.left,
                                originalRect.top + offset, originalRect.right,
                                originalRect.bottom + offset);
                        if (listener != null) {
                            this.listener.onDrag(offset);
                        }
                        moved = true;
                    }
                }
                break;
            }
        }
        // Every event still reaches ScrollView, so normal scrolling carries on alongside the pull.
        return super.dispatchTouchEvent(ev);
    }

    public boolean isMoved() {
        return moved;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (content == null) {
            return;
        }
        // Resting bounds, recorded after each layout pass of this view. Drag offsets and the
        // release reset are both measured from them.
        originalRect.set(content.getLeft(), content.getTop(),
                content.getRight(), content.getBottom());
    }

    public void setOnDragScrollListener(OnDragScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrollChanged(x, y, oldx, oldy);
        }
    }

    public interface OnDragScrollListener {
        void onDrag(int offset);

        void onUp(int from, int to);

        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
