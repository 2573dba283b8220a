/*
 * Base for dialog fragments whose window size, gravity, dim, animation and cancel behavior are set
 * through chained setters before showing. Subclasses supply a layout through intLayoutId and fill
 * it in convertView, which onCreateView calls with a ViewHolder over the inflated view. onCreate
 * applies the theme and restores saved settings. onStart pushes the settings onto the dialog
 * window. show and onDismiss keep a showing flag and notify an optional listener, passing the
 * caller's tag.
 */
package com.dalvotor.lib.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseNiceDialog extends DialogFragment {
    @LayoutRes
    public int layoutId;
    @StyleRes
    public int theme;
    private boolean outCancel;
    /**
     * Horizontal margin in dp. It is used only when width is 0, and it is then taken off both
     * sides of the screen width.
     */
    private int margin;
    /**
     * 0 means screen width minus margins, -1 means wrap content, and any other value is dp.
     */
    private int width;
    /**
     * 0 means wrap content; any other value is dp.
     */
    private int height;
    private float dimAmount;
    private int gravity;
    /**
     * 0 means no style has been chosen. applyWindowParams then picks a slide style from the
     * gravity and stores it here.
     */
    @StyleRes
    private int animStyle;
    /**
     * Set in show and cleared in onDismiss. It is not written in onSaveInstanceState, so a
     * recreated fragment starts with it false and with no listener.
     */
    private boolean showing;

    private OnShowOrDismissListener showOrDismissListener;
    private String listenerTag;


    /**
     * Defaults give a centered, half-dimmed, cancelable dialog using the library theme.
     */
    public BaseNiceDialog() {
        dimAmount = 0.5f;
        gravity = Gravity.CENTER;
        outCancel = true;
        theme = R.style.NiceDialogStyle;
    }

    /**
     * Saves the nine layout settings under literal keys that must match the *_KEY constants read
     * back in onCreate. The listener, its tag and the showing flag are not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", this.margin);
        outState.putInt("width", this.width);
        outState.putInt("height", this.height);
        outState.putFloat("dim_amount", this.dimAmount);
        outState.putInt("gravity", this.gravity);
        outState.putBoolean("out_cancel", this.outCancel);
        outState.putInt("theme", this.theme);
        outState.putInt("anim_style", this.animStyle);
        outState.putInt("layout_id", this.layoutId);
    }

    /**
     * Runs from onStart, so each start reapplies the current field values to the window.
     */
    private void applyWindowParams() {
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = this.dimAmount;
            // Gravity 0 leaves the window's own gravity in place.
            if (this.gravity != 0) {
                params.gravity = this.gravity;
            }
            // Only exact gravity values match. A combination such as BOTTOM with CENTER_HORIZONTAL
            // falls to default and gets no slide style unless one was set.
            switch (this.gravity) {
                case Gravity.BOTTOM:
                    if(animStyle == 0){
                        this.animStyle = R.style.BottomAnimation;
                    }
                    break;
                case Gravity.TOP:
                    if(animStyle == 0){
                        this.animStyle = R.style.TopAnimation;
                    }
                    break;
                case Gravity.LEFT:
                case Gravity.TOP|Gravity.LEFT:
                case Gravity.BOTTOM|Gravity.LEFT:
                    if(animStyle == 0){
                        this.animStyle = R.style.LeftAnimation;
                    }
                    break;
                case Gravity.RIGHT:
                case Gravity.TOP|Gravity.RIGHT:
                case Gravity.BOTTOM|Gravity.RIGHT:
                    if(animStyle == 0){
                        this.animStyle = R.style.RightAnimation;
                    }
                    break;
                default:
                    break;
            }
            // Example: on a 1080 px screen, a margin that dp2px turns into 48 px gives 1080 - 2 *
            // 48 = 984 px.
            if (this.width == 0) {
                params.width = (Utils.getScreenWidth(getContext()) - 2 * Utils.dp2px(getContext(), this.margin));
            } else if (this.width == -1) { //为-1，宽度包裹内容
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = Utils.dp2px(getContext(), this.width);
            }

            if (this.height == 0) {
                params.height =  WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = Utils.dp2px(getContext(),this.height);
            }

            // A style of 0 reaches here when the gravity matched no case and none was set.
            window.setWindowAnimations(this.animStyle);
            window.setAttributes(params);
        }

        // Applied even when the window is null, so cancelability follows outCancel in every case.
        setCancelable(this.outCancel);
    }

    /**
     * Must return the layout resource to inflate; onCreateView stores the result in layoutId.
     */
    public abstract int intLayoutId();

    /**
     * Theme passed to setStyle in onCreate; subclasses may override it to return another style.
     */
    public int initTheme() {
        return this.theme;
    }

    /**
     * The setters only store values. These take effect at the next onStart, so a change made while
     * the dialog is showing is not seen until it starts again.
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Reflects the flag set in show, which turns true as soon as the transaction is queued, before
     * the dialog is on screen.
     */
    public boolean isShow() {
        return this.showing;
    }

    /**
     * If the fragment is already added, it is removed first, and that removal is committed at once
     * so the add below does not find it still attached. It is then added under a tag made from the
     * current time, so repeated shows get distinct tags. commitAllowingStateLoss lets this run
     * after the host has saved its state, but the transaction can then be lost on restore.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.isAdded()) {
            manager.beginTransaction().remove(this).commitNow();
        }
        this.showing = true;
        ft.add(this, String.valueOf(System.currentTimeMillis()));
        ft.commitAllowingStateLoss();

        // Fires at once with true, not when the dialog window appears.
        if (null != this.showOrDismissListener) {
            this.showOrDismissListener.onShowOrDismiss(true, this.listenerTag);
        }

        return this;
    }

    /**
     * Clears the flag and reports false with the same tag that show used.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        this.showing = false;
        if (null != this.showOrDismissListener) {
            this.showOrDismissListener.onShowOrDismiss(false, this.listenerTag);
        }
    }

    /**
     * Called once per view creation with the holder and this dialog, so a subclass can bind views
     * and dismiss from click handlers.
     */
    public abstract void convertView(ViewHolder viewHolder, BaseNiceDialog niceDialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The assignment inside the call records the inflated layout, so it is saved with the
        // other settings.
        View view = inflater.inflate(layoutId = this.intLayoutId(), container, false);
        this.convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the saved values are read, so the style uses initTheme as it stands when
        // onCreate begins.
        setStyle(STYLE_NO_TITLE, this.initTheme());

        // A non-null bundle means the fragment is being recreated, and the values come back from
        // the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.margin = savedInstanceState.getInt(MARGIN_KEY);
            this.width = savedInstanceState.getInt(WIDTH_KEY);
            this.height = savedInstanceState.getInt(HEIGHT_KEY);
            this.dimAmount = savedInstanceState.getFloat(DIM_AMOUNT_KEY);
            this.gravity = savedInstanceState.getInt(GRAVITY_KEY);
            this.outCancel = savedInstanceState.getBoolean(OUT_CANCEL_KEY);
            this.theme = savedInstanceState.getInt(THEME_KEY);
            this.animStyle = savedInstanceState.getInt(ANIM_STYLE_KEY);
            this.layoutId = savedInstanceState.getInt(LAYOUT_ID_KEY);
        }
    }

    /**
     * The tag is handed back unchanged on every show and dismiss callback, which lets one listener
     * tell dialogs apart.
     */
    public BaseNiceDialog setShowOrDismissListener(OnShowOrDismissListener showOrDismissListener, String tag) {
        this.showOrDismissListener = showOrDismissListener;
        this.listenerTag = tag;
        return this;
    }

    public interface OnShowOrDismissListener {
        void onShowOrDismiss(boolean isShow, String tag);
    }

    /**
     * Keys for the saved-state bundle. Their text must equal the literals used in
     * onSaveInstanceState.
     */
    private static final String MARGIN_KEY = "margin";
    private static final String WIDTH_KEY = "width";
    private static final String HEIGHT_KEY = "height";
    private static final String DIM_AMOUNT_KEY = "dim_amount";
    private static final String GRAVITY_KEY = "gravity";
    private static final String OUT_CANCEL_KEY = "out_cancel";
    private static final String THEME_KEY = "theme";
    private static final String ANIM_STYLE_KEY = "anim_style";
    private static final String LAYOUT_ID_KEY = "layout_id";
}
