/*
 * Starts MeSetActivity when a logged-in user taps the settings row; the base class first sends
 * logged-out users to login and drops repeated taps.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.set.MeSetActivity;

public class MeSetClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MeSetClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        myFragment.startActivity(new Intent(myFragment.getActivity(), MeSetActivity.class));
    }

}
