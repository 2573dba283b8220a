/*
 * Drives the input method manager to show and hide the soft keyboard, and infers whether it is up
 * from how much of the decor view the visible window frame leaves uncovered. The Activity
 * overloads fall back to the decor view when nothing has focus. The change listener reuses the
 * same height measure on each global layout pass and reports only when it differs from the last
 * value.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows, hides and watches the soft keyboard.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // showSoftInput acts on the focused view, so the view is made focusable and given focus
        // before the request.
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void showSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        // Hiding works by window token, so any view attached to the keyboard's window will do; a
        // view not attached has a null token.
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }

    public static void toggleSoftInput() {
        imm().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void toggleSoftInput(Activity activity) {
        toggleSoftInput();
    }

    /** Height of the part of the window that the keyboard covers, in pixels. */
    private static int getDecorViewInvisibleHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Example: decor bottom 2340 and visible frame bottom 1440 give 900, which exceeds bars of
        // 63 plus 126 and so counts as keyboard.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Below the size of the navigation bar nothing is covered.
        return delta <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight() ? 0 : delta;
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return activity != null && getDecorViewInvisibleHeight(activity) > 0;
    }

    /**
     * Calls the listener with the keyboard's height each time it changes (0 once it is hidden).
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        // The one-element array lets the lambda update the last reported height; it starts at the
        // current height so nothing is reported at registration.
        final int[] last = {getDecorViewInvisibleHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getDecorViewInvisibleHeight(activity);
            if (last[0] != height) {
                listener.onSoftInputChanged(height);
                last[0] = height;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
