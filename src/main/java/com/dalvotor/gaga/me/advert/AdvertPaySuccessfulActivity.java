/*
 * Shows the result after an advert purchase and chooses the message from the type extra and the
 * goods passed in. Type 2 means the purchase was for another user: its text names the receiver and
 * the goods, and leaving the screen posts BUY_TRANS_SUCCESS_OTHER on EventBus. Any other type
 * shows the advert gold amount. Either type shows a plain success text when no goods were passed.
 */
package com.dalvotor.gaga.me.advert;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.GoodsAdvert;

import org.greenrobot.eventbus.EventBus;

/**
 * desc 广告 支付成功
 */
public class AdvertPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * 2 marks a purchase for someone else; 0 is the default when the extra is absent.
     */
    private int payType = 0;
    private GoodsAdvert goodsAdvert;
    private ImageView backButton;
    /**
     * Stays null unless the receiverName extra is present.
     */
    private String receiverName;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Both buttons go through onBackPressedSupport, so for type 2 the event is posted
                // before the screen closes.
                onBackPressedSupport();
                break;
            case R.id.btn_paysucess_finish:
                onBackPressedSupport();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_success);
        goodsAdvert = (GoodsAdvert) getIntent().getSerializableExtra("goods");
        payType = getIntent().getIntExtra("type", 0);
        if (getIntent().hasExtra("receiverName")) {
            receiverName = getIntent().getStringExtra("receiverName");
        }
        initView();
    }

    @Override
    public void initView() {
        int curSdkVersion = Build.VERSION.SDK_INT;
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.pay_success));
        TextView view = (TextView) findViewById(R.id.tv_pay_success);
        if (payType != 2) {
            // 自己购买
            if (goodsAdvert == null) {
                view.setText(R.string.buy_sucess);
            } else {
                // getAdGold fills the format argument of the hint, and the result is then parsed
                // as HTML.
                String contentString = String.format(getString(R.string.pay_success_advert_hint), goodsAdvert.getAdGold());
                // From API 24 the overload with flags is used; older versions only have the
                // one-argument fromHtml.
                if (curSdkVersion >= Build.VERSION_CODES.N) {
                    view.setText(Html.fromHtml(contentString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    view.setText(Html.fromHtml(contentString));
                }

            }
        } else {
            // 给别人购买
            if (goodsAdvert == null) {
                view.setText(R.string.buy_sucess);
            } else {
                // The receiver name and goods name fill the hint in that order.
                String contentString = String.format(getString(R.string.pay_success_advert_hint_other), receiverName, goodsAdvert.getGoodsName());
                if (curSdkVersion >= Build.VERSION_CODES.N) {
                    view.setText(Html.fromHtml(contentString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    view.setText(Html.fromHtml(contentString));
                }
            }
        }
        findViewById(R.id.btn_paysucess_finish).setOnClickListener(this);
    }

    @Override
    public void onBackPressedSupport() {
        // The event is posted before finish so that subscribers learn of a purchase made for
        // another user.
        if (payType == 2) {
            // 给别人购买
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.BUY_TRANS_SUCCESS_OTHER);
            EventBus.getDefault().post(eventBean);
        }
        finish();
    }
}
