/*
 * Shows a red-packet screen with two tabs backed by a ViewPager. Each tab holds a
 * RedEnvelopeFragment created from its tab position. onCreate sets the layout first, then on newer
 * platforms redraws the status bar in the screen's red with dark icons. It calls init last,
 * because init looks up views in that layout and builds the tab helper. initTitle is overridden so
 * the header, title and back icon take the red styling after the base setup.
 */
package com.dalvotor.gaga.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;

@Route(path = "/app/GaGaRedPacketActivity")
public class GaGaRedPacketActivity extends MineBaseAct {
    private ViewPager viewPager;
    private XTabLayout tabLayout;
    private String[] tabTitles;


    private void init() {
        // The tab count comes from this array: two titles, so the fragments get positions 0 and 1.
        tabTitles = new String[]{getResources().getString(R.string.wsdd), getResources().getString(R.string.wfcd)};
        // Called before initTitle; it sets the status icon style for this screen through the base
        // activity.
        setDarkStatusIcon(false);
        tabLayout = (XTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayout llContent = findViewById(R.id.ll_content);
        initTitle(getString(R.string.gaga_red_packet), 0);
        // The helper ties the fragment manager, tabs, pager and titles together, and the anonymous
        // subclass supplies one fragment per tab position.
        TabLayoutViewHelper helper = new TabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, tabTitles) {
            @Override
            public Fragment getItemFragment(int position) {
                return RedEnvelopeFragment.newInstance(position);
            }
        };
    }

    @Override
    public int getStatusBarColor() {
        return ContextCompat.getColor(activity, R.color.main_red);
    }

    @Override
    public void initTitle(String title, int type) {
        // The base title setup runs first so these colour and icon overrides are not overwritten.
        super.initTitle(title, type);
        mRlHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_red));
        mTvTitle.setTextColor(ContextCompat.getColor(activity, R.color.mine_red_title));
        mIvBack.setImageResource(R.drawable.hongbao_fanhui);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gagaredpacket_new);
        // The status bar colour calls below are applied only when the base check passes.
        if (isAboveLOLLIPOP()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 設置狀態列顏色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Takes the colour from getStatusBarColor, so both places use the same red.
            window.setStatusBarColor(getStatusBarColor());
        }
        // Must follow setContentView, or the findViewById calls inside init would return null.
        init();
    }
}
