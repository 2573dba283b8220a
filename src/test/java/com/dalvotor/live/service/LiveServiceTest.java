package com.dalvotor.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.service.live.LiveCallBack;
import com.dalvotor.gaga.base.service.live.LiveService;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse;
import com.dalvotor.gaga.data.model.pojo.SecretChatResponse;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Other modules ask the live module about an anchor through liveService(), against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveServiceTest {
  private Object[] got;

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Before
  public void signIn() {
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    BaseManager.INSTANCE.init(app);
    new ArouterThreadStartup().create(app);
    String me = StubServer.store().createUser("viewer" + System.nanoTime(), "x", "Viewer");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(me);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", me);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(me));
  }

  private <T> LiveCallBack<T> callBack() {
    got = null;
    return new LiveCallBack<T>() {
      @Override
      public void onSuccess(T result) {
        got = new Object[] {result};
      }

      @Override
      public void onError(int code, String message) {
        got = new Object[] {null, code, message};
      }
    };
  }

  private void await() throws InterruptedException {
    for (int i = 0; i < 500 && got == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertNotNull("no answer", got);
  }

  @Test
  public void theAnchorInfoComesFromTheServer() throws Exception {
    String anchor = StubServer.store().createUser("anchor" + System.nanoTime(), "x", "Lena");
    LiveService live = ServiceManagerKt.liveService();
    assertNotNull(live);
    live.getAnchorInfo(anchor, this.<LiveAnchorsInfoResponse>callBack());
    await();
    LiveAnchorsInfoResponse info = (LiveAnchorsInfoResponse) got[0];
    assertEquals("Lena", info.getExtras().getNickName());
    assertEquals(anchor, info.getGagaShortId());

    live.getMiChatSwitch(anchor, this.<SecretChatResponse>callBack());
    await();
    SecretChatResponse chat = (SecretChatResponse) got[0];
    assertEquals(info.getSecretChat(), chat.getSwitch());
    assertEquals(info.getVideoPrice(), chat.getVideoPrice());
    assertEquals(info.getId(), chat.getAnchorId());
  }

  @Test
  public void anUnknownAnchorIsAnError() throws Exception {
    ServiceManagerKt.liveService().getMiChatSwitch("999999", this.<SecretChatResponse>callBack());
    await();
    assertNull(got[0]);
    assertEquals("anchor not exist", got[2]);
  }
}
