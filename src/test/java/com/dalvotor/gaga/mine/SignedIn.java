package com.dalvotor.gaga.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.Utils;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The mine tests' start: the app's routing and HTTP set-up, then a new account of the stand-in server signed in. */
public final class SignedIn {

  public static String as(String account, String nickName) {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    new ArouterThreadStartup().create(app);
    return use(StubServer.store().createUser(account, "pw", nickName));
  }

  /** Signs the app in as a user of the stand-in server, as a finished login leaves it. */
  public static String use(String gagaId) {
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    return gagaId;
  }

  /** Runs the main looper, its clock too, until done holds (answers of the stand-in server arrive on it). */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }
}
