/*
 * Shows a PopupWindow that holds one caller-supplied view in a card, with an arrow pointing at an
 * anchor view. The constructor reads arrow and screen sizes and builds the window once. addView,
 * setBackgroundColor, setRadius and setAnimationStyle return the same object, so calls can be
 * chained before show. Each show call builds a fresh AnchorLayout, which measures the anchor on
 * screen and picks above or below and a horizontal gravity. It also computes the window offsets
 * and arrow margin that show then applies. Dismissal is forwarded to the optional dismiss
 * listener.
 */
package com.dalvotor.lib.res.widget.pops.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.ColorHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.XLog;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public class PopActions {
    /**
     * Horizontal placements that AnchorLayout chooses from which half of the screen holds the
     * anchor centre. show maps them to START, END or CENTER_HORIZONTAL gravity.
     */
    public static final int WINDOW_GRAVITY_CENTER = 0x00;
    public static final int WINDOW_GRAVITY_LEFT = 0x01;
    public static final int WINDOW_GRAVITY_RIGHT = 0x2;

    /**
     * Window width in pixels. A value of 0 makes the window MATCH_PARENT, and AnchorLayout then
     * uses the screen width for its offsets.
     */
    private int windowWidth = 0;
    private int windowHeight = 0;
    private int contentHeight = 0;
    private int statusBarHeight = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int arrowHeight = 0;
    private int arrowWidth = 0;
    /**
     * Minimum gap of 10dp kept between the window and the screen edge. This differs from
     * AnchorLayout.arrowMargin, which is the arrow's start offset inside the window.
     */
    private int arrowMargin = 0;
    private View contentView;
    private CardFrameLayout container;
    private DalvotorImageView arrowDown, arrowUp;
    private PopupWindow popupWindow;
    private Context context;
    private popWindowDismissListener dismissListener;

    /**
     * Sizes are in pixels, and the window height reserves arrowHeight above the content height.
     * Screen metrics are read only here, so later size changes are not picked up by this instance.
     */
    public PopActions(Context context, int with, int height) {
        XLog.setDebugEnable(false);
        this.context = context;
        windowWidth = with;
        arrowHeight = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_arrow_height);
        arrowWidth = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_arrow_width);
        arrowMargin = DisplayUtils.dp2px(10, context);
        contentHeight = height;
        windowHeight = arrowHeight + contentHeight;

        statusBarHeight = DisplayUtils.getStatusBarHeight(this.context);
        screenWidth = DisplayUtils.getScreenWidth(this.context);
        screenHeight = DisplayUtils.getScreenHeight(this.context);
        initWindow();
    }


    private int computeWindowHeight() {
        if (windowHeight == 0) {
            windowHeight = (arrowHeight + container.getMeasuredHeight());
        }
        return windowHeight;
    }

    private void initWindow() {
        // The window must exist before setupViews, which sets its size and dismiss listener. The
        // transparent background lets the card draw its own colour, and outside touches dismiss
        // the window.
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.DalvotorAnim_Scale);
        contentView = View.inflate(context, R.layout.dalvotor_popup_layout, null);
        setupViews(contentView);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

    }

    private void setupViews(View popView) {
        // Both arrows and the container must be found before setBackgroundColor runs, because it
        // tints all three. The card height is fixed to contentHeight.
        container = popView.findViewById(R.id.fl_container);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = contentHeight;
        container.setLayoutParams(params);
        arrowDown = popView.findViewById(R.id.iv_arrow_down);
        arrowUp = popView.findViewById(R.id.iv_arrow_up);
        // A width of 0 falls back to MATCH_PARENT. The height is 0 only when the arrow and content
        // heights are both 0, in which case it falls back to WRAP_CONTENT.
        popupWindow.setWidth(windowWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : windowWidth);
        popupWindow.setHeight(windowHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : windowHeight);
        setBackgroundColor(ContextCompat.getColor(context, R.color.popup_menu_background_color));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.popDismiss();
                }
            }
        });
    }

    /**
     * Both arrows get the same start margin, so whichever one showArrow leaves visible sits over
     * the anchor centre.
     */
    private void applyArrowMargins(AnchorLayout layout) {
        ViewGroup.MarginLayoutParams marginLayoutParamsDown = (ViewGroup.MarginLayoutParams) arrowDown.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParamsUp = (ViewGroup.MarginLayoutParams) arrowUp.getLayoutParams();
        marginLayoutParamsDown.setMarginStart(layout.getArrowMargin());
        marginLayoutParamsUp.setMarginStart(layout.getArrowMargin());

    }

    /**
     * The argument is AnchorLayout.isBelow. A window below the anchor shows the up arrow, and a
     * window above shows the down arrow, leaving one arrow visible after each call.
     */
    private void showArrow(boolean isDown) {
        if (isDown) {
            arrowUp.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.GONE);
        } else {
            arrowUp.setVisibility(View.GONE);
            arrowDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A view can have only one parent, so it is detached first. Clearing the container makes each
     * call replace the previous content. A null view leaves the content unchanged.
     */
    public PopActions addView(View v) {
        if (v == null) return this;
        ViewParent parent = v.getParent();
        if (parent != null) {
            try {
                ((ViewGroup) parent).removeView(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (container != null) {
            container.removeAllViews();
            container.addView(v);
            container.invalidate();
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) return popupWindow.isShowing();
        return false;
    }

    public PopActions setAnimationStyle(int style) {
        if (popupWindow != null)
            popupWindow.setAnimationStyle(style);
        return this;
    }

    /**
     * The container takes the colour as given. The arrows are tinted with ColorHelper's result for
     * alpha 1.0 and get the original alpha as view alpha; an alpha byte of 128 gives 128 / 255 ≈
     * 0.50.
     */
    public PopActions setBackgroundColor(int color) {
        float alpha = Color.alpha(color) / 255.0f;
        int colorNoAlpha = ColorHelper.setColorAlpha(color, 1.0f);
        XLog.d("setBackgroundColor- alpha: " + alpha);
        XLog.d("setBackgroundColor- colorNoAlpha: " + colorNoAlpha);
        container.setBackgroundColor(color);
        arrowUp.setColorFilter(colorNoAlpha);
        arrowDown.setColorFilter(colorNoAlpha);
        arrowUp.setAlpha(alpha);
        arrowDown.setAlpha(alpha);
        return this;
    }

    public void setPopWindowDismissListener(popWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface popWindowDismissListener {
        void popDismiss();
    }

    public PopActions setRadius(int radius) {
        if (container != null) container.setRadius(radius);
        return this;
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            // A new AnchorLayout is built on every call, so placement follows the anchor's current
            // position and measured size, which need the anchor to be laid out.
            AnchorLayout anchorLayout = new AnchorLayout(anchor);
            showArrow(anchorLayout.isBelow);
            applyArrowMargins(anchorLayout);
            // With START gravity, windowX counts from the left screen edge. With END it counts
            // from the right edge, which is how computeOffsets fills it.
            if (anchorLayout.getPosition() == WINDOW_GRAVITY_LEFT) {
                popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, anchorLayout.getWindowX(), anchorLayout.getWindowY());
            } else if (anchorLayout.getPosition() == WINDOW_GRAVITY_RIGHT) {
                popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, anchorLayout.getWindowX(), anchorLayout.getWindowY());
            } else {
                popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, anchorLayout.getWindowX(), anchorLayout.getWindowY());

            }
        }
    }

    /**
     * Placement for one show call, computed entirely in the constructor from the anchor and the
     * outer popup's sizes.
     */
    public class AnchorLayout {
        private int anchorCenterX;
        private int anchorTop;
        public int anchorWidth;
        public int anchorHeight;

        /**
         * Start margin of the arrow inside the window. It shadows the outer screen-edge margin,
         * which is reached through PopActions.this.
         */
        public int arrowMargin = 0;
        public int windowY = 0;
        public int windowX = 0;
        public boolean isBelow = false;
        public int position = WINDOW_GRAVITY_CENTER;

        public AnchorLayout(View anchorview) {
            int[] loc_aux = new int[2];
            anchorview.getLocationOnScreen(loc_aux);
            anchorWidth = anchorview.getMeasuredWidth();
            anchorHeight = anchorview.getMeasuredHeight();
            anchorCenterX = (loc_aux[0] + (anchorWidth / 2));
            anchorTop = loc_aux[1];
            // The window goes below when there is no room above. With a 300 px window, a 60 px
            // status bar and an anchor top of 200, 200 <= 360, so the window goes below.
            isBelow = (getAnchorTop() <= windowHeight + statusBarHeight);
            // A centre right of the midpoint selects RIGHT and a centre left of it selects LEFT.
            // On a 1080 px screen, only a centre of exactly 540 gives CENTER.
            if (getAnchorCenterX() > screenWidth / 2) {
                position = WINDOW_GRAVITY_RIGHT;
            } else if (getAnchorCenterX() < screenWidth / 2) {
                position = WINDOW_GRAVITY_LEFT;
            } else {
                position = WINDOW_GRAVITY_CENTER;
            }
            computeOffsets();
        }

        private void computeOffsets() {
            // A width of 0 means the window matches its parent, so offsets use the screen width.
            int windowWidth = PopActions.this.windowWidth == 0 ? screenWidth : PopActions.this.windowWidth;
            // If the window can be centred on the anchor without crossing the edge gap, it is
            // centred with the arrow in the middle. Otherwise the window is pinned at the gap and
            // the arrow moves under the anchor. Example: screen 1080, window 600, gap 30, arrow
            // 40, centre 200. Since 170 < 300, windowX = 30 and arrowMargin = 150, so the arrow
            // spans 180..220.
            if (position == WINDOW_GRAVITY_LEFT) {
                //左边距不足，需要偏移显示
                if (anchorCenterX - PopActions.this.arrowMargin >= windowWidth / 2) {
                    windowX = anchorCenterX - windowWidth / 2;
                    arrowMargin = (windowWidth - arrowWidth) / 2;
                } else {
                    windowX = PopActions.this.arrowMargin;
                    arrowMargin = anchorCenterX - PopActions.this.arrowMargin - arrowWidth / 2;
                }
            } else if (position == WINDOW_GRAVITY_RIGHT) {
                //右边距不足，需要偏移显示
                if (screenWidth - anchorCenterX - PopActions.this.arrowMargin >= windowWidth / 2) {
                    windowX = screenWidth - anchorCenterX - windowWidth / 2;
                    arrowMargin = (windowWidth - arrowWidth) / 2;
                } else {
                    windowX = PopActions.this.arrowMargin;
                    arrowMargin = windowWidth - (screenWidth - anchorCenterX - PopActions.this.arrowMargin) - arrowWidth / 2;
                }
            } else {
                // CENTER_HORIZONTAL gravity already centres the window, so no x offset is needed.
                windowX = 0;
                arrowMargin = (windowWidth - arrowWidth) / 2;
            }
            // Below the anchor, the window top meets the anchor bottom. Above it, the window
            // bottom meets the anchor top, because windowHeight includes the arrow.
            if (isBelow) {
                windowY = anchorTop + anchorHeight;
            } else {
                windowY = anchorTop - windowHeight;
            }
        }

        public int getAnchorCenterX() {
            return anchorCenterX;
        }

        public int getAnchorHeight() {
            return anchorHeight;
        }

        public int getAnchorWidth() {
            return anchorWidth;
        }

        public int getAnchorTop() {
            return anchorTop;
        }

        public int getArrowMargin() {
            return arrowMargin;
        }

        public int getWindowX() {
            return windowX;
        }

        public int getWindowY() {
            return windowY;
        }

        public int getPosition() {
            return position;
        }

        public boolean isBelow() {
            return isBelow;
        }
    }
}
