package com.dalvotor.gaga.base.sys.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.api.sign.SignApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base API classes through ApiUtil to the stand-in server, and what their callbacks get. */
@RunWith(RobolectricTestRunner.class)
public class SignApiTest {
  private final List<Object> got = new ArrayList<>();

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Before
  public void setUp() {
    // as the app's start does: BaseManager and MMKV, then the HTTP set-up of ArouterThreadStartup
    Application app = RuntimeEnvironment.getApplication();
    BaseManager.INSTANCE.init(app);
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    new ArouterThreadStartup().create(app);
    assertEquals("Common was read before the stand-in server started", StubServer.baseUrl(), Common.GAGAURL_API_BASE);
  }

  private ApiCallback<NewBasePojo<LoginInfo>> record() {
    return new ApiCallback<NewBasePojo<LoginInfo>>() {
      @Override
      public void onSuccess(int status, NewBasePojo<LoginInfo> data) {
        got.add(data);
      }

      @Override
      public void onFailure(int status, String msg) {
        got.add("failure " + status);
      }
    };
  }

  private void await(int count) throws InterruptedException {
    for (int i = 0; i < 500 && got.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void passwordSignInGetsATokenAndAWrongPasswordItsStatus() throws Exception {
    StubServer.store().createUser("13800000001", "secret1", "Ann");
    new SignApi().loginByAccountPwd("13800000001", "secret1", record());
    await(1);
    NewBasePojo<LoginInfo> ok = (NewBasePojo<LoginInfo>) got.get(0);
    assertEquals(0, ok.getStatus());
    assertFalse(ok.getData().getToken().isEmpty());

    new SignApi().loginByAccountPwd("13800000001", "wrong", record());
    await(2);
    NewBasePojo<LoginInfo> wrong = (NewBasePojo<LoginInfo>) got.get(1);
    assertEquals(Status.PASSWORD_OR_ACCOUNT_ERROR, wrong.getStatus());
    assertEquals(1, wrong.getData().getFailTimes());
  }

  @Test
  public void aCallWithoutAValidTokenReachesOnFailure() throws Exception {
    UserManager.INSTANCE.setToken("");
    new SettingApi().settingTokenExpire(record());
    await(1);
    assertEquals("failure 2", got.get(0));
  }
}
