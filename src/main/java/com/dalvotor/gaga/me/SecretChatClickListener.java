/*
 * Navigates to the secret chat route via JumpUtils with the fragment's host activity, once the
 * base class's login and repeat-tap checks pass.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.arouter.JumpUtils;

public class SecretChatClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public SecretChatClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        JumpUtils.create("/app/SecretChatActivity").navigation(myFragment.getActivity());
    }

}
