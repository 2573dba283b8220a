/*
 * Shows a non-modal banner dialog at the top of the screen with an icon, a message and a tip, plus
 * a looping GIF and pulsing icon and ring animations. The constructor inflates the layout and
 * starts the loops. onCreate makes the window transparent and undimmed, and lets touches outside
 * it pass through. show() slides the window down and posts a 10-second timer that slides it back
 * up and closes it. onStop cancels the loops and the timer, and onStart restarts the loops. The
 * chainable setters return the dialog, and clicks and back presses go to optional listeners.
 */
package com.dalvotor.gaga.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.lib.dialog.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public class LivingSystemDialog extends Dialog {

    private TextView message;
    private TextView tip;
    private CircleImageView icon;
    private LinearLayout root;

    private OnBackListener backListener;
    private OnClickListener clickListener;

    public int mode = 0, flag = 0;
    private Context context;

    private AnimatorSet mSetX;
    private AnimatorSet mSet;
    /**
     * Created anew by each show() so onStop can remove the pending auto-dismiss; null until the
     * first show().
     */
    private Handler timerHandler;

    public LivingSystemDialog(Context context) {
        this(context, R.style.SystemDialogStyle);
    }

    public LivingSystemDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    /**
     * Set to true when a dismissal starts, either through dismiss() or through the auto-dismiss
     * timer.
     */
    private boolean dismissing = false;

    @Override
    public void dismiss() {

        try {
            // Once the activity is finishing, the window is only removed if it is showing. Any
            // exception here, including a failed Activity cast, is swallowed, so dismiss() never
            // throws.
            if (((Activity) context).isFinishing()) {
                if (isShowing()) {
                    super.dismiss();
                }
                return;
            }
            dismissing = true;
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {

        }
    }

    //向上滑出后关闭
    private void slideOutAndDismiss() {
        try {
            // When the activity is finishing this returns without animating or dismissing.
            if (((Activity) context).isFinishing()) {
                return;
            }
            AnimatorSet set = new AnimatorSet();
            // Moves the whole window up by 120 dp while fading it from opaque to clear over 400
            // ms. It reverses the entrance in show(), which fades in from 0.2 over 500 ms.
            set.playTogether(
                    ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0 * 1f, -DisplayUtils.dp2px(120f, BaseManager.context)),
                    ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 1 * 1f, 0 * 1f)
            );
            set.setDuration(400);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    try {
                        if (isShowing() && !((Activity) context).isFinishing()) {
                            // LivingSystemDialog.super reaches Dialog.dismiss from inside the
                            // anonymous listener, so this class's dismiss() override is skipped.
                            LivingSystemDialog.super.dismiss();
                        }
                    } catch (Exception e) {

                    }
                }
            });
            set.start();
        } catch (Exception e) {

        }
    }

    private void initViews() {
        // Inflated without a parent; setContentView below attaches it to the dialog window.
        View root_view = LayoutInflater.from(context).inflate(com.dalvotor.gaga.base.R.layout.system_living_dialog_top_tips_layout, null);

        root = root_view.findViewById(R.id.ll_root);
        icon = root_view.findViewById(R.id.iv_icon);
        message = root_view.findViewById(R.id.tv_msg);
        // The tip id comes from the app's base R, while the other three come from the dialog
        // library's R. The inflated layout must therefore contain ids from both.
        tip = root_view.findViewById(com.dalvotor.gaga.base.R.id.tv_tip);

        // Taps anywhere on the banner go to clickListener, if one is set.
        root.setOnClickListener(this::onRootClick);

        setContentView(root_view);
        // Outside touches and the default back handling never close the dialog. onKeyDown handles
        // back instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        final View mDiffusion = root_view.findViewById(com.dalvotor.gaga.base.R.id.diffusion);

        // Each 1.3 s cycle scales the icon from 1.2x down to 1.12x and back to 1.2x. Because the
        // cycle starts and ends at 1.2x, the repeats join without a jump.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(icon, "scaleX", 1.2f, 1.12f, 1.2f);
        oa1.setInterpolator(new LinearInterpolator());
        oa1.setDuration(1300);
        oa1.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator oa2 = ObjectAnimator.ofFloat(icon, "scaleY", 1.2f, 1.12f, 1.2f);
        oa2.setInterpolator(new LinearInterpolator());
        oa2.setDuration(1300);
        oa2.setRepeatCount(ValueAnimator.INFINITE);


        mSetX = new AnimatorSet();
        mSetX.play(oa1).with(oa2);
        // These loops start at construction, before show(), and are cancelled when the dialog
        // stops.
        mSetX.start();


        // The three keyframes are spaced evenly, so the ring stays at 1x for the first 650 ms and
        // grows to 1.2x in the last 650 ms. Meanwhile oa5 fades it from opaque to clear over the
        // whole cycle. The jump back to 1x at full alpha on each repeat gives the pulse.
        final ObjectAnimator oa3 = ObjectAnimator.ofFloat(mDiffusion, "scaleX", 1f, 1f, 1.2f);
        oa3.setInterpolator(new LinearInterpolator());
        oa3.setDuration(1300);
        oa3.setRepeatCount(ValueAnimator.INFINITE);

        final ObjectAnimator oa4 = ObjectAnimator.ofFloat(mDiffusion, "scaleY", 1f, 1f, 1.2f);
        oa4.setInterpolator(new LinearInterpolator());
        oa4.setDuration(1300);
        oa4.setRepeatCount(ValueAnimator.INFINITE);


        final ObjectAnimator oa5 = ObjectAnimator.ofFloat(mDiffusion, "alpha", 1f, 0f);
        oa5.setInterpolator(new LinearInterpolator());
        oa5.setDuration(1300);
        oa5.setRepeatCount(ValueAnimator.INFINITE);

        mSet = new AnimatorSet();
        mSet.play(oa3).with(oa4).with(oa5);
        mSet.start();

        ImageView mImageView = root_view.findViewById(com.dalvotor.gaga.base.R.id.living);
        // The GIF is loaded from the app's assets folder.
        ImageLoader.getInstance().loadGIF(mImageView, "file:///android_asset/gif/living.gif");
    }

    private void onRootClick(View view) {
        if (clickListener != null)
            clickListener.onClick(this, view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After the cancel in onStop, isStarted is false, so showing the dialog again restarts
        // both loops. On the first show they are still running from the constructor and are left
        // as they are.
        if (!mSetX.isStarted()) {
            mSetX.start();
        }
        if (!mSet.isStarted()) {
            mSet.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSetX.cancel();
        mSet.cancel();
        if (timerHandler != null) {
            // Removing the pending callback keeps the auto-dismiss from firing after the dialog
            // has stopped.
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // No dim behind the banner, and the window is pinned to the top of the screen.
            window.setDimAmount(0f);
            window.setGravity(Gravity.TOP);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);//不阻挡其他元素的触摸事件
            View decor = window.getDecorView();
            if (decor != null) {
                // The decor and its root view are made transparent, so only the layout's own
                // background is drawn.
                decor.setBackgroundColor(Color.TRANSPARENT);
                View top = decor.getRootView();
                if (top != null) {
                    top.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        // Touches are never consumed here, so Dialog's default outside-touch handling never runs.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed, even when no listener is set, so it never closes the dialog on
        // its own.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null)
                backListener.onBack(this, keyCode);
            return true;
        }
        return false;
    }

    public LivingSystemDialog setBackground(Drawable drawable) {
        root.setBackground(drawable);
        return this;
    }

    public LivingSystemDialog setBackgroundColor(@ColorInt int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public LivingSystemDialog setBackgroundResource(@DrawableRes int resId) {
        root.setBackgroundResource(resId);
        return this;
    }

    /**
     * A String is loaded through Glide with a circle crop. An Integer is set directly as a
     * drawable resource without Glide. Any other type, including null, leaves the icon unchanged.
     */
    public LivingSystemDialog setImage(Object obj) {
        if (obj instanceof String) {
            setImage((String) obj, true);
        } else if (obj instanceof Integer) {
            icon.setImageResource((int) obj);
        }
        return this;
    }

    /**
     * Loads the url without cropping, unlike setImage(Object) given a String.
     */
    public LivingSystemDialog setImage(String url) {
        setImage(url, false);
        return this;
    }

    public LivingSystemDialog setImage(@DrawableRes int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public LivingSystemDialog setImage(@DrawableRes int resId, boolean isCircle) {
        if (isCircle) {
            // The Glide request is tied to BaseManager.context, not to the dialog's context. The
            // square placeholder shows while the image loads and also if it fails.
            GlideApp.with(BaseManager.context).load(resId).circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder).into(icon);
        } else {
            GlideApp.with(BaseManager.context).load(resId)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder).into(icon);
        }
        return this;
    }

    public LivingSystemDialog setImage(String url, boolean isCircle) {

        if (isCircle) {
            GlideApp.with(BaseManager.context).load(url).circleCrop()
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder).into(icon);
        } else {
            GlideApp.with(BaseManager.context).load(url)
                    .placeholder(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder)
                    .error(com.dalvotor.gaga.base.R.drawable.base_glide_square_placeholder).into(icon);
        }
        return this;
    }

    public LivingSystemDialog setImagePadding(int left, int top, int right, int bottom) {
        icon.setPadding(left, top, right, bottom);
        return this;
    }

    public LivingSystemDialog setImageSize(int widthPixels, int heightPixels) {
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // A view with no layout params yet gets new ones. Otherwise the existing params are edited
        // in place, so any subclass type and its other fields are kept.
        if (params == null) {
            params = new ViewGroup.LayoutParams(widthPixels, heightPixels);
        } else {
            params.height = heightPixels;
            params.width = widthPixels;
        }
        icon.setLayoutParams(params);
        return this;
    }

    public LivingSystemDialog setMessage(CharSequence message) {
        this.message.setText(message);
        return this;
    }

    public LivingSystemDialog setMessage(@StringRes int resId) {
        message.setText(resId);
        return this;
    }

    public LivingSystemDialog setMessageColor(@ColorInt int color) {
        message.setTextColor(color);
        return this;
    }

    public LivingSystemDialog setMessageColorResource(@ColorRes int resId) {
        // The colour resource is resolved through BaseManager.context before it is applied.
        message.setTextColor(ContextCompat.getColor(BaseManager.context, resId));
        return this;
    }

    public LivingSystemDialog setOnBackListener(OnBackListener listener) {
        backListener = listener;
        return this;
    }

    public LivingSystemDialog setOnClickListener(OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public LivingSystemDialog setTip(CharSequence tip) {
        this.tip.setText(tip);
        return this;
    }

    public LivingSystemDialog setTip(@StringRes int resId) {
        tip.setText(resId);
        return this;
    }

    public LivingSystemDialog setTipColor(@ColorInt int color) {
        tip.setTextColor(color);
        return this;
    }

    public LivingSystemDialog setTipColorResource(@ColorRes int resId) {
        tip.setTextColor(ContextCompat.getColor(BaseManager.context, resId));
        return this;
    }

    @Override
    public void show() {

        // The context must be an Activity here, since this cast is outside any try block. A
        // finishing activity makes show() a no-op.
        if (((Activity) context).isFinishing()) {
            return;
        }

        super.show();

        AnimatorSet set = new AnimatorSet();
        // The window starts 120 dp above its top position at 20% alpha and moves down into place
        // at full alpha.
        set.playTogether(
                ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", -DisplayUtils.dp2px(120f, BaseManager.context), 0 * 1f),
                ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", (float) 0.2, (float) 1)
        );
        set.setDuration(500);
        set.start();

        // The Handler uses the calling thread's Looper, so show() must be called on a looper
        // thread. Each call posts its own 10-second timer, which is removed when the dialog stops.
        // The isShowing check at the end of the slide-out keeps an already dismissed dialog from
        // being dismissed twice.
        timerHandler = new Handler();
        timerHandler.postDelayed(new Runnable() {
            public void run() {
                dismissing = true;
                slideOutAndDismiss();
            }
        }, 10 * 1000);

    }

    public interface OnBackListener {
        /**
         * keyCode is always KEYCODE_BACK, because onKeyDown calls this only for that key.
         */
        void onBack(LivingSystemDialog dialog, int keyCode);
    }

    public interface OnClickListener {
        /**
         * view is the banner's root layout, the only view wired to this listener.
         */
        void onClick(LivingSystemDialog dialog, View view);
    }

}
