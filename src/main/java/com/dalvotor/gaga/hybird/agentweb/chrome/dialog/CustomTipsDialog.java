/*
 * A small themed tip dialog showing an optional status icon above a line of text, assembled
 * through a nested Builder. The Builder keeps the context, text and icon type, and create()
 * inflates the layout and sets the views in one pass, so values set after create() do not reach
 * that dialog. The loading icon animates until the dialog is dismissed.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.WebViewTools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomTipsDialog extends Dialog {

    public CustomTipsDialog(@NonNull Context context) {
        this(context, R.style.WebViewTipDialog);
    }

    /**
     * Of the two touch-outside calls, the later one, true, stays in effect. setCancelable(false)
     * then turns cancelling off, and buildDialog sets cancelability again from its argument.
     */
    public CustomTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }


    public static class Builder {
        /**
         * These are the icon kinds for setIconType; buildDialog gives each non-zero value its own
         * drawable.
         */
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;
        public static final int ICON_TYPE_WARNING = 5;

        private Context context;
        private CharSequence tipWord;
        private int iconType = ICON_TYPE_NOTHING;

        /**
         * A source-only annotation that lets lint check that setIconType receives one of the six
         * constants.
         */
        @IntDef({ICON_TYPE_NOTHING, ICON_TYPE_LOADING, ICON_TYPE_SUCCESS, ICON_TYPE_FAIL, ICON_TYPE_INFO, ICON_TYPE_WARNING})
        @Retention(RetentionPolicy.SOURCE)
        public @interface IconType {
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a fresh layout into a new dialog. A null tipWord leaves the layout's
         * own text. An iconType outside 0 to 5 skips every branch, so the icon and spacer keep the
         * visibility the layout gives them.
         */
        private CustomTipsDialog buildDialog(boolean isCancelable) {
            CustomTipsDialog dialog = new CustomTipsDialog(this.context);
            View layout = LayoutInflater.from(this.context).inflate(R.layout.chrome_dialog_tips_layout, null);
            dialog.setContentView(layout);
            TextView tv_chrome_tips_words = layout.findViewById(R.id.tv_chrome_tips_words);
            Space space_line_height = layout.findViewById(R.id.space_line_height);
            ImageView iv_chrome_tips_icon = layout.findViewById(R.id.iv_chrome_tips_icon);
            if (tipWord != null) {
                tv_chrome_tips_words.setText(tipWord);
            }
            if (iconType != ICON_TYPE_NOTHING) {
                // Every icon branch makes the icon and spacer visible, sets its drawable, and pads
                // it by 7 dp converted to pixels through WebViewTools.dp2px. Only the success icon
                // drops the left and right padding.
                if (iconType == ICON_TYPE_FAIL) {
                    iv_chrome_tips_icon.setVisibility(View.VISIBLE);
                    space_line_height.setVisibility(View.VISIBLE);
                    iv_chrome_tips_icon.setImageResource(R.drawable.chrome_ic_tips_failed);
                    iv_chrome_tips_icon.setPadding(
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7)
                    );
                } else if (iconType == ICON_TYPE_SUCCESS) {
                    iv_chrome_tips_icon.setVisibility(View.VISIBLE);
                    space_line_height.setVisibility(View.VISIBLE);
                    iv_chrome_tips_icon.setImageResource(R.drawable.chrome_ic_tips_success);
                    iv_chrome_tips_icon.setPadding(
                            0,
                            WebViewTools.dp2px(context, 7),
                            0,
                            WebViewTools.dp2px(context, 7)
                    );
                } else if (iconType == ICON_TYPE_LOADING) {
                    iv_chrome_tips_icon.setImageResource(R.drawable.chrome_ic_loading_white);
                    iv_chrome_tips_icon.setPadding(
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7)
                    );

                    // The animation loaded from chrome_loading_rotate is overridden to a linear
                    // 1500 ms cycle that restarts forever. The dismiss listener cancels it, so the
                    // endless animation stops with the dialog.
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.chrome_loading_rotate);
                    iv_chrome_tips_icon.setVisibility(View.VISIBLE);
                    space_line_height.setVisibility(View.VISIBLE);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setDuration(1500);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.RESTART);
                    iv_chrome_tips_icon.startAnimation(animation);
                    dialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            animation.cancel();
                        }
                    });
                } else if (iconType == ICON_TYPE_INFO) {
                    iv_chrome_tips_icon.setVisibility(View.VISIBLE);
                    space_line_height.setVisibility(View.VISIBLE);
                    iv_chrome_tips_icon.setImageResource(R.drawable.chrome_ic_tips_info);
                    iv_chrome_tips_icon.setPadding(
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7)
                    );
                } else if (iconType == ICON_TYPE_WARNING) {
                    iv_chrome_tips_icon.setVisibility(View.VISIBLE);
                    space_line_height.setVisibility(View.VISIBLE);
                    iv_chrome_tips_icon.setImageResource(R.drawable.chrome_ic_tips_warning);
                    iv_chrome_tips_icon.setPadding(
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7),
                            WebViewTools.dp2px(context, 7)
                    );
                }
            } else {
                // With ICON_TYPE_NOTHING, the icon and the spacer are removed from the layout so
                // only the text shows.
                iv_chrome_tips_icon.setVisibility(View.GONE);
                space_line_height.setVisibility(View.GONE);
            }
            dialog.setCancelable(isCancelable);
            return dialog;
        }

        /**
         * The setters only store values and return this for chaining; the views are touched only
         * in create().
         */
        public Builder setIconType(@IconType int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /**
         * Always builds a dialog that cannot be cancelled. The caller must call show() and later
         * dismiss it, which also stops a loading animation.
         */
        public CustomTipsDialog create() {
            return buildDialog(false);
        }
    }
}
