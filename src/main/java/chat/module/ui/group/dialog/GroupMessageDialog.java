/*
 * Builds a message dialog with up to two buttons from the group_message_dialog layout. A Builder
 * collects title, message, colours, gravity, background, and button texts with listeners. create()
 * then inflates the layout, applies only the values that differ from their defaults, and attaches
 * the view to a new GroupMessageDialog. Which buttons appear depends on which texts are set. Both
 * texts show both buttons with a divider. A positive text alone shows one positive button.
 * Otherwise a single negative button appears, labelled "Cancel" if it has no text. The click
 * handlers only forward to the caller's listeners, which receive the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE.
 */
package chat.module.ui.group.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import chat.module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GroupMessageDialog extends Dialog {

    /**
     * Falls back to the DalvotorBrowserDialogTheme style.
     */
    public GroupMessageDialog(@NonNull Context context) {
        this(context, R.style.DalvotorBrowserDialogTheme);
    }

    public GroupMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        /**
         * Zero means unset for every colour field: create keeps the layout's colour when the value
         * is 0, so fully transparent black (0x00000000) cannot be applied this way.
         */
        @ColorInt
        private int titleColor = 0;
        private String title;
        @ColorInt
        private int messageColor = 0;
        /**
         * -1 means no custom background; create calls setBackgroundResource only for other values.
         */
        private int backgroundResId = -1;
        /**
         * Applied to the layout params of both the title and the message, not only the title.
         */
        private int gravity = Gravity.CENTER_HORIZONTAL;

        @ColorInt
        private int positiveTextColor = 0;
        @ColorInt
        private int negativeTextColor = 0;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public GroupMessageDialog create() {
            // Created first so the click handlers below can capture it and hand it to the caller's
            // listeners.
            final GroupMessageDialog dialog = new GroupMessageDialog(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.group_message_dialog, null);
            TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
            TextView tvMessage = (TextView) contentView.findViewById(R.id.tv_dialog_message);
            TextView tvPositive = (TextView) contentView.findViewById(R.id.tv_positive_button);
            TextView tvNegative = (TextView) contentView.findViewById(R.id.tv_negative_button);
            View dividerLineView = contentView.findViewById(R.id.tv_divider_center_line);
            LinearLayout llParentLayout = (LinearLayout) contentView.findViewById(R.id.ll_parent_layout);
            // Both casts rely on the title and message views sitting inside a LinearLayout;
            // gravity is set only when params are present.
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams)tvTitle.getLayoutParams();
            if (titleLayoutParams != null) {
                titleLayoutParams.gravity = gravity;
                tvTitle.setLayoutParams(titleLayoutParams);
            }
            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams)tvMessage.getLayoutParams();
            if (messageParams != null) {
                messageParams.gravity = gravity;
                tvMessage.setLayoutParams(messageParams);
            }

            // The title is shown only when non-empty; otherwise it keeps whatever visibility the
            // layout gives it.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                if (titleColor != 0) {
                    tvTitle.setTextColor(titleColor);
                }
            }

            if (backgroundResId != -1) {
                llParentLayout.setBackgroundResource(backgroundResId);
            }

            // Set unconditionally, so a null message leaves the message view empty.
            tvMessage.setText(message);
            if (messageColor != 0) {
                tvMessage.setTextColor(messageColor);
            }

            if (positiveTextColor != 0) {
                tvPositive.setTextColor(positiveTextColor);
            }
            if (negativeTextColor != 0) {
                tvNegative.setTextColor(negativeTextColor);
            }

            // All buttons and the divider start hidden, and the branches below reveal only what
            // the chosen configuration needs.
            tvNegative.setVisibility(View.GONE);
            tvPositive.setVisibility(View.GONE);
            dividerLineView.setVisibility(View.GONE);

            // Example: setPositiveButton("OK", l) with setNegativeButton("No", null) lands here;
            // both buttons show, but only OK gets a click handler.
            if (positiveText != null && negativeText != null) {
                dividerLineView.setVisibility(View.VISIBLE);
                tvPositive.setVisibility(View.VISIBLE);
                tvNegative.setVisibility(View.VISIBLE);
                tvPositive.setText(positiveText);
                if (positiveListener != null) {
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
                tvNegative.setText(negativeText);
                if (negativeListener != null) {
                    tvNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else if (positiveText != null) {
                // The lone button gets the bottom-radius background in place of the layout's own.
                tvPositive.setVisibility(View.VISIBLE);
                tvPositive.setBackgroundResource(R.drawable.group_dialog_button_bg_slt_bottom_radius);
                tvPositive.setText(positiveText);
                if (positiveListener != null) {
                    tvPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // Reached when no positive text is set. The fallback label is written back into
                // the builder field, so a later create() on the same builder shows it too.
                if (negativeText == null) {
                    negativeText = "Cancel";
                }
                tvNegative.setVisibility(View.VISIBLE);
                tvNegative.setText(negativeText);
                tvNegative.setBackgroundResource(R.drawable.group_dialog_button_bg_slt_bottom_radius);
                if (negativeListener != null) {
                    tvNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }

            // Width matches the parent and height wraps the content.
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return dialog;
        }
        /**
         * Replaces the background of ll_parent_layout; passing -1 keeps the layout's own.
         */
        public Builder setDialogBackgroundResource(@DrawableRes int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        /**
         * Source-only marker that lists no allowed values, so it does not restrict which ints are
         * passed.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface GravityInt {
        }

        /**
         * Sets gravity for both title and message, e.g. Gravity.START aligns both to the start
         * edge.
         */
        public Builder setTitleGravity(@GravityInt int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Resolves the string immediately through the builder's context.
         */
        public Builder setTitle(@StringRes int stringId) {
            this.title = context.getString(stringId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(@ColorInt int color) {
            this.titleColor = color;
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

        public Builder setPositiveButtonColor(@ColorInt int color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(@ColorInt int color) {
            this.negativeTextColor = color;
            return this;
        }

        /**
         * A null text hides the negative button when a positive text exists; when none exists, the
         * button shows with "Cancel".
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * A null text here means create shows no positive button.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int stringId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getString(stringId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int stringId, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getString(stringId);
            this.negativeListener = listener;
            return this;
        }
    }
}
