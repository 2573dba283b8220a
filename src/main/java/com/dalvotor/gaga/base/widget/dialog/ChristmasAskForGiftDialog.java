/*
 * Builds a dialog entirely at runtime from a DialogBean. The constructor copies sizes out of the
 * bean. onCreate sizes the two layout containers and calls initViews, and show sizes the window
 * itself. initViews adds the background, title, body, tip and buttons, in that order, to the
 * ConstraintLayout; each is pinned to all four parent edges and placed by its vertical and
 * horizontal bias. It then appends an optional close image to the LinearLayout. Texts pick the zh
 * or en string through isChineseLanguage. A button dismisses the dialog and, when it has a route
 * path, navigates through ARouter with typed extras added by putJumpParam.
 */
package com.dalvotor.gaga.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.base.widget.dialog.configurable.DialogBean;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Used: 圣诞节 申请礼物对话框
 */
public class ChristmasAskForGiftDialog extends Dialog {
    /**
     * Every view, Glide load and navigation takes its context from this reference, calling get()
     * each time instead of keeping the activity strongly.
     */
    private WeakReference<Activity> activityRef;
    private DialogBean dialogBean;
    private ConstraintLayout constraintLayout;//布局容器
    private DialogBean.DataBean.BackgroundBean backgroundBean;
    /**
     * All sizes are in dp and keep their default of zero unless the bean supplies a non-zero
     * value; onCreate and show convert them to pixels.
     */
    private int bgNewHeight, bgNewWidth, parentLinearWidth, parentLinearHeight, constraintWidth,
            constraintHeight;
    private DialogBean.DataBean.TitleBean titleBean;
    private LinearLayout linearLayout;
    private DialogBean.DataBean.BodyBean bodyBean;
    private List<DialogBean.DataBean.ButtonsBean> buttonBeans;
    private DialogBean.DataBean.TipBean tipBean;

    /**
     * Only reads and stores configuration; no view exists yet, so nothing here touches the layout.
     */
    public ChristmasAskForGiftDialog(@NonNull Activity context, DialogBean dialogBean) {
        super(context, R.style.reportNeedKnowDialogStyle);
        activityRef = new WeakReference<>(context);
        this.dialogBean = dialogBean;
        if (this.dialogBean != null && this.dialogBean.getData() != null
                && this.dialogBean.getData().getBackground() != null) {
            backgroundBean = this.dialogBean.getData().getBackground();
            // A zero from the bean is treated as unset, so the field stays at zero rather than
            // being overwritten.
            if (backgroundBean.getNewHeight() != 0) {
                bgNewHeight = backgroundBean.getNewHeight();
            }
            if (backgroundBean.getNewWidth() != 0) {
                bgNewWidth = backgroundBean.getNewWidth();
            }
        }
        if (this.dialogBean != null && this.dialogBean.getData() != null
                && this.dialogBean.getData().getParentBean() != null) {
            // Each width/height pair is copied only when both are non-zero, so a width of 300 with
            // a height of 0 leaves both fields at zero.
            if (this.dialogBean.getData().getParentBean().getLinearLayoutParentHeight() != 0
                    && this.dialogBean.getData().getParentBean().getLinearLayoutParentWidth() != 0) {
                parentLinearWidth =
                        this.dialogBean.getData().getParentBean().getLinearLayoutParentWidth();
                parentLinearHeight =
                        this.dialogBean.getData().getParentBean().getLinearLayoutParentHeight();
            }
            if (this.dialogBean.getData().getParentBean().getConstraintLayoutWidth() != 0
                    && this.dialogBean.getData().getParentBean().getConstraintLayoutHeight() != 0) {
                constraintWidth =
                        this.dialogBean.getData().getParentBean().getConstraintLayoutWidth();
                constraintHeight =
                        this.dialogBean.getData().getParentBean().getConstraintLayoutHeight();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chirstmas);
        constraintLayout = findViewById(R.id.parent);
        linearLayout = findViewById(R.id.liner_parent);
        //设置布局大小
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // These sizes are applied even when the bean or its data is null, in which case the
        // containers get the zero defaults.
        layoutParams.width = DisplayUtils.dp2px(activityRef.get(), parentLinearWidth);
        layoutParams.height = DisplayUtils.dp2px(activityRef.get(), parentLinearHeight);
        linearLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams constraintLayou = constraintLayout.getLayoutParams();
        constraintLayou.height = DisplayUtils.dp2px(activityRef.get(), constraintHeight);
        constraintLayou.width = DisplayUtils.dp2px(activityRef.get(), constraintWidth);
        constraintLayout.setLayoutParams(constraintLayou);
        // Without data there is nothing to build, so the sized containers are left empty.
        if (dialogBean != null && dialogBean.getData() != null) {
            initViews();
        }

    }


    private void initViews() {
        bodyBean = dialogBean.getData().getBody();
        titleBean = dialogBean.getData().getTitle();
        buttonBeans = dialogBean.getData().getButtons();
        tipBean = dialogBean.getData().getTip();
        // Children of the ConstraintLayout are drawn in the order they are added, so the
        // background goes first to sit beneath the texts and buttons added after it.
        addBackground();
        addTitleText();
        addBodyText();
        addTipText();
        addButtons();
        addCloseButton();
    }

    /**
     * Every numeric and color string read here is parsed without a check, so a null or malformed
     * value throws and stops the remaining buttons from being built.
     */
    private void addButtons() {
        if (buttonBeans != null && buttonBeans.size() > 0) {
            for (DialogBean.DataBean.ButtonsBean buttonsBean : buttonBeans) {
                if (buttonsBean != null) {
                    FrameLayout frameLayout =
                            new FrameLayout(activityRef.get());
                    // Constraining all four edges to the parent and then setting biases places the
                    // button inside the free space: a bias of 0 hugs the top or left, 1 the bottom
                    // or right, and a verticalBias of 0.8 puts it 80% of the way down.
                    ConstraintLayout.LayoutParams linearLayoutParams =
                            new ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                    , ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    // Only the width is fixed; the height stays WRAP_CONTENT so the frame grows to
                    // include the shadow view's top margin.
                    linearLayoutParams.width =
                            DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonsBean.getButtonWidth()));
                    linearLayoutParams.topToTop = R.id.parent;
                    linearLayoutParams.leftToLeft = R.id.parent;
                    linearLayoutParams.rightToRight = R.id.parent;
                    linearLayoutParams.bottomToBottom = R.id.parent;
                    linearLayoutParams.verticalBias = Float.parseFloat(buttonsBean.getVerticalBias());
                            linearLayoutParams.horizontalBias =
                                    Float.parseFloat(buttonsBean.getHorizontalBias());
                    frameLayout.setLayoutParams(linearLayoutParams);
                    // The shadow card is added to the frame before the main button, so the button
                    // draws over it. Its topMargin pushes it down, leaving a strip of that many dp
                    // visible below the button; for example, a margin of "4" shows a 4dp band.
                    if (buttonsBean.isShowShDowview()) {
                        CardButton view1 = new CardButton(activityRef.get());
                        view1.setRadius(DisplayUtils.dp2px(activityRef.get(),
                                Float.parseFloat(buttonsBean.getButtonCornerRadius())));

                        view1.setBackgroundColor(Color.parseColor(buttonsBean.getShaDowViewColor()));
                        FrameLayout.LayoutParams view1LayoutParams =
                                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                                        , FrameLayout.LayoutParams.WRAP_CONTENT);
                        view1LayoutParams.width = DisplayUtils.dp2px(activityRef.get(),
                                Integer.parseInt(buttonsBean.getButtonWidth()));
                        view1LayoutParams.height = DisplayUtils.dp2px(activityRef.get(),
                                Integer.parseInt(buttonsBean.getButtonHeight()));
                        view1LayoutParams.topMargin = DisplayUtils.dp2px(activityRef.get(),
                                Integer.parseInt(buttonsBean.getShaDowViewMarginTop()));
                        view1.setLayoutParams(view1LayoutParams);
                        frameLayout.addView(view1);
                    }
                    CardButton view =
                            new CardButton(activityRef.get());
                    FrameLayout.LayoutParams linearLayoutParams1 = new FrameLayout.LayoutParams(
                            DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonsBean.getButtonWidth())),
                            DisplayUtils.dp2px(activityRef.get(), Integer.parseInt(buttonsBean.getButtonHeight())));
                    view.setLayoutParams(linearLayoutParams1);
                    // Fills the button with a gradient running from the start color to the end
                    // color.
                    view.setBackgroundGradient(Color.parseColor(buttonsBean.getButtonBgStartColor()),
                            Color.parseColor(buttonsBean.getButtonBgEndColor()),
                            1);
                    // Only the string for the current language is used; if it is null or empty the
                    // button simply has no text, with no fallback to the other language.
                    if (buttonsBean.getContent() != null) {
                        if (isChineseLanguage()) {
                            if (buttonsBean.getContent().getZh() != null &&
                                    !TextUtils.isEmpty(buttonsBean.getContent().getZh())) {
                                view.setText(buttonsBean.getContent().getZh());
                            }
                        } else {
                            if (buttonsBean.getContent().getEn() != null &&
                                    !TextUtils.isEmpty(buttonsBean.getContent().getEn())) {
                                view.setText(buttonsBean.getContent().getEn());
                            }
                        }
                    }
                    view.setGravity(Gravity.CENTER);
                    view.setShadowElevation(DisplayUtils.dp2px(activityRef.get(),
                            Integer.parseInt(buttonsBean.getButtonShadowEffect())));
                    // When enabled, the shadow is drawn black at half opacity; otherwise the card
                    // keeps its own shadow color.
                    if (buttonsBean.getShowButtonShaDowColor()) {
                        view.setShadowColor(Color.BLACK);
                        view.setShadowAlpha(0.5f);
                    }
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            Integer.parseInt(buttonsBean.getFontSize()));
                    view.setTextColor(Color.parseColor(buttonsBean.getFontColor()));
                    view.setRadius(DisplayUtils.dp2px(activityRef.get(),
                            Float.parseFloat(buttonsBean.getButtonCornerRadius())));
                    frameLayout.addView(view);
                    // The listener sits on the frame, so a tap anywhere on the button or its
                    // shadow strip triggers it.
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed first; navigation below still runs
                            // afterwards within the same click.
                            dismiss();
                            if (buttonsBean.getButtonJumpClassPath() != null &&
                                    !TextUtils.isEmpty(buttonsBean.getButtonJumpClassPath())) {
                                Postcard postcard =
                                        ARouter.getInstance().build(buttonsBean.getButtonJumpClassPath());
                                if (buttonsBean.getButtonNewJumClassParm() != null &&
                                        buttonsBean.getButtonNewJumClassParm().size() > 0) {
                                    for (DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean paramBean :
                                            buttonsBean.getButtonNewJumClassParm()) {
                                        // A parameter with a null key, value or type is skipped,
                                        // so one incomplete entry does not block the others.
                                        if (paramBean.getKey() != null && paramBean.getValue() != null
                                                && paramBean.getValueType() != null) {
                                            putJumpParam(paramBean, postcard);
                                        }
                                    }
                                }
                                // Navigating with the activity as context starts the target as
                                // part of that activity's task.
                                postcard.navigation(activityRef.get());
                            }
                        }
                    });
                    constraintLayout.addView(frameLayout);
                }

            }
        }
    }

    /**
     * The close image goes into the LinearLayout rather than the ConstraintLayout, so its
     * topMargin spaces it from the preceding child instead of being placed by biases. Its width,
     * height and margin come from the bean as dp values.
     */
    private void addCloseButton() {
        if (dialogBean.getData().getCloseButton() != null) {
            ImageView imageView = new DalvotorImageView(activityRef.get());
            LinearLayout.LayoutParams imageViewParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT);
            imageViewParams.width = DisplayUtils.dp2px(activityRef.get(),
                    dialogBean.getData().getCloseButton().getWidth());
            imageViewParams.height = DisplayUtils.dp2px(activityRef.get(),
                    dialogBean.getData().getCloseButton().getHeight());
            imageViewParams.topMargin = DisplayUtils.dp2px(activityRef.get(),
                    dialogBean.getData().getCloseButton().getMarginTop());
            imageView.setLayoutParams(imageViewParams);
            // Glide loads the image asynchronously into the view after it is added; clicking only
            // dismisses.
            GlideApp.with(activityRef.get())
                    .load(dialogBean.getData().getCloseButton().getUrl())
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            linearLayout.addView(imageView);
        }
    }

    private void addBackground() {
        if (backgroundBean != null) {
            ImageView imageView = new DalvotorImageView(activityRef.get());
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // These sizes come from the constructor and stay zero when the bean gave none, which
            // yields a zero-sized background.
            params.width = DisplayUtils.dp2px(activityRef.get(), bgNewWidth);
            params.height = DisplayUtils.dp2px(activityRef.get(), bgNewHeight);
            params.topToTop = R.id.parent;
            params.rightToRight = R.id.parent;
            params.leftToLeft = R.id.parent;
            params.bottomToBottom = R.id.parent;
            params.verticalBias = Float.parseFloat(backgroundBean.getVerticalBias());
            params.horizontalBias = Float.parseFloat(backgroundBean.getHorizontalBias());
            imageView.setLayoutParams(params);
            // With no URL the ImageView is still added and sized, just left blank.
            if (backgroundBean.getNewUrl() != null && !TextUtils.isEmpty(backgroundBean.getNewUrl())) {
                GlideApp.with(activityRef.get())
                        .load(backgroundBean.getNewUrl())
                        .into(imageView);
            }
            constraintLayout.addView(imageView);
        }
    }

    private void addBodyText() {
        if (bodyBean != null) {
            DalvotorTextView textView = new DalvotorTextView(activityRef.get());
            // The body is the only generated view given a fixed id, so it can be looked up by that
            // id later.
            textView.setId(R.id.chirtstmas_message_id);
            DialogBean.DataBean.BodyBean.ContentBeanXX contentBean = bodyBean.getContent();
            if (contentBean != null) {
                if (isChineseLanguage()) {
                    if (contentBean.getZh() != null && !TextUtils.isEmpty(contentBean.getZh())) {
                        textView.setText(contentBean.getZh());
                    }
                    // Font size and line spacing are chosen per language from separate fields; an
                    // empty value leaves the view's default in place.
                    if (bodyBean.getFontSize() != null && !TextUtils.isEmpty(bodyBean.getFontSize())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                Integer.parseInt(bodyBean.getFontSize()));
                    }
                    if (bodyBean.getSpaceLine() != null && !TextUtils.isEmpty(bodyBean.getSpaceLine())) {
                        // setLineSpacing adds the first argument as extra pixels between lines,
                        // and a multiplier of 1 keeps normal line height, so "6" adds 6 px, not 6
                        // dp.
                        textView.setLineSpacing(Integer.parseInt(bodyBean.getSpaceLine()), 1);
                    }
                } else {
                    if (contentBean.getEn() != null && !TextUtils.isEmpty(contentBean.getEn())) {
                        textView.setText(contentBean.getEn());
                    }
                    if (bodyBean.getFontSizeEn() != null &&
                            !TextUtils.isEmpty(bodyBean.getFontSizeEn())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                                Integer.parseInt(bodyBean.getFontSizeEn()));
                    }
                    if (bodyBean.getSpaceLineEn() != null &&
                            !TextUtils.isEmpty(bodyBean.getSpaceLineEn())) {
                        textView.setLineSpacing(Integer.parseInt(bodyBean.getSpaceLineEn()),
                                1);
                    }
                }
            }
            // The color is parsed even when the content bean is null, so a valid fontColor is
            // required whenever a body is present.
            textView.setTextColor(Color.parseColor(bodyBean.getFontColor()));
            textView.setGravity(Gravity.CENTER);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , ConstraintLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.topToTop = R.id.parent;
            layoutParams.leftToLeft = R.id.parent;
            layoutParams.rightToRight = R.id.parent;
            layoutParams.bottomToBottom = R.id.parent;

            layoutParams.horizontalBias = Float.parseFloat(bodyBean.getHorizontalBias());
            layoutParams.verticalBias = Float.parseFloat(bodyBean.getVerticalBias());
            textView.setLayoutParams(layoutParams);
            constraintLayout.addView(textView);
        }
    }

    private void addTitleText() {
        if (titleBean != null) {
            DalvotorTextView textView = new DalvotorTextView(activityRef.get());
            if (titleBean.getContent() != null) {
                if (isChineseLanguage()) {
                    if (titleBean.getContent().getZh() != null &&
                            !TextUtils.isEmpty(titleBean.getContent().getZh())) {
                        textView.setText(titleBean.getContent().getZh());
                    }
                } else {
                    if (titleBean.getContent().getEn() != null &&
                            !TextUtils.isEmpty(titleBean.getContent().getEn())) {
                        textView.setText(titleBean.getContent().getEn());
                    }
                }
            }
            // Unlike the body, the title's color and font size are parsed with no empty check, so
            // both must be present and valid.
            textView.setTextColor(Color.parseColor(titleBean.getFontColor()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    Integer.parseInt(titleBean.getFontSize()));
            textView.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , ConstraintLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.topToTop = R.id.parent;
            layoutParams.leftToLeft = R.id.parent;
            layoutParams.rightToRight = R.id.parent;
            layoutParams.bottomToBottom = R.id.parent;
            layoutParams.horizontalBias = Float.parseFloat(titleBean.getHorizontalBias());
            layoutParams.verticalBias = Float.parseFloat(titleBean.getVerticalBias());
            textView.setLayoutParams(layoutParams);
            constraintLayout.addView(textView);
        }
    }

    private void addTipText() {
        if (tipBean != null) {
            // The tip reads getContent() directly, so a tip entry must carry a content object.
            DalvotorTextView textView = new DalvotorTextView(activityRef.get());
            if (isChineseLanguage()) {
                if (tipBean.getContent().getZh() != null &&
                        !TextUtils.isEmpty(tipBean.getContent().getZh())) {
                    textView.setText(tipBean.getContent().getZh());
                }

            } else {
                if (tipBean.getContent().getEn() != null &&
                        !TextUtils.isEmpty(tipBean.getContent().getEn())) {
                    textView.setText(tipBean.getContent().getEn());
                }
            }
            textView.setTextColor(Color.parseColor(tipBean.getFontColor()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    Integer.parseInt(tipBean.getFontSize()));
            textView.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                    , ConstraintLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.topToTop = R.id.parent;
            layoutParams.leftToLeft = R.id.parent;
            layoutParams.rightToRight = R.id.parent;
            layoutParams.bottomToBottom = R.id.parent;
            // The tip has its own biases for the non-zh case, letting the longer or shorter text
            // be repositioned per language.
            if (isChineseLanguage()) {
                layoutParams.horizontalBias = Float.parseFloat(tipBean.getHorizontalBias());
                layoutParams.verticalBias = Float.parseFloat(tipBean.getVerticalBias());
            } else {
                layoutParams.verticalBias = Float.parseFloat(tipBean.getVerticalBiasEn());
                layoutParams.horizontalBias = Float.parseFloat(tipBean.getHorizontalBiasEn());
            }
            textView.setLayoutParams(layoutParams);
            constraintLayout.addView(textView);
        }
    }

    /**
     * Returns true only when the current language id equals the third entry of
     * Common.languages_server; every other id, including a different case, selects the en strings
     * and settings.
     */
    private boolean isChineseLanguage() {
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is given exactly the pixel size set on the LinearLayout in onCreate and
        // centered, so the window and the outer container match.
        lp.height = DisplayUtils.dp2px(activityRef.get(), parentLinearHeight);
        lp.width = DisplayUtils.dp2px(activityRef.get(), parentLinearWidth);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

    }

    /**
     * Converts one string-typed parameter into a typed Postcard extra, choosing the method by the
     * exact valueType string; a value that does not parse for its type throws.
     */
    private void putJumpParam(DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean buttonJumpClassParamBean, Postcard postcard) {
        switch (buttonJumpClassParamBean.getValueType()) {
            case "String":
                postcard.withString(buttonJumpClassParamBean.getKey(),
                        buttonJumpClassParamBean.getValue());
                break;
            // The type name must be spelled exactly as "Bollean" to match.
            case "Bollean":
                // The value is parsed as an int: "0" gives false and any other number, such as "2"
                // or "-1", gives true; a text value like "true" throws NumberFormatException.
                if (Integer.parseInt(buttonJumpClassParamBean.getValue()) == 0) {
                    postcard.withBoolean(buttonJumpClassParamBean.getKey(), false);
                } else {
                    postcard.withBoolean(buttonJumpClassParamBean.getKey(), true);
                }
                break;
            case "Long":
                postcard.withLong(buttonJumpClassParamBean.getKey(),
                        Long.parseLong(buttonJumpClassParamBean.getValue()));
                break;
            case "Float":
                postcard.withFloat(buttonJumpClassParamBean.getKey(),
                        Float.parseFloat(buttonJumpClassParamBean.getValue()));
                break;
            case "Double":
                postcard.withDouble(buttonJumpClassParamBean.getKey(),
                        Double.parseDouble(buttonJumpClassParamBean.getValue()));
                break;
            // Any other valueType, including a different case such as "int", matches no case and
            // adds no extra.
            case "Int":
                postcard.withInt(buttonJumpClassParamBean.getKey(),
                        Integer.parseInt(buttonJumpClassParamBean.getValue()));
                break;
        }
    }
}
