package com.dalvotor.gaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.init.BaseManagerStartup;
import com.dalvotor.gaga.base.init.IOThreadStartup;
import com.dalvotor.gaga.base.init.MainThreadStartup;
import com.dalvotor.gaga.sign.SignManagerStartup;
import com.rousetime.android_startup.StartupManager;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.sign.ui.activity.SignActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in with a password (SIGN-02) on the login screen against the stand-in server, and its
 * errors. Until GaGaApplication compiles, the test sets up what its start does (BaseManager, MMKV,
 * routes and HTTP).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
  private Activity sign;

  @BeforeClass
  public static void startServer() {
    StubServer.start();
    StubServer.store().createUser("13800000042", md5("secret1"), "Ann");
  }

  /** The password as the app sends it (Util.encryptPsw: MD5, in hex). */
  static String md5(String password) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : java.security.MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper while the app's HTTP calls post back to it. */
  static void settle() {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @Before
  public void openLogin() {
    Application app = RuntimeEnvironment.getApplication();
    BaseManager.INSTANCE.init(app);
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    BaseManager.INSTANCE.setAgreePolicy(true);
    // GaGaApplication.initSDK's startups, in its order
    new StartupManager.Builder().addStartup(new ArouterThreadStartup()).addStartup(new BaseManagerStartup())
        .addStartup(new SignManagerStartup()).addStartup(new IOThreadStartup()).addStartup(new MainThreadStartup())
        .build(app).start().await();
    sign = Robolectric.buildActivity(SignActivity.class).setup().get();
    settle();
  }

  private void login(String account, String password) {
    type(R.id.et_member, account);
    type(R.id.et_pwd, password);
    sign.findViewById(R.id.iv_use_agreement).performClick();
    sign.findViewById(R.id.btn_login).performClick();
    settle();
  }

  private void type(int id, String text) {
    EditText edit = ((InputLayoutEditText) sign.findViewById(id)).getEditText();
    edit.setText(text);
  }

  @Test
  public void wrongPasswordGetsTheServersErrorAndNoSession() {
    login("13800000042", "wrong");
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertFalse(ShadowToast.getTextOfLatestToast().equals(sign.getString(R.string.sign_please_input_pwd)));
    // no session: the login screen stays
    assertFalse(sign.isFinishing());
  }

  @Test
  public void emptyPasswordIsRefusedBeforeAnyCall() {
    login("13800000042", "");
    assertEquals(sign.getString(R.string.sign_please_input_pwd), ShadowToast.getTextOfLatestToast());
  }
}
