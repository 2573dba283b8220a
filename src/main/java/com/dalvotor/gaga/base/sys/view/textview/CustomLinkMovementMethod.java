/*
 * Handles taps on clickable spans of a TextView: a press over a span selects its text and records
 * the time, and a release over a span runs the first span's onClick only within CLICK_TIMEOUT of
 * the last press. Touches elsewhere clear the selection and, like other actions, go to the base
 * movement method.
 */
package com.dalvotor.gaga.base.sys.view.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 链接跳转
 */
public class CustomLinkMovementMethod extends BaseMovementMethod {
	/**
	 * 上次点击时间
	 */
	private long lastClickTime;
	/**
	 * 实例对象
	 */
	private static CustomLinkMovementMethod instance;
	/**
	 * 实例对象
	 * @return 实例对象
	 */
	public static CustomLinkMovementMethod getInstance() {
		// Created on first call; every widget given this instance shares one lastClickTime.
		if (instance == null) {
			instance = new CustomLinkMovementMethod();
		}

		return instance;
	}
	/**
	 * 最长点击时间
	 */
	private static final long CLICK_TIMEOUT = 500;
	
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Moves the touch point from view to layout coordinates by removing padding and adding
			// the scroll offset.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

			if (links.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					long clickTime = System.currentTimeMillis();
					// E.g. press at 1000 ms, release at 1400 ms: 400 < 500, so the click runs;
					// release at 1600 ms runs nothing but is still consumed.
					if (clickTime - lastClickTime < CLICK_TIMEOUT) {
						links[0].onClick(widget);
					}
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));

					lastClickTime = System.currentTimeMillis();
				}

				return true;
			} 
			Selection.removeSelection(buffer);
		}

		return super.onTouchEvent(widget, buffer, event);
	}

}
