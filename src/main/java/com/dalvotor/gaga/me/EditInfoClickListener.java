/*
 * After the base class's login and repeat-tap checks, logs a click event with action code 0 and
 * starts EditInfoActivity from the fragment's host activity.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.view.View;

import com.dalvotor.gaga.me.edit.EditInfoActivity;

public class EditInfoClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public EditInfoClickListener(MyFragment fragment) {
        // fragment.super() binds the inherited inner class to this fragment, as a non-static inner
        // superclass requires.
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        MyFragment.logClickEvent(myFragment, "click_personalinformation", "\u6392\u884c\u699c\u70b9\u51fb", 0);
        myFragment.startActivity(new Intent(myFragment.getActivity(), EditInfoActivity.class));
    }

}
