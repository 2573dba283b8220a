/*
 * Shows the advert-customization contact page. initView binds the phone and email views, sets up
 * the scroll-driven title helper with this page's root view and title, and shows the default
 * email. The phone line is hidden while phone is empty. The page then asks the server for advert
 * commerce settings; when the reply has code 0 and a non-empty advert email, that email replaces
 * the default one.
 */
package com.dalvotor.gaga.me.advert;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRateModel;

/**
 * 描述：广告定制页
 */

public class AdvertCustomizedAvtivity extends BaseMenuActivity {

    /**
     * With this empty default, the phone line is hidden in initView.
     */
    private String phone = "";

    /**
     * Default contact email, shown until the server returns a non-empty one.
     */
    private String email = "advert@service.example";

    private TextView phoneView;

    private TextView emailView;

    private void bindView() {
        phoneView = findViewById(R.id.tv_advert_phone);
        emailView = findViewById(R.id.tv_advert_email);
    }

    @Override
    public void initView() {

        bindView();

        // Gives the helper the root view and localized title it needs for the title bar.
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return AdvertCustomizedAvtivity.this.findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return AdvertCustomizedAvtivity.this.getResources().getString(R.string.advert_customized);
            }
        };

        emailView.setText(getResources().getString(R.string.advert_eamil) + email);

        // A non-empty phone shows the line with its label prefix; an empty one hides it completely
        // (GONE).
        if (TextUtils.isEmpty(phone)) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(getResources().getString(R.string.advert_phone) + phone);
        }

        // Only a code-0 reply with a non-empty email changes the text; on any other reply or on
        // failure, the default email stays.
        BaseApi.getInstance().adCommerceCharge(new ApiCallback<AdsRateModel>() {
            @Override
            public void onSuccess(int code, AdsRateModel model) {
                if (code == 0) {
                    if (!TextUtils.isEmpty(model.getData().getAdEmail())) {
                        emailView.setText(AdvertCustomizedAvtivity.this.getResources().getString(R.string.advert_eamil) + model.getData().getAdEmail());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                AdvertCustomizedAvtivity.this.cancelWaitDialog();
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_advert_customized;
    }
}
