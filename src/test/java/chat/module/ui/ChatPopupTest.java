package chat.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import chat.module.R;
import chat.module.ui.group.GroupTest;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.ui.BlindBoxGiftSystemDialog;
import com.dalvotor.gaga.base.ui.SystemDialog;
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBlindBoxGiftResultDialog;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The popups that a message arriving shows over the running app (GloabalTipManager). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatPopupTest {

  /** The operator's switches, which the app fetches as it starts: global notices are on. */
  @BeforeClass
  public static void globalNoticesOn() {
    StubServer.start();
    StubServer.store().putFile(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"globalNotify\":{\"ignore\":0,\"common\":1}}");
  }

  /**
   * A tip from Ann's chat waits for Ben; it pops up on his main screen as his IM session
   * takes it (ChatService.showSystemDialog), and a tap on the popup opens his chat with her.
   */
  @Test
  public void aTipThatWaitedPopsUpOnTheMainScreenAndItsTapOpensTheChat() throws Exception {
    String ben = SignedIn.as("ben-popup@example.com", "Ben");
    String ann = SignedIn.as("ann-popup@example.com", "Ann");
    tip(ann, ben);

    // Ben signs in: his main screen is up when his IM session starts
    SignedIn.use(ben);
    Robolectric.buildActivity(MainActivity.class).setup();
    GroupTest.imLogin(ben);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof SystemDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog popup = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) popup.findViewById(R.id.tv_msg)).getText().toString().startsWith("Ann "));
    popup.findViewById(R.id.ll_root).performClick();
    assertEquals(ann, SignedIn.started(ChatActivity.class).getStringExtra("chatImId"));
  }

  /** isInChatting: the tip that waited reaches Ben while he is in a chat (his chat with Ann); it shows there, with no popup over it. */
  @Test
  public void aTipThatReachesAnOpenChatPopsUpNothing() throws Exception {
    String ben = SignedIn.as("ben-inchat@example.com", "Ben");
    String ann = SignedIn.as("ann-inchat@example.com", "Ann");
    tip(ann, ben);
    IMManager.getInstance().logOut(false, null);
    SignedIn.await(() -> IMManager.getInstance().getCurrentImId() == null);
    SignedIn.use(ben);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main.get());
    main.pause().stop();
    ChatActivity chat = SignedIn.next(ChatActivity.class).get();
    GroupTest.imLogin(ben);
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SystemDialog && d.isShowing()));
  }

  /** Ann's tip (the chat's reward, gold_3) to Ben, sent from her chat with him; it waits for Ben. */
  private static void tip(String ann, String ben) throws Exception {
    online();
    StubServer.store().addGold(ann, 10);
    GroupTest.imLogin(ann);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SharedPreferencesManager.getInstance().setOpposingLanguage(ben, Common.NO_NEED_TRANSLATE);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ActivityController<ChatActivity> opened = SignedIn.next(ChatActivity.class);
    ChatActivity chat = opened.get();
    chat.findViewById(R.id.tv_reward).performClick();
    SignedIn.await(() -> chat.getSupportFragmentManager().findFragmentByTag("show") != null
        && chat.getSupportFragmentManager().findFragmentByTag("show").getView() != null);
    View sheet = chat.getSupportFragmentManager().findFragmentByTag("show").getView();
    sheet.findViewById(R.id.gold_3).performClick();
    sheet.findViewById(R.id.reward).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    opened.pause().stop().destroy();
  }

  /** The device is online (Robolectric's network has no capabilities). */
  private static void online() {
    android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
    android.net.NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
  }

  /**
   * The blind box, the first of the GIFT tab's limited gifts, is
   * bought with Ann's gold for Ben; it pops up on his main screen (ChatService.showBlindBoxSystemDialog),
   * the popup's tap opens his chat with her, and its row opens the box, once: its gift is his.
   */
  @Test
  public void aBlindBoxFromTheGiftTabPopsUpAndOpensFromThePeersChat() throws Exception {
    String ben = SignedIn.as("ben-box@example.com", "Ben");
    String ann = SignedIn.as("ann-box@example.com", "Ann");
    ActivityController<ChatActivity> bensChat = boxFromAnn(ann, ben);
    ChatActivity bens = bensChat.get();
    ChatFromStartTest.row(bens, 0).findViewById(R.id.tv_activity_open).performClick();
    View[] name = new View[1];
    SignedIn.await(() -> (name[0] = shown(R.id.tv_blind_box_gift_name)) != null);
    assertEquals(1, StubServer.store().giftsOf(ben).size());
    assertTrue(((TextView) name[0]).getText().toString().contains(StubServer.store().giftsOf(ben).get(0)));
    // left, as the next test's chat must be the only one (its events reach every open chat)
    bensChat.pause().stop().destroy();
  }

  /** The box opened once more shows the gift it held; that result stays, with its gift, when the phone turns. */
  @Test
  public void anOpenedBoxsResultStaysShownWhenThePhoneTurns() throws Exception {
    String ben = SignedIn.as("ben-turn@example.com", "Ben");
    String ann = SignedIn.as("ann-turn@example.com", "Ann");
    ActivityController<ChatActivity> bensChat = boxFromAnn(ann, ben);
    ChatFromStartTest.row(bensChat.get(), 0).findViewById(R.id.tv_activity_open).performClick();
    SignedIn.await(() -> shown(R.id.tv_blind_box_gift_to_pager) != null);
    shown(R.id.tv_blind_box_gift_to_pager).performClick();
    SignedIn.await(() -> shown(R.id.tv_blind_box_gift_to_pager) == null);
    ChatFromStartTest.row(bensChat.get(), 0).findViewById(R.id.tv_activity_open).performClick();
    SignedIn.await(() -> result(bensChat.get()) != null);
    String won = ((TextView) result(bensChat.get()).requireView().findViewById(R.id.tv_blind_box_gift_name)).getText().toString();
    assertTrue(won.contains(StubServer.store().giftsOf(ben).get(0)));
    bensChat.recreate();
    SignedIn.await(() -> result(bensChat.get()) != null);
    assertEquals(won, ((TextView) result(bensChat.get()).requireView().findViewById(R.id.tv_blind_box_gift_name)).getText().toString());
    bensChat.pause().stop().destroy();
  }

  /** The result of a box opened before, shown over the chat, or null. */
  private static ChatBlindBoxGiftResultDialog result(ChatActivity chat) {
    return (ChatBlindBoxGiftResultDialog) chat.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ChatBlindBoxGiftResultDialog && f.getView() != null).findFirst().orElse(null);
  }

  /**
   * Ann buys the blind box, the first of the GIFT tab's limited gifts, for Ben with her gold; it
   * pops up on his main screen, and the popup's tap opens his chat with her, the box's row in it.
   */
  private static ActivityController<ChatActivity> boxFromAnn(String ann, String ben) throws Exception {
    online();
    StubServer.store().addGold(ann, 100);
    GroupTest.imLogin(ann);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SharedPreferencesManager.getInstance().setOpposingLanguage(ben, Common.NO_NEED_TRANSLATE);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ActivityController<ChatActivity> opened = SignedIn.next(ChatActivity.class);
    ChatActivity chat = opened.get();
    ChatFromStartTest.tab(chat, R.string.gift);
    // the limited gifts' tab comes first: Ann picks its one gift, the box
    SignedIn.await(() -> shown(R.id.tv_send_gift) != null);
    View panel = shown(R.id.tv_send_gift).getRootView();
    View[] box = new View[1];
    SignedIn.await(() -> (box[0] = ((android.view.ViewGroup) ChatFromStartTest.laidOut(panel).findViewById(R.id.fl_container))
        .getChildAt(0).findViewById(R.id.view_root)) != null);
    box[0].performClick();
    SignedIn.await(() -> panel.findViewById(R.id.rl_blind_box_click).getVisibility() == View.VISIBLE);
    panel.findViewById(R.id.tv_send_gift).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1);
    assertEquals("602", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    assertEquals(0, java.math.BigDecimal.ZERO.compareTo(StubServer.store().gold(ann)));
    opened.pause().stop().destroy();

    SignedIn.use(ben);
    Robolectric.buildActivity(MainActivity.class).setup();
    GroupTest.imLogin(ben);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof BlindBoxGiftSystemDialog && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.ll_root).performClick();
    ActivityController<ChatActivity> bensChat = SignedIn.next(ChatActivity.class);
    SignedIn.await(() -> bensChat.get().getAdapter().getData().size() == 1);
    return bensChat;
  }

  /** The view of the given id in a dialog that is showing. */
  private static View shown(int id) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
    }
    return null;
  }
}
