/*
 * Home screen for an advertiser. It shows the advert balance and opens the recharge, own-adverts,
 * contact and release screens. The balance is requested again on every resume. All four clickable
 * views route through navigate, which picks the target screen by view id and opens it with the
 * zoom animations. The title bar is configured by a TitleChangeScrollHelper built in initView.
 */
package com.dalvotor.gaga.me.advert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRateModel;
import com.dalvotor.lib.base.utils.ActivityUtils;

/**
 * 描述：广告主管理
 */
public class AdvertManageAvtivity extends BaseMenuActivity {
    private TextView moneyText;
    private SuperTextView releaseText;
    private SuperTextView contactText;
    private View rechargeButton;
    private View releaseView;
    private View contactView;
    private View rightView;

    private void bindView() {
        moneyText = findViewById(R.id.tv_advert_money);
        releaseText = findViewById(R.id.tv_release);
        contactText = findViewById(R.id.tv_contact);
        rechargeButton = findViewById(R.id.btn_recharge);
        // These look up the same ids as releaseText and contactText. The typed fields are used to
        // adjust the label, and these plain View fields receive the clicks.
        releaseView = findViewById(R.id.tv_release);
        contactView = findViewById(R.id.tv_contact);
        rightView = findViewById(R.id.tv_big_right);

        rechargeButton.setOnClickListener(this::onRechargeClick);
        releaseView.setOnClickListener(this::onReleaseClick);
        contactView.setOnClickListener(this::onContactClick);
        // tv_big_right opens the own-adverts list; see navigate.
        rightView.setOnClickListener(this::onRightClick);
    }


    private void onRightClick(View v) {
        navigate(v);
    }

    private void onContactClick(View v) {
        navigate(v);
    }

    private void onReleaseClick(View v) {
        navigate(v);
    }

    private void onRechargeClick(View v) {
        navigate(v);

    }

    /**
     * Shared target of every click handler. An id not listed here does nothing, so a new entry
     * needs both a listener in bindView and a case here.
     */
    private void navigate(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                ActivityUtils.startActivity(AdvertRechargeActivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_big_right:
                ActivityUtils.startActivity(AdvertMineListActivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_contact:
                ActivityUtils.startActivity(AdvertCustomizedAvtivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_release:
                ActivityUtils.startActivity(AdvertReleaseAvtivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_manage;
    }

    @Override
    public void initView() {
        bindView();
        // Long left labels are cut with an ellipsis at the end instead of wrapping.
        releaseText.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        contactText.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);

        // The helper is created only for its setup work and is not stored. It gets an empty right
        // text together with the admin icon and hasRight true.
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return AdvertManageAvtivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return AdvertManageAvtivity.this.getResources().getString(R.string.ads_manage);
            }

            @Override
            public String getRight() {
                return "";
            }

            @Override
            public int getRightRecorce() {
                return R.drawable.icon_admin;
            }

            @Override
            public boolean hasRight() {
                return true;
            }
        };

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested in onResume, so coming back from recharge or another screen shows the current
        // balance.
        BaseApi.getInstance().adCommerceCharge(new ApiCallback<AdsRateModel>() {
            @Override
            public void onSuccess(int status, AdsRateModel resp) {
                if (status == 0) {
                    // A positive server string is shown as given, e.g. "12.50". An empty string is
                    // caught before parsing, and it, "0" or a negative value show "0.00". A
                    // non-zero status leaves the text unchanged.
                    if (!resp.getData().getAdGold().isEmpty() && Double.parseDouble(resp.getData().getAdGold()) > 0) {
                        moneyText.setText(resp.getData().getAdGold());
                    } else {
                        moneyText.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(int status, String message) {
                super.onFailure(status, message);
                // After the base failure handling, any wait dialog is closed.
                cancelWaitDialog();
            }
        });
    }
}
