/*
 * Opens MeSetActivity from the gear icon, the same screen the settings row opens, after the base
 * class's login and repeat-tap checks.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.set.MeSetActivity;

public class SettingClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public SettingClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        myFragment.startActivity(new Intent(myFragment.getActivity(), MeSetActivity.class));
    }

}
