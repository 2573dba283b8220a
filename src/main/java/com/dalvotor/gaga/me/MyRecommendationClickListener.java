/*
 * Opens the recommendation list through the find service after logging the click; nothing happens
 * when the fragment has no login info, which it loads in onResume.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class MyRecommendationClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyRecommendationClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        if (MyFragment.getLoginInfo(myFragment) != null) {
            MyFragment.logClickEvent(myFragment, "click_myRecommendation", "\u6211\u7684\u63a8\u8350\u70b9\u51fb", 0);
            ServiceManagerKt.findService().recommendList();
        }
    }

}
