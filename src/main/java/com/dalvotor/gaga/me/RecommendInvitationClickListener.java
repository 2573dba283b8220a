/*
 * Opens the recommend invitation code page through the find service when the fragment holds login
 * info; unlike most sibling listeners, it logs no click event.
 */
package com.dalvotor.gaga.me;

import android.view.View;

import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;

public class RecommendInvitationClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public RecommendInvitationClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        if (MyFragment.getLoginInfo(myFragment) != null) {
            ServiceManagerKt.findService().toRecommentInvitationCode();
        }
    }

}
