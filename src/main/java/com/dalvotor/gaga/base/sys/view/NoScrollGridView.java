/*
 * A GridView that measures itself tall enough for every row instead of scrolling.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView{
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//请看MeasureSpec详解
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// AT_MOST with Integer.MAX_VALUE >> 2 passes the largest size a MeasureSpec can hold as
		// the height limit.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}  

}
