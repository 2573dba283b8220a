/*
 * A TextView that offers a copy popup on long press: every touch goes to a GestureDetector, whose
 * CopyGestureListener shows a small popup above the finger, and tapping it puts the view's trimmed
 * text on the clipboard. init inflates the popup content once and converts the popup's default
 * size from dp to pixels, while showPopupMenu wraps that shared content in a new PopupWindow on
 * each long press. After a popup lays out, its measured size replaces the stored width and height,
 * which then position the next popup.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;

public class CopyPopWindowUtil  extends AppCompatTextView {

    /**
     * These start as dp values and become pixels in init; after a popup has been shown they hold
     * its measured pixel size.
     */
    private  int popupWidth=60;
    private  int popupHeight=30;

    public PopupWindow popupWindow;
    /**
     * Inflated once in init and reused by every PopupWindow that showPopupMenu creates.
     */
    public View popupView;

    private TextView popupTextView;
    public GestureDetector gestureDetector;

    public CopyPopWindowUtil(Context context) {
        super(context);
        init(context);
    }

    public CopyPopWindowUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CopyPopWindowUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            // Returning true consumes every event, so the TextView's own click and selection
            // handling never gets touches; the detector must exist before this listener is
            // attached, which init ensures.
            return true;
        }
    };

    private boolean isTapGesture(float downX, float downY, float upX, float upY, long downTime, long upTime, long minTapDuration) {
        float deltaX = Math.abs(upX - downX);
        float deltaY = Math.abs(upY - downY);
        long duration = upTime - downTime;

        return deltaX <= 10 && deltaY <= 10 && duration >= minTapDuration;
    }

    public void init(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.copy_popup_window_menu, null);
        popupTextView = (TextView) popupView.findViewById(R.id.tv_popup_show);
        popupTextView.setText(context.getResources().getString(R.string.copy));

        gestureDetector = new GestureDetector(context, new CopyGestureListener(context, this, context.getString(R.string.copy)));

        popupWidth = Util.dip2px(context, popupWidth);
        popupHeight = Util.dip2px(context, popupHeight);

        // Set touch listener after gestureDetector is initialized
        this.setOnTouchListener(touchListener);
        setBackgroundResource(R.drawable.application_bg_selector);
    }

    /**
     * xoff must hold at least two values, screen x then y, since both indexes are read; the popup
     * is placed at those absolute coordinates.
     */
    public void showPopupMenu(Context context, String copyText, View anchorView, int... xoff) {
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xoff[0], xoff[1]);

        LinearLayout linearLayout = popupView.findViewById(R.id.popup_window_menu);
        // The click handler is set again on each call, so it copies the text from the latest long
        // press.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the android.text ClipboardManager, whose setText stores plain text.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(copyText);
                popupWindow.dismiss();
            }
        });
    }

    public class CopyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private Context context;
        private View anchorView;
        /**
         * Starts as the localized copy label and is replaced with the view's text on each long
         * press.
         */
        private String copyText;
        private long downTime = 0;
        private float downX, downY;

        public CopyGestureListener(Context context, View anchorView, String copyText) {
            this.context = context;
            this.anchorView = anchorView;
            this.copyText = copyText;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            downX = getX();
            downY = getY();
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int rawX = (int) e.getRawX();
            int rawY = (int) e.getRawY();
            if (anchorView instanceof TextView) {
                // The anchor passed from init is this view, which is a TextView, so the copied
                // text is its current trimmed content.
                copyText = ((TextView) anchorView).getText().toString().trim();
            }

            // Centers the popup on the finger and lifts it above: a press at raw (500, 800) with a
            // 120x60 px popup places it at (440, 710).
            showPopupMenu(context, copyText, anchorView, rawX - (popupWidth / 2), rawY - popupHeight - 30);

            popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the size is captured only from the first layout pass
                    // after this press.
                    popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // Now you can access the dimensions of the popup view
                    popupWidth = popupView.getWidth();
                    popupHeight = popupView.getHeight();
                }
            });
        }

    }

}
