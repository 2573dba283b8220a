package com.dalvotor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.live.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.live.message.data.LiveMessage;
import com.dalvotor.live.ui.audience.LiveAudienceActivity;
import com.dalvotor.live.ui.audience.LiveAudienceFragment;
import com.dalvotor.live.ui.livelist.LiveFragment;
import com.dalvotor.lib.base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Live rooms from the program's start: a viewer opens the live list, enters a room, talks, gives, follows and leaves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveFromStartTest {

  /** An anchor of the stand-in server who is live now and takes calls. */
  public static String liveAnchor(String account, String nick) throws Exception {
    String anchor = SignedIn.as(account, nick);
    boolean[] done = {false, false};
    LiveApi.getInstance().createRoom(nick + " sings", "", 0, 0, "", new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        done[0] = status == 0;
      }
    });
    LiveApi.getInstance().patchAnchor("SECRETCHAT", new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        done[1] = status == 0;
      }
    });
    SignedIn.await(() -> done[0] && done[1]);
    return anchor;
  }

  /** The start for the signed-in user: the app's SDKs after the privacy gate, then the main screen. */
  public static MainActivity start() {
    SPUtils.getInstance().put("privacy_open", true);
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** The activity the app started last, built and shown. */
  public static <T extends Activity> T next(Class<T> type) {
    Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The live list by its route, and the room its first row opens. */
  public static LiveAudienceFragment enterFirstRoom(MainActivity main) throws Exception {
    // ARouter's own fragment step looks for the support library's Fragment, which this build lacks
    Postcard route = ARouter.getInstance().build("/live/LiveFragment");
    LogisticsCenter.completion(route);
    LiveFragment list = (LiveFragment) route.getDestination().getConstructor().newInstance();
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
    RecyclerView rows = list.roomListHelper.getRecyclerView();
    // row 0 is the list's header
    SignedIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
    rows.findViewHolderForAdapterPosition(1).itemView.performClick();
    LiveAudienceActivity screen = next(LiveAudienceActivity.class);
    SignedIn.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
    LiveAudienceFragment room = (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);
    String greeting = main.getString(R.string.live_first_msg);
    SignedIn.await(() -> shows(room, greeting));
    return room;
  }

  public static boolean shows(LiveAudienceFragment room, String text) {
    if (room.getMessageAdapter() == null) return false;
    for (LiveMessage m : room.getMessageAdapter().getData()) {
      if (m.getChatEntity() != null && text.equals(m.getChatEntity().getContent())) return true;
    }
    return false;
  }

  public static boolean dialogSays(String text) {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && holds(d.getWindow().getDecorView(), text);
  }

  private static boolean holds(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  @Test
  public void aViewerEntersTalksGivesFollowsAndLeaves() throws Exception {
    String anchor = liveAnchor("lena@live.example", "Lena");
    String viewer = SignedIn.as("tom@live.example", "Tom");
    StubServer.store().addGold(viewer, 60);
    LiveAudienceFragment room = enterFirstRoom(start());
    assertEquals("Lena", ((TextView) room.requireView().findViewById(R.id.tv_anchor_nickname)).getText().toString());

    room.onTextSend("hello Lena", false);
    SignedIn.await(() -> shows(room, "hello Lena"));

    GiftsBean cake = new GiftsBean();
    cake.setId("g2");
    LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean.class).post(cake);
    SignedIn.await(() -> StubServer.store().gold(anchor).signum() > 0);
    assertEquals(0, StubServer.store().gold(viewer).compareTo(new BigDecimal(10)));
    // 10 gold left: a second cake gets the app's message and moves nothing
    LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean.class).post(cake);
    String shortOfGold = room.getString(R.string.Your_account_balance_is_short_of_gold);
    SignedIn.await(() -> dialogSays(shortOfGold));
    ShadowDialog.getLatestDialog().dismiss();
    assertEquals(0, StubServer.store().gold(viewer).compareTo(new BigDecimal(10)));

    room.requireView().findViewById(R.id.iv_anchor_option).performClick();
    SignedIn.await(() -> StubServer.store().follows(viewer, anchor));

    room.requireView().findViewById(R.id.iv_close).performClick();
    SignedIn.await(() -> room.requireActivity().isFinishing());
  }
}
