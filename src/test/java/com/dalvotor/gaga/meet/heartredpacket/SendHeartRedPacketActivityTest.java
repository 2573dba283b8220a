package com.dalvotor.gaga.meet.heartredpacket;

import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager;
import com.dalvotor.gaga.base.sys.util.RxTimerUtil;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.ui.SystemDialog;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import chat.module.ui.ChatActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Heart red packets are paid from the sender's gold (too little: the app's prompt
 * offers the recharge screen); a stranger gets the notice, opens
 * it, and likes, asks to befriend and chats with the sender from it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SendHeartRedPacketActivityTest {

  /** The operator's switches, which the app fetches as it starts: global notices are on. */
  @BeforeClass
  public static void globalNoticesOn() {
    StubServer.start();
    StubServer.store().putFile(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"globalNotify\":{\"ignore\":0,\"common\":1}}");
  }

  /** The main screen's messages tab, and the heart red packet's form opened from its heart. */
  private static SendHeartRedPacketActivity form(MainActivity main) throws InterruptedException {
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(4)).performClick();
    SignedIn.await(() -> main.findViewById(chat.module.R.id.iv_heart_red) != null);
    SignedIn.tapOnce(main.findViewById(chat.module.R.id.iv_heart_red));
    SignedIn.next(HeartRedPacketActivity.class).get().findViewById(R.id.tv_send).performClick();
    return SignedIn.next(SendHeartRedPacketActivity.class).get();
  }

  /** Fills the form and taps send (the button drops a tap within a second of the last, AntiShake, across tests). */
  private static SendHeartRedPacketActivity send(SendHeartRedPacketActivity activity, String count, String gold) throws InterruptedException {
    ((EditText) activity.findViewById(R.id.et_acount)).setText(count);
    ((EditText) activity.findViewById(R.id.et_money)).setText(gold);
    SignedIn.tapOnce(activity.findViewById(R.id.btn_send));
    return activity;
  }

  @Test
  public void sendingFromTheMessagesTabTakesTheGoldAndTooLittleGoldIsRefused() throws Exception {
    String gagaId = SignedIn.as("heart@example.com", "Heart");
    StubServer.store().addGold(gagaId, 30);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SendHeartRedPacketActivity activity = send(form(main), "2", "10");
    SignedIn.await(activity::isFinishing);
    assertEquals(0, new BigDecimal(20).compareTo(StubServer.store().gold(gagaId)));

    SendHeartRedPacketActivity again = send(form(main), "2", "30");
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, new BigDecimal(20).compareTo(StubServer.store().gold(gagaId)));
    assertFalse(again.isFinishing());
    // the prompt's confirm offers the recharge screen
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.next(MineRechargeActivity.class);
    // the form's help opens the heart red packet's rules page
    again.findViewById(R.id.right_layout).performClick();
    assertEquals(com.dalvotor.gaga.base.sys.util.Util.getRedPacketHeartUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()),
        SignedIn.started(com.dalvotor.gaga.base.h5.H5HelpActivity.class).getStringExtra("url"));
  }

  @Test
  public void moreThan200GoldAPacketIsRefused() throws Exception {
    String gagaId = SignedIn.as("heart-max@example.com", "Heart Max");
    StubServer.store().addGold(gagaId, 500);
    SendHeartRedPacketActivity activity = send(form(Robolectric.buildActivity(MainActivity.class).setup().get()), "2", "401");
    assertEquals(activity.getString(R.string.maximum_200_gold_red_heart_envelope), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertEquals(0, new BigDecimal(500).compareTo(StubServer.store().gold(gagaId)));
  }

  @Test
  public void aStrangerTapsTheNoticeAndOpensThePacket() throws Exception {
    String receiver = SignedIn.as("heart-receiver@example.com", "Receiver");
    String sender = SignedIn.as("heart-sender@example.com", "Sender");
    StubServer.store().addGold(sender, 30);
    SendHeartRedPacketActivity sent = send(form(Robolectric.buildActivity(MainActivity.class).setup().get()), "2", "10");
    SignedIn.await(sent::isFinishing);

    // the stranger signs in (the app, then the IM account, as a finished sign-in leaves it); the
    // notice that waited for it shows on the main screen
    SignedIn.use(receiver);
    Robolectric.buildActivity(MainActivity.class).setup();
    UserLoginInfo info = BaseManager.INSTANCE.getCurrentGagaInfo();
    chatService().imLogin(info.getImUser(), info.getImPassword(), null);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof SystemDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog notice = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) notice.findViewById(com.dalvotor.lib.dialog.R.id.tv_msg)).getText().toString().startsWith("Sender "));
    notice.findViewById(com.dalvotor.lib.dialog.R.id.ll_root).performClick();

    OpenHeartRedPacketActivity open = SignedIn.next(OpenHeartRedPacketActivity.class).get();
    TextView nick = open.findViewById(R.id.tv_nick);
    assertEquals("S***", nick.getText().toString());
    open.findViewById(R.id.tv_open).performClick();
    SignedIn.await(open::isOpen);
    // one of the packet's two shares is the stranger's now
    BigDecimal share = StubServer.store().gold(receiver);
    assertTrue(share.signum() > 0 && share.compareTo(new BigDecimal(10)) < 0);
    assertEquals("$" + share.setScale(2), ((TextView) open.findViewById(R.id.tv_money)).getText().toString());
    assertEquals("Sender", nick.getText().toString());

    // the opened packet's like, add and hi reach its sender
    open.findViewById(R.id.btn_dianzan).performClick();
    SignedIn.await(() -> StubServer.store().follows(receiver, sender));
    open.findViewById(R.id.btn_add).performClick();
    SignedIn.await(() -> open.findViewById(R.id.btn_add).getVisibility() == View.GONE);
    open.findViewById(R.id.btn_hi).performClick();
    assertEquals(sender, SignedIn.started(ChatActivity.class).getStringExtra("chatGaGaId"));
  }

  /**
   * The heart red packet's screen cycles its messages every 4 s while shown; a timer started
   * meanwhile (a web page's recording limit) takes over the shared handle that the screen's pause
   * cancels, and still the messages stop once the screen is gone.
   */
  @Test
  public void theMessagesStopCyclingOnceTheScreenIsGone() throws Exception {
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    try {
      SignedIn.as("heart-cycle@example.com", "Cycle");
      ActivityController<HeartRedPacketActivity> screen = Robolectric.buildActivity(HeartRedPacketActivity.class).setup();
      RxTimerUtil.obtain(screen.get()).timer(30000, number -> { });
      screen.pause().stop().destroy();
      clock.advanceTimeBy(8, TimeUnit.SECONDS);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      assertEquals(0, screen.get().getI());
    } finally {
      RxJavaPlugins.setComputationSchedulerHandler(null);
    }
  }

  /**
   * A timer started while the heart red packet's screen was away (a web page's recording limit)
   * ends once the screen is back: the messages its return set cycling go on cycling.
   */
  @Test
  public void theMessagesGoOnCyclingWhenAnEarlierTimerEnds() throws Exception {
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    try {
      SignedIn.as("heart-timer@example.com", "Timer");
      ActivityController<HeartRedPacketActivity> screen = Robolectric.buildActivity(HeartRedPacketActivity.class).setup();
      screen.pause();
      RxTimerUtil.obtain(screen.get()).timer(1000, number -> { });
      screen.resume();
      clock.advanceTimeBy(1, TimeUnit.SECONDS);
      shadowOf(Looper.getMainLooper()).idle();
      clock.advanceTimeBy(4, TimeUnit.SECONDS);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      assertTrue(screen.get().getI() > 0);
      screen.pause().stop().destroy();
    } finally {
      RxJavaPlugins.setComputationSchedulerHandler(null);
    }
  }

  /** A heart red packet's screen, once closed, is not kept in memory by its message timer. */
  @Test
  public void aClosedHeartRedPacketScreenIsNotKept() throws Exception {
    SignedIn.as("heart-closed@example.com", "Closed");
    WeakReference<HeartRedPacketActivity> closed = new WeakReference<>(
        Robolectric.buildActivity(HeartRedPacketActivity.class).setup().pause().stop().destroy().get());
    shadowOf(Looper.getMainLooper()).idle();
    for (int i = 0; i < 20 && closed.get() != null; i++) {
      System.gc();
      Thread.sleep(50);
    }
    assertNull(closed.get());
  }
}
