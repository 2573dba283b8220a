/*
 * Shows a web page in a bottom sheet with a rounded card body, a title bar with a divider, and
 * optional back and close icons. A Builder gathers the options. The constructor sets up a
 * NiceDialog whose convert listener styles the views, loads the URL into an AgentWeb view in the
 * container, and wires the icons when the dialog creates its view. The back icon steps back
 * through page history and dismisses the sheet once no earlier page is left; the close icon always
 * dismisses. Several show overloads choose the fragment manager and tag.
 */
package com.dalvotor.lib.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

public class BottomWebSheet {



    /**
     * Source of the default fragment manager for show() and show(String).
     */
    private final AppCompatActivity activity;

    private final NiceDialog dialog;


    public void show() {
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Width and height are converted from px to dp, while margin is passed on as dp. Gravity is
     * fixed to BOTTOM, which gives the bottom slide animation. The listener reads builder fields
     * each time the view is created.
     */
    private BottomWebSheet(@NonNull Builder builder) {
        this.activity = Builder.getActivity(builder);
        dialog = new NiceDialog();
        dialog.setLayoutId(R.layout.dialog_bottom_web_sheet)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        FrameLayout mFrameLayout = holder.getView(R.id.webview_container);

                        ImageView backImageView = holder.getView(R.id.iv_back);
                        ImageView closeImageView = holder.getView(R.id.iv_close);
                        TextView titleTextView = holder.getView(R.id.tv_title);

                        CardLinearLayout rootCardLinearLayout = holder.getView(R.id.ll_root);
                        CardRelativeLayout titleCardRelativeLayout = holder.getView(R.id.rl_title);

                        // Radius and background come from the builder; backgroundColor is 0 unless
                        // it was set.
                        rootCardLinearLayout.setRadius(builder.radius);
                        rootCardLinearLayout.setBackgroundColor(Builder.getBackgroundColor(builder));

                        // The divider defaults, set in the Builder constructor, are 16 dp side
                        // margins and a 1 dp height in pixels. The color is 0 unless set.
                        titleCardRelativeLayout
                                .updateBottomDivider(Builder.getTitleDividerMarginLeft(builder),
                                        Builder.getTitleDividerMarginRight(builder),
                                        Builder.getTitleDividerHeight(builder),
                                        Builder.getTitleDividerColor(builder)
                                );

                        // Null keeps the layout's title text, but the title color is always
                        // applied and defaults to dark gray.
                        if (builder.title != null) {
                            titleTextView.setText(builder.title);
                        }
                        titleTextView.setTextColor(Builder.getTitleColor(builder));

                        // A set back icon is shown with even padding on all sides. Its click
                        // handler is attached further down, once the AgentWeb instance exists.
                        if (0 != builder.backIcon) {
                            backImageView.setImageResource(builder.backIcon);
                            backImageView.setVisibility(View.VISIBLE);
                            backImageView.setPadding(
                                    builder.backIconPadding, builder.backIconPadding,
                                    builder.backIconPadding, builder.backIconPadding);
                        } else {
                            // INVISIBLE rather than GONE keeps the icon's space in the title bar.
                            backImageView.setOnClickListener(null);
                            backImageView.setVisibility(View.INVISIBLE);
                        }

                        if (0 != builder.closeIcon) {
                            closeImageView.setImageResource(builder.closeIcon);
                            closeImageView.setVisibility(View.VISIBLE);
                            // The close icon only dismisses; it does not touch page history.
                            closeImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            closeImageView
                                    .setPadding(
                                            builder.closeIconPadding, builder.closeIconPadding,
                                            builder.closeIconPadding, builder.closeIconPadding);
                        } else {
                            closeImageView.setOnClickListener(null);
                            closeImageView.setVisibility(View.INVISIBLE);
                        }

                        // Stays null when no URL is set. The container is then left empty, and
                        // back just dismisses.
                        AgentWeb agentWeb = null;
                        if (!TextUtils.isEmpty(builder.webUrl)) {
                            // Binds AgentWeb to the dialog fragment and fills the container with a
                            // full-size web view. It uses a transparent progress indicator, the
                            // agentweb_error_page layout for load failures, default security
                            // checks and the DERECT mode for other pages, then loads webUrl.
                            agentWeb = AgentWeb.with(dialog)
                                    .setAgentWebParent(mFrameLayout,
                                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                    .useDefaultIndicator(Color.TRANSPARENT)
                                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                                    .setOpenOtherPageWays(
                                            DefaultWebClient.OpenOtherPageWays.DERECT)
                                    .createAgentWeb()
                                    .ready()
                                    .go(builder.webUrl);
                        }

                        if (0 != builder.backIcon) {
                            // Copied into a final local because agentWeb is assigned after its
                            // declaration, so the listener cannot capture it.
                            final AgentWeb web = agentWeb;
                            backImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // web.back() returns true when it moved back a page; otherwise
                                    // the sheet closes. Example: after following a link from the
                                    // first page, the first tap returns to the first page and the
                                    // second tap dismisses.
                                    if (web == null || !web.back()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(builder.outSideCancelable)
                .setDimAmount(builder.dimAmount)
                .setMargin(builder.margin)
                .setHeight(DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth(DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
    }

    /**
     * Goes through BaseNiceDialog.show, which tags the fragment with the current time and fires
     * the show callback.
     */
    public void show(FragmentManager manager) {
        if (dialog != null) {
            dialog.show(manager);
        }
    }

    /**
     * Calls the two-argument show with the caller's tag. This is a separate method from
     * BaseNiceDialog.show(FragmentManager), with its time-based tag and show callback.
     */
    public void show(String tag) {
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    /**
     * Same as show(String), but with a fragment manager supplied by the caller.
     */
    public void show(FragmentManager manager, String tag) {
        if (dialog != null) {
            dialog.show(manager, tag);
        }
    }


    /**
     * Options for one sheet. Width, height and divider sizes are pixels, margin is dp, and each
     * setter returns this for chaining.
     */
    public static class Builder {

        /**
         * Required; it gives the default fragment manager and the context for px and dp
         * conversion.
         */
        private final AppCompatActivity activity;

        /**
         * Null leaves the layout's title text.
         */
        public String title;

        /**
         * 关闭 图标
         */
        @DrawableRes
        public int closeIcon;
        /**
         * 关闭 图标内间距
         */
        public int closeIconPadding;
        /**
         * 返回 图标
         */
        @DrawableRes
        public int backIcon;
        /**
         * 返回 图标内间距
         */
        public int backIconPadding;
        /**
         * dialog 显示或关闭时的回调接口
         */
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;
        /**
         * 设置指定Dialog Tag
         */
        private String tag;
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
         * 设置网络url
         */
        public String webUrl;
        /**
         * 设置背景颜色
         */
        @ColorInt
        private int backgroundColor;

        /**
         * 圆角半径(px)
         */
        public int radius;

        /**
         * 分割线高度
         */
        private int titleDividerHeight;

        /**
         * 标题文字颜色
         */
        @ColorInt
        private int titleColor = Color.DKGRAY;

        /**
         * 分割线左外间距
         */
        private int titleDividerMarginLeft;

        /**
         * 分割线右外间距
         */
        private int titleDividerMarginRight;

        /**
         * 分割线颜色
         */
        @ColorInt
        private int titleDividerColor;


        /**
         * Converts the default radius (24 dp), divider height (1 dp) and divider margins (16 dp)
         * into pixels for this activity's density.
         */
        public Builder(@NonNull AppCompatActivity activity) {
            this.activity = activity;
            radius = DisplayUtils.dp2px(activity, 24);
            titleDividerHeight = DisplayUtils.dp2px(activity, 1);
            titleDividerMarginLeft = DisplayUtils.dp2px(activity, 16);
            titleDividerMarginRight = DisplayUtils.dp2px(activity, 16);
        }

        /**
         * Static getters expose private builder fields to the sheet's constructor and listener.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        /**
         * 0 until setBackgroundColor is called.
         */
        public static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        public static int getTitleDividerMarginLeft(Builder builder) {
            return builder.titleDividerMarginLeft;
        }

        public static int getTitleDividerMarginRight(Builder builder) {
            return builder.titleDividerMarginRight;
        }

        public static int getTitleDividerHeight(Builder builder) {
            return builder.titleDividerHeight;
        }

        public static int getTitleDividerColor(Builder builder) {
            return builder.titleDividerColor;
        }

        public static int getTitleColor(Builder builder) {
            return builder.titleColor;
        }

        /**
         * A drawable resource id; 0 hides the icon and leaves it without a click handler.
         */
        public Builder setBackIcon(int backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        /**
         * Padding in pixels on all four sides, applied only when a back icon is set.
         */
        public Builder setBackIconPadding(int backIconPadding) {
            this.backIconPadding = backIconPadding;
            return this;
        }

        /**
         * A color int applied to the root card.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }


        /**
         * A drawable resource id; 0 hides the icon and removes its click handler.
         */
        public Builder setCloseIcon(int closeIcon) {
            this.closeIcon = closeIcon;
            return this;
        }

        public Builder setCloseIconPadding(int closeIconPadding) {
            this.closeIconPadding = closeIconPadding;
            return this;
        }

        /**
         * Window dim amount from 0 to 1; the default is 0.5.
         */
        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Pixels, converted to dp before reaching BaseNiceDialog, where a dp of 0 means wrap
         * content.
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Passed on unconverted, so BaseNiceDialog treats it as dp per side. It is used only when
         * the width works out to 0.
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setOnShowOrDismissListener(
                BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener) {
            this.onShowOrDismissListener = onShowOrDismissListener;
            return this;
        }

        /**
         * Applied through setCancelable, covering the back key as well as taps outside.
         */
        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * Pixels, passed to the root card's setRadius.
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Returned in each show or dismiss callback.
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A color int; the default is dark gray.
         */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Color int for the title bar's bottom divider.
         */
        public Builder setTitleDividerColor(int titleDividerColor) {
            this.titleDividerColor = titleDividerColor;
            return this;
        }

        /**
         * Pixels; the default is 1 dp.
         */
        public Builder setTitleDividerHeight(int titleDividerHeight) {
            this.titleDividerHeight = titleDividerHeight;
            return this;
        }

        /**
         * Pixels; the default is 16 dp, like the right margin.
         */
        public Builder setTitleDividerMarginLeft(int titleDividerMarginLeft) {
            this.titleDividerMarginLeft = titleDividerMarginLeft;
            return this;
        }

        public Builder setTitleDividerMarginRight(int titleDividerMarginRight) {
            this.titleDividerMarginRight = titleDividerMarginRight;
            return this;
        }

        /**
         * Null or empty skips AgentWeb entirely and leaves the container blank.
         */
        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        /**
         * Pixels, converted to dp; a resulting 0 means the screen width minus margins.
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Each build creates a new NiceDialog, and its listener reads this builder when the view
         * is made.
         */
        public BottomWebSheet build() {
            return new BottomWebSheet(this);
        }
    }
}
