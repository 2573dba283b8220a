/*
 * Vertical letter index drawn from the alphabet string array, one entry per equal-height slot. A
 * touch or drag reports the entry under the finger to OnTouchingLetterChangedListener. onDraw
 * computes fontheight from the current height and getLetterIndex divides the touch y by it, so
 * touches map correctly only after a first draw. Nothing is reported until setListView has been
 * given a list, although the list itself is not scrolled here.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class Sidebar extends View {

	private String[] strings;
	private float fontheight;
	public OnTouchingLetterChangedListener listener;
	private Paint paint;
	private ListView listView;
	private Context context;

	public Sidebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaint();
	}

	private void initPaint() {
		strings = getResources().getStringArray(R.array.alphabet);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.parseColor("#B1BCD2"));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(DisplayUtils.sp2px(context, 12));
	}

	private void setHeaderTextAndscroll(MotionEvent evt) {
		if (listView == null) {
			return;
		}
		try {
			int position = getLetterIndex(evt.getY());
			String letter = strings[position];

			if (listener == null)
				return;
			listener.onTouchingLetterChanged(letter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float widthCenter = getWidth() / 2;
		int height = getHeight();
		// Integer division: 540 px with 27 entries gives 20, while 530 px gives 19 and leaves
		// unused space at the bottom.
		fontheight = height / strings.length;
		// Entry i is drawn on a baseline at the bottom of its slot, fontheight * (i + 1).
		for (int i = strings.length - 1; i > -1; i--)
			canvas.drawText(strings[i], widthCenter, fontheight * (i + 1),
					paint);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// Returning true on the down makes the following move and up events come to this view.
		case MotionEvent.ACTION_DOWN:
			setHeaderTextAndscroll(event);
			return true;
		case MotionEvent.ACTION_UP:

			return true;
		case MotionEvent.ACTION_MOVE:
			setHeaderTextAndscroll(event);
			return true;
		case MotionEvent.ACTION_CANCEL:
			return true;
		}
		return super.onTouchEvent(event);
	}

	private int getLetterIndex(float offset) {
		// With fontheight 20, y = 65 gives index 3. A drag above the view is clamped to the first
		// entry and one below it to the last.
		int pos = (int) (offset / fontheight);
		if (pos < 0)
			pos = 0;
		if (pos > strings.length - 1)
			pos = strings.length - 1;
		return pos;
	}

	// 设置监听者对象
	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	public interface OnTouchingLetterChangedListener {
		public void onTouchingLetterChanged(String s);
	}

}
