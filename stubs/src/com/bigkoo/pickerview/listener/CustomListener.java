package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener (not served): binds the app's own picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
