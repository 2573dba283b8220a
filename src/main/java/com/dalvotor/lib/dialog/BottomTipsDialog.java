/*
 * Builds a bottom-anchored prompt with an optional message, a confirm button and a cancel button,
 * configured through a chained Builder. The constructor creates a NiceDialog with the tips layout
 * and a convert listener. Size, dim, cancel and callback settings are copied from the builder at
 * build time. Text, colors, text sizes and click handlers are read from the builder each time the
 * dialog creates its view. show adds the dialog through the activity's support fragment manager.
 */
package com.dalvotor.lib.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.utils.DisplayUtils;

public class BottomTipsDialog {

    /**
     * Host whose support fragment manager show uses.
     */
    private final AppCompatActivity activity;

    private final NiceDialog dialog;


    /**
     * Each call goes through BaseNiceDialog.show, which removes the fragment if it is already
     * added before adding it again.
     */
    public void show() {
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * The listener keeps a reference to builder, so text, color and handler changes made after
     * build still reach the views created on the next show. Margin is always converted from px to
     * dp. Width and height keep 0 as 0, so BaseNiceDialog still reads them as full width and wrap
     * content. Gravity is fixed to BOTTOM, and because no animStyle is set here, that also selects
     * the bottom slide animation.
     */
    private BottomTipsDialog(@NonNull Builder builder) {
        this.activity = Builder.getActivity(builder);
        dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_bottom_tips_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView messageTextView = holder.getView(R.id.tv_dialog_message);

                        TextView confirmButtonTextView = holder.getView(R.id.tv_dialog_confirm);

                        TextView cancelButtonTextView = holder.getView(R.id.tv_dialog_cancel);

                        View lineView = holder.getView(R.id.divider_line1);

                        // An empty or null message hides the view. Color and size are applied only
                        // when non-zero, so 0 keeps the layout's own values.
                        if (!TextUtils.isEmpty(builder.message)) {
                            messageTextView.setVisibility(View.VISIBLE);
                            messageTextView.setText(builder.message);
                            if (builder.messageTextColor != 0) {
                                messageTextView.setTextColor(builder.messageTextColor);
                            }
                            if (builder.messageTextSize != 0) {
                                messageTextView.setTextSize(builder.messageTextSize);
                            }
                        } else {
                            messageTextView.setVisibility(View.GONE);
                        }

                        // A color of 0 counts as unset and leaves the layout's color.
                        if (builder.confirmTextColor != 0) {
                            confirmButtonTextView.setTextColor(builder.confirmTextColor);
                        }
                        if (builder.cancelTextColor != 0) {
                            cancelButtonTextView.setTextColor(builder.cancelTextColor);
                        }

                        // Confirm and its divider start hidden. They are shown together only when
                        // confirm text is given, so without it neither appears.
                        confirmButtonTextView.setVisibility(View.GONE);
                        lineView.setVisibility(View.GONE);
                        if (builder.confirmButtonText != null) {
                            confirmButtonTextView.setText(builder.confirmButtonText);
                            confirmButtonTextView.setVisibility(View.VISIBLE);
                            lineView.setVisibility(View.VISIBLE);
                            if (builder.confirmTextSize != 0) {
                                confirmButtonTextView.setTextSize(builder.confirmTextSize);
                            }
                            // The listener gets the dialog and the clicked view. Nothing here
                            // dismisses the dialog, so the callback must call dismiss if the
                            // dialog should close.
                            if (null != builder.onConfirmClickListener) {
                                confirmButtonTextView
                                        .setOnClickListener(
                                                view -> builder.onConfirmClickListener
                                                        .onClick(dialog, view));
                            }
                        }

                        // Without cancel text, the layout's own label stays; the size is applied
                        // only together with new text.
                        if (builder.cancelButtonText != null) {
                            cancelButtonTextView.setText(builder.cancelButtonText);
                            if (builder.cancelTextSize != 0) {
                                cancelButtonTextView.setTextSize(builder.cancelTextSize);
                            }
                        }
                        // Attached whether or not cancel text was given; the handler must dismiss
                        // the dialog itself if needed.
                        if (null != builder.onCancelClickListener) {
                            cancelButtonTextView
                                    .setOnClickListener(
                                            view -> builder.onCancelClickListener.onClick(dialog, view));
                        }
                    }
                })
                .setMargin(DisplayUtils.px2dp(builder.margin, Builder.getActivity(builder)))
                .setDimAmount(builder.dimAmount)
                .setHeight(builder.height == 0 ? 0
                        : DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth(builder.width == 0 ? 0
                        : DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setOutCancel(builder.outSideCancelable)
                .setGravity(Gravity.BOTTOM)
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
    }


    /**
     * Click callback for the buttons. It receives the dialog so the handler can dismiss it.
     */
    public interface OnClickListener {

        void onClick(BaseNiceDialog dialog, View view);
    }

    /**
     * Collects the options for one dialog. The fields are public and can also be set through
     * chained setters, each returning this.
     */
    public static class Builder {

        /**
         * Required; it supplies the fragment manager and the context for unit conversion.
         */
        private final AppCompatActivity activity;

        /**
         * Handed back to the show or dismiss listener; null when unset.
         */
        private String tag;

        /**
         * 取消 文字
         */
        public String cancelButtonText;
        /**
         * 取消 文字 尺寸
         */
        public int cancelTextSize;
        /**
         * 取消 文字 颜色
         */
        @ColorInt
        public int cancelTextColor;
        /**
         * 确定 文字
         */
        public String confirmButtonText;
        /**
         * 确定 文字 尺寸
         */
        public int confirmTextSize;
        /**
         * 确定 文字 颜色
         */
        @ColorInt
        public int confirmTextColor;
        /**
         * d0.内容
         */
        public String message;
        /**
         * d1.内容 文字尺寸
         */
        public int messageTextSize;
        /**
         * d1.内容 文字颜色
         */
        @ColorInt
        public int messageTextColor;
        /**
         * dialog 显示或关闭时的回调接口
         */
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;
        /**
         * 确定 按钮点击回调
         */
        public OnClickListener onConfirmClickListener;
        /**
         * 取消 按钮点击回调
         */
        public OnClickListener onCancelClickListener;
        /**
         * w.宽度
         */
        public float width = 0;
        /**
         * h.高度
         */
        public float height = 0;
        /**
         * m.外间距
         */
        public int margin = 0;
        /**
         * d.Dialog出现后背景灰度比例
         */
        public float dimAmount = 0.5f;
        /**
         * .设置点击 dialog 外部是否可以 关闭当前 dialog
         */
        public boolean outSideCancelable = true;

        /**
         * 圆角半径(px)
         */
        public int radius;


        /**
         * Radius defaults to 24 dp converted to pixels. Message, button and size fields start at 0
         * or null, meaning unset.
         */
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            radius = DisplayUtils.dp2px(activity, 24);
        }

        /**
         * Static accessors let the dialog class read the private activity and tag fields.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }


        /**
         * Null keeps the layout's label; any other value replaces it.
         */
        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        /**
         * Pass a resolved color int, not a resource id; 0 leaves the layout color.
         */
        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        /**
         * Passed to TextView.setTextSize, which reads it as sp; 0 leaves the layout size.
         */
        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        /**
         * Non-null text shows the confirm button and its divider.
         */
        public Builder setConfirmButtonText(String confirmButtonText) {
            this.confirmButtonText = confirmButtonText;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setConfirmTextSize(int confirmTextSize) {
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        /**
         * Passed straight to the window dim amount, which Android reads in the range 0 to 1.
         */
        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Pixels, converted to dp in the constructor; 0 keeps wrap content.
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Pixels, converted to dp and taken off each side only when width is 0.
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * Null or empty hides the message view.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int messageTextColor) {
            this.messageTextColor = messageTextColor;
            return this;
        }

        public Builder setMessageTextSize(int messageTextSize) {
            this.messageTextSize = messageTextSize;
            return this;
        }

        /**
         * Called with the dialog and the view; the dialog stays open unless the handler dismisses
         * it.
         */
        public Builder setOnCancelClickListener(OnClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(OnClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * Receives true when show is called and false on dismiss, together with the tag.
         */
        public Builder setOnShowOrDismissListener(
                BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener) {
            this.onShowOrDismissListener = onShowOrDismissListener;
            return this;
        }

        /**
         * Applied through setCancelable, so it governs back-key cancelling as well as taps
         * outside.
         */
        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Returned with every show and dismiss callback.
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Pixels, converted to dp; 0 keeps the screen width minus margins.
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Each build makes a new NiceDialog wired to this builder.
         */
        public BottomTipsDialog build() {
            return new BottomTipsDialog(this);
        }
    }
}
