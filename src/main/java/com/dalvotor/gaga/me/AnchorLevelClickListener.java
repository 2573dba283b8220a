/*
 * Opens the anchor level page through the find service after logging a click with action code 0;
 * the base class runs the login and repeat-tap checks first.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class AnchorLevelClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public AnchorLevelClickListener(MyFragment fragment) {
        // fragment.super() supplies the enclosing MyFragment that the inner base class needs.
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logClickEvent(myFragment, "click_anchorlevel", "\u4e3b\u64ad\u7b49\u7ea7\u70b9\u51fb", 0);
        ServiceManagerKt.findService().toMyAnchorLevel();
    }

}
