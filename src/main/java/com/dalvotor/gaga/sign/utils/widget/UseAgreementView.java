/*
 * A compound row that inflates a layout holding a checkbox-like image and a text line with two
 * tappable links. Tapping the image flips isSelected and swaps its drawable, and getIsSelected
 * exposes that state to callers. Each link opens a help page through ARouter with its own title
 * and URL. startAnimation shows a reminder toast and shakes the row sideways, and the running
 * animator is cancelled when the view is detached.
 */
package com.dalvotor.gaga.sign.utils.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.sign.R;

public class UseAgreementView extends LinearLayout {
    public View rootView;
    /**
     * Set to false in the constructor and flipped on each tap of the image. The text links never
     * read or change it.
     */
    public boolean isSelected;
    /**
     * Keeps the last shake animator so a repeat call can skip while it runs and detach can cancel
     * it.
     */
    public ObjectAnimator anim;

    public UseAgreementView(Context context) {
        this(context, null);
    }

    public UseAgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UseAgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other constructors all chain here, so every instance starts unselected and is built by
     * initView.
     */
    public UseAgreementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isSelected = false;
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated children to this LinearLayout, so the
        // findViewById calls below search them.
        rootView = View.inflate(getContext(), R.layout.sign_layout_use_agreement, this);
        final ImageView ivAgreement = (ImageView) findViewById(R.id.iv_use_agreement);
        TextView tvReadAgree = (TextView) findViewById(R.id.tv_read_agree);
        setAgreementText(context, tvReadAgree);
        ivAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawable is picked from the old value before the flip. Because the start
                // value is false, the first tap shows the selected image.
                if (isSelected) {
                    ivAgreement.setImageResource(R.drawable.sign_agreement_unselect);
                } else {
                    ivAgreement.setImageResource(R.drawable.sign_agreement_selected);
                }
                isSelected = !isSelected;
            }
        });
    }

    private void setAgreementText(final Context context, TextView textView) {
        String read_and_agree = context.getString(R.string.read_and_agree);
        String agreement = context.getString(R.string.agreement);
        String policy = context.getString(R.string.policy);
        StringBuilder completeString = new StringBuilder();
        completeString.append(read_and_agree)
                .append(agreement)
                .append(" ")
                .append(policy);
        // The first link starts right after the lead-in text and includes the trailing space. For
        // example, a 10-char lead-in and a 6-char agreement give a first span from 10 to 17 and a
        // second from 17 to the end.
        int firstLinkStart = read_and_agree.length();
        int firstLinkEnd = (read_and_agree + agreement + " ").length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(completeString.toString());
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", context.getString(R.string.agreement_title))
                        .withString("url", GaGaHelper.INSTANCE.getAgreementUrl()).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Paints the link in a fixed opaque color with no underline, shadow or background,
                // replacing the default link look.
                ds.setColor(0xFF587EF0);
                ds.clearShadowLayer();
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
            }
        }, firstLinkStart, firstLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This equals firstLinkEnd, so the two links touch with no unlinked gap between them.
        int secondLinkStart = (read_and_agree+agreement+ " ").length();
        int secondLinkEnd =  completeString.length();
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", context.getString(R.string.policy_title))
                        .withString("url",GaGaHelper.INSTANCE.getPrivacyPolicyUrl()).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFF587EF0);
                ds.clearShadowLayer();
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
            }
        }, secondLinkStart, secondLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire. The
        // transparent highlight hides the tap flash on a link.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textView.setText(spannableStringBuilder);
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a shake that is still running when the view leaves the window.
        if (anim != null) {
            anim.cancel();
        }
    }

    public void startAnimation() {
        //提示
        CustomToast.showMessage(getContext().getString(R.string.read_use_agreement));
        // The toast shows on every call, but a shake that is already running is not restarted.
        if (anim != null && anim.isRunning()) {
            return;
        }
        // Keyframes swing around the current translation and end back on it: ±50, ±40, then ±30
        // pixels, 13 values over 1000 ms.
        float curX = rootView.getTranslationX();
        //实例化ObjectAnimator，对translationX属性进行操作
        anim = ObjectAnimator.ofFloat(rootView, "translationX", curX,
                curX + 50, curX, curX - 50, curX,
                curX + 40, curX, curX - 40, curX,
                curX + 30, curX, curX - 30, curX);
        //这是动画时间
        anim.setDuration(1000);
        //启动动画
        anim.start();
    }
}
