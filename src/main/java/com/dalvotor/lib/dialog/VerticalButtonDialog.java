/*
 * Builds and shows a card-style dialog with an optional title and message, up to three stacked
 * CardButtons and an optional cancel text. Callers fill a Builder through chained setters and call
 * build(), which passes the Builder to the private constructor. That constructor configures a
 * NiceDialog with a fixed layout and a ViewConvertListener that copies the Builder's fields onto
 * the inflated views. The listener keeps a reference to the same Builder, so those view settings
 * are read when convertView runs, not when build() is called. show() then displays the dialog
 * through the activity captured by the Builder.
 */
package com.dalvotor.lib.dialog;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

/**
 * Holds only the configured NiceDialog and the activity needed to show it; all styling lives in
 * the Builder.
 */
public class VerticalButtonDialog {

    /**
     * Taken from the Builder; show() uses its support FragmentManager.
     */
    private final AppCompatActivity activity;
    /**
     * Created and configured once in the constructor, so every show() call displays this same
     * instance.
     */
    private final NiceDialog dialog;

    /**
     * Reachable only through Builder.build(). Values in the chained calls after the listener
     * (outside touch, dim, margin, size, show/dismiss listener and tag) are read now. Values used
     * inside the listener are read later, through the captured builder reference.
     */
    private VerticalButtonDialog(@NonNull final Builder builder) {
        this.activity = Builder.getActivity(builder);
        this.dialog = NiceDialog.init();
        // Margin, height and width go through DisplayUtils.px2dp, matching the Builder, whose
        // default margin comes from DisplayUtils.dp2px. A height or width of 0 skips the
        // conversion and is passed as 0.
        this.dialog.setLayoutId(R.layout.dialog_vertical_button_layout)
                .setConvertListener(new ViewConvertListener() {
                    // The dialog parameter here shadows the outer field, and it is the instance
                    // handed to every click callback below. Each holder.getView call goes through
                    // ViewHolder's id cache.
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvDialogTitle = holder.getView(R.id.tv_dialog_title);
                        TextView tvDialogMessage = holder.getView(R.id.tv_dialog_message);
                        CardButton btnDialogO1 = holder.getView(R.id.btn_dialog_o1);  // 按钮1
                        CardButton btnDialogO2 = holder.getView(R.id.btn_dialog_o2);  // 按钮2
                        CardButton btnDialogO3 = holder.getView(R.id.btn_dialog_o3);  // 按钮3
                        TextView tvDialogCancel = holder.getView(R.id.tv_dialog_cancel); // 取消

                        // The radius is always applied, in the units the Builder stores (default
                        // from dp2px(10f)), while a background color of 0 is treated as unset and
                        // keeps the layout's color.
                        CardLinearLayout vllui = holder.getView(R.id.ll_parent_layout);
                        vllui.setRadius(builder.radius);
                        if (builder.backgroundColor != 0) {    // 背景色
                            vllui.setBackgroundColor(builder.backgroundColor);
                        }
                        // 标题位置
                        tvDialogTitle.setGravity(builder.titleGravity);
                        // 内容位置
                        tvDialogMessage.setGravity(builder.messageGravity);

                        // TextUtils.isEmpty skips both null and empty titles. Colors and sizes of
                        // 0 count as unset, but the default padding of 0 still applies:
                        // titlePadding 24 gives setPadding(24, 0, 24, 0), which also sets top and
                        // bottom padding to 0.
                        if (!TextUtils.isEmpty(builder.title)) {
                            tvDialogTitle.setVisibility(View.VISIBLE);
                            tvDialogTitle.setText(builder.title);
                            if (builder.titleTextColor != 0) {
                                tvDialogTitle.setTextColor(builder.titleTextColor);
                            }
                            // TextView.setTextSize(float) reads the value as scaled pixels (sp).
                            if (builder.titleTextSize != 0) {
                                tvDialogTitle.setTextSize(builder.titleTextSize);
                            }
                            // titleTypeface defaults to DEFAULT_BOLD, so this runs unless a caller
                            // set it to null.
                            if (builder.titleTypeface != null) {
                                tvDialogTitle.setTypeface(builder.titleTypeface);
                            }
                            if (builder.titlePadding >= 0) {
                                tvDialogTitle.setPadding(builder.titlePadding, 0, builder.titlePadding, 0);
                            }
                        }

                        // Runs after the plain-title block, so when both are set the Spanned text
                        // replaces the String and the same styling runs again. With neither set,
                        // this code never touches the title view's visibility, and it stays as
                        // inflated.
                        if (builder.titleSpanned != null) {
                            tvDialogTitle.setVisibility(View.VISIBLE);
                            tvDialogTitle.setText(builder.titleSpanned);
                            if (builder.titleTextColor != 0) {
                                tvDialogTitle.setTextColor(builder.titleTextColor);
                            }
                            if (builder.titleTextSize != 0) {
                                tvDialogTitle.setTextSize(builder.titleTextSize);
                            }
                            if (builder.titleTypeface != null) {
                                tvDialogTitle.setTypeface(builder.titleTypeface);
                            }
                            if (builder.titlePadding >= 0) {
                                tvDialogTitle.setPadding(builder.titlePadding, 0, builder.titlePadding, 0);
                            }
                        }

                        // Unlike the title, the message view is hidden explicitly when its text is
                        // null or empty. No typeface is applied to it.
                        if (!TextUtils.isEmpty(builder.message)) {
                            tvDialogMessage.setVisibility(View.VISIBLE);
                            tvDialogMessage.setText(builder.message);
                            if (builder.messageTextColor != 0) {
                                tvDialogMessage.setTextColor(builder.messageTextColor);
                            }
                            if (builder.messageTextSize != 0) {
                                tvDialogMessage.setTextSize(builder.messageTextSize);
                            }
                            if (builder.messagePadding >= 0) {
                                tvDialogMessage.setPadding(builder.messagePadding, 0, builder.messagePadding, 0);
                            }
                        } else {
                            tvDialogMessage.setVisibility(View.GONE);
                        }

                        // One size is shared by all three buttons and is set even on buttons
                        // hidden further down.
                        if (builder.buttonTextSize != 0) {   // 按钮字大小
                            btnDialogO1.setTextSize(builder.buttonTextSize);
                            btnDialogO2.setTextSize(builder.buttonTextSize);
                            btnDialogO3.setTextSize(builder.buttonTextSize);
                        }

                        // This runs before the visibility check, so the color is set even when the
                        // cancel view ends up hidden.
                        if (builder.cancelTextColor != 0) {     // 取消颜色设置
                            tvDialogCancel.setTextColor(builder.cancelTextColor);
                        }

                        // Without a cancel listener, this code attaches no click handler to the
                        // cancel view.
                        if (builder.cancelText != null) {        // 取消按钮
                            tvDialogCancel.setText(builder.cancelText);
                            if (builder.cancelTextSize != 0) {
                                tvDialogCancel.setTextSize(builder.cancelTextSize);
                            }
                            tvDialogCancel.setVisibility(View.VISIBLE);
                            // The lambda reads builder.onCancelClickListener when tapped, so
                            // replacing that field later changes which callback fires.
                            if (builder.onCancelClickListener != null) {
                                tvDialogCancel.setOnClickListener(v -> builder.onCancelClickListener.onClick(dialog, v));
                            }
                        } else {
                            tvDialogCancel.setVisibility(View.GONE);
                        }

                        // All three buttons follow the same pattern: only a null text hides the
                        // button, and each non-zero color is applied. Gradient start and end
                        // colors are checked separately, so setting only one leaves the other at
                        // CardButton's own value.
                        if (builder.button1Text != null) {       // 按钮1
                            btnDialogO1.setVisibility(View.VISIBLE);
                            btnDialogO1.setText(builder.button1Text);

                            if (builder.button1TextColor != 0) {        // 按钮1字颜色
                                btnDialogO1.setTextColor(builder.button1TextColor);
                            }
                            if (builder.button1BackgroundStartColor != 0) {     // 按钮1背景色
                                btnDialogO1.setBackgroundGradientStartColor(builder.button1BackgroundStartColor);
                            }
                            if (builder.button1BackgroundEndColor != 0) {
                                btnDialogO1.setBackgroundGradientEndColor(builder.button1BackgroundEndColor);
                            }
                            if (builder.button1BorderColor != 0) {
                                btnDialogO1.setBorderColor(builder.button1BorderColor);
                            }
                            // button1BorderWidth defaults to 0, so unless it is set negative this
                            // always calls setBorderWidth(0).
                            if (builder.button1BorderWidth >= 0) {
                                btnDialogO1.setBorderWidth(builder.button1BorderWidth);
                            }
                            // With no listener set, the button keeps whatever click handling it
                            // already had.
                            if (builder.button1ClickListener != null) {
                                btnDialogO1.setOnClickListener(v -> builder.button1ClickListener.onClick(dialog, v));
                            }
                        } else {
                            btnDialogO1.setVisibility(View.GONE);
                        }

                        if (builder.button2Text != null) {       // 按钮2
                            btnDialogO2.setVisibility(View.VISIBLE);
                            btnDialogO2.setText(builder.button2Text);
                            if (builder.button2TextColor != 0) {        // 按钮2字颜色
                                btnDialogO2.setTextColor(builder.button2TextColor);
                            }
                            if (builder.button2BackgroundStartColor != 0) {
                                btnDialogO2.setBackgroundGradientStartColor(builder.button2BackgroundStartColor);
                            }
                            if (builder.button2BackgroundEndColor != 0) {
                                btnDialogO2.setBackgroundGradientEndColor(builder.button2BackgroundEndColor);
                            }
                            if (builder.button2BorderColor != 0) {
                                btnDialogO2.setBorderColor(builder.button2BorderColor);
                            }
                            // The default of -1 fails this check and leaves CardButton's own
                            // border width, unlike button 1.
                            if (builder.button2BorderWidth >= 0) {
                                btnDialogO2.setBorderWidth(builder.button2BorderWidth);
                            }
                            if (builder.button2ClickListener != null) {
                                btnDialogO2.setOnClickListener(v -> builder.button2ClickListener.onClick(dialog, v));
                            }
                        } else {
                            btnDialogO2.setVisibility(View.GONE);
                        }

                        if (builder.button3Text != null) {       // 按钮3
                            btnDialogO3.setVisibility(View.VISIBLE);
                            btnDialogO3.setText(builder.button3Text);
                            if (builder.button3TextColor != 0) {        // 按钮3字颜色
                                btnDialogO3.setTextColor(builder.button3TextColor);
                            }
                            if (builder.button3BackgroundStartColor != 0) {
                                btnDialogO3.setBackgroundGradientStartColor(builder.button3BackgroundStartColor);
                            }
                            if (builder.button3BackgroundEndColor != 0) {
                                btnDialogO3.setBackgroundGradientEndColor(builder.button3BackgroundEndColor);
                            }
                            if (builder.button3BorderColor != 0) {
                                btnDialogO3.setBorderColor(builder.button3BorderColor);
                            }
                            if (builder.button3BorderWidth >= 0) {
                                btnDialogO3.setBorderWidth(builder.button3BorderWidth);
                            }
                            if (builder.button3ClickListener != null) {
                                btnDialogO3.setOnClickListener(v -> builder.button3ClickListener.onClick(dialog, v));
                            }
                        } else {
                            btnDialogO3.setVisibility(View.GONE);
                        }
                    }
                })
                .setOutCancel(builder.canOutSideTouchable)
                .setDimAmount(builder.dimAmount)
                .setMargin(DisplayUtils.px2dp(builder.margin, Builder.getActivity(builder)))
                .setHeight((builder.height == 0 ? 0 : DisplayUtils.px2dp(builder.height, Builder.getActivity(builder))))
                .setWidth((builder.width != 0 ? DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)) : 0))
                .setShowOrDismissListener(builder.onShowOrDismissListener, (Builder.getTag(builder)));
    }

    /**
     * Each call shows the same configured NiceDialog on the support FragmentManager of the
     * Builder's activity.
     */
    public void show() {
        if (this.dialog != null) {
            this.dialog.show(this.activity.getSupportFragmentManager());
        }
    }


    /**
     * 按钮回调
     */
    public interface OnClickListener {
        /**
         * 点击事件
         *
         * @param dialog BaseNiceDialog
         * @param v      按钮或者其它View
         */
        void onClick(BaseNiceDialog dialog, View v);
    }


    /**
     * Mutable settings for one dialog, exposed as public fields with chaining setters that return
     * this. Most color and size fields treat 0 as "not set", so the listener skips them. The
     * padding and border-width fields skip only negative values.
     */
    public static class Builder {

        /**
         * The default of 0 keeps the layout's background.
         */
        @ColorInt
        public int backgroundColor;   // 总背景色

        public String title;
        /**
         * Wins over title when both are set, because it is applied second.
         */
        public Spanned titleSpanned;
        public String message;
        public Typeface titleTypeface = Typeface.DEFAULT_BOLD;
        @ColorInt
        public int titleTextColor;       // 标题字体颜色
        @ColorInt
        public int messageTextColor;     // 内容字体颜色

        /**
         * With the default of 0, the view's size is left unchanged.
         */
        public int titleTextSize;       // 标题字体大小
        public int messageTextSize;      // 提示内容字体大小
        public int buttonTextSize;      // 按钮字体大小
        public int cancelTextSize;

        /**
         * Only a negative value skips the padding; the default of 0 still clears the left and
         * right padding.
         */
        public int titlePadding;        // 标题行左右边距
        public int messagePadding;      // 内容行左右边距
        /**
         * Passed to setGravity unconditionally, so these defaults always replace the layout's
         * gravity.
         */
        public int titleGravity = Gravity.CENTER_HORIZONTAL;
        public int messageGravity = Gravity.CENTER_HORIZONTAL;

        /**
         * Passed straight to CardLinearLayout.setRadius without conversion.
         */
        public int radius; // 圆角

        // 按钮1
        public String button1Text;
        public int button1BorderWidth = 0; // 默认为没有边框
        public int button1BorderColor;
        @ColorInt
        public int button1TextColor;
        /**
         * 0 leaves the button's own gradient start color.
         */
        public int button1BackgroundStartColor;
        public int button1BackgroundEndColor;
        // 按钮2
        public String button2Text;
        /**
         * -1 fails the listener's >= 0 check, so CardButton's own width stays.
         */
        public int button2BorderWidth = -1; // 默认：使用基类或自己指定
        public int button2BorderColor;
        @ColorInt
        public int button2TextColor;
        public int button2BackgroundStartColor;
        public int button2BackgroundEndColor;
        // 按钮3
        public String button3Text;
        public int button3BorderWidth = -1; // 默认：使用基类或自己指定
        public int button3BorderColor;
        @ColorInt
        public int button3TextColor;
        public int button3BackgroundStartColor;
        public int button3BackgroundEndColor;

        public String cancelText;
        @ColorInt
        public int cancelTextColor;

        /**
         * 0 is passed on as 0 without conversion; any other value goes through px2dp.
         */
        public int height;                         // 自定义dialog的高度
        public int width;                          // 自定义dialog的宽度
        /**
         * Defaults to DisplayUtils.dp2px(activity, 30f) and is always converted with px2dp when
         * the dialog is built.
         */
        public int margin;             // 边距
        public boolean canOutSideTouchable;        // 处于dialog之外的区域是否可以响应触摸
        /**
         * Defaults to 0.5f from the constructor and is passed to setDimAmount unchanged.
         */
        public float dimAmount;                   // 调整dialog之外的所有区域的暗度

        public OnClickListener button1ClickListener;
        public OnClickListener button2ClickListener;
        public OnClickListener button3ClickListener;
        public OnClickListener onCancelClickListener;
        /**
         * Read once in the dialog constructor and handed over together with tag.
         */
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;

        /**
         * Fixed at construction; the dialog constructor reads it through getActivity.
         */
        private final AppCompatActivity activity;

        /**
         * Null unless setTag is called; passed alongside onShowOrDismissListener.
         */
        private String tag;

        /**
         * These static accessors let the outer class read the private activity and tag through a
         * Builder reference.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        /**
         * Margin and radius are computed once here from the given activity via DisplayUtils.dp2px
         * and are not recomputed afterwards.
         */
        public Builder(@NonNull AppCompatActivity activity) {
            this.dimAmount = 0.5f;
            this.height = 0;
            this.width = 0;
            this.canOutSideTouchable = false;
            this.activity = activity;
            this.margin = DisplayUtils.dp2px(activity, 30f);
            this.radius = DisplayUtils.dp2px(activity, 10f);
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Takes precedence over setTitle, because the Spanned text is applied last.
         */
        public Builder setTitleSpanned(Spanned titleSpanned) {
            this.titleSpanned = titleSpanned;
            return this;
        }

        /**
         * Passing null keeps the title view's own typeface instead of the default bold one.
         */
        public Builder setTitleTypeface(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        public Builder setTitleTextColor(int textColor) {
            this.titleTextColor = textColor;
            return this;
        }

        /**
         * A negative padding leaves the view's existing padding untouched.
         */
        public Builder setTitlePadding(int padding) {
            this.titlePadding = padding;
            return this;
        }

        public Builder setMessagePadding(int padding) {
            this.messagePadding = padding;
            return this;
        }

        public Builder setMessageTextColor(int textColor) {
            this.messageTextColor = textColor;
            return this;
        }

        /**
         * A negative width leaves CardButton's own border width.
         */
        public Builder setButton1BorderWidth(int borderWidth) {
            this.button1BorderWidth = borderWidth;
            return this;
        }

        public Builder setButton1BorderColor(int borderColor) {
            this.button1BorderColor = borderColor;
            return this;
        }

        public Builder setButton1TextColor(int textColor) {
            this.button1TextColor = textColor;
            return this;
        }

        public Builder setButton1BackgroundStartColor(int startBackgroundColor) {
            this.button1BackgroundStartColor = startBackgroundColor;
            return this;
        }

        public Builder setButton1BackgroundEndColor(int endBackgroundColor) {
            this.button1BackgroundEndColor = endBackgroundColor;
            return this;
        }

        public Builder setButton1Text(String button1Text) {
            this.button1Text = button1Text;
            return this;
        }

        public Builder setButton2BorderWidth(int borderWidth) {
            this.button2BorderWidth = borderWidth;
            return this;
        }

        public Builder setButton2BorderColor(int borderColor) {
            this.button2BorderColor = borderColor;
            return this;
        }

        public Builder setButton2TextColor(int textColor) {
            this.button2TextColor = textColor;
            return this;
        }

        public Builder setButton2BackgroundStartColor(int startBackgroundColor) {
            this.button2BackgroundStartColor = startBackgroundColor;
            return this;
        }

        public Builder setButton2BackgroundEndColor(int endBackgroundColor) {
            this.button2BackgroundEndColor = endBackgroundColor;
            return this;
        }

        public Builder setButton2Text(String button2Text) {
            this.button2Text = button2Text;
            return this;
        }

        public Builder setButton3BorderWidth(int borderWidth) {
            this.button3BorderWidth = borderWidth;
            return this;
        }

        public Builder setButton3BorderColor(int borderColor) {
            this.button3BorderColor = borderColor;
            return this;
        }

        public Builder setButton3TextColor(int textColor) {
            this.button3TextColor = textColor;
            return this;
        }

        public Builder setButton3BackgroundStartColor(int startBackgroundColor) {
            this.button3BackgroundStartColor = startBackgroundColor;
            return this;
        }

        public Builder setButton3BackgroundEndColor(int endBackgroundColor) {
            this.button3BackgroundEndColor = endBackgroundColor;
            return this;
        }

        public Builder setButton3Text(String button3Text) {
            this.button3Text = button3Text;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setMessageTextSize(int messageTextSize) {
            this.messageTextSize = messageTextSize;
            return this;
        }

        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        /**
         * Null hides the cancel view, but an empty string still shows it.
         */
        public Builder setCancelButtonText(String buttonText) {
            this.cancelText = buttonText;
            return this;
        }

        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setOnButton1ClickListener(OnClickListener button1ClickListener) {
            this.button1ClickListener = button1ClickListener;
            return this;
        }

        public Builder setOnButton2ClickListener(OnClickListener button2ClickListener) {
            this.button2ClickListener = button2ClickListener;
            return this;
        }

        public Builder setOnButton3ClickListener(OnClickListener button3ClickListener) {
            this.button3ClickListener = button3ClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(OnClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * The listener and tag are read once during build(), so later changes do not reach that
         * dialog.
         */
        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener) {
            this.onShowOrDismissListener = onShowOrDismissListener;
            return this;
        }

        /**
         * Read once during build(); 0 is passed to the dialog as 0 rather than converted.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Converted with px2dp during build(), so pass values in the units that DisplayUtils.dp2px
         * produces.
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * Read once during build(); changes made after that do not reach the dialog.
         */
        public Builder setCanOutSideTouchable(boolean canOutSideTouchable) {
            this.canOutSideTouchable = canOutSideTouchable;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Each call creates a new NiceDialog whose listener shares this Builder, so every dialog
         * from one Builder takes its view settings from the Builder's latest values.
         */
        public VerticalButtonDialog build() {
            return new VerticalButtonDialog(this);
        }
    }

}
