/*
 * Shows a centred message dialog on top of NiceDialog. Builder collects texts, colours, gravities,
 * flags and listeners, and build passes it to the constructor, which configures a NiceDialog whose
 * convert listener applies them when the dialog's view is made. That listener keeps the Builder
 * itself and reads its fields only when it runs, so the Builder stays in use after build. show
 * attaches the dialog through the activity's support fragment manager, and dismiss closes it even
 * after the activity has saved its state.
 */
package com.dalvotor.lib.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Centred dialog with an optional title, a message, a confirm button and an optional cancel
 * button, configured through Builder.
 */
public class CustomDialog {

    /** Space between the dialog and the screen's sides, in dp. */
    public static final int MARGIN_DP = 40;

    private final FragmentActivity activity;
    private final NiceDialog dialog;

    private CustomDialog(@NonNull Builder builder) {
        this.activity = builder.activity;
        // Each CustomDialog gets its own NiceDialog.
        dialog = NiceDialog.init();
        // Besides the layout and filler, this sets the side margin, centre gravity, whether the
        // dialog may be cancelled, and the show/dismiss listener with its tag.
        dialog.setLayoutId(R.layout.dialog_custom_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // getDialog is checked first because it can be null, and calling
                        // setCanceledOnTouchOutside on null would throw.
                        if (dialog.getDialog() != null) {
                            dialog.getDialog().setCanceledOnTouchOutside(builder.canOutSideTouchable);
                        }
                        // Zero stands for "not set" here and in the other colour, size and gravity
                        // checks, so the layout's own value is kept.
                        if (builder.backgroundColor != 0) {
                            holder.getConvertView().setBackgroundColor(builder.backgroundColor);
                        }
                        TextView title = holder.getView(R.id.tv_dialog_title);
                        TextView message = holder.getView(R.id.tv_dialog_message);
                        TextView confirm = holder.getView(R.id.tv_dialog_confirm);
                        TextView cancel = holder.getView(R.id.tv_dialog_cancel);
                        View divider = holder.getView(R.id.divider_line_vertical);

                        // Without a title only the message shows.
                        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
                        title.setText(builder.title);
                        // Gravity.NO_GRAVITY is 0, so an unset gravity leaves the layout's
                        // alignment in place.
                        if (builder.titleGravity != 0) title.setGravity(builder.titleGravity);

                        message.setVisibility(TextUtils.isEmpty(builder.message) ? View.GONE : View.VISIBLE);
                        message.setText(builder.message);
                        if (builder.messageGravity != 0) message.setGravity(builder.messageGravity);

                        // A null text keeps the layout's default confirm label.
                        if (builder.confirmButtonText != null) confirm.setText(builder.confirmButtonText);
                        if (builder.confirmTextColor != 0) confirm.setTextColor(builder.confirmTextColor);
                        // TextView.setTextSize takes the number as scaled pixels (sp).
                        if (builder.confirmTextSize != 0) confirm.setTextSize(builder.confirmTextSize);
                        // With no listener the button just closes the dialog; with one, closing is
                        // left to the listener, which gets the dialog to dismiss itself.
                        confirm.setOnClickListener(view -> {
                            if (builder.onConfirmClickListener != null) {
                                builder.onConfirmClickListener.onClick(dialog, view);
                            } else {
                                dialog.dismiss();
                            }
                        });

                        // The cancel button and its divider show only with a cancel text.
                        boolean hasCancel = builder.cancelButtonText != null;
                        cancel.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
                        divider.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
                        if (hasCancel) cancel.setText(builder.cancelButtonText);
                        // The colour is applied even while the cancel button is hidden, so it
                        // holds if the button is shown later.
                        if (builder.cancelTextColor != 0) cancel.setTextColor(builder.cancelTextColor);
                        // Same rule as confirm: without a listener a tap only dismisses.
                        cancel.setOnClickListener(view -> {
                            if (builder.onCancelClickListener != null) {
                                builder.onCancelClickListener.onClick(dialog, view);
                            } else {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(MARGIN_DP)
                .setGravity(Gravity.CENTER)
                .setOutCancel(builder.cancelable)
                .setShowOrDismissListener(builder.onShowOrDismissListener, builder.tag);
    }

    /**
     * Uses the activity kept from the Builder; the fragment manager must belong to a live
     * activity.
     */
    public void show() {
        dialog.show(activity.getSupportFragmentManager());
    }

    public void dismiss() {
        // Allowing state loss lets this close the dialog after onSaveInstanceState without an
        // IllegalStateException.
        dialog.dismissAllowingStateLoss();
    }

    public interface OnClickListener {
        void onClick(BaseNiceDialog dialog, View view);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private int titleGravity;
        private String message;
        private int messageGravity;
        private String confirmButtonText;
        private int confirmTextColor;
        /**
         * In sp, as TextView.setTextSize reads it; 0 keeps the layout's size.
         */
        private int confirmTextSize;
        private String cancelButtonText;
        private int cancelTextColor;
        private int backgroundColor;
        /**
         * Both flags start true, so back and outside touches close the dialog unless turned off.
         */
        private boolean canOutSideTouchable = true;
        private boolean cancelable = true;
        private String tag;
        /**
         * Left null, the matching button only dismisses.
         */
        private OnClickListener onConfirmClickListener;
        private OnClickListener onCancelClickListener;
        private BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setConfirmButtonText(String text) {
            this.confirmButtonText = text;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder setConfirmTextSize(int size) {
            this.confirmTextSize = size;
            return this;
        }

        public Builder setCancelButtonText(String text) {
            this.cancelButtonText = text;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCanOutSideTouchable(boolean touchable) {
            this.canOutSideTouchable = touchable;
            return this;
        }

        /** Whether back (and a touch outside) may close the dialog at all. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setOnConfirmClickListener(OnClickListener listener) {
            this.onConfirmClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(OnClickListener listener) {
            this.onCancelClickListener = listener;
            return this;
        }

        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener listener) {
            this.onShowOrDismissListener = listener;
            return this;
        }

        /**
         * The new dialog still reads this Builder when its view is made, so later setter calls on
         * it can show up.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
