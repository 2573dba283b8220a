/*
 * Logs the tap through the pay analytics path rather than the common event path, then opens the
 * VIP purchase page through the find service.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class VipUpgradeClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public VipUpgradeClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logPayClickEvent(myFragment, "click_vipRecharge", "\u4f1a\u5458\u5347\u7ea7\u70b9\u51fb\uff08\u6211\u7684\u9875\u9762\uff09");
        ServiceManagerKt.findService().toBuyVip();
    }

}
