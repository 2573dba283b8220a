/*
 * Logs a click with action code 0 and starts Generatectivity from the fragment's host activity,
 * once the base class's login and repeat-tap checks pass.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.qrcode.Generatectivity;

public class MyQrCodeClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyQrCodeClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logClickEvent(myFragment, "click_myqrcode", "\u6211\u7684\u4e8c\u7ef4\u7801\u70b9\u51fb", 0);
        myFragment.startActivity(new Intent(myFragment.getActivity(), Generatectivity.class));
    }

}
