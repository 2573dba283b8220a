/*
 * Shows a borderless top-of-screen banner with an icon and a message that slides in, then slides
 * out and closes by itself after 10 seconds. With an Activity context it is an ordinary app
 * dialog. With any other context the view is only built when the app may draw overlays, and
 * onCreate then gives the window an overlay type. An Application context also registers a
 * foreground/background listener, so leaving the app closes the banner. The chained setters fill
 * the views built by initView, so they need initView to have run.
 */
package com.dalvotor.gaga.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalvotor.lib.dialog.ForeBackgroundHelper;
import com.dalvotor.lib.dialog.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

/**
 * 系统级别的实现
 */
public class BlindBoxGiftSystemDialog extends Dialog {

    private CardRelativeLayout rootLayout;
    private ImageView iconView;
    private TextView messageView;

    private Context context;
    private OnBackListener backListener;
    private OnClickListener clickListener;
    private ForeBackgroundHelper.Listener foreBackgroundListener;
    /**
     * Set by both dismiss and autoDismiss; while it is true the foreground listener will not show
     * the dialog again.
     */
    private boolean dismissed = false;

    public BlindBoxGiftSystemDialog(Context context) {
        this(context, R.style.SystemDialogStyle);
    }

    /**
     * When the context is not an Activity and overlay permission is missing, initView is skipped,
     * so rootLayout, iconView and messageView stay null and every setter would throw; callers must
     * check the permission first.
     */
    public BlindBoxGiftSystemDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        if (context instanceof Activity) {
            initView();
        } else {
            if (canDrawOverlays(context)) {
                // registerForegroundListener acts only when the context is an Application, so a
                // Service context gets the overlay window but no listener.
                registerForegroundListener();
                initView();
            }
        }
    }

    private void playExitAnimation() {
        AnimatorSet exitAnimatorSet = new AnimatorSet();
        // Moves the window up by 120dp while fading it from 1 to 0 over 400ms, the reverse of the
        // enter animation in show.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0, -DisplayUtils.dp2px(120, context));
        ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 1f, 0f);
        exitAnimatorSet.playTogether(translationY, translationAlpha);
        exitAnimatorSet.setDuration(400);
        exitAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips dismiss when the owning Activity is already finishing and when the dialog
                // is no longer showing, for example after a background event has closed it during
                // the fade.
                if (context != null) {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    if (isShowing()) {
                         dismiss();
                    }
                }
            }
        });
        exitAnimatorSet.start();
    }

    private void registerForegroundListener() {
        if (context instanceof Application) {
            ForeBackgroundHelper.init(((Application) context));
            foreBackgroundListener = new ForeBackgroundHelper.Listener() {
                @Override
                public void onApplicationEnterForeground(Activity activity) {
                    if (!dismissed && activity != null && !activity.isFinishing()) {
                        show();
                    }
                }

                @Override
                public void onApplicationEnterBackground(Activity activity) {
                    if (activity != null && !activity.isFinishing()) {
                        // This goes through the overridden dismiss, which sets dismissed and
                        // unregisters this listener, so a later foreground event no longer reaches
                        // it.
                        dismiss();
                    }
                }
            };
            ForeBackgroundHelper.registerListener(foreBackgroundListener);
        }
    }

    private void initView() {
        // The layout is inflated with no parent, so its root layout params are not used; onCreate
        // sets the window size instead.
        View contentView = LayoutInflater.from(context).inflate(com.dalvotor.gaga.base.R.layout.blind_box_gift_system_dialog_top_tips_layout, null);

        rootLayout = contentView.findViewById(com.dalvotor.gaga.base.R.id.ll_root);
        iconView = contentView.findViewById(com.dalvotor.gaga.base.R.id.iv_icon);
        messageView = contentView.findViewById(com.dalvotor.gaga.base.R.id.tv_msg);

        // 点击事件
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled on the first tap so that repeated taps do not call clickListener again;
                // nothing shown here enables it again.
                rootLayout.setEnabled(false);
                if (clickListener != null) {
                    clickListener.onClick(BlindBoxGiftSystemDialog.this, v);
                }
            }
        });
        setContentView(contentView);
        // Back and outside touches cannot cancel the banner; onKeyDown handles the back key
        // instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private boolean canDrawOverlays(Context context) {
        // Before API 23 the overlay permission is granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return true;
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time, so the window is set up before its decor view
        // is animated.
        super.show();
        // 弹出动画
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        // Starts 120dp above the final position at 20% alpha and reaches 0 offset and full alpha
        // in 500ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", -DisplayUtils.dp2px(120, context), 0);
        ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 0.2f, 1f);
        enterAnimatorSet.playTogether(translationY, translationAlpha);
        enterAnimatorSet.setDuration(500);
        enterAnimatorSet.start();
        // 自动消失，这里默认为 10s
        new Handler().postDelayed(this::autoDismiss, 10000);
    }

    /**
     * 消失动画
     */
    private void autoDismiss() {
        // Marked dismissed before the 400ms fade, so a foreground event during the fade cannot
        // show it again.
        dismissed = true;
        playExitAnimation();
    }


    @Override
    public void dismiss() {
        // Sets the flag and unregisters the listener before the finishing and showing checks, so
        // they take effect even when the window is not closed.
        dismissed = true;
        if (foreBackgroundListener != null) {
            ForeBackgroundHelper.unregisterListener(foreBackgroundListener);
        }
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (isShowing()) {
                 super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // No dim behind the banner; it is pinned to the top, full width and 74dp high.
            window.setDimAmount(0f);
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(74, context));
            // Overlay apps must use TYPE_APPLICATION_OVERLAY from API 26 on, and TYPE_SYSTEM_ALERT
            // is used below that.
            if (!(context instanceof Activity) && canDrawOverlays(context)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            }

            // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the windows behind it, so
            // the screen stays usable.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View decorView = window.getDecorView();
            if (decorView != null) {
                // The decor view and its root are made transparent so that only the rounded
                // rootLayout shows.
                decorView.setBackgroundColor(Color.TRANSPARENT);
                View rootView = decorView.getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key is always consumed, even with no backListener, so back never closes the
        // banner.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                backListener.onBack(BlindBoxGiftSystemDialog.this, keyCode);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches the dialog gets outside its views are not consumed.
        return false;
    }

    @SuppressLint("WrongConstant")
    public BlindBoxGiftSystemDialog setBackgroundColor(@ColorInt int startColor, @ColorInt int endColor) {
        // Same as the three-argument overload with an angle of 0.
        rootLayout.setBackgroundGradient(startColor, endColor, 0);
        return this;
    }

    public BlindBoxGiftSystemDialog setBackgroundColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
        return this;
    }

    public BlindBoxGiftSystemDialog setBackgroundColor(@ColorInt int startColor, @ColorInt int endColor, int angle) {
        rootLayout.setBackgroundGradient(startColor, endColor, angle);
        return this;
    }


    public BlindBoxGiftSystemDialog setBackground(Drawable background) {
        rootLayout.setBackground(background);
        return this;
    }

    public BlindBoxGiftSystemDialog setBackgroundResource(@DrawableRes int resid) {
        rootLayout.setBackgroundResource(resid);
        return this;
    }

    public BlindBoxGiftSystemDialog setImage(Object image) {
        // A String is loaded through Glide with a circle crop, and an Integer is set directly as a
        // resource without Glide; any other type, including null, leaves the icon unchanged.
        if (image instanceof String) {
            setImage((String) image, true);
        } else if (image instanceof Integer) {
            iconView.setImageResource(((int) image));
        }
        return this;
    }

    public BlindBoxGiftSystemDialog setImage(String url) {
        // Unlike setImage(Object), a URL passed here is loaded without the circle crop.
        setImage(url, false);
        return this;
    }

    public BlindBoxGiftSystemDialog setImage(@DrawableRes int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    public BlindBoxGiftSystemDialog setImage(@DrawableRes int resId, boolean isCircle) {
        if (isCircle) {
            // Both branches show the same square placeholder while loading and on error; only the
            // circle crop differs.
            GlideApp.with(context)
                    .load(resId)
                    .circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(iconView);
        } else {
            GlideApp.with(context)
                    .load(resId)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(iconView);
        }
        return this;
    }

    public BlindBoxGiftSystemDialog setImage(String url, boolean isCircle) {
        if (isCircle) {
            GlideApp.with(context)
                    .load(url)
                    .circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(iconView);
        } else {
            GlideApp.with(context)
                    .load(url)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(iconView);
        }
        return this;
    }

    public BlindBoxGiftSystemDialog setImagePadding(int left, int top, int right, int bottom) {
        iconView.setPadding(left, top, right, bottom);
        return this;
    }

    public BlindBoxGiftSystemDialog setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        // When the icon has no layout params, plain ViewGroup.LayoutParams are created, which
        // carry no margins.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.height = height;
            layoutParams.width = width;
        }
        iconView.setLayoutParams(layoutParams);
        return this;
    }

    public BlindBoxGiftSystemDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public BlindBoxGiftSystemDialog setMessage(@StringRes int msg) {
        messageView.setText(msg);
        return this;
    }

    public BlindBoxGiftSystemDialog setMessageColor(@ColorInt int color) {
        messageView.setTextColor(color);
        return this;
    }

    public BlindBoxGiftSystemDialog setMessageColorResource(@ColorRes int colorRes) {
        // The color resource is resolved with the dialog's context, so theme-dependent colors
        // follow that context.
        messageView.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public BlindBoxGiftSystemDialog setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public BlindBoxGiftSystemDialog setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface OnBackListener {
        void onBack(BlindBoxGiftSystemDialog dialog, int keyCode);
    }


    public interface OnClickListener {
        void onClick(BlindBoxGiftSystemDialog dialog, View v);
    }
}
