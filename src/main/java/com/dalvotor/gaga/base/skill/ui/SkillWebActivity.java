/*
 * Screen built on BaseWebActivity that hosts an H5 fragment looked up through ARouter at the
 * "/app/H5Fragment" route. The fragment loads the URL from Util.getMeetSecondUrl() with an empty
 * title, full-top layout and black and white right-side icons. It is placed in the top_fragment
 * container during initView, after the base class's own setup.
 */
package com.dalvotor.gaga.base.skill.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.util.Util;

public class SkillWebActivity extends BaseWebActivity {
    /**
     * isSkillMeet is not put into the Intent, so the screen opens the same way for both values.
     */
    public static void start(Context context, boolean isSkillMeet) {
        Intent intent = new Intent(context,SkillWebActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initBar() {
        // Makes the status bar transparent and colors the navigation bar with colorPrimary; the
        // "active" tag is added to the bar configuration before init() applies it.
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .addTag("active").init();
    }
    @Override
    public int initLayout() {
        // Requests light status-bar text before handing the layout id back to the base class.
        setBarDarkFont(false);
        return R.layout.base_activity_web;
    }
    @Override
    public void initView() {
        super.initView();

        // The fragment instance comes back from ARouter as an Object, hence the cast; the icon
        // drawables are passed as resource ids for the fragment to choose between.
        Fragment h5Fragment = (Fragment) ARouter.getInstance().build("/app/H5Fragment")
                .withString("web_url", Util.getMeetSecondUrl())
                .withString("web_title", "")
                .withBoolean("web_top_full", true)
                .withInt("web_right_black", R.drawable.ic_right_remind_black)
                .withInt("web_right_white", R.drawable.ic_right_remind_white)
                .navigation(activity);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.top_fragment, h5Fragment);
        // commit() is asynchronous, so the fragment is attached after initView returns.
        transaction.commit();
    }
}
