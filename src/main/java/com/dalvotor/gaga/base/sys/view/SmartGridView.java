/*
 * GridView that swallows every ACTION_MOVE event, so dragging reaches neither the grid nor its
 * children. When autoSetAll is 1 it also measures itself tall enough for every row instead of
 * scrolling. autoSetAll is read from the first attribute of the SmartGridView styleable and
 * defaults to 0.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.dalvotor.gaga.base.R;

public class SmartGridView extends GridView {
	
	public int autoSetAll = 0;

	public SmartGridView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		 TypedArray a = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.SmartGridView);
		 // Index 0 is the first attribute in the SmartGridView styleable array.
		 autoSetAll = a.getInteger(0, autoSetAll);
		 a.recycle();
	}
	
	public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
	  {
	    if (paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
	      return true;
	    return super.dispatchTouchEvent(paramMotionEvent);
	  }	
	  
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    if (autoSetAll == 1) {
	    	// AT_MOST with the largest size a MeasureSpec can hold lets the grid report its full
	    	// content height.
	    	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    	super.onMeasure(widthMeasureSpec, expandSpec);
	    	return;
	    }else{
	    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    }

		
	}

	/**
	 * @return the autoSetAll
	 */
	public int getAutoSetAll() {
		return autoSetAll;
	}

	/**
	 * @param autoSetAll the autoSetAll to set
	 */
	public void setAutoSetAll(int autoSetAll) {
		// A new value is used only on the next measure pass; no new layout is requested here.
		this.autoSetAll = autoSetAll;
	}

}
