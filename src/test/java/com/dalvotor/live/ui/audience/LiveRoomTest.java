package com.dalvotor.live.ui.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.live.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.live.message.data.LiveMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A viewer opens a live room as the room list does, sees its host and chat, talks and sends a gift. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveRoomTest {

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  private static void signIn(String gagaId, String nick) {
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    info.setNickName(nick);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  private static boolean shows(LiveAudienceFragment room, String text) {
    if (room.getMessageAdapter() == null) return false;
    for (LiveMessage m : room.getMessageAdapter().getData()) {
      if (m.getChatEntity() != null && text.equals(m.getChatEntity().getContent())) return true;
    }
    return false;
  }

  @Test
  public void aViewerEntersARoomTalksAndSendsAGift() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    BaseManager.INSTANCE.init(app);
    new ArouterThreadStartup().create(app);
    DataCollector.Companion.get().init(app);
    String anchor = StubServer.store().createUser("anchor" + System.nanoTime(), "x", "Lena");
    String viewer = StubServer.store().createUser("viewer" + System.nanoTime(), "x", "Tom");
    StubServer.store().addGold(viewer, 100);

    signIn(anchor, "Lena");
    boolean[] live = {false};
    LiveApi.getInstance().createRoom("Lena sings", "", 0, 0, "", new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        live[0] = status == 0;
      }
    });
    await(() -> live[0]);

    signIn(viewer, "Tom");
    // the room list's screen is on top, as the app's activity callbacks record it
    FragmentActivity list = Robolectric.setupActivity(FragmentActivity.class);
    GaGaActivityManager.INSTANCE.setCurrentActivity(list);
    ServiceManagerKt.liveService().toLiveShowDetail(anchor, 5);
    Intent opened = shadowOf(list).getNextStartedActivity();
    assertNotNull(opened);
    LiveAudienceActivity screen = Robolectric.buildActivity(LiveAudienceActivity.class, opened).setup().get();
    await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
    LiveAudienceFragment room = null;
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof LiveAudienceFragment) room = (LiveAudienceFragment) f;
    }
    assertNotNull(room);
    LiveAudienceFragment inRoom = room;
    String greeting = app.getString(R.string.live_first_msg);
    await(() -> shows(inRoom, greeting));
    assertEquals("Lena", ((TextView) room.requireView().findViewById(R.id.tv_anchor_nickname)).getText().toString());

    room.onTextSend("hello Lena", false);
    await(() -> shows(inRoom, "hello Lena"));
    // more than 200 bytes is refused with the app's message and never sent
    String tooLong = new String(new char[67]).replace("\0", "\u4f60");
    room.onTextSend(tooLong, false);
    assertEquals(app.getString(R.string.input_too_long), ShadowToast.getTextOfLatestToast());
    assertFalse(shows(room, tooLong));

    GiftsBean cake = new GiftsBean();
    cake.setId("g2");
    LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean.class).post(cake);
    await(() -> StubServer.store().gold(anchor).compareTo(BigDecimal.ZERO) > 0);
    assertEquals(0, StubServer.store().gold(viewer).compareTo(new BigDecimal(50)));
  }
}
