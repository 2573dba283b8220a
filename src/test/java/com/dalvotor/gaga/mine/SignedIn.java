package com.dalvotor.gaga.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.Gson;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The mine tests' start: the app (GaGaApplication from the manifest) past its privacy agreement, a
 * new account of the stand-in server signed in, then the main screen's "me" tab and the screens the
 * app opens from there.
 */
public final class SignedIn {

  /** The password of the accounts that as() makes (the server keeps it as the app sends it). */
  public static final String PASSWORD = "secret1";

  public static String as(String account, String nickName) {
    StubServer.start();
    // ARouter keeps the Application of the first test of this JVM, and starts routes without a
    // context from it: each test's start points it at this test's Application
    try {
      Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
      context.setAccessible(true);
      context.set(null, RuntimeEnvironment.getApplication());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // GaGaApplication.onCreate starts the SDKs once privacy was agreed to; the first start of this JVM agrees here
    if (!SPUtils.getInstance().getBoolean("privacy_open")) {
      SPUtils.getInstance().put("privacy_open", true);
      ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    }
    return use(StubServer.store().createUser(account, Util.encryptPsw(PASSWORD), nickName));
  }

  /**
   * The operator's Google Pay switch in its switch config, which the app fetches as it starts
   * (QiNiuManager, run here again: the start's SDKs run once a JVM). Off, this Google Play build's
   * pay screens offer PayPal, WeChat and Alipay instead.
   */
  public static void googlePay(boolean on) throws InterruptedException {
    StubServer.store().putFile(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"googlePay\":{\"ignore\":0,\"common\":" + (on ? 1 : 0) + "}}");
    QiNiuManager.INSTANCE.initData();
    await(() -> GooglePayUtils.INSTANCE.isGoogleChannel() == on);
  }

  /** Signs the app in as a user of the stand-in server, as a finished login leaves it: with the user's profile. */
  public static String use(String gagaId) {
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    String[] profile = {null};
    FriendApi.getInstance().HomepageMe(new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String response) {
        profile[0] = response;
      }
    });
    try {
      await(() -> profile[0] != null);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    info = new Gson().fromJson(profile[0], UserLoginInfo.class);
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    return gagaId;
  }

  private static long lastMineTab;

  /**
   * Opens the main screen and taps its last tab, "me"; answers the tab's view, a second after the
   * last one (the tab drops a second tap on a view within a second, AntiShake, across screens).
   */
  public static View mineTab() throws InterruptedException {
    Thread.sleep(Math.max(0, lastMineTab + 1100 - System.currentTimeMillis()));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(5)).performClick();
    await(() -> main.getSupportFragmentManager().findFragmentByTag("tab5") != null);
    Fragment mine = main.getSupportFragmentManager().findFragmentByTag("tab5");
    await(() -> mine.getView() != null);
    lastMineTab = System.currentTimeMillis();
    return mine.getView();
  }

  private static final Map<Integer, Long> lastTaps = new HashMap<>();

  /** Taps a view whose tap within a second of a tap on the same id is dropped (AntiShake, across screens and tests): it waits that second out. */
  public static void tapOnce(View view) throws InterruptedException {
    Thread.sleep(Math.max(0, lastTaps.getOrDefault(view.getId(), 0L) + 1100 - System.currentTimeMillis()));
    view.performClick();
    lastTaps.put(view.getId(), System.currentTimeMillis());
  }

  /** Sets up the next screen the app started, of the given class (other screens started on the way are passed by). */
  public static <T extends Activity> ActivityController<T> next(Class<T> type) throws InterruptedException {
    return Robolectric.buildActivity(type, started(type)).setup();
  }

  /** The intent of the next screen the app started, of the given class, left unopened (others on the way are passed by). */
  public static Intent started(Class<? extends Activity> type) throws InterruptedException {
    Intent[] next = new Intent[1];
    await(() -> {
      Intent started = next[0] != null ? next[0] : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      next[0] = started != null && started.getComponent() != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
      return next[0] != null;
    });
    return next[0];
  }

  /** Runs the main looper, its clock too, until done holds (answers of the stand-in server arrive on it). */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
    // under load the server's answers may still be on their way: wait for them, the clock held
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }
}
