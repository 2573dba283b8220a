package com.dalvotor.gaga.meet.encounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MEET-03: the encounter screen shows the first user the server recommends on top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetWithActivityTest {

  @Test
  public void firstRecommendedUserIsOnTop() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    StubServer.store().createUser("card-person@example.com", "pw", "Card Person");
    String me = StubServer.store().createUser("encounter@example.com", "pw", "Me");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(me);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", me);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(me));

    MeetWithActivity activity = Robolectric.buildActivity(MeetWithActivity.class).setup().get();
    TextView name = activity.findViewById(R.id.tv_name);
    for (int i = 0; i < 300 && !"Card Person".contentEquals(name.getText()); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    assertEquals("Card Person", name.getText().toString());
  }
}
