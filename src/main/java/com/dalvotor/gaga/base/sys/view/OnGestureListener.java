/*
 * Turns a view's touch events into swipe, tap, double-tap and long-press calls. onTouch feeds each
 * event to a GestureDetector, and its GestureAdapter calls empty hook methods that subclasses
 * override as needed. The detector's answer is returned from onTouch, so onDown decides whether
 * the later events of a gesture keep arriving.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalvotor.gaga.base.sys.util.L;

/**
 * 类说明 手势交互类
 */
public class OnGestureListener implements View.OnTouchListener {
	private String tag = "OnGestureListener";
	private GestureDetector detector;
	private View view;

	public OnGestureListener(Context context, View view) {
		this.view = view;
		this.detector = new GestureDetector(context, new GestureAdapter());
	}

	 /**
	  * Declared final with a private constructor, so only the enclosing listener creates it.
	  */
	 public final class GestureAdapter extends GestureDetector.SimpleOnGestureListener {
	 //右滑和左滑的临界值

	 private static final int SWIPE_DISTANCE_MIN = 100;
	 //速度的临界值
	 private static final int SWIPE_VELOCITY_MIN = 100;

	 	private GestureAdapter() {
	 	}
  
	 	@Override
	 	public boolean onDoubleTap(MotionEvent e) {
	 		L.d(getTag(OnGestureListener.this), "onDoubleTap");
	 		
	 		onDoubleClick();
	 		// onDoubleClick runs first, and then the superclass result is returned.
	 		return super.onDoubleTap(e);
	 	}
	 	
	 	@Override
		public boolean onDown(MotionEvent e) {
		 // A view that is neither clickable nor long-clickable would not consume ACTION_DOWN, so
		 // it is consumed here and the rest of the gesture is delivered here. Any other view
		 // sees ACTION_DOWN itself.
		 L.d(getTag(OnGestureListener.this), "onDown");
			return !view.isClickable() && !view.isLongClickable();
		}

	 	@Override
	 	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	 		
	 		boolean ishave = false;
	 		try{
	 			// Deltas are end point minus start point in screen coordinates, so a positive y
	 			// means a downward move. The axis with the larger travel decides the direction. A
	 			// swipe also needs more than 100 px of travel and more than 100 px/s of velocity
	 			// on that axis; for example x = 150, y = 40 and velocityX = 300 give a right
	 			// swipe.
	 			float y = (e2.getY() - e1.getY());
	                float x = (e2.getX() - e1.getX());
	                if(Math.abs(x) > Math.abs(y)){
	                    if (Math.abs(x) > SWIPE_DISTANCE_MIN && Math.abs(velocityX) > SWIPE_VELOCITY_MIN) {
	                   //向右滑动
	                        if (x > 0){
	                          onSwipeRight();
	                        }else{
	                            //向左滑动
	                            onSwipeLeft();
	                        }
	                        ishave = true;
	                    }
	                }else{
	 
	                    if (Math.abs(y) > SWIPE_DISTANCE_MIN && Math.abs(velocityY) > SWIPE_VELOCITY_MIN) {
	                  //向下滑动
	                        if(y > 0){
	                            onSwipeBottom();
	                        }else{
	                        	onSwipeTop();
	                        }
	                        ishave = true;
	                    }
	 
	                }
	                
	 		}catch(Exception e){
	 			e.printStackTrace();
	 		}
	 		
	 		// Returns true only when a swipe hook was called. A fling below the thresholds is
	 		// reported as not handled.
	 		return ishave;
	 	}
	 
	 	@Override
	 	public void onLongPress(MotionEvent e) {
	 		L.d(getTag(OnGestureListener.this), "onLongPress");
	 		onLongClick(e);
	 		super.onLongPress(e);
	 	}
	 	
	 	@Override
	 	public boolean onSingleTapUp(MotionEvent e) {
	 		L.d(getTag(OnGestureListener.this), "onSingleTapUp");
	 		// GestureDetector reports the up of the first tap of a double tap here too, so onClick
	 		// also runs for that tap.
	 		onClick();
	 		return false;
	 	}
	 	 
	 	
	 }
	
	public void onSwipeTop(){
		
	}

	//向下滑动
	public void onSwipeBottom(){
		
	}

	//向左滑动
	public void onSwipeLeft(){
		
	}

	//向右滑动
	public void onSwipeRight(){
		
	}
	
	public void onClick(){
		
	}
	
	public void onDoubleClick(){
		
	}
	
	public void onLongClick(MotionEvent e){
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event goes through the detector, which calls the GestureAdapter methods above.
		return detector.onTouchEvent(event);
	}

	/**
	 * Static accessor for an instance's private tag, used by the inner adapter when logging.
	 */
	public static String getTag(OnGestureListener listener){
		return listener.tag;
	}
}
