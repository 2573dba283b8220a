/*
 * Opens the people-trends route for the current user. The base class checks login and repeats, and
 * this listener also needs the login info that the fragment caches in onResume.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;

public class MyActivityClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyActivityClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        // The login info is loaded in MyFragment.onResume, so a tap before that does nothing: both
        // the event log and the navigation are skipped.
        if (MyFragment.getLoginInfo(myFragment) != null) {
            MyFragment.logClickEvent(myFragment, "click_myactivity", "\u6211\u7684\u52a8\u6001\u70b9\u51fb", 0);
            ARouter.getInstance().build("/discover/globalCircle/PeoPleTrendsActivity")
                    .withString("nickName", myFragment.getString(R.string.menu_me))
                    .withString("id", MyFragment.getLoginInfo(myFragment).getGagaId())
                    .navigation(myFragment.getActivity());
        }
    }

}
