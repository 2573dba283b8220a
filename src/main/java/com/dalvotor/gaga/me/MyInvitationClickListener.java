/*
 * Opens the invitation list through the find service, logging the click first; both steps run only
 * when the fragment already holds login info from onResume.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class MyInvitationClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyInvitationClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        if (MyFragment.getLoginInfo(myFragment) != null) {
            MyFragment.logClickEvent(myFragment, "click_myinvitation", "\u6211\u7684\u9080\u8bf7\u70b9\u51fb", 0);
            ServiceManagerKt.findService().inviteList();
        }
    }

}
