package com.dalvotor.lib.bar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.dalvotor.lib.bar.status.StatusBarHelper;
import com.dalvotor.lib.res.R;

/**
 * Immersive status bar for one activity: collect the settings with the chained calls, then apply
 * them with {@link #init()}. A title bar given with titleBar() is padded down by the status bar's
 * height, so that it sits below the bar when the content runs under it.
 */
public class ImmersionBar {

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean statusBarColorSet;
    private int navigationBarColor;
    private boolean navigationBarColorSet;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private float barAlpha;
    private boolean darkFont;
    private boolean colorTransformEnable = true;
    private boolean keyboardEnable;
    private View titleBar;
    private String tag;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons exist from Android 6. */
    public static boolean isSupportStatusBarDarkFont() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getStatusBarHeight(Activity activity) {
        return activity == null ? 0 : StatusBarHelper.getStatusBarHeight(activity);
    }

    /** Pads each view down by the status bar's height (once) and grows a fixed height to match. */
    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null || Boolean.TRUE.equals(view.getTag(R.id.immersion_title_bar_padded))) continue;
            view.setTag(R.id.immersion_title_bar_padded, true);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        statusBarColor = Color.TRANSPARENT;
        statusBarColorSet = true;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparentStatusBar();
        transparentNavigationBar = true;
        navigationBarColor = Color.TRANSPARENT;
        navigationBarColorSet = true;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        statusBarColorSet = true;
        transparentStatusBar = false;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int colorRes) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        navigationBarColorSet = true;
        return this;
    }

    /** How far the bar colour is darkened towards black, 0 to 1. */
    public ImmersionBar barAlpha(float alpha) {
        barAlpha = Math.max(0f, Math.min(1f, alpha));
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** When off, barAlpha leaves the status bar colour as it is. */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        colorTransformEnable = enable;
        return this;
    }

    /** When on, the window resizes for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar titleBar(@IdRes int viewId) {
        titleBar = activity.findViewById(viewId);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar addTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public void init() {
        if (activity == null || activity.isFinishing()) return;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparentStatusBar || titleBar != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (isSupportStatusBarDarkFont()) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (statusBarColorSet || titleBar != null) {
            int color = statusBarColor;
            if (colorTransformEnable && barAlpha > 0) {
                color = blendToBlack(color, barAlpha);
            }
            window.setStatusBarColor(color);
        }
        if (navigationBarColorSet) {
            window.setNavigationBarColor(navigationBarColor);
        }
        window.setSoftInputMode(keyboardEnable
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        if (titleBar != null) {
            setTitleBar(activity, titleBar);
        }
    }

    public void destroy() {
        titleBar = null;
    }

    private static int blendToBlack(int color, float alpha) {
        float keep = 1f - alpha;
        int a = Color.alpha(color) == 0 ? (int) (255 * alpha) : Color.alpha(color);
        return Color.argb(a, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
