/*
 * Shows the payment-success screen and tells the rest of the app about the result once the user
 * leaves. The intent's "type" value selects the content. Type 3 is a purchase for another user,
 * named by receiverName. Type 4 is an extension. Any other type reloads the user's VIP info from
 * the server, stores the level, shows the purchase message and posts MEMBER_LEVEL_CHANGE. The
 * finish button, the back icon and the system back all post PROMOTE_SELF_SUCCESS for type 4, or
 * BUY_VIP_SUCCESS carrying the type and commodity otherwise.
 */
package com.dalvotor.gaga.me;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.me.bean.EventVipPaySuccessBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {

    private ImageView backBtn;
    private VIPCommodityInfo commodity;
    /**
     * Comes from the intent's "type" extra, with a default of 0. It selects both the screen text
     * and the event posted on exit.
     */
    private int resultType = 0;
    private String receiverName;
    private int goodsType;
    private String payWay;
    private String goodsPrice;
    private String orderId = "";

    public static int getGoodsType(VIPPaySuccessfulActivity ctx) {
        return ctx.goodsType;
    }

    public static VIPCommodityInfo getCommodity(VIPPaySuccessfulActivity ctx) {
        return ctx.commodity;
    }

    @Override
    public void initView() {
        backBtn = (ImageView) findViewById(R.id.back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.pay_success));
        ((Button) findViewById(R.id.btn_paysucess_finish)).setOnClickListener(this);
        // For a purchase made for another user, the text is built locally and no request is sent.
        if (resultType == 3) {
            String str = "";
            // goodsType 30 and 20 pick the month-based wording. Any other value, including the
            // default of 1, picks the day-based wording.
            if (goodsType == 30) {
                str = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other), receiverName, commodity.getMonth(), getString(R.string.buy_vip_member));
            } else if (goodsType == 20) {
                str = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other), receiverName, commodity.getMonth(), getString(R.string.buy_seniormember));
            } else {
                str = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other_day), receiverName, commodity.getMonth(), getString(R.string.vip_update_mini));
            }
            ((TextView) findViewById(R.id.tv_pay_success)).setText(Html.fromHtml(str));
        } else if (resultType == 4) {
            ((TextView) findViewById(R.id.tv_pay_success)).setText(getString(R.string.extension_success));
        } else {
            // The wait dialog stays up until one of the two callbacks runs.
            showWaitDialog();
            BaseApi.getInstance().gagaVipUserInfo(new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int code, String result) throws JSONException {
                    cancelWaitDialog();
                    final String day = new JSONObject(result).getString("day");
                    // A "day" of "0" leaves the text unset and posts no level event. The dialog is
                    // still cancelled.
                    if (!"0".equals(day)) {
                        final String level = new JSONObject(result).getString("level");
                        // Level "20" maps to 20 and "30" maps to 30. Any other level string stores
                        // 0.
                        if ("20".equals(level)) {
                            SharedPreferencesManager.getInstance().setLevel(20);
                        } else if ("30".equals(level)) {
                            SharedPreferencesManager.getInstance().setLevel(30);
                        } else {
                            SharedPreferencesManager.getInstance().setLevel(0);
                        }
                        String str = "";
                        if (getGoodsType(VIPPaySuccessfulActivity.this) == 30) {
                            str = String.format(getString(R.string.vip_pay_success_Diamond_membership), getCommodity(VIPPaySuccessfulActivity.this).getMonth()
                                    , getString(R.string.buy_vip_member));
                        } else if (getGoodsType(VIPPaySuccessfulActivity.this) == 20) {
                            str = String.format(getString(R.string.vip_pay_success_Diamond_membership), getCommodity(VIPPaySuccessfulActivity.this).getMonth()
                                    , getString(R.string.buy_seniormember));
                        } else {
                            str = String.format(getString(R.string.vip_pay_success_Diamond_membership_day), getCommodity(VIPPaySuccessfulActivity.this).getMonth()
                                    , getString(R.string.vip_update_mini));
                        }
                        ((TextView) findViewById(R.id.tv_pay_success)).setText(Html.fromHtml(str));
                        // The level event is posted only after the new level has been stored, so
                        // listeners can read the updated value.
                        EventBean eventBean = new EventBean();
                        eventBean.setEvent(EventBean.MEMBER_LEVEL_CHANGE);
                        EventBus.getDefault().post(eventBean);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    cancelWaitDialog();
                    CustomToast.showMessage(message);
                }
            });
        }
    }

    /**
     * Runs for both the finish button and the back icon. It posts the result event before finish
     * so listeners get it while this screen is closing.
     */
    private void postResultEvent() {
        EventBean eventBean = new EventBean();
        if (resultType == 4) {
            eventBean.setEvent(EventBean.PROMOTE_SELF_SUCCESS);
            EventBus.getDefault().post(eventBean);
        } else {
            EventVipPaySuccessBean vipPaySuccessBean = new EventVipPaySuccessBean(resultType, commodity);
            eventBean.setObject(vipPaySuccessBean);
            eventBean.setEvent(EventBean.BUY_VIP_SUCCESS);
            EventBus.getDefault().post(eventBean);
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        EventBean eventBean = new EventBean();
        if (resultType == 4) {
            eventBean.setEvent(EventBean.PROMOTE_SELF_SUCCESS);
            EventBus.getDefault().post(eventBean);
        } else {
            EventVipPaySuccessBean vipPaySuccessBean = new EventVipPaySuccessBean(resultType, commodity);
            eventBean.setObject(vipPaySuccessBean);
            eventBean.setEvent(EventBean.BUY_VIP_SUCCESS);
            EventBus.getDefault().post(eventBean);
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_paysucess_finish:
            case R.id.back:
                postResultEvent();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_success);
        commodity = (VIPCommodityInfo) getIntent().getSerializableExtra("goods");
        resultType = getIntent().getIntExtra("type", 0);
        if (getIntent().hasExtra("receiverName")) {
            receiverName = getIntent().getStringExtra("receiverName");
        }
        // The default of 1 differs from the checkout screen's default of 3. Both fall into the
        // day-based wording.
        goodsType = getIntent().getIntExtra("goods_type", 1);
        payWay = getIntent().getStringExtra("way");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        initView();
    }
}
