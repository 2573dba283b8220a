/*
 * Logs a click with action code 0 and opens the signed union page through the find service; it
 * does nothing when the fragment has not yet loaded login info in onResume.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class SignedUnionClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public SignedUnionClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        if (MyFragment.getLoginInfo(myFragment) != null) {
            MyFragment.logClickEvent(myFragment, "click_signingannouncement", "\u7b7e\u7ea6\u516c\u4f1a\u70b9\u51fb", 0);
            ServiceManagerKt.findService().toSignedUnionFlutter();
        }
    }

}
