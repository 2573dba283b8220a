/*
 * Resizes the first child of an activity's content frame to follow the window's visible display
 * height. The constructor registers a global-layout listener that records the child's first
 * measured height. On each later layout it compares the visible frame height with the last one
 * handled. When the hidden part exceeds a quarter of the root view's height, the child's height is
 * set to the visible height, plus the status bar height on KITKAT and later. Otherwise the
 * recorded height is restored.
 */
package com.dalvotor.gaga.base.sys.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    /** ContentView对象 */
    private View contentView;

    /** 屏幕可用高度 */
    private int usableHeight;

    /** 存留高度 */
    private int prevVisibleHeight;

    /** FrameLayout布局参数 */
    private FrameLayout.LayoutParams childLayoutParams;

    /** 第一次*/
    private boolean firstLayout = true;

    private int statusBarHeight;
    private Activity activity;

    /**
     * Must be called after the content view is set, because the constructor reads child 0 of the
     * content frame; the new instance stays reachable only through the listener it registers.
     */
    public static void assistActivity(Activity activity){
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity){

        // Looks up the platform status-bar dimension by name; the result is added back to the
        // child's height on KITKAT and later.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Captured once, on the first layout before any resize, and used as the
                        // height to restore when the visible area grows back.
                        if(firstLayout){
                            usableHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        possiblyResizeChildOfContent();
                    }
                });
        // Read after the listener is registered, but the listener only runs on a later layout
        // pass, so this field is set by then.
        childLayoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    /**
     * 获取可用高度
     * @return
     */
    private int getVisibleHeight(){
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Resize ContentView
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = getVisibleHeight();
        if (usableHeightNow != prevVisibleHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            // Example: root height 1920 and visible height 1000 give a difference of 920, which is
            // above 1920 / 4 = 480, so the child becomes 1000 tall (plus the status bar on KITKAT
            // and later).
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    childLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                }else {
                    childLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            }else{
                childLayoutParams.height = usableHeight;
            }
            contentView.requestLayout();


            // prevVisibleHeight starts at 0, so the first pass always runs; storing the handled
            // height keeps the repeated layout passes that requestLayout triggers from resizing
            // again.
            prevVisibleHeight = usableHeightNow;
        }
    }

}
