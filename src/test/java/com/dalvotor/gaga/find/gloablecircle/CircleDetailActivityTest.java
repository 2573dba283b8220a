package com.dalvotor.gaga.find.gloablecircle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** FIND-03/04: a published post is liked on its detail page, which then shows one like. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleDetailActivityTest {

  private static void signIn(String gagaId) {
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    info.setAvatarUrl("");
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void likedPostShowsItsLikeCount() throws Exception {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String author = StubServer.store().createUser("circle-author@example.com", "pw", "Author");
    String reader = StubServer.store().createUser("circle-reader@example.com", "pw", "Reader");

    signIn(author);
    AtomicReference<String> zoneId = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish(null, "0", "Hello circle", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    await(() -> zoneId.get() != null);

    signIn(reader);
    CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class,
        new Intent().putExtra("zoneId", zoneId.get())).setup().get();
    await(() -> activity.findViewById(R.id.like_count) != null);
    TextView like = activity.findViewById(R.id.like_count);
    assertEquals("", like.getText().toString());
    like.performClick();
    await(() -> "1".contentEquals(like.getText()));
    assertEquals("1", like.getText().toString());
    assertEquals(true, like.isSelected());
  }
}
