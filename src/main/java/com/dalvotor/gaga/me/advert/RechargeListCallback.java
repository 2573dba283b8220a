/*
 * Stores a successful recharge-list response in AdvertRechargeActivity and then feeds its items
 * into the helper's list.
 */
package com.dalvotor.gaga.me.advert;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.ads.AdsRechargeBean;

public class RechargeListCallback extends ApiCallback<AdsRechargeBean> {
    public final RechargeListHelper helper;

    public RechargeListCallback(RechargeListHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(int code, AdsRechargeBean datas) {
        // Any non-zero code leaves both the activity and the list unchanged.
        if (code == 0) {
            AdvertRechargeActivity.setRechargeBean(helper.activity, datas);
            helper.addDatas(AdvertRechargeActivity.getRechargeBean(helper.activity).getData());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
    }
}
