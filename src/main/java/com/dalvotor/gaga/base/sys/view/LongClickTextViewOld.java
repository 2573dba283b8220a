/*
 * A plain TextView that opens a small popup menu just above the point of a long press, in screen
 * coordinates. Tapping the menu calls a parameterless listener and then closes the popup. A
 * GestureDetector is fed from the touch listener. Its long-press callback compares the press x
 * with the x recorded in onDown and shows the popup whenever popupEnabled is true, whether or not
 * a listener is set. setPopupViewText disables the popup or relabels it. Each call to
 * showPopupWindow replaces the previous window around the same inflated menu view.
 */
package com.dalvotor.gaga.base.sys.view;

import android.annotation.SuppressLint;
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

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;

/**
 * 自定义的文本，能支持长按复制
 * 添加了一个监听函数，以支持用户绑定一个长按事件
 */
@SuppressLint("AppCompatCustomView")
public class LongClickTextViewOld extends TextView {
    /**
     * Gets every event passed to the touch listener; its long-press callback is what opens the
     * popup.
     */
    private GestureDetector gestureDetector;

    // 是否启用长按弹出菜单
    public boolean popupEnabled = true;

    /**
     * Called with no arguments when the popup menu is tapped.
     */
    public interface LongClickListener {
        void onLongCLick();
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

    public LongClickTextViewOld(Context context) {
        super(context);
        this.context = context;
        // The context is stored before initView, which uses it to inflate the popup and convert
        // sizes.
        initView();
    }

    public LongClickTextViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LongClickTextViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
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
        popupTextView = (TextView)popupView.findViewById(R.id.tv_popup_show);
        // The whole menu layout is clickable. It notifies the listener first and then closes the
        // popup, which exists because the menu is only visible after showPopupWindow.
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            // 点击的响应
            public void onClick(View v) {
                // 先执行监听函数
                if(longClickListener != null)
                    longClickListener.onLongCLick();
                // 取消
                popupWindow.dismiss();
            }
        });
        // 宽和高，一般是固定的，可以用dip2px来处理一下
        popupWidth = Util.dip2px(context, 70);
        // These sizes only position the popup; the window itself is WRAP_CONTENT.
        popupHeight = Util.dip2px(context, 30);

        gestureDetector = new GestureDetector(context, new OldTextTouchGestureListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's result decides whether this touch is treated as consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
    public  class OldTextTouchGestureListener extends GestureDetector.SimpleOnGestureListener{

        public long downTime = 0;
        /**
         * Screen x of the press start; onLongPress compares the press position against it.
         */
        public int downX = 0;
        public int downY = 0;
        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            downX = (int)e.getRawX();
            downY = (int)e.getRawY();
            return super.onDown(e);

        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {

            // 获取位置 作为长按的位置
            int left = (int)e.getRawX();
            int top = (int)e.getRawY();
            // Only x is compared, in raw pixels; for example, down at 300 and a long press at 325
            // gives 25 > 20, so no popup.
            if(Math.abs(left - downX) > 20){
                return;
            }
            // Unlike the copy item's click, no listener is required for the popup to appear.
            if(popupEnabled) {
                // 启用了长按逻辑，按左上角的位置显示菜单
                showPopupWindow(left - popupWidth / 2, top - popupHeight - margin);
            }
        }
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }


    /**
     * -1 disables the popup without changing the label; any other value is used as a string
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
        // Only one popup exists at a time; the window is rebuilt on each call around the same
        // popupView.
        if(popupWindow != null)  popupWindow.dismiss();
        popupWindow = null;
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Needs at least two values, x then y, as offsets from the top-left; fewer values throw
        // ArrayIndexOutOfBoundsException.
        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, positions[0], positions[1]);
    }
}
