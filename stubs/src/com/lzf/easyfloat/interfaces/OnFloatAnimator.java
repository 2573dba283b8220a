package com.lzf.easyfloat.interfaces;

/** Stand-in for EasyFloat's OnFloatAnimator (not served): the float window's show and hide animation. */
public interface OnFloatAnimator {
}
