package com.dalvotor.live;

import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.net.NetStateChangeReceiver;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBottomDialog;
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.gaga.live.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.live.float_.LiveFloat;
import com.dalvotor.live.message.data.LiveMessage;
import com.dalvotor.live.ui.audience.LiveAudienceActivity;
import com.dalvotor.live.ui.audience.LiveAudienceFragment;
import com.dalvotor.live.ui.guardian.GuardianBuyDialog;
import com.dalvotor.live.ui.guardian.GuardianVipSeatDialog;
import com.dalvotor.live.ui.livelist.LiveFragment;
import com.dalvotor.live.ui.livelist.LiveVideoListFragment;
import com.dalvotor.live.ui.livelist.LiveVideoListctivity;
import com.dalvotor.lib.base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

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
    mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
    return mainScreen.get();
  }

  public static ActivityController<MainActivity> mainScreen;
  public static ActivityController<LiveAudienceActivity> roomScreen;

  /** The activity the app started last, built and shown. */
  public static <T extends Activity> T next(Class<T> type) {
    Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The main screen's tab at the given place, tapped; its fragment once it shows. */
  public static Fragment tab(MainActivity main, int index) throws Exception {
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(index)).performClick();
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab" + index) != null
        && main.getSupportFragmentManager().findFragmentByTag("tab" + index).getView() != null);
    return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
  }

  /** The live list, the tab after the circle, and the room its first row opens. */
  public static LiveAudienceFragment enterFirstRoom(MainActivity main) throws Exception {
    LiveFragment list = (LiveFragment) tab(main, 2);
    RecyclerView rows = list.roomListHelper.getRecyclerView();
    // row 0 is the list's header
    SignedIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
    rows.findViewHolderForAdapterPosition(1).itemView.performClick();
    return openedRoom();
  }

  /** The room the app opened, once it greets the viewer. */
  public static LiveAudienceFragment openedRoom() throws Exception {
    roomScreen = SignedIn.next(LiveAudienceActivity.class);
    LiveAudienceActivity screen = roomScreen.get();
    SignedIn.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
    LiveAudienceFragment room = (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);
    String greeting = screen.getString(R.string.live_first_msg);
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
    // any dialog that shows it: another screen's dialog may have shown after it
    return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && holds(d.getWindow().getDecorView(), text));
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
    // the rooms of earlier tests end: this viewer's first room is Lena's
    StubServer.store().reset();
    String anchor = liveAnchor("lena@live.example", "Lena");
    String viewer = SignedIn.as("tom@live.example", "Tom");
    StubServer.store().addGold(viewer, 60);
    LiveAudienceFragment room = enterFirstRoom(start());
    assertEquals("Lena", ((TextView) room.requireView().findViewById(R.id.tv_anchor_nickname)).getText().toString());

    // the room's "say something" opens the input; an empty line gets the app's message and stays unsent
    View say = room.requireView().findViewById(R.id.tv_send_message);
    SignedIn.await(say::isEnabled);
    say.performClick();
    Dialog input = ShadowDialog.getLatestDialog();
    ViewGroup line = (ViewGroup) ((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0);
    line.getChildAt(2).performClick();
    String notEmpty = room.getString(com.dalvotor.gaga.R.string.content_notnull);
    SignedIn.await(() -> notEmpty.equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(input.isShowing());
    ((TextView) line.getChildAt(1)).setText("hello Lena");
    line.getChildAt(2).performClick();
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
    // its "recharge" opens the wallet's recharge screen
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    SignedIn.started(MineRechargeActivity.class);
    assertEquals(0, StubServer.store().gold(viewer).compareTo(new BigDecimal(10)));

    room.requireView().findViewById(R.id.iv_anchor_option).performClick();
    SignedIn.await(() -> StubServer.store().follows(viewer, anchor));

    room.requireView().findViewById(R.id.iv_close).performClick();
    SignedIn.await(() -> room.requireActivity().isFinishing());
  }

  /** A viewer leaves a playing room, allowed to draw over other apps; the room plays on in a float over the main screen, which returns to it, and whose close leaves it. */
  @Test
  public void aViewerKeepsWatchingInAFloat() throws Exception {
    StubServer.store().reset();
    String anchor = liveAnchor("eva@live.example", "Eva");
    String viewer = SignedIn.as("max@live.example", "Max");
    ShadowSettings.setCanDrawOverlays(true);
    LiveAudienceFragment room = enterFirstRoom(start());
    View card = leaveForTheFloat(room);
    assertTrue(StubServer.store().watches(viewer, anchor));

    card.findViewById(R.id.fl_root).performClick();
    room = openedRoom();
    assertFalse(card.isAttachedToWindow());
    assertTrue(StubServer.store().watches(viewer, anchor));

    leaveForTheFloat(room).findViewById(R.id.iv_close).performClick();
    SignedIn.await(() -> !StubServer.store().watches(viewer, anchor));
  }

  /** A viewer back in the room from another app is still told when the network drops, and leaves the room. */
  @Test
  public void aViewerBackInTheRoomLeavesItWhenTheNetworkDrops() throws Exception {
    StubServer.store().reset();
    liveAnchor("kim@live.example", "Kim");
    SignedIn.as("lou@live.example", "Lou");
    LiveAudienceFragment room = enterFirstRoom(start());
    shown(room);
    roomScreen.pause().resume();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    new NetStateChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    String lost = room.getString(R.string.http_network_instability_error);
    SignedIn.await(() -> dialogSays(lost) && !room.getViewModel().isEnterRoom());
  }

  /** Once the room has shown its guard seat (none yet) and its follow icon, as a person looks before acting. */
  private static void shown(LiveAudienceFragment room) throws Exception {
    SignedIn.await(() -> room.requireView().findViewById(R.id.tv_top_guard_number).getVisibility() == View.GONE
        && ((ImageView) room.requireView().findViewById(R.id.iv_anchor_option)).getDrawable() != null);
  }

  /** The room's close, while the main screen comes back to the front; answers the float that shows. */
  private static View leaveForTheFloat(LiveAudienceFragment room) throws Exception {
    shown(room);
    mainScreen.pause().stop();
    room.requireView().findViewById(R.id.iv_close).performClick();
    roomScreen.pause();
    mainScreen.restart().resume();
    roomScreen.stop().destroy();
    SignedIn.await(() -> LiveFloat.INSTANCE.getMVideoView() != null && LiveFloat.INSTANCE.getMVideoView().isAttachedToWindow());
    return LiveFloat.INSTANCE.getMVideoView().getRootView();
  }

  /** A chat line's translate icon; with neither characters nor gold the app's message, with gold the translation. */
  @Test
  public void aViewerTranslatesTheRoomChat() throws Exception {
    liveAnchor("ida@live.example", "Ida");
    String viewer = SignedIn.as("ole@live.example", "Ole");
    LiveAudienceFragment room = enterFirstRoom(start());
    room.onTextSend("good evening", false);
    SignedIn.await(() -> shows(room, "good evening"));
    RecyclerView chat = room.requireView().findViewById(R.id.message_recycler_view);
    int row = room.getMessageAdapter().getData().size() - 1;
    SignedIn.await(() -> chat.findViewHolderForAdapterPosition(row) != null);
    View translate = chat.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_translate);
    translate.performClick();
    String refused = room.getString(R.string.live_translate_check_fail);
    SignedIn.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

    StubServer.store().addGold(viewer, 5);
    translate.performClick();
    SignedIn.await(() -> dialogSays("[en] good evening"));
    assertEquals(0, StubServer.store().gold(viewer).compareTo(new BigDecimal(4)));
  }

  /** The room's guard star, "open guard", the first silver goods: too little gold gets the app's message; with gold it buys the guard. */
  @Test
  public void aViewerBuysAGuardForTheAnchor() throws Exception {
    liveAnchor("una@live.example", "Una");
    String viewer = SignedIn.as("vic@live.example", "Vic");
    StubServer.store().addGold(viewer, 50);
    LiveAudienceFragment room = enterFirstRoom(start());
    // the first tap that finds the anchor's details in (the star ignores taps within a second)
    View star = room.requireView().findViewById(R.id.rl_live_room_anchor_guard_star);
    SignedIn.await(() -> {
      star.performClick();
      return ShadowDialog.getLatestDialog() instanceof GuardianVipSeatDialog;
    });
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_guard).performClick();
    FragmentManager screen = room.requireActivity().getSupportFragmentManager();
    SignedIn.await(() -> screen.findFragmentByTag("show") != null && screen.findFragmentByTag("show").getView() != null
        && screen.findFragmentByTag("show").getView().findViewById(R.id.tv_guard_open_now) != null);
    View openNow = screen.findFragmentByTag("show").getView().findViewById(R.id.tv_guard_open_now);
    // the first tap that finds the goods loaded (the button ignores taps within a second)
    String shortOfGold = room.getString(R.string.Your_account_balance_is_short_of_gold);
    SignedIn.await(() -> {
      openNow.performClick();
      return dialogSays(shortOfGold);
    });
    ShadowDialog.getLatestDialog().dismiss();

    StubServer.store().addGold(viewer, 100);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    Thread.sleep(1100);
    openNow.performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof GuardianBuyDialog);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_guard_buy_now).performClick();
    SignedIn.await(() -> StubServer.store().gold(viewer).compareTo(new BigDecimal(50)) == 0);
  }

  /** The gift sheet open when the phone turns: the room comes back, and the sheet brought back with it closes instead of crashing. */
  @Test
  public void theGiftSheetOpenWhenThePhoneTurns() throws Exception {
    liveAnchor("xia@live.example", "Xia");
    SignedIn.as("yul@live.example", "Yul");
    LiveAudienceFragment room = enterFirstRoom(start());
    View gifts = room.requireView().findViewById(R.id.iv_open_gifts);
    SignedIn.await(gifts::isEnabled);
    gifts.performClick();
    SignedIn.await(() -> giftSheetShown());
    roomScreen.recreate();
    SignedIn.await(() -> !giftSheetShown());
    assertFalse(roomScreen.get().isFinishing());
  }

  private static boolean giftSheetShown() {
    return roomScreen.get().getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof GiftsBottomDialog && f.getView() != null);
  }

  /** The live list's "new" button opens the room video list, with the server's live rooms. */
  @Test
  public void theNewButtonListsTheLiveRooms() throws Exception {
    liveAnchor("wil@live.example", "Wil");
    LiveFragment list = (LiveFragment) tab(start(), 2);
    RecyclerView rows = list.roomListHelper.getRecyclerView();
    SignedIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_live_new).performClick();
    LiveVideoListctivity videos = SignedIn.next(LiveVideoListctivity.class).get();
    SignedIn.await(() -> !videos.getSupportFragmentManager().getFragments().isEmpty());
    LiveVideoListFragment rooms = (LiveVideoListFragment) videos.getSupportFragmentManager().getFragments().get(0);
    SignedIn.await(() -> rooms.roomListHelper.getDataList().stream()
        .anyMatch(r -> "Wil sings".equals(((LiveRoomInfoResponse) r).getName())));
  }

  /** The room's share button offers my recent chats; sharing to one sends the room into that chat, and the contact gets it. */
  @Test
  public void aViewerSharesTheRoomWithARecentContact() throws Exception {
    liveAnchor("rae@live.example", "Rae");
    String quin = SignedIn.as("quin@live.example", "Quin");
    String pia = SignedIn.as("pia@live.example", "Pia");
    StubServer.store().setMessagesLeft(pia, 5);
    imLogin(pia);
    IMMessage hi = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, pia, quin);
    hi.setImMessageBody(new IMMessageTextBody().setContent("hi Quin"));
    hi.setAttribute("otherGagaId", quin);
    hi.setAttribute("otherNickName", "Quin");
    IMChatManager.getInstance().sendMessage(hi, null);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(quin) != null);
    LiveAudienceFragment room = enterFirstRoom(start());
    shown(room);
    room.requireView().findViewById(R.id.iv_share_live).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sendRecyclerview) != null);
    RecyclerView contacts = ShadowDialog.getLatestDialog().findViewById(R.id.sendRecyclerview);
    SignedIn.await(() -> contacts.findViewHolderForAdapterPosition(0) != null);
    contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null && dialogSays("Quin"));
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();

    IMManager.getInstance().logOut(false, null);
    SignedIn.await(() -> IMManager.getInstance().getCurrentImId() == null);
    SignedIn.use(quin);
    imLogin(quin);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(pia) != null
        && "200".equals(IMChatManager.getInstance().getLastMessage(pia).getAttribute("messagetype", "")));
    IMManager.getInstance().logOut(false, null);
  }

  /** The IM login a finished sign-in makes (SignTokenViewModel), with the user's own chat database. */
  private static void imLogin(String gagaId) throws Exception {
    BaseManager.INSTANCE.getCurrentGagaInfo().setImUser(gagaId);
    BaseManager.INSTANCE.setUserDatabase(Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class,
        gagaId + ".db").allowMainThreadQueries().build());
    boolean[] in = {false};
    chatService().imLogin(gagaId, "pw", new ChatCallBack() {
      @Override
      public void onSuccess(Object... result) {
        in[0] = true;
      }

      @Override
      public void onError(int code, String message) {
      }
    });
    SignedIn.await(() -> in[0]);
  }
}
