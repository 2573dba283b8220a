package com.dalvotor.gaga.meet.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** MEET-05: a user's profile shows their name, keeps a like, and opens their whole album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeoplePageActivityTest {

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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

  private static String signIn(String account, String name) {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String gagaId = StubServer.store().createUser(account, "pw", name);
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    return gagaId;
  }

  @Test
  public void likeFromTheProfileIsKept() throws Exception {
    String owner = signIn("profile-owner@example.com", "Profile Owner");
    signIn("profile-visitor@example.com", "Visitor");
    PeoplePageActivity page = open(owner);
    page.findViewById(R.id.btn_dianzan).performClick();
    await(() -> page.findViewById(R.id.iv_zan).isSelected());
    assertTrue(page.findViewById(R.id.iv_zan).isSelected());

    assertTrue(open(owner).findViewById(R.id.btn_dianzan).isSelected());
  }

  @Test
  public void albumOpensFromTheProfile() throws Exception {
    String owner = signIn("album-owner@example.com", "Profile Owner");
    AtomicReference<String> published = new AtomicReference<>();
    ImageRequest picture = new ImageRequest();
    ZoneApi.getInstance().ZonePublish("Holiday", null, null, "", List.of(picture, picture), 1,
        new ApiCallback<String>() {
          @Override
          public void onSuccess(int status, String data) {
            published.set(data);
          }
        });
    await(() -> published.get() != null);
    signIn("album-visitor@example.com", "Visitor");

    PeoplePageActivity page = open(owner);
    page.findViewById(R.id.title_albums).performClick();
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(PhotoListActivity.class.getName(), next.getComponent().getClassName());
    PhotoListActivity album = Robolectric.buildActivity(PhotoListActivity.class, next).setup().get();
    await(() -> album.getListHelper().getDataList().size() == 2);
    assertEquals(2, album.getListHelper().getDataList().size());
    assertEquals(View.GONE, album.findViewById(R.id.no_data_hint).getVisibility());
  }
}
