/*
 * Screen for choosing how to pay for an item described by its launching intent. It looks up the
 * price and name views, six payment-method rows and a pay button, then registers itself as the
 * click handler for all seven clickable views. initLayout, initView, initData and initListener are
 * hooks supplied to BaseMenuActivity. initListener depends on the views found in initView, so it
 * must run after it. Each click first passes an AntiShake check keyed on the view id.
 */
package com.dalvotor.gaga.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.lib.res.utils.click.AntiShake;

public class PayActivity extends BaseMenuActivity implements View.OnClickListener {

    private TextView priceText;
    private TextView priceYText;
    private TextView nameText;

    private RelativeLayout usdLayout;
    private RelativeLayout rechargeCardsLayout;
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout;
    private RelativeLayout paypalLayout;
    private RelativeLayout paypalCreditLayout;
    private Button payButton;
    private ShopGift goods;
    private String receiverId;
    private int rewardType;
    private CouponOrder couponOrder;

    /**
     * Any extra may be absent: goods, couponOrder and receiverId then stay null, and rewardType
     * defaults to 1. The casts throw ClassCastException if the caller stored a different type
     * under these keys.
     */
    private void readIntentExtras() {
        goods = (ShopGift) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        rewardType = getIntent().getIntExtra("rewardType", 1);
        receiverId = getIntent().getStringExtra("receiverId");

    }

    @Override
    public void initData() {
        // The extras are read here rather than in initView, so the stored fields are filled by
        // whichever hook the base class calls for data.
        readIntentExtras();
    }

    @Override
    public void initListener() {
        usdLayout.setOnClickListener(this);
        rechargeCardsLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        paypalLayout.setOnClickListener(this);
        paypalCreditLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        priceText = (TextView) findViewById(R.id.tv_goods_price);
        priceYText = (TextView) findViewById(R.id.tv_goods_price_y);
        nameText = (TextView) findViewById(R.id.tv_goods_name);
        usdLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        rechargeCardsLayout = (RelativeLayout) findViewById(R.id.translation_pay_Rechargecards);
        alipayLayout = (RelativeLayout) findViewById(R.id.translation_pay_alipay);
        wechatLayout = (RelativeLayout) findViewById(R.id.pay_wechat);
        paypalLayout = (RelativeLayout) findViewById(R.id.translation_pay_paypal);
        paypalCreditLayout = (RelativeLayout) findViewById(R.id.rl_translation_pay_paypalcredit);
        payButton = (Button) findViewById(R.id.btn_translate_pay);
    }

    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true for this id, the click is dropped before any handling.
        if (AntiShake.check(v.getId())) {
            return;
        }
        v.getId();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pay;
    }
}
