/*
 * A popup window sized to its content that shows an icon, title, message and countdown text in the
 * centre of the screen; each setter fills or hides one view and returns the popup for chaining.
 * startTimer runs a CountDownTimer of cutDownTotalTimes seconds and reports to OnCutDownListener.
 * show places the popup and, when no countdown is running, posts a dismiss after DEFAULT_DURATION
 * on a main-thread handler; dismiss cancels both the timer and that post. To keep the countdown
 * from being cut off by the auto-dismiss, startTimer must come before show.
 */
package com.dalvotor.lib.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A toast-like popup in the middle of the screen: an icon, a title, a message and an optional
 * countdown. Without a countdown it closes by itself after DEFAULT_DURATION.
 */
public class ToastPopup extends PopupWindow {

    /** How long a popup without a countdown stays, in ms. */
    public static final long DEFAULT_DURATION = 2000;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView cutDownView;
    /**
     * Bound to the main looper so the posted dismiss runs on the UI thread whichever thread called
     * show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int cutDownTotalTimes;
    private CountDownTimer timer;
    private OnCutDownListener onCutDownListener;

    public ToastPopup(Context context) {
        // Inflated without a parent because the popup window holds the view itself.
        super(LayoutInflater.from(context).inflate(R.layout.dialog_toast_popup, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        iconView = view.findViewById(R.id.iv_toast_icon);
        titleView = view.findViewById(R.id.tv_toast_title);
        messageView = view.findViewById(R.id.tv_toast_message);
        cutDownView = view.findViewById(R.id.tv_toast_cut_down);
        // Not focusable, so keys and back go to the window below, and outside touches do not close
        // the popup.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public ToastPopup setIconResId(int resId) {
        iconView.setImageResource(resId);
        // Giving an icon also makes its view visible.
        iconView.setVisibility(View.VISIBLE);
        return this;
    }

    public ToastPopup setIconSize(int width, int height) {
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = width;
        params.height = height;
        iconView.setLayoutParams(params);
        return this;
    }

    public ToastPopup setIconSize(float width, float height) {
        // Float sizes are cut, not rounded: 24.9 becomes 24.
        return setIconSize((int) width, (int) height);
    }

    public ToastPopup setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides its view, so no blank line takes space.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ToastPopup setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public ToastPopup setTitleTextSize(int size) {
        titleView.setTextSize(size);
        return this;
    }

    public ToastPopup setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ToastPopup setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public ToastPopup setMessageTextSize(int size) {
        messageView.setTextSize(size);
        return this;
    }

    public ToastPopup setTvCutDownVisible(boolean visible) {
        cutDownView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToastPopup setCutDownTotalTimes(int times) {
        // Seconds; only read when startTimer runs.
        this.cutDownTotalTimes = times;
        return this;
    }

    public ToastPopup setCutDownTextSize(int size) {
        cutDownView.setTextSize(size);
        return this;
    }

    public ToastPopup setCutDownTextColor(int color) {
        cutDownView.setTextColor(color);
        return this;
    }

    public ToastPopup setCutDownText(String text) {
        cutDownView.setText(text);
        return this;
    }

    public ToastPopup setOnCutDownListener(OnCutDownListener listener) {
        this.onCutDownListener = listener;
        return this;
    }

    /**
     * Counts cutDownTotalTimes seconds down: onStart first, then onCutDown with the seconds left
     * each second, then onCutDownFinish.
     */
    public ToastPopup startTimer() {
        // Cancelling first makes a second call restart the countdown instead of running two
        // timers.
        cancelTimer();
        if (onCutDownListener != null) onCutDownListener.onStart(this);
        // Example: 3 seconds gives a 3000 ms timer ticking every 1000 ms.
        timer = new CountDownTimer(cutDownTotalTimes * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onCutDownListener != null) {
                    // Rounding up shows whole seconds left: 2999 ms gives 3, 1999 ms gives 2.
                    onCutDownListener.onCutDown(ToastPopup.this, (int) Math.ceil(millisUntilFinished / 1000.0));
                }
            }

            @Override
            public void onFinish() {
                // Cleared so that timer == null again means no countdown is running.
                timer = null;
                if (onCutDownListener != null) onCutDownListener.onCutDownFinish(ToastPopup.this);
            }
        }.start();
        return this;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Shows the popup centred over the parent's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // A countdown started before show skips the fixed auto-dismiss.
        if (timer == null) handler.postDelayed(this::dismiss, DEFAULT_DURATION);
    }

    @Override
    public void dismiss() {
        cancelTimer();
        // Drops a pending auto-dismiss so it cannot close a later showing of the same popup.
        handler.removeCallbacksAndMessages(null);
        // The isShowing check lets dismiss be called when the popup is already closed, e.g. by the
        // delayed post after a manual dismiss.
        if (isShowing()) super.dismiss();
    }

    /**
     * Only onCutDown must be written; the start and finish hooks do nothing by default.
     */
    public abstract static class OnCutDownListener {
        public void onStart(ToastPopup popup) {
        }

        public abstract void onCutDown(ToastPopup popup, int count);

        public void onCutDownFinish(ToastPopup popup) {
        }
    }
}
