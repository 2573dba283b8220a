/*
 * Hosts a single ChromeFragment in a web activity and decides where back navigation leads.
 * onCreate builds the fragment from the launch intent, and later intents are forwarded to the same
 * fragment. fromSplash, read from the launch intent, makes both the back key and a "back" bus
 * event open the home screen before the activity closes.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.bar.ImmersionBar;

import java.util.Objects;

@Route(path = "/hybird/ChromeActivity")
public class ChromeActivity extends BaseWebActivity {
    /**
     * Created in onCreate; onBackPressed and onNewIntent use it, so they rely on onCreate having
     * run.
     */
    private ChromeFragment chromeFragment;
    private AppCompatActivity activity;
    public boolean fromSplash = false;

    @Override
    public void initParameters(@Nullable Bundle parameters) {
        super.initParameters(parameters);
        isMVVM = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = mImmersionBar;
        Objects.requireNonNull(immersionBar);
        immersionBar.transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .addTag("active")
                .init();
        Intent startIntent = getIntent();
        // showToolbar is forced to true on the intent before the fragment is built from it, the
        // same as onNewIntent does for later intents.
        startIntent.putExtra("showToolbar", true);
        chromeFragment = ChromeFragment.newInstance(startIntent);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, chromeFragment).show(chromeFragment).commitAllowingStateLoss();
        fromSplash = startIntent.getBooleanExtra("isfromsplash", false);

        // With the isFull extra, the status bar also gets dark font and is made translucent, on
        // top of the transparent bar set above.
        if (getIntent().getBooleanExtra("isFull", false)) {
            ImmersionBar mImmersionBar = this.mImmersionBar;
            Objects.requireNonNull(mImmersionBar);
            mImmersionBar.statusBarDarkFont(true).init();
            setStatusBarTranslucent(true);
        }
        // Any value posted to the "back" channel closes this activity, and a splash launch opens
        // home first. The observer is bound to this activity's lifecycle.
        LiveEventBus.get("back")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        if (fromSplash) {
                            ServiceManagerKt.mainService().toHome(ChromeActivity.this);
                        }
                        ChromeActivity.this.finish();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity_chrome;
    }

    @Override
    public void onBackPressed() {
        // back() returns false when the fragment did not handle the press, and only then does the
        // default back behaviour run, after home is started for a splash launch.
        if (!chromeFragment.back()) {
            if (fromSplash) {
                ServiceManagerKt.mainService().toHome(this);
            }
            super.onBackPressed();
        }
    }

    /**
     * Lets other code switch the status bar text colour at runtime; it needs mImmersionBar to be
     * non-null.
     */
    public void setImmersionBarStatusDarkFont(boolean isDarkFont) {
        mImmersionBar.statusBarDarkFont(isDarkFont).init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.putExtra("showToolbar", true);
        chromeFragment.onNewIntent(intent);
    }
}
