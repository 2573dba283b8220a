/*
 * Shows an inflated layout as an overlay window, keyed by tag in a static map so that a second
 * show with the same key is skipped, and drags it by the raw finger delta, flipped for end or
 * bottom gravity.
 */
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for EasyFloat (not served): shows a layout as an overlay window through the
 * WindowManager, one window a tag (a new one with the same tag is not shown), at the given
 * gravity and offset, full width when asked, draggable when enabled; dismiss(tag) removes it.
 */
public final class EasyFloat {
    private static final Map<String, View> floats = new HashMap<>();
    private static final String DEFAULT_TAG = "default";

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismiss() {
        dismiss(null);
    }

    public static void dismiss(String tag) {
        View view = floats.remove(tag == null ? DEFAULT_TAG : tag);
        if (view != null && view.isAttachedToWindow()) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }

    public static boolean isShow(String tag) {
        return floats.containsKey(tag == null ? DEFAULT_TAG : tag);
    }

    public static final class Builder {
        private final Context context;
        private String tag;
        private int layoutId, gravity = Gravity.START | Gravity.TOP, offsetX, offsetY;
        private OnInvokeView invokeView;
        private boolean matchParent, dragEnable = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The show pattern is ignored here and every window is an application overlay; EasyFloat
         * uses the pattern to choose when the window shows.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /**
         * Ignored here, so a dragged window stays where it is dropped; EasyFloat uses the side
         * pattern to move a released window to a side.
         */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        /**
         * Ignored here, so no enter or exit animation is played, unlike EasyFloat.
         */
        public Builder setAnimator(OnFloatAnimator animator) {
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersion) {
            return this;
        }

        public Builder setMatchParent(boolean widthMatch) {
            matchParent = widthMatch;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            String key = tag == null ? DEFAULT_TAG : tag;
            if (floats.containsKey(key)) return;
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    matchParent ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (dragEnable) {
                float[] last = new float[2];
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        params.x += (int) (event.getRawX() - last[0]) * ((gravity & Gravity.END) == Gravity.END ? -1 : 1);
                        params.y += (int) (event.getRawY() - last[1]) * ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? -1 : 1);
                        windowManager.updateViewLayout(v, params);
                    }
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    return false;
                });
            }
            windowManager.addView(view, params);
            floats.put(key, view);
            if (invokeView != null) invokeView.invoke(view);
        }
    }
}
