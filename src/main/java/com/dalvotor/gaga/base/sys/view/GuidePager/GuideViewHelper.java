/*
 * Shows a chain of guide overlays, one per target view, on top of the activity's decor view. A
 * constructor inflates dialog_guide as a GuideView and keeps the decor view as root. initLocations
 * then waits until the views are laid out, fills each bean with its view's window position and
 * size, and shows the first bean whose tag is still flagged in SharedPreferences. A tap removes
 * the overlay, saves that tag as shown and moves on to the next bean if it is still flagged. over
 * is set once the last bean is dismissed.
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

import java.util.List;

public class GuideViewHelper {
    private View[]  views;
    private List<GuideBean> guideBeans;
    private GuideView  guideView;
    private ViewGroup rootView;
    private boolean over;
    private boolean hidden; // 禁用新手引导
    private Fragment fragment;

    /**
     * views must hold at least one view, since its context picks the window; if that context is
     * not an Activity, rootView stays null and showGuide never shows anything.
     */
    public GuideViewHelper(List<GuideBean> guideBeans, View... views) {
        this.views = views;
        this.guideBeans = guideBeans;
        Context context = views[0].getContext();

        if (context instanceof Activity) {

            Window window = ((Activity) context).getWindow();
            View view = window.getDecorView();

            if ((view instanceof  ViewGroup)) {
                rootView = (ViewGroup) view;
            }
        }

        int layoutId = R.layout.dialog_guide;
        guideView = (GuideView)LayoutInflater.from(context).inflate(layoutId, null, false);

        initLocations();
    }

    /**
     * Same setup, plus a fragment whose hidden or detached state stops the overlay from showing.
     */
    public GuideViewHelper(Fragment fragment, List<GuideBean> guideBeans, View... views) {
        this.fragment = fragment;
        this.views = views;
        this.guideBeans = guideBeans;
        Context context = views[0].getContext();

        if (context instanceof Activity) {

            Window window = ((Activity) context).getWindow();
            View view = window.getDecorView();

            if ((view instanceof  ViewGroup)) {
                rootView = (ViewGroup) view;
            }
        }

        int layoutId = R.layout.dialog_guide;
        guideView = (GuideView)LayoutInflater.from(context).inflate(layoutId, null, false);

        initLocations();
    }

    private void initLocations() {
        if(views != null && views.length > 0) {
            // Posting to the last view delays the measuring until its message queue runs, so
            // positions and sizes come from layout rather than zeros.
            views[views.length - 1].post(new Runnable() {
                @Override
                public void run() {
                    for(int i = 0; i < views.length; i++) {
                        View view = views[i];
                        int[] locations = new int[2];
                        view.getLocationInWindow(locations);
                        // Beans are paired with views by index, so guideBeans needs at least
                        // views.length entries.
                        GuideBean guideBean = guideBeans.get(i);
                        guideBean.setLocation(adjustForCutout(view, locations));
                        guideBean.setSizes(new int[]{view.getWidth(), view.getHeight()});
                    }

                    // Only the first bean whose tag is still flagged is shown here; later ones are
                    // chained from the click handler.
                    for(int i = 0; i < guideBeans.size(); i++) {
                        GuideBean guideBean = guideBeans.get(i);
                        if(SharedPreferencesManager.getInstance().getShowGuide(guideBean.getTag())){
                            showGuide(guideBean, i);
                            break;
                        }
                    }
                }
            });
        }
    }

    // 读取刘海屏安全区域，坐标保持不变
    private int[]  adjustForCutout(View view, int[] locations) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The insets are null while the view is not attached to a window.
            if (view.getRootWindowInsets() == null) {
                return locations;
            }
            DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null) {
                displayCutout.getSafeInsetTop();
            }
        }

        return locations;
    }

    public boolean isOver() {
        return over;
    }

    /**
     * Also removes an overlay that is already on screen, and later showGuide calls return early.
     */
    public void setHide(boolean hidden) {
        this.hidden = hidden;

        if(rootView != null && guideView != null) {
            rootView.removeView(guideView);
        }
    }

    // 显示新手引导
    public void showGuide(final GuideBean guideBean, final int position) {

        if(hidden) {
            return;
        }

        if(fragment != null && (fragment.isHidden() || fragment.isDetached())) {
            return;
        }

        if(rootView != null && guideView != null) {

            rootView.addView(guideView);
            guideView.setGuideBean(guideBean);

            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rootView.removeView(guideView);

                    SharedPreferencesManager.getInstance().setShowGuide(guideBean.getTag(), false);

                    // With 3 beans, dismissing position 1 tries position 2, while dismissing
                    // position 2 sets over; if the next bean's flag is false, the chain stops
                    // without setting over.
                    if(guideBeans.size() - 1 > position) {

                        if(SharedPreferencesManager.getInstance().getShowGuide(guideBeans.get(position+1).getTag())){
                            showGuide(guideBeans.get(position + 1), position + 1);
                        }
                    } else {
                        over = true;
                    }
                }
            });
        }
    }
}
