/*
 * Runs a countdown on a TimerManager and turns the messages it posts to a shared Handler into
 * listener callbacks. The handler switches on msg.what: 0 reports the remaining count, 1 the
 * finish and 2 a cancel. start() and cancel() drive the timer and then call onStart or onCancel
 * directly. setTimeCounts replaces the timer with one built for the new total.
 */
package com.dalvotor.lib.res.widget.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.lib.res.utils.TimerManager;

/**
 * Description：倒计时操作按钮
 */

public class CutDownButton extends CardButton {

    /**
     * 倒计时总时长，默认60秒
     */
    private int timeCounts = 60;
    /** UI线程消息处理器 **/
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    if (null != cutDownListener) {
                        // The remaining count is the total minus arg1, with the total read from
                        // the field when the message arrives: with timeCounts 60 and arg1 15 the
                        // listener gets 45.
                        int countDown = timeCounts - msg.arg1;
                        cutDownListener.onCutDown(countDown);
                    }
                    break;
                case 1:
                    if (null != cutDownListener) {
                        cutDownListener.onCutDownFinish();
                    }
                    break;
                case 2:
                    if (null != cutDownListener) {
                        cutDownListener.onCancel();
                    }
                    break;
            }
        }
    };
    /** 倒计时器 **/
    private TimerManager timer;
    /**
     * Null until set; every callback path checks it, so events that arrive with no listener are
     * dropped.
     */
    private OnCutDownListener cutDownListener;

    public CutDownButton(Context context) {
        this(context, null);
    }

    public CutDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent constructors, so the default 60-count timer exists before start()
        // or any setter can be called.
        initButtons(context, attrs, defStyleAttr);
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        if (null != timer) {
            timer.cancelTimer();
            if (null != cutDownListener) {
                cutDownListener.onCancel();
            }
        }
    }

    public void initButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        timer = new TimerManager(handler, 0, 1000, timeCounts);
        this.setGravity(Gravity.CENTER);

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    public CutDownButton setOnCutDownListener(OnCutDownListener listener) {
        this.cutDownListener = listener;
        return this;
    }

    /**
     * 设置需要倒计时的总时长，按秒来
     */
    public void setTimeCounts(int timeCounts) {
        // The field is written first because the handler reads it when it works out each remaining
        // count.
        this.timeCounts = timeCounts;
        if (null != timer) {
            // The old timer is cancelled so that it no longer drives the shared handler; this path
            // does not call onCancel itself.
            timer.cancelTimer();
        }
        timer = new TimerManager(handler, 0, 1000, timeCounts);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        if (null != timer) {
            // onStart fires only when a timer exists, and only after startTimer has returned.
            timer.startTimer();
            if (null != cutDownListener) {
                cutDownListener.onStart();
            }
        }
    }

    /**
     * Description：倒计时回调 + 结束回调 + 开始回调 + 取消回调
     */
    public static abstract class OnCutDownListener {
        public abstract void onCutDown(int second);

        public abstract void onCutDownFinish();

        /**
         * Empty by default, so a listener needs to implement only the countdown, finish and start
         * callbacks.
         */
        public void onCancel() {
        }

        public abstract void onStart();
    }


}
