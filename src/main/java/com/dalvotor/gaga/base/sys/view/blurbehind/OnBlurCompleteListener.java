/*
 * Callback interface signalling that a blur operation has finished.
 */
package com.dalvotor.gaga.base.sys.view.blurbehind;

public interface OnBlurCompleteListener {
    void onBlurComplete();
}
