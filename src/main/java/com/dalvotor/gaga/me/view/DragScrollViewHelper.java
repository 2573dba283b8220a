/*
 * Reacts to a DragScrollView's listener callbacks by stretching a target view's bottom while
 * pulled down and animating it back afterwards. The target's bounds are saved after layout via
 * post. The empty onLayoutStart, onLayoutEnd and onLayoutDefault hooks are called as the drag and
 * scroll state change, and subclasses can override them.
 */
package com.dalvotor.gaga.me.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.dalvotor.lib.res.widget.nestedscrollview.DragScrollView;

public class DragScrollViewHelper {

    private static final int ANIMATION_DURATION = 200;
    private View targetView;
    private DragScrollView scrollView;
    private Rect initialRect = new Rect();

    public DragScrollViewHelper(View targetView, DragScrollView scrollView) {
        this.targetView = targetView;
        this.scrollView = scrollView;
        init();
    }

    private void saveInitialRect() {
        initialRect.set(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
    }

    public void init() {

        // Posted so the bounds are read after layout; until the post runs, initialRect stays
        // empty.
        targetView.post(() -> saveInitialRect());

        scrollView.setOnDragScrollListener(new DragScrollView.OnDragScrollListener() {
            @Override
            public void onDrag(int offSet) {
                if (offSet > 0) {
                    targetView.layout(initialRect.left, initialRect.top, initialRect.right, initialRect.bottom + offSet);
                    onLayoutStart();
                } else if (offSet < 0) {
                    onLayoutEnd();
                } else {
                    onLayoutDefault();
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Scroll changes during a drag are ignored; onDrag and onUp pick the hook then.
                if (scrollView.isMoved()) {
                    return;
                }

                // The threshold reuses ANIMATION_DURATION: a scroll of 200 px or more counts as
                // end.
                if (isEnd(t)) {
                    onLayoutEnd();
                } else {
                    onLayoutStart();
                }
            }

            @Override
            public void onUp(int oldBottom, int bottom) {
                // Example: oldBottom 120 animates the bottom back and, as isEnd(-120) is false,
                // calls onLayoutStart; oldBottom -250 skips the animation and calls onLayoutEnd.
                if (oldBottom > 0) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(targetView.getBottom(), initialRect.bottom);
                    valueAnimator.addUpdateListener(animation -> targetView.layout(initialRect.left, initialRect.top,
                            initialRect.right, (int) (float) (Float) animation.getAnimatedValue()));
                    valueAnimator.setDuration(ANIMATION_DURATION);
                    valueAnimator.start();
                }
                if (isEnd(-oldBottom)) {
                    onLayoutEnd();
                } else {
                    onLayoutStart();
                }
            }
        });

    }

    public boolean isEnd(int t) {
        return t >= ANIMATION_DURATION;
    }

    public void onLayoutEnd() {
    }

    public void onLayoutStart() {
    }

    public void onLayoutDefault() {
    }

}
