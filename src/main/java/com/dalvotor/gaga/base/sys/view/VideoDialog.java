/*
 * Confirmation dialog for a video class purchase. It shows a message, ok and cancel buttons, and
 * an optional coupon row that switches the message between the full and the discounted price.
 * Views are looked up in onCreate, so the setConfirmText overloads only work once the dialog has
 * been created, for example after show(). The coupon overload stores price and coupon;
 * updateCouponState then selects the coupon and rewrites the message with the price minus PGold.
 * Button clicks are passed to DialogClickListener.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

public class VideoDialog extends Dialog {

    private DialogClickListener listener;
    private TextView messageView;
    private TextView okView;
    private TextView cancelView;

    private Context context;
    private TextView couponText;

    private RelativeLayout couponLayout;
    public Button translation_coupon_usd_btn;
    private CouponOrder coupon;
    private double price;


    /**
     * Uses age_dialog_style as the default theme.
     */
    public VideoDialog(Context context) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    public VideoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videodialog);
        // lp and the later getAttributes() calls return the window's attributes object, so width,
        // gravity and dim are applied together by setAttributes. FLAG_DIM_BEHIND makes the dim
        // amount take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        okView = (TextView) findViewById(R.id.ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ok leaves the dialog open, and the listener decides whether to dismiss.
                if (listener == null) return;
                listener.ok();
            }
        });

        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel dismisses first, even when no listener is set.
                dismiss();
                if (listener == null) return;
                listener.cancel();
            }
        });
        messageView = (TextView) findViewById(R.id.txt);
        // 优惠券选中
        couponLayout = (RelativeLayout) findViewById(R.id.translation_coupon_usd);
        translation_coupon_usd_btn = findViewById(R.id.translation_coupon_usd_btn);
        couponText = (TextView) findViewById(R.id.tv_translation_coupon_usd);
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While couponText shows the no-coupon string, tapping the row does nothing.
                if (context.getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())) {
                    return;
                }
                // Toggles the coupon: a selected row becomes unselected and shows the full price;
                // an unselected row becomes selected and shows the discounted price.
                if (translation_coupon_usd_btn.isSelected()) {
                    String html = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(price));
                    messageView.setText(Html.fromHtml(html));
                    translation_coupon_usd_btn.setSelected(false);
                } else {
                    // Subtracting through BigDecimal avoids double rounding: 10.3 minus 10 gives
                    // 0.3, while plain double subtraction gives 0.3000000000000007.
                    String html = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(coupon.getPGold())).doubleValue()));
                    messageView.setText(Html.fromHtml(html));
                    translation_coupon_usd_btn.setSelected(true);
                }
            }
        });

    }

    /**
     * 设置按钮提示文字
     */
    public void setConfirmText(String message, String ok, String cancel, int cnd) {
        // Also colors the ok text main_blue, and hides cancel when its text is empty.
        messageView.setText(message);
        okView.setText(ok);
        cancelView.setText(cancel);
        okView.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
        if (TextUtils.isEmpty(cancel)) {
            cancelView.setVisibility(View.GONE);
        }
    }

    /**
     * message is parsed as HTML; when the coupon has an id, updateCouponState overwrites it with
     * the discounted price.
     */
    public void setConfirmText(CouponOrder coupon, double price, String message, String ok, String cancel) {
        this.price = price;
        this.coupon = coupon;
        messageView.setText(Html.fromHtml(message));
        okView.setText(ok);
        if (TextUtils.isEmpty(cancel)) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancel);
        }
        updateCouponState(true);
    }

    /**
     * 更新优惠券选中状态
     */
    private void updateCouponState(boolean byDefault) {

        // Without a coupon or coupon id, the coupon row is not made visible here and the message
        // stays as set.
        if (coupon == null || TextUtils.isEmpty(coupon.getCouponsId())) return;
        couponLayout.setVisibility(View.VISIBLE);
        //是否默认选中选项
        if (byDefault) {
            translation_coupon_usd_btn.setSelected(true);
            //如果是选中状态
            if (null != coupon && !TextUtils.isEmpty(coupon.getCouponsId())) {
                // 按优惠券类型显示说明文字
                switch (coupon.getPType()) {
                    // PType 1 to 4 picks the coupon text with PGold inserted; any other value
                    // leaves couponText unchanged, but the discount is still applied below.
                    case 1:
                        couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_vip_pay, coupon.getPGold() + "")));
                        break;
                    case 2:
                        couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_gaoji_pay, coupon.getPGold() + "")));
                        break;
                    case 3:
                        couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_jinbi_pay, coupon.getPGold() + "")));
                        break;
                    case 4:
                        couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_shipin_pay, coupon.getPGold() + "")));
                        break;
                }
                translation_coupon_usd_btn.setSelected(true);
                // Example: price 10.3 and PGold 10 pass 0.3 to StringUtils.stringValue for the
                // price message.
                String html = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(coupon.getPGold())).doubleValue()));
                messageView.setText(Html.fromHtml(html));
            } else {
                couponText.setText(R.string.coupon_no_pay);
                translation_coupon_usd_btn.setSelected(false);
            }
        } else {
            //如果是非选中状态
            translation_coupon_usd_btn.setSelected(false);
            couponText.setText(R.string.coupon_no_pay);
            String html = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(price));
            messageView.setText(Html.fromHtml(html));
        }
    }

    /**
     * 设置按钮提示文字
     */
    public void setConfirmText(String message, String title, String second, String ok, String cancel) {
        messageView.setText(message);
        okView.setText(ok);
        cancelView.setText(cancel);
        if (TextUtils.isEmpty(cancel)) {
            cancelView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置按钮提示文字
     */
    public void setConfirmText(int message, int ok, int cancel) {

        // Takes string resource ids; passing -1 as cancel hides the cancel button instead of
        // looking up a string.
        messageView.setText(context.getString(message));
        okView.setText(context.getString(ok));
        if (-1 == cancel) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(context.getString(cancel));
        }
    }

    /**
     * The one listener receives both ok and cancel clicks.
     */
    public void setOnButtonListener(DialogClickListener cancelListener) {
        this.listener = cancelListener;
    }

    public interface DialogClickListener {

        void cancel();

        void ok();
    }

}
