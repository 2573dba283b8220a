/*
 * Shows a top-of-screen notification banner (icon plus message) that slides in, dismisses itself
 * ten seconds later, and can float over other apps when built from a non-Activity context with
 * overlay permission. The constructor decides whether views are built and whether an Application
 * context gets a foreground/background listener. onCreate shapes the window, and show() runs the
 * entry animation and schedules autoDismiss, which animates out and then calls dismiss. The
 * dismissed flag is shared between these paths and the background listener, so a banner hidden
 * when the app goes to background is shown again on return only if it was never dismissed.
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
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public class SystemDialog extends Dialog {

    public interface OnBackListener {

        void onBack(SystemDialog dialog, int keyCode);
    }

    public interface OnClickListener {

        void onClick(SystemDialog dialog, View view);
    }

    /**
     * Set by dismiss and autoDismiss; read by the foreground callback to decide whether a banner
     * hidden while backgrounded should come back.
     */
    private boolean dismissed = false;
    private Context context;
    private CardLinearLayout rootLayout;
    private ImageView icon;
    private TextView message;
    private ForeBackgroundHelper.Listener backgroundListener;
    private OnBackListener backListener;
    private OnClickListener clickListener;

    public SystemDialog(Context context) {
        this(context, R.style.SystemDialogStyle);
    }

    public SystemDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views are inflated only for an Activity or when overlay drawing is allowed; otherwise
        // rootLayout, icon and message stay null, and the setters that use them need this branch
        // to have run.
        if ((context instanceof Activity) || canDrawOverlays(context)) {
            // Only non-Activity contexts need the foreground tracking, and
            // registerForegroundListener acts further only when that context is an Application.
            if (!(context instanceof Activity)) {
                registerForegroundListener();
            }
            initView();
        }
    }

    /**
     * Slides the window up by 120dp while fading it to transparent over 400ms, and only at the end
     * calls dismiss, so the banner stays visible during the exit animation.
     */
    private void animateOut() {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(getWindow().getDecorView(), View.TRANSLATION_Y, 0, -DisplayUtils.dp2px(120, context)),
                ObjectAnimator.ofFloat(getWindow().getDecorView(), View.ALPHA, 1f, 0f));
        animSet.setDuration(400);
        animSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips dismissal if the owning Activity is already finishing or the dialog is no
                // longer showing, for example when it was already closed while the animation ran.
                if (context != null
                        && (context instanceof Activity ? !((Activity) context).isFinishing() : true)
                        && isShowing()) {
                    dismiss();
                }
            }
        });
        animSet.start();
    }

    private void registerForegroundListener() {
        if (context instanceof Application) {
            ForeBackgroundHelper.init((Application) context);
            backgroundListener = new ForeBackgroundHelper.Listener() {

                @Override
                public void onApplicationEnterBackground(Activity activity) {
                    if (activity != null && !activity.isFinishing() && isShowing()) {
                        SystemDialog.super.dismiss();
                    }
                }

                @Override
                public void onApplicationEnterForeground(Activity activity) {
                    // Re-shows only a banner that was hidden by backgrounding, not one the user or
                    // the timeout dismissed; show() also schedules a fresh ten-second
                    // auto-dismiss.
                    if (!dismissed && activity != null && !activity.isFinishing()) {
                        show();
                    }
                }
            };
            ForeBackgroundHelper.registerListener(backgroundListener);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.system_dialog_top_tips_layout, null);
        rootLayout = (CardLinearLayout) view.findViewById(R.id.ll_root);
        icon = (ImageView) view.findViewById(R.id.iv_icon);
        message = (TextView) view.findViewById(R.id.tv_msg);
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Disabling the root on the first tap stops repeated taps from calling the click
                // listener again.
                rootLayout.setEnabled(false);
                if (clickListener != null) {
                    clickListener.onClick(SystemDialog.this, view);
                }
            }
        });
        setContentView(view);
        // Together with onKeyDown consuming BACK, these keep the banner from being closed by the
        // back key or outside touches, so it ends only through dismiss or the timeout.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private boolean canDrawOverlays(Context context) {
        // Before Android M the overlay permission is granted at install time, so it is treated as
        // always available there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return true;
        }
    }

    private void autoDismiss() {
        // Marks dismissed before the exit animation so a foreground event during those 400ms does
        // not show the banner again.
        dismissed = true;
        animateOut();
    }

    @Override
    public void dismiss() {
        // Unregisters the background listener on every dismiss, so after this call the banner is
        // never restored by foreground events.
        dismissed = true;
        if (backgroundListener != null) {
            ForeBackgroundHelper.unregisterListener(backgroundListener);
        }
        if (context != null
                && (context instanceof Activity ? !((Activity) context).isFinishing() : true)
                && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // No dimming, pinned to the top, full width and 74dp tall, so the banner looks like a
            // strip over the content.
            window.setDimAmount(0);
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(74, context));
            // A non-Activity context has no window token, so the window must use an overlay type:
            // TYPE_SYSTEM_ALERT before Android O and TYPE_APPLICATION_OVERLAY from O onward.
            if (!(context instanceof Activity) && canDrawOverlays(context)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            }
            // FLAG_NOT_TOUCH_MODAL passes touches outside the banner's bounds to the windows
            // behind it, so the screen below stays usable.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clearing the decor and root backgrounds leaves only the card layout's own
                // background visible.
                decorView.setBackgroundColor(Color.TRANSPARENT);
                View rootView = decorView.getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false leaves touches unconsumed, so outside taps never close or react on the
        // banner itself.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // BACK is always consumed, whether or not a listener is set, so it never closes the
        // dialog; other keys go through unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                backListener.onBack(this, keyCode);
            }
            return true;
        }
        return false;
    }

    public SystemDialog setBackground(Drawable drawable) {
        rootLayout.setBackground(drawable);
        return this;
    }

    public SystemDialog setBackgroundColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
        return this;
    }

    @SuppressLint("WrongConstant")
    public SystemDialog setBackgroundColor(@ColorInt int startColor, @ColorInt int endColor) {
        // Uses 0 as the gradient orientation; the three-argument overload lets callers choose
        // another.
        rootLayout.setBackgroundGradient(startColor, endColor, 0);
        return this;
    }

    public SystemDialog setBackgroundColor(@ColorInt int startColor, @ColorInt int endColor, int orientation) {
        rootLayout.setBackgroundGradient(startColor, endColor, orientation);
        return this;
    }

    public SystemDialog setBackgroundResource(@DrawableRes int resId) {
        rootLayout.setBackgroundResource(resId);
        return this;
    }

    public SystemDialog setImage(Object image) {
        // A String is loaded through Glide with circular crop, an Integer is applied directly as a
        // resource without cropping, and any other type changes nothing.
        if (image instanceof String) {
            setImage((String) image, true);
        } else if (image instanceof Integer) {
            icon.setImageResource((int) image);
        }
        return this;
    }

    public SystemDialog setImage(String url) {
        return setImage(url, false);
    }

    public SystemDialog setImage(String url, boolean round) {
        if (round) {
            // The same square placeholder appears while loading and when the load fails.
            GlideApp.with(context).load(url)
                    .circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(icon);
        } else {
            GlideApp.with(context).load(url)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(icon);
        }
        return this;
    }

    public SystemDialog setImage(@DrawableRes int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public SystemDialog setImage(@DrawableRes int resId, boolean round) {
        if (round) {
            GlideApp.with(context).load(resId)
                    .circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(icon);
        } else {
            GlideApp.with(context).load(resId)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .into(icon);
        }
        return this;
    }

    public SystemDialog setImagePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        icon.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return this;
    }

    public SystemDialog setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        // If the icon has no layout params yet, new ones are created; otherwise width and height
        // are changed in place. Both values are in pixels.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.height = height;
            layoutParams.width = width;
        }
        icon.setLayoutParams(layoutParams);
        return this;
    }

    public SystemDialog setMessage(CharSequence content) {
        message.setText(content);
        return this;
    }

    public SystemDialog setMessage(@StringRes int textId) {
        message.setText(textId);
        return this;
    }

    public SystemDialog setMessageColor(@ColorInt int color) {
        message.setTextColor(color);
        return this;
    }

    public SystemDialog setMessageColorResource(@ColorRes int colorId) {
        message.setTextColor(ContextCompat.getColor(context, colorId));
        return this;
    }

    public SystemDialog setOnBackListener(OnBackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public SystemDialog setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void show() {
        // super.show() comes first because the animations need the window's decor view to exist.
        super.show();
        AnimatorSet animSet = new AnimatorSet();
        // Enters from 120dp above the top edge, fading from 0.2 to full opacity over 500ms, the
        // reverse of animateOut.
        animSet.playTogether(
                ObjectAnimator.ofFloat(getWindow().getDecorView(), View.TRANSLATION_Y, -DisplayUtils.dp2px(120, context), 0),
                ObjectAnimator.ofFloat(getWindow().getDecorView(), View.ALPHA, 0.2f, 1f));
        animSet.setDuration(500);
        animSet.start();

        // Every call to show, including a re-show after returning to foreground, schedules another
        // auto-dismiss 10000ms later.
        new Handler().postDelayed(()->{
            autoDismiss();
        },10000);
    }

}
