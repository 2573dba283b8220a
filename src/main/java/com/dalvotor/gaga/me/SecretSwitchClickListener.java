/*
 * Asks for confirmation before flipping the secret chat switch: the current switch state picks the
 * event action code and the dialog texts, and is passed on as the close flag.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.R;

public class SecretSwitchClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public SecretSwitchClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        // An open switch logs action code 2 and shows the close texts, with isClose true so that
        // confirming sends UNSECRETCHAT; a closed switch logs action code 1, shows the open texts
        // and sends SECRETCHAT.
        if (MyFragment.getSecretChatSwitch(myFragment).getSecretSwitchOpen()) {
            MyFragment.logClickEvent(myFragment, "click_secretchat", "\u5bc6\u804a\u5f00\u5173\u70b9\u51fb", 2);
            // Close Private Chat Tip Dialog
            myFragment.showCloseSecretSwitchDialog(MyFragment.getSecretChatSwitch(myFragment).getSecretSwitchOpen(), myFragment.getString(R.string.michat_close_switch_tips), myFragment.getString(R.string.michat_close_switch));
        } else {
            MyFragment.logClickEvent(myFragment, "click_secretchat", "\u5bc6\u804a\u5f00\u5173\u70b9\u51fb", 1);
            // Open Private Chat Tip Dialog
            myFragment.showCloseSecretSwitchDialog(MyFragment.getSecretChatSwitch(myFragment).getSecretSwitchOpen(), myFragment.getString(R.string.michat_open_switch_tips), myFragment.getString(R.string.michat_open_switch));
        }
    }

}
