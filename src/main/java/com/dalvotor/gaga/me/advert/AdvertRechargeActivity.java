/*
 * Shows the advert-coin recharge options in a two-column grid and sends the chosen one to the
 * payment page. RechargeListHelper loads the list through RechargeListCallback, which stores the
 * response here with setRechargeBean. The helper keeps selectedIndex and the total price text in
 * step with the highlighted item. The pay button hands the item at selectedIndex to toPay, which
 * wraps it in a GoodsAdvert and starts AdvertPayAvtivity.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.GoodsAdvert;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRechargeBean;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;

/**
 * 充值页
 */
public class AdvertRechargeActivity extends BaseMenuActivity {
    private TextView totalPriceText;
    private TextView payButton;
    private AdsRechargeBean rechargeBean;

    /**
     * Starts at 3 until a bound item flagged as selected or a tap replaces it. With three options
     * and none flagged, the size check fails (3 > 3 is false) and pay does nothing.
     */
    private int selectedIndex = 3;
    public GoodsAdvert goodsAdvert;//商品的基本信息
    public final int RECHARGEREQUEST = 101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_recharge);
        init();
        // The anonymous helper supplies the page title and the root view it works with.
        new TitleChangeScrollHelper(this) {
            @Override
            public String getTitle() {
                return getString(R.string.recharge_ads_coin);
            }

            @Override
            public View getRootView() {
                return AdvertRechargeActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }
        };
    }

    private void init() {
        totalPriceText = findViewById(R.id.tv_trans_total);
        payButton = findViewById(R.id.tv_trans_pay);
        RecyclerView userRecyclerView = findViewById(R.id.recycler_view);
        // The helper is not kept in a field; it holds this activity and writes back through the
        // static setters.
        new RechargeListHelper(this, userRecyclerView, new GridLayoutManager(this, 2), R.layout.item_list_mine_advert_recharge, false, false);
        payButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Pay acts only once the list has loaded and selectedIndex falls inside it.
                if (rechargeBean != null &&
                        rechargeBean.getData() != null &&
                        rechargeBean.getData().size() > selectedIndex) {
                    toPay(null, rechargeBean.getData().get(selectedIndex));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 is passed on to this page's caller, and the page then
        // closes; other codes and cancellations are ignored.
        if (requestCode == RECHARGEREQUEST) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public void toPay(CouponOrder couponOrder, AdsRechargeBean.DataBean item) {
        // A null item or an empty price leaves the page as it is.
        if (item != null && !TextUtils.isEmpty(item.getMoney())) {
            goodsAdvert = new GoodsAdvert();
            goodsAdvert.setCurrencyPrice(item.getMoney());
            goodsAdvert.setGoodsName(item.getName());
            goodsAdvert.setAdGold(item.getAdGold());
            Intent intent = new Intent(this, AdvertPayAvtivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods", goodsAdvert);
            // The payment page always receives a couponOrder entry; when none is given, an empty
            // CouponOrder is put in.
            if (couponOrder == null) {
                bundle.putSerializable("couponOrder", new CouponOrder());
            } else {
                bundle.putSerializable("couponOrder", couponOrder);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * RechargeListHelper and RechargeListCallback read and write this page's state through these
     * static accessors.
     */
    public static int getSelectedIndex(AdvertRechargeActivity advertRechargeActivity) {
        return advertRechargeActivity.selectedIndex;
    }

    public static int setSelectedIndex(AdvertRechargeActivity advertRechargeActivity, int index) {
        advertRechargeActivity.selectedIndex = index;
        return index;
    }

    public static TextView getTotalPriceText(AdvertRechargeActivity advertRechargeActivity) {
        return advertRechargeActivity.totalPriceText;
    }

    public static AdsRechargeBean getRechargeBean(AdvertRechargeActivity advertRechargeActivity) {
        return advertRechargeActivity.rechargeBean;
    }

    public static AdsRechargeBean setRechargeBean(AdvertRechargeActivity advertRechargeActivity, AdsRechargeBean rechargeBean) {
        advertRechargeActivity.rechargeBean = rechargeBean;
        return rechargeBean;
    }
}
