/*
 * Attaches a long-press popup menu to an anchor view and reports the tapped item to an
 * OnPopClickListener. Each static factory builds an instance that installs itself on the anchor.
 * Plain menus use the anchor's long-click callback, while recall mode feeds touches to a
 * GestureDetector whose GestureListener opens the popup. The constructor inflates the menu, and
 * initViews shows or hides the translate, delete, recall and custom items from the flags.
 * showPopupWindow builds a new PopupWindow above the anchor, and onClick dismisses it before
 * calling the listener.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;

public class LongClickUtil implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    private Context                             context;
    private int                                 popupWidth;
    private int                                 popupHeight;
    private String                              label;
    private PopupWindow                         popupWindow;
    private View                                popupView;
    private View                                anchorView;
    private TextView                            tvRecall;
    private TextView                            tvDelete;
    private TextView                            tvTrans;
    private TextView                            tvCustom;
    private OnPopClickListener                  listener;
    private int                                 menuType;//0.不显示 1.翻译 2.重新翻译
    private boolean                             showCustom;
    private String                              customText;
    private boolean                             showDelete;
    private boolean                             showRecall;
    private GestureDetector                     gestureDetector;
    /**
     * Only element 0 is read, as a System.currentTimeMillis() time in the long-press age check;
     * factories that pass no times leave this an empty array.
     */
    public  long[]                              recallTimes;

    public static View getPopupView(LongClickUtil longClickUtil) {
        return longClickUtil.popupView;
    }

    /**
     * Translate and recall stay hidden here, so the popup opens when showCustom or showDelete is
     * true.
     */
    public static void addCustomLongClickListener(Context context, View anchorView, boolean showCustom, String customText, boolean showDelete, OnPopClickListener listener) {
        new LongClickUtil(context, anchorView, "", 0, showCustom, customText, showDelete, false, listener);
    }


    /**
     * menuType 1 or 2 shows the translate item with translate or re-translate text; the custom and
     * recall items stay hidden.
     */
    public static void addLongClickListener(Context context, View anchorView, String label, int menuType, boolean showDelete, OnPopClickListener listener) {
        new LongClickUtil(context, anchorView, label, menuType, false, null, showDelete, false, listener);
    }


    public static void addReCallLongClickListener(Context context, View anchorView, OnPopClickListener listener, long... recallTimes) {
        new LongClickUtil(context, anchorView, "", 0, false, null, false, true, listener, recallTimes);
    }

    public static int getPopupWidth(LongClickUtil longClickUtil) {
        return longClickUtil.popupWidth;
    }

    public static int setPopupWidth(LongClickUtil longClickUtil, int popupWidth) {
        longClickUtil.popupWidth = popupWidth;
        return longClickUtil.popupWidth;
    }

    public static int getPopupHeight(LongClickUtil longClickUtil) {
        return longClickUtil.popupHeight;
    }

    public static int setPopupHeight(LongClickUtil longClickUtil, int popupHeight) {
        longClickUtil.popupHeight = popupHeight;
        return longClickUtil.popupHeight;
    }

    public static boolean isShowRecall(LongClickUtil longClickUtil) {
        return longClickUtil.showRecall;
    }

    /**
     * The factories keep no reference, so the instance lives through the listener it installs on
     * anchorView, which replaces any earlier listener of that kind.
     */
    private LongClickUtil(Context context, View anchorView, String label, int menuType,
                          boolean showCustom, String customText, boolean showDelete, boolean showRecall, OnPopClickListener listener, long... recallTimes) {
        this.context = context;
        this.label = label;
        this.listener = listener;
        this.anchorView = anchorView;
        this.menuType = menuType;
        this.showCustom = showCustom;
        this.customText = customText;
        this.showDelete = showDelete;
        this.showRecall = showRecall;
        this.recallTimes = recallTimes;
        popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_long_click, null);
        if (showRecall) {
            popupWidth = Util.dip2px(context, 70.0F);
            popupHeight = Util.dip2px(context, 30.0F);
            gestureDetector = new GestureDetector(this.context, new GestureListener());
            anchorView.setOnTouchListener(this);
        } else {
            popupWidth = this.context.getResources().getDimensionPixelSize(R.dimen.dp_119);
            popupHeight = this.context.getResources().getDimensionPixelSize(R.dimen.dp_30);
            anchorView.setOnLongClickListener(this);
        }
        // initViews must run before bindClickListeners, which uses the TextViews that initViews
        // looks up.
        initViews();
        bindClickListeners();

    }

    private void bindClickListeners() {
        // Hidden items also get the listener, but GONE views take no taps, so onClick only sees
        // visible ones.
        tvTrans.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRecall.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
    }

    private void initViews() {
        tvTrans = (TextView) popupView.findViewById(R.id.tv_trans);
        tvDelete = (TextView) popupView.findViewById(R.id.tv_delete);
        tvRecall = (TextView) popupView.findViewById(R.id.tv_recall);
        tvCustom = (TextView) popupView.findViewById(R.id.tv_custom);
        // Other values leave the translate item as the layout inflated it, while showPopupWindow
        // still treats them as a visible item.
        if (menuType == 0) {
            tvTrans.setVisibility(View.GONE);
        } else if (menuType == 1) {
            tvTrans.setVisibility(View.VISIBLE);
            tvTrans.setText(R.string.translate);
        } else if (menuType == 2) {
            tvTrans.setVisibility(View.VISIBLE);
            tvTrans.setText(R.string.re_translate);
        }
        View divide_line = popupView.findViewById(R.id.v_divide);
        if (showDelete) {
            divide_line.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            divide_line.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
        if (showRecall) {
            tvRecall.setVisibility(View.VISIBLE);
        } else {
            tvRecall.setVisibility(View.GONE);
        }
        if (showCustom) {
            tvCustom.setVisibility(View.VISIBLE);
            tvCustom.setText(customText);
        } else {
            tvCustom.setVisibility(View.GONE);
        }
    }

    private static int toMeasureSpec(int length) {
        // WRAP_CONTENT (-2) maps to mode 0, MeasureSpec.UNSPECIFIED, and any other length to
        // EXACTLY (1073741824, that is 1 << 30). The window is created WRAP_CONTENT on both axes,
        // so the popup view measures at its natural size.
        int spec = length == -2 ? 0 : 1073741824;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), spec);
    }


    @Override
    public void onClick(View view) {
        // popupWindow stays null until the first showPopupWindow call, hence the checks; with a
        // null listener a tap still closes the popup.
        int id = view.getId();
        if (id == R.id.tv_trans) {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.translate();
            }
        } else if (id == R.id.tv_delete) {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.delete();
            }
        } else if (id == R.id.tv_recall) {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.reCall();
            }
        } else if (id == R.id.tv_custom) {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.custom();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long click, so the view skips its default long-press
        // handling.
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        showPopupWindow(x - popupWidth / 2, y - popupHeight - 30);
        // After the popup's first layout, the listener removes itself and stores the popup's real
        // size in popupWidth and popupHeight, replacing the constructor's estimate.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                popupWidth = popupView.getWidth();
                popupHeight = popupView.getHeight();
            }
        });
        return true;
    }

    /**
     * 将触摸事件交给手势识别处理，移动事件不处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MOVE never reaches the detector, so moving the finger does not cancel a pending
        // long press; ACTION_UP still does.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            return false;
        }
        else {
            return gestureDetector.onTouchEvent(event);
        }
    }

    /**
     * 显示popupWindow,浮窗显示在anchorView上方，传入的坐标不参与定位
     */
    public void showPopupWindow(int... coordinates) {
        // At least one item must be visible: menuType 0 with no delete, recall or custom flag
        // shows nothing.
        if (showRecall || showDelete || showCustom || menuType != 0) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupView.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));
            popupWindow.setFocusable(true);
            // The empty background together with outside-touchable lets a touch outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            // With a 200 px popup over a 100 px anchor, xOffset is 100 * 2 / 5 = 40; a 300 px
            // anchor also gives 40, since the difference is taken as an absolute value.
            int xOffset = Math.abs(popupView.getMeasuredWidth() - anchorView.getWidth()) * 2 / 5;
            // showAsDropDown starts below the anchor, so lifting by both heights plus 10 puts the
            // popup 10 px above the anchor's top; a 60 px popup over a 100 px anchor gives -170.
            int yOffset = -(popupView.getMeasuredHeight() + anchorView.getHeight() + 10);
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView, xOffset, yOffset, Gravity.START);
        }
    }

    // dx和dy均不超过10，且时间差不小于给定阈值
    public static boolean isQuickTap(float dx, float dy, long deltaTime, long minDeltaTime) {
        // For example, isQuickTap(3, 8, 250, 200) is true, while a dy of 12 or a deltaTime of 150
        // makes it false.
        return dx <= 10 && dy <= 10 && deltaTime >= minDeltaTime;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public long downTime=0;

        @Override
        public boolean onDown(MotionEvent e) {
            downTime=System.currentTimeMillis();
            return super.onDown(e);
        }

        // 处理长按事件，撤回超过两分钟则不显示
        @Override
        public void onLongPress(MotionEvent e) {
            // The bound is 120000 ms from recallTimes[0]: an item stamped T still opens at T +
            // 119999 but not at T + 120000. Outside recall mode, or with no times, the popup
            // always opens.
            if (showRecall && recallTimes != null && recallTimes.length > 0 && System.currentTimeMillis() - recallTimes[0] >= 120000L) {
                return;
            }
            int rawx = (int) e.getRawX();
            int rawy = (int) e.getRawY();
            showPopupWindow(rawx - popupWidth / 2, rawy - popupHeight - 30);
            popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    popupWidth = popupView.getWidth();
                    popupHeight = popupView.getHeight();
                }
            });
        }

    }
}
