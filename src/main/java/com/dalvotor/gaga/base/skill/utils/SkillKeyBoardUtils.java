/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and estimates its height
 * from a window's visible frame. computeSoftInputHeight is the single measurement: it treats a
 * small gap between the decor view's bottom and the visible frame as system bars, not keyboard.
 * The register methods attach a global-layout listener to the content view that reports the height
 * only when it changes. The listener is stored as a view tag so unregisterSoftInputChangedListener
 * can find and remove it. The baseline bar gap is one static value shared by every window
 * measured.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 软键盘工具类
 */
public final class SkillKeyBoardUtils {

    /**
     * Key under which the layout listener is stored on the content view. Registering again
     * overwrites it, so only the latest listener can be unregistered.
     */
    private static final int TAG_LAYOUT_LISTENER = -8;
    /**
     * Last gap measured while no keyboard was shown. It starts at 0, so a first measurement with
     * the keyboard already open subtracts nothing.
     */
    private static int baseHeightDiff = 0;

    private SkillKeyBoardUtils() {
        // Throwing also blocks creation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取软键盘高度
     *
     * @param window The window.
     * @return the input method's height
     */
    public static int getSoftInputHeight(final Window window) {
        return computeSoftInputHeight(window);
    }

    /**
     * decorView 底部与可见区域底部的差值;不超过导航栏加状态栏高度时记为基础差值并返回 0,
     * 否则返回减去基础差值后的高度
     */
    private static int computeSoftInputHeight(@NonNull final Window window) {
        final View decorView = window.getDecorView();
        final Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Example: navigation bar 126 px plus status bar 63 px is 189. A gap of 126 is stored as
        // the baseline and 0 is returned; a later gap of 900 returns 900 - 126 = 774.
        int a = Math.abs(decorView.getBottom() - outRect.bottom);
        if (a <= (getNavigationBarHeight(window.getContext()) + getStatusBarHeight(window.getContext()))) {
            baseHeightDiff = a;
            return 0;
        }
        return a - baseHeightDiff;
    }

    private static int getNavigationBarHeight(Context mContext) {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        // An identifier of 0 means the system has no such dimension, and the height counts as 0.
        if (resourceId != 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    private static int getStatusBarHeight(Context mContext) {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Context context, View focusView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Return whether the soft input visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Visible only when the gap exceeds the bar allowance, which also refreshes the shared
        // baseline when it does not.
        return computeSoftInputHeight(activity.getWindow()) > 0;
    }

    /**
     * Register soft input changed listener.
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void registerSoftInputChangedListener(@NonNull final Activity activity,
                                                        @NonNull final OnSoftInputChangedListener listener) {
        registerSoftInputChangedListener(activity.getWindow(), listener);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(EditText editText) {
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is taken first, and the show request is posted to the view's queue so it runs
            // on a later pass, after that focus change.
            editText.requestFocus();
            editText.post(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(editText, 0);
                }
            });
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(Context ctx, View focusView) {
        final InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            focusView.requestFocus();
            focusView.post(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(focusView, 0);
                }
            });
        }
    }


    public static void toggleSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Shows the keyboard implicitly if hidden, or hides it only if it was shown
            // implicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Unregister soft input changed listener.
     *
     * @param window The window.
     */
    public static void unregisterSoftInputChangedListener(@NonNull final Window window) {
        final FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // Only a value stored by registerSoftInputChangedListener matches; the tag itself is left
        // in place.
        Object tag = contentView.getTag(TAG_LAYOUT_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            // removeOnGlobalLayoutListener exists only from API 16, so on older versions the
            // listener stays attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            }
        }
    }

    /**
     * The soft input changed listener.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(@NonNull final Window window,
                                                        @NonNull final OnSoftInputChangedListener listener) {
        final int flags = window.getAttributes().flags;
        // The flag is cleared before measuring and stays cleared after unregistering.
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height, because captured
        // locals must be effectively final. Starting from the current height avoids a report on
        // the first layout pass.
        final int[] rootViewVisibleHeight = {computeSoftInputHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentRootViewVisibleHeight = getSoftInputHeight(window);
                // Layout passes that leave the height unchanged are ignored, so the callback fires
                // only on transitions such as 0 to 774 and back.
                if (rootViewVisibleHeight[0] == currentRootViewVisibleHeight) {
                    return;
                }
                listener.onSoftInputChanged(currentRootViewVisibleHeight);
                rootViewVisibleHeight[0] = currentRootViewVisibleHeight;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setTag(TAG_LAYOUT_LISTENER, onGlobalLayoutListener);
    }
}
