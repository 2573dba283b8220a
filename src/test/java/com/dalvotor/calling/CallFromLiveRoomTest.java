package com.dalvotor.calling;

import static com.dalvotor.live.LiveFromStartTest.dialogSays;
import static com.dalvotor.live.LiveFromStartTest.enterFirstRoom;
import static com.dalvotor.live.LiveFromStartTest.liveAnchor;
import static com.dalvotor.live.LiveFromStartTest.next;
import static com.dalvotor.live.LiveFromStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvotor.calling.ui.videocall.CallingVideoCallActivity;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.tencent.IMManager;
import com.dalvotor.gaga.base.widget.gifts.dialog.CallingGiftsBottomDialog;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.pay.gift.MineShopGiftsPayActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.live.GoLiveTest;
import com.dalvotor.live.LiveFromStartTest;
import com.dalvotor.live.ui.anchor.LiveCameraAnchorActivity;
import com.dalvotor.live.ui.audience.LiveAudienceFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

/**
 * From the program's start: a viewer calls the anchor from the live room; the call
 * rings on the anchor's account, which answers or declines it; either side hangs up.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallFromLiveRoomTest {
  private static String viewer;

  /** This device's user becomes gagaId (with the name and avatar a sign-in brings), and logs into IM as the sign-in does. */
  private static void switchTo(String gagaId) throws Exception {
    SignedIn.use(gagaId);
    BaseManager.INSTANCE.getCurrentgagaInfo().setUsername(gagaId.equals(viewer) ? "Max" : "Ana");
    BaseManager.INSTANCE.getCurrentgagaInfo().setAvatarUrl("");
    boolean[] in = {false};
    IMManager.getInstance().login(new IMManager.IMCallBack() {
      @Override
      public void onSuccess() {
        in[0] = true;
      }

      @Override
      public void onError(int code, String desc) {
      }
    });
    SignedIn.await(() -> in[0]);
  }

  /** The room's call button (once the anchor's details are in), then the video choice of the app's invite sheet. */
  private static void callTheAnchor(LiveAudienceFragment room) throws Exception {
    Field anchorInfo = LiveAudienceFragment.class.getDeclaredField("anchorInfo");
    anchorInfo.setAccessible(true);
    SignedIn.await(() -> {
      try {
        return anchorInfo.get(room) != null;
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    });
    // the button ignores a second tap within a second (of the wall clock)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    Thread.sleep(1100);
    room.requireView().findViewById(com.dalvotor.gaga.live.R.id.tv_michat_start).performClick();
    FragmentActivity screen = room.requireActivity();
    SignedIn.await(() -> sheet(screen) != null);
    sheet(screen).getDialog().findViewById(R.id.ll_video).performClick();
  }

  private static BaseNiceDialog sheet(FragmentActivity screen) {
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseNiceDialog && ((BaseNiceDialog) f).getDialog() != null
          && ((BaseNiceDialog) f).getDialog().isShowing()
          && ((BaseNiceDialog) f).getDialog().findViewById(R.id.ll_video) != null) return (BaseNiceDialog) f;
    }
    return null;
  }

  /** A screen under BaseMenuActivity (the gift shop's pay page) opens and resumes. */
  private static void menuScreenResumes(Context from) {
    ShopGift rose = new ShopGift();
    rose.setCurrencyPrice("10");
    rose.setGoodsName("Rose");
    Robolectric.buildActivity(MineShopGiftsPayActivity.class,
        new Intent(from, MineShopGiftsPayActivity.class).putExtra("goods", rose)).setup();
  }

  /** The float window of the app that holds the given view, while it shows. */
  private static View window(int id) {
    WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
    for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) if (v.findViewById(id) != null) return v;
    return null;
  }

  private static CallingVideoCallActivity ringing() throws Exception {
    SignedIn.await(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    return next(CallingVideoCallActivity.class);
  }

  @Test
  public void aCallRingsOnTheAnchorAndIsAnsweredDeclinedAndHungUp() throws Exception {
    StubServer.store().reset();
    String anchor = liveAnchor("ana@call.example", "Ana");
    viewer = SignedIn.as("max@call.example", "Max");
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    LiveAudienceFragment room = enterFirstRoom(start());
    switchTo(viewer);

    // no gold: the app's message, no call; its "recharge" opens the wallet's recharge screen
    callTheAnchor(room);
    String shortOfGold = room.getString(R.string.calling_short_of_gold);
    SignedIn.await(() -> dialogSays(shortOfGold));
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.started(MineRechargeActivity.class);

    StubServer.store().addGold(viewer, 100);
    callTheAnchor(room);
    SignedIn.await(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    ActivityController<CallingVideoCallActivity> callScreen = SignedIn.next(CallingVideoCallActivity.class);
    CallingVideoCallActivity calling = callScreen.get();
    switchTo(anchor);
    CallingVideoCallActivity called = ringing();
    assertEquals("Max", ((TextView) called.findViewById(R.id.tv_nick_name_send)).getText().toString());
    called.findViewById(R.id.ll_dialing).performClick();
    SignedIn.await(() -> called.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    switchTo(viewer);
    SignedIn.await(() -> calling.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    // the float button leaves the call in a float window over the app; its tap brings the call back
    System.setProperty("robolectric.bindRealServices", "true");
    calling.findViewById(R.id.iv_float).performClick();
    SignedIn.await(() -> window(R.id.fl_float) != null && shadowOf(calling).isTaskMovedToBack());
    callScreen.pause().stop();
    // while it floats, a menu screen that resumes leaves the call in the float
    menuScreenResumes(calling);
    assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    window(R.id.fl_float).performClick();
    callScreen.newIntent(SignedIn.started(CallingVideoCallActivity.class)).restart().resume();
    SignedIn.await(() -> window(R.id.fl_float) == null);
    System.clearProperty("robolectric.bindRealServices");
    calling.findViewById(R.id.ll_hangup).performClick();
    assertTrue(calling.isFinishing());
    switchTo(anchor);
    SignedIn.await(called::isFinishing);
    assertEquals(called.getString(R.string.calling_toast_user_end), ShadowToast.getTextOfLatestToast());

    // a second call is declined
    switchTo(viewer);
    callTheAnchor(room);
    CallingVideoCallActivity again = ringing();
    switchTo(anchor);
    CallingVideoCallActivity ring = ringing();
    // a screen under BaseMenuActivity that resumes meanwhile brings the ringing call back
    menuScreenResumes(ring);
    assertEquals(CallingVideoCallActivity.class.getName(),
        shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    ring.findViewById(R.id.ll_hangup).performClick();
    switchTo(viewer);
    SignedIn.await(again::isFinishing);
    assertEquals(again.getString(R.string.calling_toast_user_reject_call), ShadowToast.getTextOfLatestToast());

    // a third is hung up by the caller while it rings
    callTheAnchor(room);
    CallingVideoCallActivity third = ringing();
    switchTo(anchor);
    CallingVideoCallActivity rings = ringing();
    switchTo(viewer);
    third.findViewById(R.id.ll_hangup).performClick();
    switchTo(anchor);
    SignedIn.await(rings::isFinishing);
    assertEquals(rings.getString(R.string.calling_toast_user_cancel_call), ShadowToast.getTextOfLatestToast());
  }

  /** The talk's time runs; the caller's gift panel opens, a gift in the call moves her gold to the anchor, the one it no longer covers gets the app's message. */
  @Test
  public void aGiftInACallReachesTheAnchor() throws Exception {
    StubServer.store().reset();
    String anchor = liveAnchor("amy@call.example", "Ana");
    viewer = SignedIn.as("ivo@call.example", "Max");
    StubServer.store().addGold(viewer, 60);
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    LiveAudienceFragment room = enterFirstRoom(start());
    switchTo(viewer);
    callTheAnchor(room);
    CallingVideoCallActivity calling = SignedIn.next(CallingVideoCallActivity.class).get();
    switchTo(anchor);
    SignedIn.await(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    ActivityController<CallingVideoCallActivity> called = SignedIn.next(CallingVideoCallActivity.class);
    called.get().findViewById(R.id.ll_dialing).performClick();
    // answered on her side (the server's answer comes before the call is accepted) before the device is his again
    SignedIn.await(() -> called.get().findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    // her screen is on her own device (the bus reaches every screen of this one)
    called.pause().stop().destroy();
    switchTo(viewer);
    TextView time = calling.findViewById(R.id.tv_time);
    SignedIn.await(() -> "00:01".contentEquals(time.getText()));
    calling.findViewById(R.id.iv_gift).performClick();
    SignedIn.await(() -> calling.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof CallingGiftsBottomDialog));
    GiftsBean cake = new GiftsBean();
    cake.setId("g2");
    LiveEventBus.get("EVENT_GIFT_CALLING", GiftsBean.class).post(cake);
    SignedIn.await(() -> StubServer.store().gold(anchor).intValue() >= 50);
    LiveEventBus.get("EVENT_GIFT_CALLING", GiftsBean.class).post(cake);
    String shortOfGold = calling.getString(R.string.calling_short_of_gold);
    SignedIn.await(() -> dialogSays(shortOfGold));
    assertTrue(StubServer.store().gold(anchor).intValue() < 100);
    calling.findViewById(R.id.ll_hangup).performClick();
  }

  /** The gift panel open in a call when the phone turns: the call comes back, and the panel brought back with it closes instead of crashing. */
  @Test
  public void theCallGiftPanelOpenWhenThePhoneTurns() throws Exception {
    StubServer.store().reset();
    liveAnchor("eva@call.example", "Ana");
    viewer = SignedIn.as("tom@call.example", "Max");
    StubServer.store().addGold(viewer, 100);
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    LiveAudienceFragment room = enterFirstRoom(start());
    switchTo(viewer);
    callTheAnchor(room);
    ActivityController<CallingVideoCallActivity> calling = SignedIn.next(CallingVideoCallActivity.class);
    calling.get().findViewById(R.id.iv_gift).performClick();
    SignedIn.await(() -> giftPanelShown(calling.get()));
    calling.recreate();
    SignedIn.await(() -> !giftPanelShown(calling.get()));
    assertFalse(calling.get().isFinishing());
  }

  private static boolean giftPanelShown(FragmentActivity screen) {
    return screen.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof CallingGiftsBottomDialog && f.getView() != null);
  }

  /** For an anchor who is live, the call rings as a bar over the live screen (liveService().isTopOfStackLiveAnchor), whose answer opens the talk. */
  @Test
  public void aCallToALiveAnchorRingsOverTheLiveScreen() throws Exception {
    StubServer.store().reset();
    String anchor = liveAnchor("ada@call.example", "Ana");
    // a show with a cover, which the prepare page takes up
    boolean[] covered = {false};
    LiveApi.getInstance().createRoom("Ana sings", "covers/ana.png", 0, 0, "", new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        covered[0] = status == 0;
      }
    });
    SignedIn.await(() -> covered[0]);
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = start();
    ActivityController<LiveCameraAnchorActivity> live = GoLiveTest.openLive(main);
    EditText title = live.get().findViewById(com.dalvotor.gaga.live.R.id.et_room_name);
    SignedIn.await(() -> "Ana sings".equals(title.getText().toString()));
    live.get().findViewById(com.dalvotor.gaga.live.R.id.tv_start).performClick();
    SignedIn.await(() -> live.get().findViewById(com.dalvotor.gaga.live.R.id.ll_preview).getVisibility() == View.GONE);

    viewer = SignedIn.as("ben@call.example", "Max");
    StubServer.store().addGold(viewer, 100);
    LiveAudienceFragment room = enterFirstRoom(main);
    switchTo(viewer);
    callTheAnchor(room);
    ActivityController<CallingVideoCallActivity> calling = SignedIn.next(CallingVideoCallActivity.class);
    // the anchor's device: the live screen in front
    live.pause().resume();
    switchTo(anchor);
    SignedIn.await(() -> window(R.id.iv_accept) != null);
    window(R.id.iv_accept).findViewById(R.id.iv_accept).performClick();
    CallingVideoCallActivity called = SignedIn.next(CallingVideoCallActivity.class).get();
    SignedIn.await(() -> called.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    switchTo(viewer);
    SignedIn.await(() -> calling.get().findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    calling.get().findViewById(R.id.ll_hangup).performClick();
    switchTo(anchor);
    SignedIn.await(called::isFinishing);
  }

  /** While the anchor's app is in the background, the call comes as notification 100, whose tap opens it ringing; she answers, then hangs up. */
  @Test
  public void aCallInTheBackgroundIsNotifiedAndItsTapRings() throws Exception {
    StubServer.store().reset();
    String anchor = liveAnchor("ava@call.example", "Ana");
    viewer = SignedIn.as("leo@call.example", "Max");
    StubServer.store().addGold(viewer, 100);
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    LiveAudienceFragment room = enterFirstRoom(start());
    switchTo(viewer);
    callTheAnchor(room);
    ActivityController<CallingVideoCallActivity> calling = SignedIn.next(CallingVideoCallActivity.class);
    // every screen of the app leaves the front
    calling.pause().stop();
    LiveFromStartTest.roomScreen.pause().stop();
    LiveFromStartTest.mainScreen.pause().stop();
    switchTo(anchor);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    SignedIn.await(() -> shadowOf(notifications).getNotification(100) != null);
    Notification invite = shadowOf(notifications).getNotification(100);
    assertEquals("Max", invite.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertNull(shadowOf(app).peekNextStartedActivity());
    invite.contentIntent.send();
    CallingVideoCallActivity called = SignedIn.next(CallingVideoCallActivity.class).get();
    assertNull(shadowOf(notifications).getNotification(100));
    called.findViewById(R.id.ll_dialing).performClick();
    SignedIn.await(() -> called.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    called.findViewById(R.id.ll_hangup).performClick();
    switchTo(viewer);
    SignedIn.await(calling.get()::isFinishing);
  }
}
