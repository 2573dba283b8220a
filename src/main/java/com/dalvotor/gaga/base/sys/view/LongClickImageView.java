/*
 * An image view that shows a small popup menu just above the point of a long press, in screen
 * coordinates. Tapping the menu calls the registered listener with the tapped menu layout and then
 * closes the popup. A GestureDetector is fed from the view's touch listener, and its long-press
 * callback opens the popup only when popupEnabled is true and a listener is set. setPopupViewText
 * either turns the popup off or relabels it. Each call to showPopupWindow dismisses the previous
 * window and builds a new one around the same inflated menu view.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;

/**
 * 自定义的图片，能支持长按复制
 * 添加了一个监听函数，以支持用户绑定一个长按事件
 */
public class LongClickImageView extends AppCompatImageView {
    /**
     * Receives every event that reaches this view's touch listener; its long-press callback is the
     * only path that opens the popup.
     */
    private GestureDetector gestureDetector;

    // 是否启用长按弹出菜单
    public boolean popupEnabled = true;

    /**
     * Called when the popup menu is tapped; the view passed is the menu layout, not this image
     * view.
     */
    public interface LongClickListener {
        void onLongCLick(View view);
    }

    // 长按的事件监听器，由用户定义
    private LongClickListener longClickListener;

    // 弹出的控件
    private View popupView;
    // 显示的文本
    private TextView popupTextView;
    // 窗口
    private PopupWindow popupWindow;
    // 上下文
    private Context context;
    // 宽，高，边距
    private int popupWidth, popupHeight, margin;

    public LongClickImageView(Context context) {
        super(context);
        this.context = context;
        // Every constructor stores the context before initView, because initView inflates the
        // popup and converts sizes with it.
        initView();
    }

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
    /**
     * 初始化弹出窗体的内容
     */
    private void initView(){
        // 边距
        margin = Util.dip2px(context, 10);
        // 初始化要显示的布局
        popupView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        // 绑定点击事件
        LinearLayout menuLayout = (LinearLayout)popupView.findViewById(R.id.popup_window_menu);
        // Kept so that setPopupViewText can relabel the menu after construction.
        popupTextView = (TextView)popupView.findViewById(R.id.tv_popup_show);
        // The whole menu layout is clickable. The listener runs first and the popup closes
        // afterwards; popupWindow is set by then because the menu is only on screen after
        // showPopupWindow.
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            // 点击的响应
            public void onClick(View v) {
                // 先执行监听函数
                if(longClickListener != null)
                    longClickListener.onLongCLick(v);
                // 取消
                popupWindow.dismiss();
            }
        });
        // 宽和高，一般是固定的，可以用dip2px来处理一下
        popupWidth = Util.dip2px(context, 70);
        // popupWidth and popupHeight only position the popup; the window itself is created with
        // WRAP_CONTENT.
        popupHeight = Util.dip2px(context, 30);

        gestureDetector = new GestureDetector(context, new ImageTouchGestureListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's return value becomes this listener's result, so it decides
                // whether the touch counts as consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
    public  class ImageTouchGestureListener extends GestureDetector.SimpleOnGestureListener{

        public long downTime = 0;
        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            return super.onDown(e);

        }
        @Override
        public void onLongPress(MotionEvent e) {

            // 获取位置 作为长按的位置
            int left = (int)e.getRawX();
            int top = (int)e.getRawY();
            // Both conditions are required: with no listener, a long press does nothing, so the
            // menu never appears with nothing to call.
            if(popupEnabled) {
                // 提供了监听事件，并且启用了长按逻辑,执行逻辑并更新左上角的位置
                if(longClickListener != null) {
                    // Centers the popup on the touch x and lifts its bottom margin pixels above
                    // the touch y; with popupWidth 140, popupHeight 60 and margin 20, a press at
                    // (500, 800) gives a top-left of (430, 720).
                    showPopupWindow(left - popupWidth / 2, top - popupHeight - margin);
                }
            }
        }
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }


    /**
     * -1 disables the popup and leaves the label as it was; any other value is used as a string
     * resource id and re-enables the popup.
     */
    public void setPopupViewText(int resid){
        if(resid == -1){
            popupEnabled = false;
            return;

        }
        popupEnabled = true;

        if(popupTextView != null)
        popupTextView.setText(resid);

    }
    /**
     * 显示一个矩形菜单
     * @param positions 左上角的坐标
     */
    public void showPopupWindow(int ...positions){
        // Only one popup exists at a time; a fresh window is built on each call and reuses the
        // same popupView.
        if(popupWindow != null)  popupWindow.dismiss();
        popupWindow = null;
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // positions must hold at least two values, x then y, as offsets from the top-left because
        // of NO_GRAVITY; fewer values throw ArrayIndexOutOfBoundsException.
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, positions[0], positions[1]);
    }
}
