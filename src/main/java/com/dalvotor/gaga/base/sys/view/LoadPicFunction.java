/*
 * Declares a one-method callback that implementers use to act on a given View.
 */
package com.dalvotor.gaga.base.sys.view;

import android.view.View;

public interface LoadPicFunction {
    public void LoadImage(View view);
}
