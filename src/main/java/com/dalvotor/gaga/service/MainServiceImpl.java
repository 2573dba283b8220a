/*
 * Exposes app-level features through the MainService interface, registered with ARouter under a
 * path so callers can look it up by that string. It keeps no state of its own. Activity checks
 * read the current activity from GaGaActivityManager, and tab bar visibility is sent as a Boolean
 * event on one LiveEventBus key. Payments go to the wallet and Alipay controllers, and ad lookup,
 * clicks and view setup all go to the AdsClickToListenter singleton.
 */
package com.dalvotor.gaga.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.ads.AdsClickToListenter;
import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.service.main.MainService;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition;
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings;
import com.dalvotor.gaga.mine.pay.controller.AliPayController;
import com.dalvotor.gaga.mine.pay.controller.WalletPayController;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.splash.LaunchGuideActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/app/MainServiceImpl")
public class MainServiceImpl implements MainService {

    @Override
    public boolean isMenuActivity() {
        // instanceof yields false when no current activity is set, so a null result reads as "not
        // the menu".
        return GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof MainActivity;
    }

    @Override
    public void hideTabBar() {
        // Subscribers to this key and type receive false. showTabBar posts true on the same key,
        // so both must keep the identical string.
        LiveEventBus.get("EVENT_SHOW_OR_HIDE_MAIN_TAB", Boolean.class).post(false);
    }

    @Override
    public void showTabBar() {
        LiveEventBus.get("EVENT_SHOW_OR_HIDE_MAIN_TAB", Boolean.class).post(true);
    }

    @Override
    public void beginWalletPay(Activity activity, int CountryCode, @Nullable String tradeNo, @Nullable String productName, @Nullable String productDescription, @Nullable String amountLocal, @Nullable WalletPayControllerCallBack controllerCallBack) {
        WalletPayController.beginWalletPay(activity, CountryCode, tradeNo, productName, productDescription, amountLocal, controllerCallBack);
    }

    @Override
    public void gotoAlipay(Activity activity, @Nullable String orderStr, @Nullable AliPayControllerCallback aliPayControllerCallback) {
        // A fresh controller is built for each call, bound to the activity passed in.
        new AliPayController(activity).gotoAlipay(orderStr,aliPayControllerCallback);
    }

    @Override
    public List<Advertisings> getAds(Activity activity, AdvertisingPosition adPosition) {
        return AdsClickToListenter.getInstance().getAdvertisings(activity,adPosition);
    }

    @Override
    public void adsClick(Activity activity, Advertisings advertisingsItem,AdvertisingPosition adPosition) {
        AdsClickToListenter.getInstance().adsClick(activity,advertisingsItem,adPosition);
    }

    @Override
    public void init(Context context) {}

    @Override
    public void initView(Activity  activity, View view,AdvertisingPosition adPosition) {
        AdsClickToListenter.getInstance().initView(activity,view,adPosition);
    }


    @Override
    public  boolean isLaunchActivity() {
        Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        // With no tracked activity the answer is false rather than a type check.
        if (activity == null) return false;
        return ((GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof LaunchActivity)||(GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof LaunchGuideActivity));
    }

    @Override
    public  void toHome(Activity activity) {
        // setFlags replaces any other flags. CLEAR_TOP closes activities above an existing
        // MainActivity in the task instead of stacking another copy.
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
