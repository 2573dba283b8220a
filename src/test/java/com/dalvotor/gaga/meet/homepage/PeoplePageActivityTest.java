package com.dalvotor.gaga.meet.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/** MEET-05: a user's profile shows their name; a like from it is kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeoplePageActivityTest {

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private static PeoplePageActivity open(String gagaId) throws InterruptedException {
    PeoplePageActivity page = Robolectric.buildActivity(PeoplePageActivity.class,
        new Intent().putExtra("gagaid", gagaId)).setup().get();
    TextView name = page.findViewById(R.id.tv_name);
    await(() -> "Profile Owner".contentEquals(name.getText()));
    assertEquals("Profile Owner", name.getText().toString());
    return page;
  }

  @Test
  public void likeFromTheProfileIsKept() throws Exception {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String owner = StubServer.store().createUser("profile-owner@example.com", "pw", "Profile Owner");
    String visitor = StubServer.store().createUser("profile-visitor@example.com", "pw", "Visitor");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(visitor);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", visitor);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(visitor));

    PeoplePageActivity page = open(owner);
    page.findViewById(R.id.btn_dianzan).performClick();
    await(() -> page.findViewById(R.id.iv_zan).isSelected());
    assertTrue(page.findViewById(R.id.iv_zan).isSelected());

    assertTrue(open(owner).findViewById(R.id.btn_dianzan).isSelected());
  }
}
