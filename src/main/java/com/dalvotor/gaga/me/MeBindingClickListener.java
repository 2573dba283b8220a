/*
 * Starts MeBindingActivity from the fragment once a tap passes the base class's login and
 * repeat-tap checks; no analytics event is logged here.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.binding.MeBindingActivity;

public class MeBindingClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public MeBindingClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        myFragment.startActivity(new Intent(myFragment.getActivity(), MeBindingActivity.class));
    }

}
