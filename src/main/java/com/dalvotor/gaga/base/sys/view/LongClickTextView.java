/*
 * A text view built on DalvotorTextView whose touches go through an OnGestureListener subclass
 * that forwards taps and double taps to OnViewClick and long presses to
 * LongClickListener.onLongCLick. A separate popup with a copy item, a recall item and a divider
 * can be opened above the view by calling showPopupWindow. Tapping an item forwards to onLongCLick
 * or onRecall and then closes the popup. setPopupViewText chooses the copy label or hides that
 * item and stores the recall timestamps. showPopupWindow then shows recall only while the first
 * timestamp is under two minutes old, and shows nothing when neither item is visible.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.PopupWindowCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;

/**
 * 自定义的文本，能支持长按复制
 * 添加了一个监听函数，以支持用户绑定一个长按事件
 */
public class LongClickTextView extends DalvotorTextView {

    /**
     * Set by setPopupViewText: false only when no copy label and no recall times are given, true
     * otherwise.
     */
    public boolean popupEnabled = true;

    /**
     * This is an abstract class so that callers need to override only onLongCLick. onLongCLick
     * serves both long press and the copy item. onRecall serves only the recall item and does
     * nothing by default.
     */
    public abstract static class LongClickListener {
        public abstract void onLongCLick();

        public void onRecall() {
        }
    }

    /**
     * Receives single and double taps forwarded from the touch listener set in initView.
     */
    public interface OnViewClick {
        void onViewClick();

        void onViewDoubleClick();
    }


    // 长按的事件监听器，由用户定义
    private LongClickListener longClickListener;

    //点击事件监听器
    private OnViewClick viewClickListener;

    // 弹出的控件
    private View popupView;
    // 显示的文本
    private TextView popupTextView, popupRecallTextView;
    /**
     * Divider between the copy and recall items; it is made visible only when both items are
     * visible.
     */
    private View divideView;
    // 窗口
    private PopupWindow popupWindow;
    // 上下文
    private Context context2;
    // 宽，高，边距
    private int popupWidth, popupHeight, margin;
    /**
     * Stored exactly as passed to setPopupViewText and may be null or empty. Only element 0 is
     * read, as a currentTimeMillis-style timestamp.
     */
    public long[] recallTimes;

    public LongClickTextView(Context context) {
        super(context);
        // The context is stored before initView, which needs it to inflate the popup and convert
        // sizes.
        this.context2 = context;
        initView();
    }

    public LongClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context2 = context;
        initView();
    }

    public LongClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context2 = context;
        initView();
    }

    /**
     * 初始化弹出窗体的内容
     */
    private void initView() {
        // 边距
        margin = Util.dip2px(context2, 10);
        // 初始化要显示的布局
        popupView = LayoutInflater.from(context2).inflate(R.layout.copy_popup_window_menu, null);
        // 绑定点击事件
        LinearLayout menuLayout = (LinearLayout) popupView.findViewById(R.id.popup_window_menu);
        popupTextView = (TextView) popupView.findViewById(R.id.tv_popup_show);
        popupRecallTextView = (TextView) popupView.findViewById(R.id.tv_popup_show_recall);
        divideView = popupView.findViewById(R.id.v_divide);

        // Each item has its own handler so that copy and recall reach different listener methods.
        popupTextView.setOnClickListener(view -> {
            onCopyClick(view);
        });
        popupRecallTextView.setOnClickListener(view -> {
            onRecallClick(view);
        });

        // 宽和高，一般是固定的，可以用dip2px来处理一下
        popupWidth = Util.dip2px(context2, 70);
        popupHeight = Util.dip2px(context2, 30);


        // This makes the view long-clickable, but the listener returns false, so the platform long
        // click is reported as not handled. The app's long-press callback comes from the gesture
        // listener below.
        setOnLongClickListener(view -> {
            return false;
        });

        //点击事件加监听
        setOnTouchListener(new OnGestureListener(context2, LongClickTextView.this) {
            @Override
            public void onClick() {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick();
                }
            }

            @Override
            public void onDoubleClick() {
                if (viewClickListener != null) {
                    viewClickListener.onViewDoubleClick();
                }
            }

            @Override
            public void onLongClick(MotionEvent event) {
                // A long press only notifies the listener; it does not open the popup itself.
                if (longClickListener != null) {
                    longClickListener.onLongCLick();
                }
            }

        });
    }

    /**
     * The copy item reports through onLongCLick and the recall item through onRecall. Both
     * close the popup afterwards.
     */
    private void onCopyClick(View v) {
        if (longClickListener != null)
            longClickListener.onLongCLick();
        // The items can only be tapped while a popup created by showPopupWindow is showing, so
        // popupWindow is set here.
        popupWindow.dismiss();

    }

    private void onRecallClick(View v) {
        if (longClickListener != null)
            longClickListener.onRecall();
        popupWindow.dismiss();
    }

    /**
     * Converts LayoutParams to a values to be used in an SDK-dependent way with
     * {@link PopupWindowCompat#showAsDropDown(PopupWindow,
     * View, int, int, int)}.
     *
     * @param subject LayoutParams convert to a value; may be
     *                {@link ViewGroup.LayoutParams#FILL_PARENT} or
     *                {@link ViewGroup.LayoutParams#WRAP_CONTENT}
     * @return a {@link View.MeasureSpec} value
     */
    private static int toMeasureSpec(int subject) {
        // WRAP_CONTENT maps to UNSPECIFIED, which ignores the size part, and any other value maps
        // to EXACTLY. For example, 200 gives EXACTLY 200, while the WRAP_CONTENT used here lets
        // the menu measure to its natural size.
        final int mode = subject == ViewGroup.LayoutParams.WRAP_CONTENT ?
                View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(subject), mode);
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnViewClick(OnViewClick listener) {
        this.viewClickListener = listener;
    }

    /**
     * Calling with only resid makes times an empty array rather than null. For example, (-1)
     * disables the popup and returns, while (-1, t) keeps it enabled, hides the copy item and
     * divider, and leaves recall to be decided in showPopupWindow.
     */
    public void setPopupViewText(int resid, long... times) {
        recallTimes = times;
        if ((times == null || times.length == 0) && resid == -1) {
            popupEnabled = false;
            return;
        }
        popupEnabled = true;

        // Null-guarded, although initView always assigns this field.
        if (popupTextView != null) {
            if (resid != -1) {
                popupTextView.setVisibility(View.VISIBLE);
                popupTextView.setText(resid);
            } else {
                popupTextView.setVisibility(View.GONE);
                divideView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 显示一个矩形菜单
     *
     * @param positions 左上角的坐标
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public void showPopupWindow(int... positions) {
        // Closes any earlier popup first. If no item ends up visible, no new window is created and
        // the field keeps the closed one.
        if (popupWindow != null) popupWindow.dismiss();
        if (recallTimes == null || recallTimes.length == 0) {
            popupRecallTextView.setVisibility(View.GONE);
            divideView.setVisibility(View.GONE);
        } else {

            // The recall window is 120 * 1000 ms, or two minutes. A timestamp 90 s old shows
            // recall; one 150 s old hides it. The divider appears only if the copy item is also
            // visible.
            if (System.currentTimeMillis() - recallTimes[0] < 120 * 1000) {
                popupRecallTextView.setVisibility(View.VISIBLE);
                if (popupTextView.getVisibility() == View.VISIBLE) {
                    divideView.setVisibility(View.VISIBLE);
                }
            } else {
                popupRecallTextView.setVisibility(View.GONE);
                divideView.setVisibility(View.GONE);
            }
        }
        // If both items are hidden, nothing is shown.
        if (popupTextView.getVisibility() == View.VISIBLE || popupRecallTextView.getVisibility() == View.VISIBLE) {

            popupWindow = null;
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The menu is measured before showing so that its measured width and height can be
            // used for the offsets below.
            popupView.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));
            popupWindow.setFocusable(true);
            // A background together with outside-touchable lets a touch outside the popup dismiss
            // it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            // Centers the popup horizontally over this view; a 300 px view and a 140 px popup give
            // x = 80.
            int x = (getWidth() - popupView.getMeasuredWidth()) / 2;
            // showAsDropDown anchors below the view's bottom edge, so this offset lifts the popup
            // 10 px clear of the view's top. With a view 50 high and a popup 60 high, y is -120,
            // and the popup's bottom lands at 10 px above the view.
            int y = -(popupView.getMeasuredHeight() + getHeight() + 10);
            PopupWindowCompat.showAsDropDown(popupWindow, this, x, y, Gravity.START);
        }
    }
}
