package com.vivo.push;

/** Stand-in for vivo push's IPushActionListener (not served): the outcome of a push action; 0 is success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
