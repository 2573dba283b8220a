/*
 * Opens the guardian page for the current anchor: logs the click, then passes the cached anchor id
 * as text, or an empty string when no anchor info has loaded yet.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class MyGuardianClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyGuardianClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logClickEvent(myFragment, "click_myguardian", "\u6211\u7684\u5b88\u62a4\u70b9\u51fb", 0);
        // anchorInfo is filled by loadAnchorsInfo; for example, id 42 is passed as "42".
        if (MyFragment.getAnchorInfo(myFragment) != null) {
            ServiceManagerKt.findService().toMyGuardian(String.valueOf(MyFragment.getAnchorInfo(myFragment).getId()));
        } else {
            ServiceManagerKt.findService().toMyGuardian("");
        }
    }

}
