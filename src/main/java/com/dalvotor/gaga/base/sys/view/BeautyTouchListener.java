/*
 * Turns raw touch events on one view into numbered gesture events, such as taps, long presses,
 * extra-long holds and moves in or out, and sends them through a single callback method. onTouch
 * records each event and posts delayed runnables on a Handler. A LongPressRunnable is posted 300
 * ms after each press, and it may post a LongTouchRunnable after longPressTipTime. A short release
 * posts a ClickRunnable 200 ms later. The runnables and onTouch share the flag fields, pressCount
 * and the timestamps, so the event sent on release depends on what the timers have already done;
 * release() cancels every pending runnable.
 */
package com.dalvotor.gaga.base.sys.view;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * TODO try catch
 */
public class BeautyTouchListener implements View.OnTouchListener {
    private static final String TAG = "SHF";
    //多久算是长按
    private static final long LONG_PRESS_DELAY = 3 * 100;
    //双击间隙
    private static final long CLICK_DELAY = 2 * 100;
    /**
     * Stays null with the no-arg constructor; most sends check it, and LongPressRunnable posts
     * nothing while it is null.
     */
    private OnBeautyTouchLisener callback;

    //手指移动到view外，
    private boolean outside = false;
    //手指在view上，
    private boolean inside = false;
    //手指是否已经长按已经判定生效
    private boolean longTouched = false;
    //手指在view外，是否已经通知到外面
    private boolean outMoveSent = false;

    /**
     * 点击新的点击次数与时间间隔的计时
     */
    private int startRawX;
    private int startRawY;
    private int lastRawX;
    /**
     * lastRaw is updated on every event and startRaw only on ACTION_DOWN; the gap between them is
     * what isMovedBeyondSlop measures.
     */
    private int lastRawY;
    /**
     * Time of ACTION_DOWN in ms; ACTION_UP subtracts it to tell a tap from a long press.
     */
    private long downTime;
    /**
     * Counts presses since the last click decision; each ACTION_DOWN raises it, and ClickRunnable,
     * LongPressRunnable, a move beyond the slop and ACTION_CANCEL zero it.
     */
    private int pressCount = 0;

    /**
     * 长按时间需要的计时
     */
    private long longPressStartTime = -1;

    /**
     * 长按提示时间
     */
    private long longPressTipTime = 1 * 1000;

    /**
     * 事件异步执行
     */
    private Handler handler = new Handler();
    /**
     * Each field holds the last posted instance so it can be removed from the handler; new
     * Handler() binds to the constructing thread's Looper, so these run on that thread.
     */
    private LongPressRunnable longPressTask;
    private LongTouchRunnable longTouchTask;
    private ClickRunnable clickTask;

    /**
     * Compares raw screen coordinates with the view's on-screen bounds; Rect.contains excludes the
     * right and bottom edges, so a view at (10,20) sized 100x50 gives (10,20,110,70) and x=110
     * counts as outside. A null view counts as outside.
     */
    private boolean isTouchInside(View view, float x, float y) {
        if (view == null) return false;
        int[] xY = new int[2];
        view.getLocationOnScreen(xY);
        int left = xY[0];
        int top = xY[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        Rect rect = new Rect(left, top, right, bottom);
        return rect.contains((int) x, (int) y);
    }

    /**
     * Clears the per-gesture flags but leaves pressCount alone, since a posted ClickRunnable still
     * reads it.
     */
    private void resetState() {
        this.outside = false;
        this.inside = false;
        this.longTouched = false;
        this.longPressStartTime = -1;
        this.outMoveSent = false;
    }


    public long getLongPressTipTime() {
        return longPressTipTime;
    }

    /**
     * TODO 点击的模糊范围
     */
    private boolean isMovedBeyondSlop() {
        // Slop is 5 px per axis from the press point: start (100,100) and last (104,106) is beyond
        // it because dy 6 > 5.
        if(Math.abs(this.startRawX - this.lastRawX) > 5)  return true;
        if(Math.abs(this.startRawY - this.lastRawY) > 5)  return true;
        return false;
    }

    /**
     * 长按提示时间
     * @param longPressTipTime 大于0可通知；否则超长按事件不会通知
     */
    public void setLongPressTipTime(long longPressTipTime) {
        // With 0 or less, LongTouchRunnable is never posted, so longTouched stays false and every
        // long release takes a "not long-touched" branch in onTouch.
        this.longPressTipTime = longPressTipTime;
    }

    public interface OnBeautyTouchLisener {
        int CLICK = 0x0; //点击事件，抬起后200毫秒内没有再次按下才通知
        int LONG_CLICK = 0x1; //长按事件
        int TOUCH_UP_COMPLETE = 0x8; //手指非多击场景完全抬起后通知松开状态
        int LONG_CLICK_UP = 0x7; //超长按之后，再松开手指
        int LONG_TOUCH_MUCH_TIME = 0x9; //超长按时间了
        int LONG_MUCH_IN_UP = 0x4; //长按时间短了，onTouch内部弹起在view内部
        int LONG_FEW_IN_UP = 0x5; //长按时间短了，onTouch内部弹起在view内部，
        int LONG_FEW_OUT_UP = 0x6; //长按时间短了，onTouch内部弹起跑到view的外部，
        int LONG_MUCH_OUT_MOVE = 0x2; //长按超过一定时间，触摸从view中移动到外面，
        int LONG_MUCH_OUT_UP = 0x3; //长按超过一定时间，触摸从view中移动到外面，
        int TOUCH_DOWN = 0xA; //手指按下
        int MUCH_IN_MOVE = 0xB; //手指在中移动
        int MUCH_OUT_MOVE = 0xC; //手指在外移动


        void onBeautyTouchLisener(int eventTag);

    }


    /**
     * 长按的异步处理子类
     */
    public class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            // LONG_CLICK and its follow-up timer go out only when a callback is set, and
            // longPressStartTime then marks that LONG_CLICK was sent in this gesture. pressCount
            // is zeroed either way, so a later ClickRunnable in this sequence sends no CLICK.
            if (callback != null) {
                if (longPressTipTime > 0) {
                    longTouchTask = new LongTouchRunnable();
                    // With the default 1000 ms, LONG_CLICK goes out 300 ms after the press and
                    // LONG_TOUCH_MUCH_TIME about 1300 ms after it, if the finger is still down.
                    handler.postDelayed(longTouchTask, longPressTipTime);
                }
                callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_CLICK);
                longPressStartTime = Calendar.getInstance().getTimeInMillis();
            }
            pressCount = 0;
        }
    }


    public class LongTouchRunnable implements Runnable {

        @Override
        public void run() {
            // longPressStartTime is -1 unless LONG_CLICK was sent, and ACTION_DOWN resets it, so
            // this acts only for a press whose LONG_CLICK went out; a long release or a cancel
            // removes this task.
            if (longPressStartTime != -1) {
                longTouched = true;
                callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_TOUCH_MUCH_TIME);
            }
        }
    }


    /**
     * 点击的异步处理子类
     */
    public class ClickRunnable implements Runnable {

        @Override
        public void run() {
            // Each ACTION_DOWN raises pressCount and cancels the pending task, so a second press
            // within 200 ms leaves it at 2 and no click is sent. A move beyond the slop and a
            // fired long press zero it.
            if (pressCount == 1) {
                if (callback != null) {
                    callback.onBeautyTouchLisener(OnBeautyTouchLisener.CLICK);
                }
            }
            //双击
            pressCount = 0;
        }
    }


    /**
     * 根据按下、移动、抬起的状态通知对应事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Set before the switch so that isMovedBeyondSlop in ACTION_MOVE compares against this
        // event's point.
        this.lastRawX = (int) event.getRawX();
        this.lastRawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The final return true consumes every event, so the view's own touch handling
                // never runs; pressed state is set here and cleared by hand on up and cancel.
                v.setPressed(true);
                outMoveSent = false;
                if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                    inside = true;
                    outside = false;
                } else {
                    inside = false;
                    outside = true;
                }

                this.startRawX = (int) event.getRawX();
                this.startRawY = (int) event.getRawY();
                downTime = Calendar.getInstance().getTimeInMillis();
                longPressStartTime = -1;
                longTouched = false;
                // 1 on a first press, 2 when a second press arrives before the pending
                // ClickRunnable has run.
                pressCount++;

                // Removing the pending click lets a quick second press suppress CLICK for the
                // first tap.
                if (clickTask != null) {
                    handler.removeCallbacks(clickTask);
                }

                longPressTask = new LongPressRunnable();
                // Posted on every press; a release within LONG_PRESS_DELAY removes it.
                handler.postDelayed(longPressTask, LONG_PRESS_DELAY);
                if (this.callback != null) callback.onBeautyTouchLisener(OnBeautyTouchLisener.TOUCH_DOWN);
                break;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                //is click
                long moveTime = Calendar.getInstance().getTimeInMillis() - downTime;
                // A release 120 ms after the press is a tap: the long-press task is removed and
                // CLICK is scheduled 200 ms later. A release at 450 ms takes the else branch,
                // since LONG_CLICK has already gone out.
                if (moveTime <= LONG_PRESS_DELAY) {
                    handler.removeCallbacks(longPressTask);
                    longPressTask = null;
                    clickTask = new ClickRunnable();
                    handler.postDelayed(clickTask, CLICK_DELAY);
                } else {
                    //长按的子事件放着了,必须得取消，否则没有长按的时候，长按触发子事件了
                    if (longTouchTask != null) {
                        handler.removeCallbacks(longTouchTask);
                    }
                    // inside still holds the state from the last DOWN or MOVE, not the release
                    // point, which is only checked below.
                    if (inside && !longTouched) {
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_IN_UP);
                        }
                        // These early returns skip TOUCH_UP_COMPLETE and resetState; the next
                        // ACTION_DOWN sets again every flag that resetState would clear.
                        return true;
                    } else {
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_CLICK_UP);
                        }
                    }

                    //move to inside
                    if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                        inside = true;
                        outside = false;
                    } else {
                        inside = false;
                        outside = true;
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_OUT_MOVE);
                        }
                    }

                    // After the position check, only the inside-and-long-touched case falls
                    // through to TOUCH_UP_COMPLETE; the other three cases return.
                    if (outside && longTouched) {
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_OUT_UP);
                        }
                        return true;
                    } else if (outside && !longTouched) {
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_FEW_OUT_UP);
                        }
                        return true;
                    } else if (inside && !longTouched) {
                        if (callback != null) {
                            callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_FEW_IN_UP);
                        }
                        return true;
                    }
                }
                // Reached by every short release and by a long-touched release that ends inside
                // the view.
                if (callback != null) callback.onBeautyTouchLisener(OnBeautyTouchLisener.TOUCH_UP_COMPLETE);
                resetState();
                break;
            case MotionEvent.ACTION_MOVE:
                // MUCH_IN_MOVE or MUCH_OUT_MOVE goes out on every move event.
                if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                    inside = true;
                    outside = false;
                    if (callback != null) {
                        callback.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_IN_MOVE);
                    }
                } else {
                    inside = false;
                    outside = true;
                    if (callback != null) {
                        callback.onBeautyTouchLisener(OnBeautyTouchLisener.MUCH_OUT_MOVE);
                    }
                }

                // outMoveSent limits LONG_MUCH_OUT_MOVE to once per gesture; it is set only when a
                // callback received the event.
                if (longTouched && outside && !outMoveSent) {
                    if (callback != null) {
                        callback.onBeautyTouchLisener(OnBeautyTouchLisener.LONG_MUCH_OUT_MOVE);
                        outMoveSent = true;
                    }
                }
                // A move beyond the slop cancels a pending tap; a finger's jitter within it does not.
                if (isMovedBeyondSlop()) pressCount = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                // Cancel drops both long-press timers. A posted ClickRunnable is left, but with
                // pressCount zeroed it sends no CLICK.
                if (longPressTask != null) {
                    handler.removeCallbacks(longPressTask);
                    longPressTask = null;
                }
                if (longTouchTask != null) {
                    handler.removeCallbacks(longTouchTask);
                }
                pressCount = 0;
                resetState();
                break;
        }
        return true;
    }


    public BeautyTouchListener(OnBeautyTouchLisener callback) {
        this.callback = callback;
    }

    public BeautyTouchListener() {
    }

    /**
     * May replace or clear the callback at any time; the runnables read the field when they run.
     */
    public void setOnBeautyTouchLisener(OnBeautyTouchLisener callback) {
        this.callback = callback;
    }

    /**
     * Removes each posted runnable so that none fires after this; the flag fields are left
     * unchanged.
     */
    public void release() {
        if (longPressTask != null) {
            handler.removeCallbacks(longPressTask);
        }

        if (longTouchTask != null) {
            handler.removeCallbacks(this.longTouchTask);
        }

        if (clickTask != null) {
            handler.removeCallbacks(clickTask);
        }
    }
}
