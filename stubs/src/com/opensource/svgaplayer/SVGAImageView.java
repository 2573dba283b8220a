package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served; the SVGA renderer is not rebuilt): an image
 * view that holds an animation without drawing its frames. Playing an animation with a set
 * number of loops finishes at once: the callback is told onFinished on the main thread.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private SVGADynamicEntity dynamicItem;
    private SVGACallback callback;
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, null);
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        animating = true;
        if (loops > 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!animating) return;
                animating = false;
                if (callback != null) callback.onFinished();
            });
        }
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) startAnimation();
    }

    public void stopAnimation() {
        animating = false;
    }

    public void clear() {
        animating = false;
        videoItem = null;
        dynamicItem = null;
    }
}
