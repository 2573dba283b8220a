/*
 * Stores snapshots of a View's translation, scale, rotation, alpha and layout size inside the
 * view's own tags, one slot per resource-id key, and can write them back or animate toward them.
 * captureState reads the view's live values into the slot for a key, creating the slot on first
 * use, and applyState copies a stored slot back onto the view. animateTo takes a fresh
 * STATE_CURRENT snapshot and interpolates from it to the snapshot stored under the target key over
 * 300 ms. The target must already be stored under its key before animateTo runs; otherwise the
 * returned AnimatorHolder wraps a null animator, and the caller starts any animator itself.
 */
package com.dalvotor.lib.res.imagewatcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotor.lib.res.R;

public class ViewState {

    /**
     * Keys are resource ids so that several snapshots can sit on one view through View.setTag(int,
     * Object) without clashing with each other or other tags.
     */
    public static final int STATE_ORIGIN = R.id.state_origin;
    public static final int STATE_THUMB = R.id.state_thumb;
    public static final int STATE_DEFAULT = R.id.state_default;
    public static final int STATE_CURRENT = R.id.state_current;
    public static final int STATE_TEMP = R.id.state_temp;
    public static final int STATE_TOUCH_DRAG = R.id.state_touch_drag;
    public static final int STATE_TOUCH_DOWN = R.id.state_touch_down;
    public static final int STATE_TOUCH_SCALE_ROTATE = R.id.state_touch_scale_rotate;


    /**
     * Fields are public and changed in place, so every holder of a snapshot sees later edits made
     * through captureState or the setters.
     */
    public float translationX, translationY, scaleX, scaleY, rotation, alpha;
    /**
     * Pixel sizes; captureState fills them from getWidth/getHeight and applyState writes them into
     * the layout params.
     */
    public int width, height;         // integer
    public int tagKey;                // [ORIGIN/DEFAULT/THUMB/CURRENT/TEMP]

    /**
     * Private, so instances come only from captureState, which also stores them, and copyWithKey,
     * which does not.
     */
    private ViewState(int K) {
        tagKey = K;
    }

    /**
     * The copy carries newK but is not attached to any view, so getState will not find it until
     * the caller stores it with setTag under that key.
     */
    public static ViewState copyWithKey(ViewState state, int newK) {
        ViewState newState = new ViewState(newK);
        newState.width = state.width;
        newState.height = state.height;
        newState.translationX = state.translationX;
        newState.translationY = state.translationY;
        newState.scaleX = state.scaleX;
        newState.scaleY = state.scaleY;
        newState.rotation = state.rotation;
        newState.alpha = state.alpha;
        return newState;
    }

    /**
     * Returns null for a null view or an empty slot; an object of another type stored under the
     * key makes the cast throw ClassCastException.
     */
    public static ViewState getState(View view, int tagKey) {
        if (view == null) {
            return null;
        }
        return view.getTag(tagKey) != null
                ? (ViewState) view.getTag(tagKey)
                : null;
    }

    /**
     * Does nothing when no snapshot exists; the view must have layout params, since they are read
     * without a null check.
     */
    public static void applyState(View view, int tagKey) {
        ViewState state = getState(view, tagKey);
        if (state != null) {
            view.setTranslationX(state.translationX);
            view.setTranslationY(state.translationY);

            view.setScaleX(state.scaleX);
            view.setScaleY(state.scaleY);

            view.setRotation(state.rotation);

            view.setAlpha(state.alpha);

            // requestLayout is only issued when the size actually differs, so repeated calls with
            // the same snapshot cause no relayout.
            if (view.getLayoutParams().width != state.width
                    || view.getLayoutParams().height != state.height) {
                view.getLayoutParams().width = state.width;
                view.getLayoutParams().height = state.height;
                view.requestLayout();
            }
        }
    }

    /**
     * Always returns a holder; its animator is null when the view is null or no target is stored,
     * and it is never started here.
     */
    public static AnimatorHolder animateTo(View view, int tagKey) {
        ValueAnimator animator = null;
        if (view != null) {
            final ViewState current = captureState(view, ViewState.STATE_CURRENT);
            // An unlaid-out view reports 0x0, so the origin snapshot's size is used as the start
            // size instead, keeping the size tween from starting at zero.
            if (current.width == 0 && current.height == 0) {
                ViewState orig = getState(view, ViewState.STATE_ORIGIN);
                if (orig != null) {
                    current
                            .setWidth(orig.width)
                            .setHeight(orig.height);
                }
            }

            final ViewState target = getState(view, tagKey);
            if (target != null) {
                animator = ValueAnimator
                        .ofFloat(0, 1)
                        .setDuration(300L);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float v = (Float) animation.getAnimatedValue();
                        view.setTranslationX(current.translationX + (target.translationX - current.translationX) * v);
                        view.setTranslationY(current.translationY + (target.translationY - current.translationY) * v);
                        view.setScaleX(current.scaleX + (target.scaleX - current.scaleX) * v);
                        view.setScaleY(current.scaleY + (target.scaleY - current.scaleY) * v);
                        // The interpolated angle is wrapped, e.g. from 300 to 420 at v = 0.5 gives
                        // 360 % 360 = 0.
                        view.setRotation(((current.rotation + (target.rotation - current.rotation) * v)) % 360);
                        view.setAlpha(current.alpha + (target.alpha - current.alpha) * v);
                        // Size is tweened only when both dimensions change and the target is
                        // non-zero; at v = 0.5 from 100x50 to 300x150 the layout becomes 200x100,
                        // while 100x50 to 300x50 leaves the size untouched.
                        if (current.width != target.width && current.height != target.height
                                && target.width != 0 && target.height != 0) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.width = (int) (current.width + (target.width - current.width) * v);
                            layoutParams.height = (int) (current.height + (target.height - current.height) * v);
                            view.requestLayout();
                        }
                    }
                });
            }
        }
        return new AnimatorHolder(animator);
    }

    /**
     * Reuses the object already in the slot, so snapshots returned earlier for the same key,
     * including the start state of a running animateTo, are overwritten in place.
     */
    public static ViewState captureState(View view, int tagKey) {
        if (view == null) {
            return null;
        }

        ViewState state = getState(view, tagKey);
        if (state == null) {
            state = new ViewState(tagKey);
            view.setTag(tagKey, state);
        }

        state.width = view.getWidth();
        state.height = view.getHeight();
        state.translationX = view.getTranslationX();
        state.translationY = view.getTranslationY();
        state.scaleX = view.getScaleX();
        state.scaleY = view.getScaleY();
        state.rotation = view.getRotation();
        state.alpha = view.getAlpha();
        return state;
    }

    /**
     * Setters return this so they can be chained, as animateTo does with setWidth and setHeight.
     */
    public ViewState setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public ViewState setHeight(int height) {
        this.height = height;
        return this;
    }

    public ViewState setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * Multiplies rather than sets, e.g. scaleX 1.5 with factor 2 becomes 3.
     */
    public ViewState scaleXBy(float factor) {
        this.scaleX *= factor;
        return this;
    }

    public ViewState setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public ViewState scaleYBy(float factor) {
        this.scaleY *= factor;
        return this;
    }

    public ViewState setTranslationX(float translationX) {
        this.translationX = translationX;
        return this;
    }

    public ViewState setTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    public ViewState setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Lets callers chain addListener without checking whether animateTo produced an animator.
     */
    public static class AnimatorHolder {
        public ValueAnimator animator;

        public AnimatorHolder(ValueAnimator animator) {
            this.animator = animator;
        }

        public AnimatorHolder addListener(Animator.AnimatorListener listener) {
            if (animator != null) {
                animator.addListener(listener);
            }
            return this;
        }

        public ValueAnimator getAnimator() {
            return animator;
        }
    }
}
