/*
 * Logs a click with action code 0 and navigates to the attention route through JumpUtils, after
 * the base class's login and repeat-tap checks pass.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.arouter.JumpUtils;

public class MyAttentionClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MyAttentionClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logClickEvent(myFragment, "click_myfocus", "\u6211\u7684\u5173\u6ce8\u70b9\u51fb", 0);
        JumpUtils.create("/app/AttentionActivity").navigation(myFragment.getActivity());
    }

}
