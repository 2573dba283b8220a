package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Stand-in for EasyFloat's OnInvokeView (not served): gets the float window's inflated layout. */
public interface OnInvokeView {
    void invoke(View view);
}
