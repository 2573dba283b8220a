/*
 * Builds and shows a centered dialog with an avatar, an optional title, message and description,
 * and one or two buttons. A caller fills a Builder through its chained setters or public fields,
 * then build() hands that Builder to the private constructor, which configures a NiceDialog's
 * layout, size, margin, outside-cancel behavior, gravity and show/dismiss listener. The view
 * contents are filled inside a convert callback that holds a reference to the same Builder, so it
 * reads the field values present when the callback runs rather than a copy taken at build time.
 * show() then displays the dialog through the Builder's activity.
 */
package com.dalvotor.lib.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public class SendToFriendDialog {

    /**
     * Created once in the constructor; every show() call reuses this same instance.
     */
    private final NiceDialog dialog;
    private final AppCompatActivity activity;

    /**
     * Callback for the confirm and cancel buttons; it receives the dialog from the convert
     * callback and the clicked view, so a handler can dismiss the dialog itself.
     */
    public interface OnClickListener {
        void onClick(BaseNiceDialog dialog, View view);
    }

    /**
     * Reachable only through Builder.build(); the chained NiceDialog setters run here, while the
     * convert body runs only when the dialog library invokes it.
     */
    private SendToFriendDialog(@NonNull Builder dialogBuilder) {
        this.activity = Builder.getActivity(dialogBuilder);
        this.dialog = NiceDialog.init();
        // Margin, width and height in the Builder are pixel values converted with px2dp before
        // reaching NiceDialog; a width or height of 0 skips conversion and passes 0 through. For
        // example, the default margin is dp2px(30), which px2dp turns back to about 30.
        dialog.setLayoutId(R.layout.dialog_send_to_friend_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog baseDialog) {
                ImageView avatar_iv = holder.getView(R.id.iv_dialog_avatar);
                View vertical_line = holder.getView(R.id.dialog_divider_line_vertical);
                View horizontal_line = holder.getView(R.id.dialog_divider_line_horizontal);
                CardLinearLayout root = holder.getView(R.id.ll_parent_layout);
                View view_info_line = holder.getView(R.id.view_info_line);
                TextView tv_info_desc = holder.getView(R.id.tv_info_desc);
                // Radius is applied unconditionally, unlike the colors below, so a value of 0 is
                // applied as is.
                root.setRadius(dialogBuilder.radius);
                // Throughout this method a color or size of 0 means unset and the layout's own
                // value is kept, so a fully transparent color (0x00000000) cannot be chosen.
                if (dialogBuilder.backgroundColor != 0) {
                    root.setBackgroundColor(dialogBuilder.backgroundColor);
                }
                // One color covers all three dividers, including the line above the description.
                if (dialogBuilder.dividerLineColor != 0) {
                    vertical_line.setBackgroundColor(dialogBuilder.dividerLineColor);
                    horizontal_line.setBackgroundColor(dialogBuilder.dividerLineColor);
                    view_info_line.setBackgroundColor(dialogBuilder.dividerLineColor);
                }
                // Placeholder and error share one resource, so a failed load shows the same image
                // as one still loading; DiskCacheStrategy.ALL caches both the source and the
                // transformed image.
                Glide.with(Builder.getActivity(dialogBuilder)).setDefaultRequestOptions(
                                new RequestOptions()
                                        .centerCrop()
                                        .placeholder(dialogBuilder.avatarPlaceholderResId)
                                        .error(dialogBuilder.avatarPlaceholderResId)
                                        .priority(Priority.HIGH)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(dialogBuilder.avatarUrl)
                        .into(avatar_iv);
                TextView tv_dialog_title = holder.getView(R.id.tv_dialog_title);
                TextView tv_dialog_message = holder.getView(R.id.tv_dialog_message);
                TextView tv_positive_button = holder.getView(R.id.tv_positive_button);
                TextView tv_negative_button = holder.getView(R.id.tv_negative_button);
                // An empty or null title leaves the view's visibility as the layout defines it;
                // only non-empty text makes it VISIBLE.
                if (!TextUtils.isEmpty(dialogBuilder.title)) {
                    tv_dialog_title.setVisibility(View.VISIBLE);
                    tv_dialog_title.setText(dialogBuilder.title);
                    if (dialogBuilder.titleTextColor != 0) {
                        tv_dialog_title.setTextColor(dialogBuilder.titleTextColor);
                    }
                    // TextView.setTextSize with a single number uses scaled sp units.
                    if (dialogBuilder.titleTextSize != 0) {
                        tv_dialog_title.setTextSize(dialogBuilder.titleTextSize);
                    }
                }
                if (!TextUtils.isEmpty(dialogBuilder.message)) {
                    tv_dialog_message.setVisibility(View.VISIBLE);
                    tv_dialog_message.setText(dialogBuilder.message);
                    if (dialogBuilder.messageTextColor != 0) {
                        tv_dialog_message.setTextColor(dialogBuilder.messageTextColor);
                    }
                    if (dialogBuilder.messageTextSize != 0) {
                        tv_dialog_message.setTextSize(dialogBuilder.messageTextSize);
                    }
                }
                // Unlike the title and message, the description and its separator line are hidden
                // explicitly when empty.
                if (!TextUtils.isEmpty(dialogBuilder.description)) {
                    view_info_line.setVisibility(View.VISIBLE);
                    tv_info_desc.setVisibility(View.VISIBLE);
                    tv_info_desc.setText(dialogBuilder.description);
                    if (dialogBuilder.descriptionTextColor != 0) {
                        tv_info_desc.setTextColor(dialogBuilder.descriptionTextColor);
                    }
                    if (dialogBuilder.descriptionTextSize != 0) {
                        tv_info_desc.setTextSize(dialogBuilder.descriptionTextSize);
                    }
                } else {
                    view_info_line.setVisibility(View.GONE);
                    tv_info_desc.setVisibility(View.GONE);
                }
                if (dialogBuilder.confirmTextColor != 0) {
                    tv_positive_button.setTextColor(dialogBuilder.confirmTextColor);
                }
                if (dialogBuilder.cancelTextColor != 0) {
                    tv_negative_button.setTextColor(dialogBuilder.cancelTextColor);
                }
                // Both buttons and the line between them start hidden, and exactly one branch
                // below re-shows what the given texts call for.
                tv_negative_button.setVisibility(View.GONE);
                tv_positive_button.setVisibility(View.GONE);
                vertical_line.setVisibility(View.GONE);
                // Two buttons appear only when both texts are non-null; an empty string counts as
                // set here, unlike the TextUtils checks above, so confirm "Send" with cancel ""
                // shows both buttons, one of them blank.
                if (dialogBuilder.confirmText != null && dialogBuilder.cancelText != null) {
                    vertical_line.setVisibility(View.VISIBLE);
                    tv_positive_button.setVisibility(View.VISIBLE);
                    tv_negative_button.setVisibility(View.VISIBLE);
                    tv_positive_button.setText(dialogBuilder.confirmText);
                    if (dialogBuilder.confirmTextSize != 0) {
                        tv_positive_button.setTextSize(dialogBuilder.confirmTextSize);
                    }
                    // Without a listener no click handler is attached by this code, so the button
                    // does not dismiss the dialog by itself.
                    if (dialogBuilder.confirmListener != null) {
                        tv_positive_button.setOnClickListener(clickedView -> dialogBuilder.confirmListener.onClick(baseDialog, clickedView));
                    }
                    tv_negative_button.setText(dialogBuilder.cancelText);
                    if (dialogBuilder.cancelTextSize != 0) {
                        tv_negative_button.setTextSize(dialogBuilder.cancelTextSize);
                    }
                    if (dialogBuilder.cancelListener != null) {
                        tv_negative_button.setOnClickListener(clickedView -> dialogBuilder.cancelListener.onClick(baseDialog, clickedView));
                    }
                } else if (dialogBuilder.confirmText != null) {
                    tv_positive_button.setVisibility(View.VISIBLE);
                    tv_positive_button.setText(dialogBuilder.confirmText);
                    if (dialogBuilder.confirmTextSize != 0) {
                        tv_positive_button.setTextSize(dialogBuilder.confirmTextSize);
                    }
                    if (dialogBuilder.confirmListener != null) {
                        tv_positive_button.setOnClickListener(clickedView -> dialogBuilder.confirmListener.onClick(baseDialog, clickedView));
                    }
                } else {
                    // Without a confirm button, always show a cancel button
                    if (dialogBuilder.cancelText == null) dialogBuilder.cancelText = "Cancel";
                    // Reached whenever confirmText is null, whether or not cancelText was set; a
                    // default "Cancel" is written back into the Builder, so that field stays
                    // filled afterwards.
                    tv_negative_button.setVisibility(View.VISIBLE);
                    tv_negative_button.setText(dialogBuilder.cancelText);
                    if (dialogBuilder.cancelTextSize != 0) {
                        tv_negative_button.setTextSize(dialogBuilder.cancelTextSize);
                    }
                    if (dialogBuilder.cancelListener != null) {
                        tv_negative_button.setOnClickListener(clickedView -> dialogBuilder.cancelListener.onClick(baseDialog, clickedView));
                    } else {
                        // Only in this cancel-only case does a missing listener fall back to
                        // dismissing the dialog, so the single visible button still closes it.
                        tv_negative_button.setOnClickListener(clickedView -> baseDialog.dismiss());
                    }
                }
            }
        }).setMargin(DisplayUtils.px2dp(dialogBuilder.margin, Builder.getActivity(dialogBuilder)))
                .setHeight(dialogBuilder.height == 0 ? 0 : DisplayUtils.px2dp(dialogBuilder.height, Builder.getActivity(dialogBuilder)))
                .setWidth(dialogBuilder.width == 0 ? 0 : DisplayUtils.px2dp(dialogBuilder.width, Builder.getActivity(dialogBuilder)))
                .setOutCancel(dialogBuilder.outSideCancelable)
                .setGravity(Gravity.CENTER)
                .setShowOrDismissListener(dialogBuilder.showOrDismissListener, Builder.getTag(dialogBuilder));
    }

    /**
     * Each call passes the Builder's activity's support fragment manager to the same NiceDialog
     * instance.
     */
    public void show() {
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Fields can be set directly or through the chained setters, each of which returns this; a
     * field left at 0 or null keeps the layout's value or takes the fallback chosen in
     * convertView.
     */
    public static class Builder {

        /**
         * Width and height are pixel values; 0 is passed to NiceDialog unconverted.
         */
        public float width = 0;
        public float height = 0;
        /**
         * Pixel value that the constructor sets to 30dp for the activity's display.
         */
        public int margin = 0;
        /**
         * Corner radius in pixels, set to 8dp by the constructor and always applied to the root
         * layout.
         */
        public int radius;

        /**
         * Passed to setOutCancel; false unless changed.
         */
        public boolean outSideCancelable = false;

        public String title;
        public int titleTextSize;
        @ColorInt
        public int titleTextColor;

        public String message;
        public int messageTextSize;
        @ColorInt
        public int messageTextColor;

        public String description;
        public int descriptionTextSize;
        @ColorInt
        public int descriptionTextColor;

        /**
         * Any non-null confirmText, even an empty one, makes the confirm button visible.
         */
        public String confirmText;
        public int confirmTextSize;
        @ColorInt
        public int confirmTextColor;
        /**
         * Filled with "Cancel" by convertView when no confirm text is set.
         */
        public String cancelText;
        public int cancelTextSize;
        @ColorInt
        public int cancelTextColor;

        /**
         * Applied to the vertical, horizontal and description divider lines together.
         */
        public int dividerLineColor;
        @ColorInt
        public int backgroundColor;

        public OnClickListener confirmListener;
        public OnClickListener cancelListener;

        /**
         * Used for the dp and px conversions, for Glide, and for the fragment manager in show().
         */
        private final AppCompatActivity activity;
        /**
         * Only passed to setShowOrDismissListener along with the show/dismiss listener.
         */
        private String tag;
        public BaseNiceDialog.OnShowOrDismissListener showOrDismissListener;

        /**
         * Serves as both the placeholder and the error image for the avatar.
         */
        public int avatarPlaceholderResId;
        public String avatarUrl;

        /**
         * The activity's display metrics give the pixel defaults for radius and margin here, so
         * later setters override them.
         */
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            radius = DisplayUtils.dp2px(activity, 8);
            margin = DisplayUtils.dp2px(activity, 30);
        }

        /**
         * Each call creates a new dialog from the current fields; the Builder is shared rather
         * than copied, so changing it afterwards can affect a dialog whose view has not been
         * filled yet.
         */
        public SendToFriendDialog build() {
            return new SendToFriendDialog(this);
        }

        public Builder setAvatarPlaceHolderResId(int placeHolderResId) {
            this.avatarPlaceholderResId = placeHolderResId;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCancelButtonText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setCancelTextSize(int size) {
            this.cancelTextSize = size;
            return this;
        }

        /**
         * Together with setCancelButtonText this chooses the button layout: both texts non-null
         * give two buttons, confirm alone gives one.
         */
        public Builder setConfirmButtonText(String text) {
            this.confirmText = text;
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

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDescriptionTextColor(int color) {
            this.descriptionTextColor = color;
            return this;
        }

        public Builder setDescriptionTextSize(int size) {
            this.descriptionTextSize = size;
            return this;
        }

        public Builder setDividerLineColor(int color) {
            this.dividerLineColor = color;
            return this;
        }

        /**
         * Height in pixels, converted with px2dp in the constructor unless 0.
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Replaces the 30dp default set by the constructor; the value is in pixels.
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int color) {
            this.messageTextColor = color;
            return this;
        }

        public Builder setMessageTextSize(int size) {
            this.messageTextSize = size;
            return this;
        }

        /**
         * If no cancel listener is set, only the cancel-only layout dismisses on click.
         */
        public Builder setOnCancelClickListener(OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnConfirmClickListener(OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener listener) {
            this.showOrDismissListener = listener;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * Replaces the 8dp default; the value is in pixels.
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        /**
         * Width in pixels, converted with px2dp in the constructor unless 0.
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Static accessors the outer constructor uses to read the private activity and tag fields.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }
    }


}
