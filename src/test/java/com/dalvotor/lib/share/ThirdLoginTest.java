/*
 * Calls LoginManager.doAuth for WeChat and then Twitter with one recording callback, idles the
 * main looper and checks the two outcomes in order. WeChat answers that the client is not
 * supported, with its message, and Twitter answers an auth failure with code 1.
 */
package com.dalvotor.lib.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.share.login.LoginCallback;
import com.dalvotor.lib.share.login.LoginManager;
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo;
import com.dalvotor.lib.share.login.bean.ThirdLoginObj;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Third-party sign-in: a platform whose app is missing is refused, another reports the service's failure. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
  @Test
  public void signInWithoutTheAppIsRefusedAndAFailedSignInIsReported() {
    // Built but not set up: the activity is created without running its lifecycle.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    List<String> events = new ArrayList<>();
    // Each outcome becomes one line naming the platform, so the final list shows which callback
    // each call reached.
    LoginCallback callback = new LoginCallback() {
      @Override
      public void onClientNotSupport(DalvotorPlatform plateForm, String msg) {
        events.add("not supported " + plateForm + ": " + msg);
      }

      @Override
      public void onAuthFailed(DalvotorPlatform plateForm, int code, String msg) {
        events.add("failed " + plateForm + " " + code);
      }

      @Override
      public void onAuthSuccess(DalvotorPlatform plateForm, ThirdLoginInfo thirdLoginInfo) {
        events.add("signed in " + thirdLoginInfo.getUserId());
      }

      @Override
      public void onAuthCancel(DalvotorPlatform plateForm) {
        events.add("cancelled " + plateForm);
      }
    };
    LoginManager.get().doAuth(activity, new ThirdLoginObj(DalvotorPlatform.WECHAT), callback);
    LoginManager.get().doAuth(activity, new ThirdLoginObj(DalvotorPlatform.TWITTER), callback);
    shadowOf(Looper.getMainLooper()).idle();
    // Platforms print by enum name, as in WECHAT.
    assertEquals(List.of("not supported WECHAT: Wechat is not installed", "failed TWITTER 1"), events);
  }
}
