/*
 * Starts MyVisitorActivity after logging a click, but only when the fragment holds login info; the
 * base class has already redirected logged-out users and dropped repeated taps.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.visitor.MyVisitorActivity;

public class MyVisitorClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyVisitorClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        if (MyFragment.getLoginInfo(myFragment) != null) {
            MyFragment.logClickEvent(myFragment, "click_myvisitor", "\u6211\u7684\u8bbf\u5ba2\u70b9\u51fb", 0);
            myFragment.startActivity(new Intent(myFragment.getActivity(), MyVisitorActivity.class));
        }
    }

}
