/*
 * Single-method callback that takes a MotionEvent and returns a boolean answer.
 */
package com.dalvotor.gaga.base.sys.view;

import android.view.MotionEvent;

public interface OnInterruptListener {

	public boolean OnInterrupt(MotionEvent ev);
}
