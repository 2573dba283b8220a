/*
 * Delegates to MyFragment.goToScan, which blocks during calls and asks for camera permission
 * before scanning.
 */
package com.dalvotor.gaga.me;

import android.view.View;

public class ScanClickListener extends MyFragment.NoDoubleAndLoginClickListener {

    public ScanClickListener(MyFragment fragment) {
        fragment.super();
        this.myFragment = fragment;
    }

    public final MyFragment myFragment;

    @Override
    public void onNoDoubleAndLoginClick(View v) {
        myFragment.goToScan();
    }

}
