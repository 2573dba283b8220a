package com.dalvotor.gaga;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.stubserver.StubServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch as a finger taps: the privacy dialog,
 * sign-in, each tab of the main screen and the screens the Me tab opens. Each step's check fails on a
 * control or text of the screen that is 0 px, off the screen, cut or covered; a touch fails on a control
 * that doesn't show, has no size or is covered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreenWalkTest {

  @Test
  public void eachScreenFromTheStartFitsAPhone() throws Exception {
    StubServer.start();
    StubServer.store().createUser("walk@example.com", RunApp.md5("secret1"), "Walker");
    // ARouter keeps the Application of the first test of this JVM: its routes start activities from this one
    java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
    BaseManager.INSTANCE.clearCurrentgagainfo();
    new RunApp().walk("com.dalvotor.gaga.splash.LaunchActivity", "check;click:ok;check;type:et_member=walk@example.com;type:et_pwd=secret1;"
        + "click:iv_use_agreement;click:btn_login;check;tap:Circle;check;tap:Live;check;tap:Calls;check;tap:Messages;click:ok;check;"
        + "tap:Me;check;click:iv_setting;check;back;click:iv_edit_self_info;check;back;tap:Meet;check", null);
  }

  /** The IM client is one per process: the next test signs in afresh. */
  @After
  public void signOutOfIm() throws Exception {
    new SignInTest().signOutOfIm();
  }
}
