/*
 * Builds a themed message dialog from an inflated layout. The Builder collects the title, message,
 * colors, background, gravity and up to two button texts with their click listeners. create()
 * inflates the layout, applies whichever settings were given, and picks one of three button
 * layouts. Button taps only forward to the caller's listener with BUTTON_POSITIVE or
 * BUTTON_NEGATIVE; nothing here dismisses the dialog, so listeners must do that themselves. Set
 * everything before calling create(), because setters called afterwards do not touch a dialog
 * already built.
 */
package com.dalvotor.gaga.base.skill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dalvotor.gaga.base.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomMessageDialog extends Dialog {

    /**
     * Uses R.style.CustomDialogTheme, which is also the theme that Builder.create() always gets
     * through this constructor.
     */
    public CustomMessageDialog(@NonNull Context context) {
        this(context, R.style.CustomDialogTheme);
    }


    public CustomMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds every setting until create() reads them; the resource-id setters resolve strings at
     * call time, so the context given here must be able to load those resources.
     */
    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * A color of 0 means "not set" here and in the other color fields: create() applies a
         * color only when it is non-zero, so a fully transparent color can never be chosen.
         */
        private @ColorInt
        int titleColor = 0;
        private @ColorInt
        int messageColor = 0;
        /**
         * -1 keeps the layout's own background for the root layout.
         */
        private int dialogBackgroundResource = -1;
        /**
         * Despite the name, create() applies this gravity to both the title and the message.
         */
        private int titleGravity = Gravity.CENTER_HORIZONTAL;
        private @ColorInt
        int positiveButtonColor = 0;
        private @ColorInt
        int negativeButtonColor = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(@ColorInt int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleGravity(@GravityInt int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            this.title = context.getString(titleId);
            return this;
        }

        public Builder setDialogBackgroundResource(@DrawableRes int resource) {
            this.dialogBackgroundResource = resource;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(@ColorInt int color) {
            this.messageColor = color;
            return this;
        }

        /**
         * The text is looked up once, right away, so a later change of locale does not alter an
         * already stored label.
         */
        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getString(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getString(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonColor(@ColorInt int color) {
            this.positiveButtonColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(@ColorInt int color) {
            this.negativeButtonColor = color;
            return this;
        }


        /**
         * Static accessor that lets outside code fetch the negative listener and invoke it without
         * a reference to the view.
         */
        public static DialogInterface.OnClickListener getNegativeButtonListener(Builder builder) {
            return builder.negativeListener;
        }


        /**
         * Registered only when positiveListener is non-null, so the listener cannot be null when a
         * tap reaches here.
         */
        private void onPositiveClick(CustomMessageDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        }

        private void onNegativeClick(CustomMessageDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

        }

        /**
         * Used in the single-button case and behaves the same as onPositiveClick.
         */
        private void onPositiveOnlyClick(CustomMessageDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        }



        /**
         * Order of work: find views, apply gravity, fill or hide the title and message, apply
         * colors and background, then reset all buttons to GONE and reveal only the ones the
         * chosen branch needs.
         */
        public CustomMessageDialog create() {
            final CustomMessageDialog dialog = new CustomMessageDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_message_dialog, null);
            TextView tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
            Space space = (Space) view.findViewById(R.id.tv_dialog_space);
            TextView tvDialogMessage = (TextView) view.findViewById(R.id.tv_dialog_message);
            TextView tvPositiveButton = (TextView) view.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = (TextView) view.findViewById(R.id.tv_negative_button);
            View tvDividerCenterLine = view.findViewById(R.id.tv_divider_center_line);
            LinearLayout llParentLayout = (LinearLayout) view.findViewById(R.id.ll_parent_layout);

            // The casts assume these views sit in a LinearLayout; when no layout params are set
            // yet, the gravity is silently not applied.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDialogTitle.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.gravity = titleGravity;
                tvDialogTitle.setLayoutParams(layoutParams);
            }
            LinearLayout.LayoutParams messageLayoutParams = (LinearLayout.LayoutParams) tvDialogMessage.getLayoutParams();
            if (messageLayoutParams != null) {
                messageLayoutParams.gravity = titleGravity;
                tvDialogMessage.setLayoutParams(messageLayoutParams);
            }


            // A null or empty title hides the view entirely, so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                tvDialogTitle.setVisibility(View.VISIBLE);
                tvDialogTitle.setText(title);
                if (titleColor != 0) {
                    tvDialogTitle.setTextColor(titleColor);
                }
            } else {
                tvDialogTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                tvDialogMessage.setVisibility(View.VISIBLE);
                tvDialogMessage.setText(message);
                if (messageColor != 0) {
                    tvDialogMessage.setTextColor(messageColor);
                }
            } else {
                tvDialogMessage.setVisibility(View.GONE);
            }

            // The Space only separates title from message, so it stays only when both are present;
            // for example, a message-only dialog hides it.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                space.setVisibility(View.GONE);
            }

            if (dialogBackgroundResource != -1) {
                llParentLayout.setBackgroundResource(dialogBackgroundResource);
            }

            if (messageColor != 0) {
                tvDialogMessage.setTextColor(messageColor);
            }
            if (positiveButtonColor != 0) {
                tvPositiveButton.setTextColor(positiveButtonColor);
            }
            if (negativeButtonColor != 0) {
                tvNegativeButton.setTextColor(negativeButtonColor);
            }

            // Hiding all three first means each branch below only has to show what it uses, and
            // the divider appears only in the two-button case.
            tvNegativeButton.setVisibility(View.GONE);
            tvPositiveButton.setVisibility(View.GONE);
            tvDividerCenterLine.setVisibility(View.GONE);

            // A button that has text but no listener is still shown, but tapping it does nothing.
            if (positiveText != null && negativeText != null) {
                tvDividerCenterLine.setVisibility(View.VISIBLE);
                tvPositiveButton.setVisibility(View.VISIBLE);
                tvNegativeButton.setVisibility(View.VISIBLE);
                tvPositiveButton.setText(positiveText);
                if (positiveListener != null) {
                    tvPositiveButton.setOnClickListener(v -> onPositiveClick(dialog, v));
                }
                tvNegativeButton.setText(negativeText);
                if (negativeListener != null) {
                    tvNegativeButton.setOnClickListener(v -> onNegativeClick(dialog, v));
                }
            } else if (positiveText != null) {
                tvPositiveButton.setVisibility(View.VISIBLE);
                tvPositiveButton.setBackgroundResource(R.drawable.custom_dialog_button_bg_slt_bottom_radius);
                tvPositiveButton.setText(positiveText);
                if (positiveListener != null) {
                    tvPositiveButton.setOnClickListener(v -> onPositiveOnlyClick(dialog, v));
                }
            } else {
                if (negativeText == null) {
                    negativeText = "Cancel";
                }
                tvNegativeButton.setVisibility(View.VISIBLE);
                tvNegativeButton.setText(negativeText);
                tvNegativeButton.setBackgroundResource(R.drawable.custom_dialog_button_bg_slt_bottom_radius);
                if (negativeListener != null) {
                    tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }
            // Width MATCH_PARENT and height WRAP_CONTENT; the final size still depends on the
            // dialog theme's window settings.
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }


        /**
         * Has no members and SOURCE retention: it only marks the setTitleGravity argument and does
         * not restrict or check its value.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface GravityInt {

        }
    }

}
