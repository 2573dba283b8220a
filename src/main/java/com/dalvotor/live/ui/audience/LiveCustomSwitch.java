/*
 * Shows a switch image that flips either at once or by first playing a frame animation and then
 * settling on a static on or off image. setChecked drives both paths. The animated path starts the
 * transition drawable, sums its frame durations with getTotalDuration, and posts updateRunnable on
 * handler for that delay. updateImage then reads checked and draws the final picture.
 */
package com.dalvotor.live.ui.audience;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalvotor.gaga.live.R;

public class LiveCustomSwitch extends ImageView {

    private boolean checked = false;

    public LiveCustomSwitch(Context context) {
        super(context);
        initHandler();
    }

    public LiveCustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public LiveCustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    private AnimationDrawable animation;

    private Handler handler;

    private Runnable updateRunnable;

    /**
     * Handler() binds to the Looper of the thread that builds the view, normally the main thread,
     * so the delayed image swap runs there.
     */
    private void initHandler() {
        handler = new Handler();

        updateRunnable = new Runnable() {
            @Override
            public void run() {
                updateImage();
            }
        };
    }

    private void updateImage() {
        if (checked) {
            setImageResource(R.drawable.btn_switch_on);
        } else {
            setImageResource(R.drawable.btn_switch_off);
        }
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * Adds up every frame's duration; for example, frames of 40, 40 and 60 ms give 140 ms.
     */
    public int getTotalDuration(AnimationDrawable frameAnimation) {
        int totalDuration = 0;
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            totalDuration += frameAnimation.getDuration(i);
        }
        return totalDuration;
    }

    /**
     * An unchanged state returns early, so the animation does not replay. The animated path needs
     * switch_open and switch_close to be AnimationDrawable resources, because getDrawable() is
     * cast to that type.
     */
    public void setChecked(boolean isChecked, boolean animation) {
        if (isChecked == checked) {
            return;
        }

        checked = isChecked;

        if (animation) {
            setImageResource(isChecked ? R.drawable.switch_open : R.drawable.switch_close); //set first background
            this.animation = (AnimationDrawable) getDrawable();
            this.animation.start();
            //当前Switch 动画播放总时长
            int animationTime = getTotalDuration(this.animation);

            //动画播放完了，切到最终图片
            handler.removeCallbacks(updateRunnable);
            // Removing first means a quick second toggle cancels the earlier swap. Because the
            // runnable reads checked when it runs, it always shows the current state.
            handler.postDelayed(updateRunnable, animationTime);
        } else {
            updateImage();
        }

    }
}
