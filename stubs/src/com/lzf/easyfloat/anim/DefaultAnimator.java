package com.lzf.easyfloat.anim;

import com.lzf.easyfloat.interfaces.OnFloatAnimator;

/** Stand-in for EasyFloat's DefaultAnimator (not served): no animation is played. */
public class DefaultAnimator implements OnFloatAnimator {
}
