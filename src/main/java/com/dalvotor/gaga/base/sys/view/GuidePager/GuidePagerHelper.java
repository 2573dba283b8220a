/*
 * Measures each target view after layout, writes its window position and size into the GuideBean
 * at the same index, and then shows the guides one at a time as a chain of GuideDialogs.
 * SharedPreferencesManager keeps a flag per tag: true means the guide has not been shown yet.
 * Closing a step sets its flag to false and moves on to the next index.
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

import java.util.List;

/**
 * 新手引导helper
 * {@link GuideBean#tag} 唯一标识，同一个页面，tag不能重复
 * 注意：只支持按顺序展示引导，且需要顺序是正确的
 */
@Deprecated
public class GuidePagerHelper {

    private View[] views;
    private List<GuideBean> beans;
    private Activity activity;
    private FragmentManager fragmentManager;
    private Fragment fragment;

    public GuidePagerHelper(FragmentManager fragmentManager, List<GuideBean> beans, View... views) {
        this.views = views;
        this.fragmentManager = fragmentManager;
        this.beans = beans;
        initGuides();
    }

    public GuidePagerHelper(Fragment fragment, FragmentManager fragmentManager, List<GuideBean> beans, View... views) {
        this.fragment = fragment;
        this.views = views;
        this.fragmentManager = fragmentManager;
        this.beans = beans;
        initGuides();
    }

    private void initGuides() {
        // With no views, nothing is measured and no guide is shown.
        if (views == null || views.length <= 0) {
            return;
        }
        // Posting to the last view's queue runs the measurement after the pending layout pass, so
        // getLocationInWindow and getWidth/getHeight return laid-out values.
        views[views.length - 1].post(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < views.length; j++) {
                    View view = views[j];
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Views and beans are paired by index; beans.get(j) throws if there are fewer
                    // beans than views.
                    GuideBean guideBean = beans.get(j);
                    guideBean.setLocation(adjustForCutout(view, location));//adjustForCutout 用于处理异形屏等计算有误差的情况
                    guideBean.setSizes(new int[]{view.getWidth(), view.getHeight()});
                }

                // Shows only the first bean whose flag is still true; break keeps a single dialog
                // open, and later steps come through onNext.
                for (int i = 0; i < beans.size(); i++) {
                    GuideBean bean = beans.get(i);
                    if (SharedPreferencesManager.getInstance().getShowGuide(bean.getTag())) {
                        showGuide(fragmentManager, bean, i);//展示引导
                        break;
                    }
                }
            }
        });
    }

    /**
     * 兼容 全面屏等 状态栏透明
     */
    private int[] adjustForCutout(View view, int[] location) {
        // DisplayCutout exists only from API 28, so older devices keep the raw window position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = view.getRootWindowInsets()
                    .getDisplayCutout();
            if (displayCutout != null) {
                int safeInsetTop = displayCutout.getSafeInsetTop();
                // Moves the position up by the cutout's safe top inset, for example y = 300 with
                // an inset of 80 becomes 220.
                location[1] = location[1] - safeInsetTop;
            }
        }
        return location;
    }

    /**
     * The dialog is created before the visibility checks, but it is only added if those checks
     * pass.
     */
    public void showGuide(final FragmentManager fragmentManager, final GuideBean bean, final int index) {
        final GuideDialog guideDialog = GuideDialog.newInstance(bean);
        guideDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuideDialog);

        if (fragment != null) {
            // When the helper was given a fragment, no guide is shown while that fragment is not
            // visible or is hidden, and the chain stops there.
            if (!fragment.isVisible() || fragment.isHidden()) {//界面已经不再显示，不展示
                return;
            }
        }
        if (fragmentManager == null) {
            return;
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The bean's tag becomes the fragment tag, so tags within one page must differ.
        transaction.add(guideDialog, bean.getTag());
        // commitAllowingStateLoss does not throw when called after state has been saved, but the
        // dialog may then be lost on restore.
        transaction.commitAllowingStateLoss();

        guideDialog.setOnNextListener(new GuideDialog.OnNextListener() {
            @Override
            public void onNext() {
                SharedPreferencesManager.getInstance().setShowGuide(bean.getTag(), false);// 记录已引导过，防止再次弹出
                // Example with 3 beans: from index 1, 2 > 1, so index 2 is shown if its flag is
                // true; from index 2 the chain ends. A next step whose flag is already false also
                // ends the chain; later steps are not checked.
                if (beans.size() - 1 > index) { // 展示下一个引导
                    if (SharedPreferencesManager.getInstance().getShowGuide(beans.get(index + 1).getTag())) {//仍然未引导过，展示引导
                        showGuide(fragmentManager, beans.get(index + 1), index + 1);
                    }
                }
            }
        });
    }
}
