/*
 * A LinearLayout that passes each intercept-phase touch event to an optional listener. The
 * listener only observes the event, because the return value still comes from the base class.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterruptLayout extends LinearLayout {
	public OnInterruptListener interruptListener;

	public InterruptLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnInterruptListener(OnInterruptListener lis) {
		interruptListener = lis;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (interruptListener != null) {
			interruptListener.OnInterrupt(ev);
		}

		return super.onInterceptTouchEvent(ev);
	}
}
