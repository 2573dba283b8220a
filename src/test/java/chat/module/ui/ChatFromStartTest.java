package chat.module.ui;

import com.dalvotor.lib.indexlist.IndexStickyView;
import chat.module.ui.group.PickerGroupUserActivity;
import chat.module.utils.filter.UrlWhiteList;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity;
import chat.module.ui.group.GroupTest;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import chat.module.widget.domain.EaseEmojicon;
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.ui.activity.AgainstNewActivity;
import chat.module.ui.activity.ChatConfigActivity;
import chat.module.ui.activity.ChatSendRedPacketActivity;
import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBottomGiftsDialog;
import chat.module.widget.dialog.OpenRedPacketDialog;
import java.math.BigDecimal;
import org.robolectric.shadows.ShadowDialog;

import chat.module.R;
import chat.module.ui.listener.voice.VoicePlayClickListener;
import chat.module.ui.fragment.conversation.ConversationFragment;
import chat.module.ui.fragment.conversation.ConversationItemHelper;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import androidx.room.Room;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.manager.IMChatManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The chat from the program's start: signed in, the messages tab of MainActivity, a chat opened from it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatFromStartTest {
  private MainActivity main;
  private ActivityController<MainActivity> mainScreen;
  /** The chats this test opened: closed at its end, as leaving them does (their event observers go with them). */
  private final List<ActivityController<ChatActivity>> chats = new ArrayList<>();

  @Before
  public void start() {
    StubServer.start();
    // the operator's link whitelist, read by the app at its start: one-to-one chats may send links to
    // its own pages; its lists of music (109) and news (110) sites, which the app always reads
    StubServer.store().allowLink(java.net.URI.create(StubServer.baseUrl()).getHost(), "101");
    StubServer.store().allowLink("music.example", "109");
    StubServer.store().allowLink("news.example", "110");
    SPUtils.getInstance().put("privacy_open", true);
    // the device is online (Robolectric's network has no capabilities)
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
  }

  /** The next tests of this JVM begin signed out, before the privacy consent, with the IM logged out. */
  @After
  public void signOut() throws Exception {
    for (ActivityController<ChatActivity> chat : chats) {
      chat.pause().stop().destroy();
    }
    // the main screen too: left open, it would take a token error of a later test's late call as its own
    if (mainScreen != null) {
      mainScreen.pause().stop().destroy();
    }
    IMManager.getInstance().logOut(false, null);
    SignedIn.await(() -> IMManager.getInstance().getCurrentImId() == null);
    BaseManager.INSTANCE.clearCurrentgagainfo();
    SPUtils.getInstance().remove("privacy_open");
  }

  /** As a finished sign-in leaves the app (SignTokenViewModel): the session, then the IM login; then the messages tab. */
  private void signIn(String gagaId, String nick) throws Exception {
    // the last account's main screen is left first: its messages tab reloads no more under the next account
    if (mainScreen != null) {
      mainScreen.pause().stop().destroy();
    }
    if (IMManager.getInstance().getCurrentImId() != null) {
      IMManager.getInstance().logOut(false, null);
      SignedIn.await(() -> IMManager.getInstance().getCurrentImId() == null);
    }
    SignedIn.use(gagaId);
    UserLoginInfo info = BaseManager.INSTANCE.getCurrentGagaInfo();
    String imUser = StubServer.store().field(gagaId, "imUser");
    info.setImUser(imUser);
    info.setNickName(nick);
    info.setAvatarUrl("");
    info.setLangId("en");
    BaseManager.INSTANCE.setUserDatabase(Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class,
        gagaId + ".db").allowMainThreadQueries().build());
    AtomicBoolean in = new AtomicBoolean();
    chatService().imLogin(imUser, "pw", new ChatCallBack() {
      @Override
      public void onSuccess(Object... result) {
        in.set(true);
      }

      @Override
      public void onError(int code, String message) {
      }
    });
    SignedIn.await(in::get);
    openMain();
  }

  private void openMain() throws InterruptedException {
    mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
    main = mainScreen.get();
    main.switchTab(4);
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab4") != null);
  }

  /** The signed-in device as another one: it holds none of the chat with the peer, which the messages tab and the chat take from the server. */
  private void onAnotherDevice(String peer) throws InterruptedException {
    com.dalvotor.lib.chat.manager.IMChatManager.getInstance().deleteConversation(peer, true);
    mainScreen.pause().stop().destroy();
    openMain();
  }

  private ConversationFragment conversations() {
    return (ConversationFragment) main.getSupportFragmentManager().findFragmentByTag("tab4");
  }

  /** Ann's choice in the chat's language menu: her texts to the peer go untranslated (she has no characters to translate with). */
  private static void noTranslation(String peer) {
    SharedPreferencesManager.getInstance().setOpposingLanguage(peer, Common.NO_NEED_TRANSLATE);
  }

  /** Follows the chat the app started to ChatActivity. */
  private ChatActivity followToChat() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    chats.add(Robolectric.buildActivity(ChatActivity.class, next).setup());
    return chats.get(chats.size() - 1).get();
  }

  private static String text(IMMessage message) {
    return ((IMMessageTextBody) message.getImMessageBody()).getContent();
  }

  private ChatActivity send(ChatActivity chat, String text) throws Exception {
    ((EditText) chat.findViewById(R.id.et_input)).setText(text);
    chat.findViewById(R.id.iv_send).performClick();
    // the chat takes the next tap only 400 ms later (ChatClickControl)
    long[] until = {System.currentTimeMillis() + 450};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    return chat;
  }

  /** Ann's text reaches Ben's messages tab, and his chat with her shows it. */
  @Test
  public void aTextSentInAChatReachesThePeersConversationListAndChat() throws Exception {
    String ann = StubServer.store().createUser("ann-chat@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-chat@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = send(followToChat(), "hello Ben");
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("hello Ben", text(chat.getAdapter().getData().get(0).getMessage()));
    assertEquals("", ((EditText) chat.findViewById(R.id.et_input)).getText().toString());

    signIn(ben, "Ben");
    // kept by the server too (MessagesApi.IMMessageSave): Ben's recent contacts on the server hold it
    SignedIn.await(() -> recent().contains("\"message\":\"hello Ben\""));
    SignedIn.await(() -> conversations().conversationListHelper.getDataList().stream()
        .anyMatch(m -> m.getImConversation() != null && ann.equals(m.getImConversation().getConversationId())));
    assertEquals("hello Ben", text(ConversationItemHelper.INSTANCE.getLastMessage(ann)));

    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().stream().anyMatch(i -> "hello Ben".equals(text(i.getMessage()))));
    assertTrue(bens.getAdapter().getData().size() == 1);
  }

  /** The row of the chat at the given position, laid out as the screen shows it. */
  static View row(ChatActivity chat, int position) {
    RecyclerView list = chat.findViewById(R.id.recyclerView);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** A red packet takes the sender's gold only when there is enough, and the peer opens it once. */
  @Test
  public void aRedPacketMovesGoldOnceAndNeedsEnoughGold() throws Exception {
    String ann = StubServer.store().createUser("ann-packet@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-packet@example.com", "pw", "Ben");
    StubServer.store().addGold(ann, 100);
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();

    chat.getViewModel().openRedPacket();
    Intent form = shadowOf(chat).getNextStartedActivity();
    assertEquals(ChatSendRedPacketActivity.class.getName(), form.getComponent().getClassName());
    ChatSendRedPacketActivity packet = Robolectric.buildActivity(ChatSendRedPacketActivity.class, form).setup().get();
    ((EditText) packet.findViewById(R.id.chat_send_envelope_price_2)).setText("500");
    packet.findViewById(R.id.chat_tv_send_envelope_match_money_in).performClick();
    // too little gold: the form closes for the recharge screen (opened from the application's
    // context, which a later test of this JVM doesn't record), and nothing is sent or taken
    long[] until = {System.currentTimeMillis() + 2000};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    assertTrue(packet.isFinishing());
    assertEquals(0, new BigDecimal(100).compareTo(StubServer.store().gold(ann)));
    assertEquals(0, chat.getAdapter().getData().size());

    chat.getViewModel().openRedPacket();
    packet = Robolectric.buildActivity(ChatSendRedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    ((EditText) packet.findViewById(R.id.chat_send_envelope_price_2)).setText("30");
    ((EditText) packet.findViewById(R.id.chat_send_envelope_wish_1)).setText("for you");
    packet.findViewById(R.id.chat_tv_send_envelope_match_money_in).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals(0, new BigDecimal(70).compareTo(StubServer.store().gold(ann)));

    signIn(ben, "Ben");
    // his chat, rebuilt from the server's history, holds the packet, which he opens
    onAnotherDevice(ann);
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1);
    row(bens, 0).findViewById(R.id.send_image_parent).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof OpenRedPacketDialog && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_money_type).performClick();
    SignedIn.await(() -> new BigDecimal(30).compareTo(StubServer.store().gold(ben)) == 0);
    // the opened packet's detail shows what he took
    TextView took = SignedIn.next(chat.module.ui.activity.RedPacketDetailOneActivity.class).get()
        .findViewById(R.id.chat_red_packet_detail_one_reciever_money);
    SignedIn.await(() -> took.getText().toString().startsWith("30.00"));

    // opened once: the server refuses a second opening of the packet and moves no gold
    IMMessage received = bens.getAdapter().getData().get(0).getMessage();
    int[] again = {-1};
    RedPackageApi.getInstance().redPacketReceiveOne(received.getAttribute("gagaid", ""), "",
        received.getAttribute("redPacketId", ""), new ApiCallback<String>() {
          @Override
          public void onSuccess(int code, String data) {
            again[0] = code;
          }

          @Override
          public void onFailure(int code, String message) {
            again[0] = code;
          }
        });
    SignedIn.await(() -> again[0] != -1);
    assertTrue(again[0] != 0);
    assertEquals(0, new BigDecimal(30).compareTo(StubServer.store().gold(ben)));
    assertEquals(0, new BigDecimal(70).compareTo(StubServer.store().gold(ann)));
  }

  /** A long press on the row's text (its gesture detector), then the given action of the menu it opens. */
  private static void menu(ChatActivity chat, int position, int action) {
    long now = SystemClock.uptimeMillis();
    row(chat, position).findViewById(R.id.content).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    RecyclerView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.recycleView);
    actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    actions.layout(0, 0, 1080, 400);
    for (int i = 0; i < actions.getChildCount(); i++) {
      View item = actions.getChildAt(i);
      if (chat.getString(action).contentEquals(((TextView) item.findViewById(R.id.content)).getText())) {
        item.findViewById(R.id.layout).performClick();
      }
    }
  }

  /** A sent text recalled from its long-press menu shows as recalled to both. */
  @Test
  public void aTextRecalledFromItsMenuIsRecalledForBoth() throws Exception {
    String ann = StubServer.store().createUser("ann-recall@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-recall@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = send(followToChat(), "oops");
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    // the app saves it to the server once it is sent: the recall asks the server for it
    SignedIn.await(() -> StubServer.store().messagesLeft(ann) == 4);

    menu(chat, 0, R.string.recall);
    // the recall's own question (another dialog of the same layout may show too)
    android.app.Dialog[] ask = {null};
    SignedIn.await(() -> (ask[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
        && d.findViewById(R.id.tv_dialog_message) != null && chat.getString(R.string.recall_dialog_content)
        .contentEquals(((TextView) d.findViewById(R.id.tv_dialog_message)).getText())).findFirst().orElse(null)) != null);
    ask[0].findViewById(R.id.tv_dialog_confirm).performClick();
    SignedIn.await(() -> "35".equals(chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", "")));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && "35".equals(bens.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", "")));
  }

  /** A text of one whitelisted link goes out as a link message, and the peer's tap on it opens the page. */
  @Test
  public void aSentLinkReachesThePeerAsALinkThatOpensThePage() throws Exception {
    String ann = StubServer.store().createUser("ann-link@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-link@example.com", "pw", "Ben");
    String page = StubServer.baseUrl() + "/news.html";
    signIn(ann, "Ann");
    noTranslation(ben);
    SignedIn.await(() -> !SPUtils.getInstance().getString(UrlWhiteList.WHITELIST_KEY, "").isEmpty());
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity opened = followToChat();
    // the chat's history has loaded (none yet): it would replace the rows shown while the link is read
    SignedIn.await(() -> org.robolectric.shadows.ShadowToast.showedToast(opened.getString(R.string.no_message)));
    ChatActivity chat = send(opened, page);
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("90", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    // the page's own title, read by the link preview
    assertTrue(chat.getAdapter().getData().get(0).getMessage().getAttribute("webLink_info", "").contains("\"shareTitle\":\"news\""));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1);
    row(bens, 0).findViewById(R.id.rl_link).performClick();
    assertEquals(page, SignedIn.started(ChromeActivity.class).getStringExtra(JumpChromeUtils.KEY_CONTENT));
  }

  /**
   * A voice message is uploaded and reaches the peer as a voice message. The speech service
   * can't be had here: its stand-in recognizes nothing, and without text the app sends no voice
   * (SpeechToTextTest). So the recorder's file and a recognized text are handed to the chat as
   * PressToSpeakListen hands them. The peer's tap on the voice bubble downloads and plays it (Robolectric's
   * player is given a length for any source), and the sender is told it was heard.
   */
  @Test
  public void aVoiceMessageIsUploadedAndReachesThePeer() throws Exception {
    String ann = StubServer.store().createUser("ann-voice@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-voice@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    java.io.File voice = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "hello.amr");
    java.nio.file.Files.write(voice.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
    chat.getViewModel().getCallBack().sendVoice(voice.getPath(), "2", "hello");
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    // the picture store serves the recorded bytes at the message's URL
    try (java.io.InputStream kept = new java.net.URL(chat.getAdapter().getData().get(0).getMessage()
        .getAttribute("fileRemotePath", "")).openStream()) {
      assertEquals(9, kept.readAllBytes().length);
    }

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1);
    assertEquals("301", bens.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    assertTrue(row(bens, 0).findViewById(R.id.voice_layout) != null);
    // Ben's phone has no copy of Ann's recording: his tap downloads it from the message's URL and plays it
    voice.delete();
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
    IMMessage heard = bens.getAdapter().getData().get(0).getMessage();
    row(bens, 0).findViewById(R.id.voice_layout).findViewById(R.id.root).performClick();
    SignedIn.await(() -> heard.getMsgId().equals(bens.playMsgId));
    assertEquals(View.INVISIBLE, row(bens, 0).findViewById(R.id.iv_see).getVisibility());
    // Ann learns that Ben heard it ("voiceListened")
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity anns = followToChat();
    SignedIn.await(() -> anns.getAdapter().getData().size() == 1
        && "2".equals(anns.getAdapter().getData().get(0).getMessage().getAttribute("voiceIsListened", "")));
  }

  /** The signed-in user's recent chats as the server keeps them (FriendApi.friendRecentList). */
  private static String recent() {
    StringBuilder out = new StringBuilder();
    FriendApi.getInstance().friendRecentList(1, "", new ApiCallback<String>() {
      @Override
      public void onSuccess(int code, String data) {
        out.append(data);
      }
    });
    try {
      SignedIn.await(() -> out.length() > 0);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    return out.toString();
  }

  /** A text deleted from its long-press menu leaves the chat and the server's history. */
  @Test
  public void aTextDeletedFromItsMenuLeavesTheChatAndTheServer() throws Exception {
    String ann = StubServer.store().createUser("ann-delete@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-delete@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = send(followToChat(), "gone soon");
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    SignedIn.await(() -> recent().contains("gone soon"));

    menu(chat, 0, R.string.delete);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().isEmpty());
    assertTrue(!recent().contains("gone soon"));
  }

  /** A text sent with translation on spends the sender's characters and carries the translation; without enough it is not sent. */
  @Test
  public void aTranslatedTextSpendsCharactersAndWithoutEnoughIsNotSent() throws Exception {
    String ann = StubServer.store().createUser("ann-translate@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-translate@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().setChars(ann, 12);
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = send(followToChat(), "hello Ben");
    SignedIn.await(() -> StubServer.store().chars(ann) == 3 && chat.getAdapter().getData().size() == 1
        && BaseManager.INSTANCE.getAllTrContent().containsKey(chat.getAdapter().getData().get(0).getMessage().getMsgId()));
    String translated = BaseManager.INSTANCE.getAllTrContent().get(chat.getAdapter().getData().get(0).getMessage().getMsgId()).getTrcontent();
    assertTrue(translated, translated.endsWith("] hello Ben"));

    // 3 characters left: the next text is not sent, the app offers to buy translation
    send(chat, "hello again");
    SignedIn.await(() -> chat.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f.getView() != null && f.getView().findViewById(R.id.tv_buy_translate) != null));
    assertEquals(1, chat.getAdapter().getData().size());
    assertEquals(3, StubServer.store().chars(ann));
  }

  /** Taps the tab of the chat's input panel that shows the given name. */
  static void tab(ChatActivity chat, int name) throws InterruptedException {
    RecyclerView tabs = chat.findViewById(R.id.recycleViewEnlarge);
    tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    tabs.layout(0, 0, 1080, 300);
    for (int i = 0; i < tabs.getChildCount(); i++) {
      View item = tabs.getChildAt(i);
      if (chat.getString(name).contentEquals(((TextView) item.findViewById(R.id.name)).getText())) {
        item.findViewById(R.id.layout).performClick();
      }
    }
    // the chat takes the next tap only 400 ms later (ChatClickControl)
    long[] until = {System.currentTimeMillis() + 450};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
  }

  /** The GIFT tab's gift moves its price from the sender's gold to the peer's and shows in both chats. */
  @Test
  public void aGiftFromTheGiftTabMovesGoldAndShowsInTheChat() throws Exception {
    String ann = StubServer.store().createUser("ann-gift@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-gift@example.com", "pw", "Ben");
    StubServer.store().addGold(ann, 100);
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    tab(chat, R.string.gift);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_gift) != null);
    // the common gifts' tab (the limited gifts' tab comes first)
    RecyclerView tabs = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_tab));
    tabs.getChildAt(1).findViewById(R.id.rl_root).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_gift).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1);
    assertEquals("30", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    assertEquals(0, new BigDecimal(90).compareTo(StubServer.store().gold(ann)));
    assertEquals(0, new BigDecimal(10).compareTo(StubServer.store().gold(ben)));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1);
    assertEquals(-9, bens.getAdapter().getItemViewType(0)); // the received-gift row
  }

  /** The gift panel open when the phone turns: the chat comes back, and the panel brought back with it closes instead of crashing. */
  @Test
  public void theGiftPanelOpenWhenThePhoneTurns() throws Exception {
    String ann = StubServer.store().createUser("ann-giftturn@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-giftturn@example.com", "pw", "Ben");
    signIn(ann, "Ann");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    tab(followToChat(), R.string.gift);
    ActivityController<ChatActivity> chat = chats.get(0);
    SignedIn.await(() -> giftPanelShown(chat.get()));
    chat.recreate();
    SignedIn.await(() -> !giftPanelShown(chat.get()));
    assertFalse(chat.get().isFinishing());
  }

  private static boolean giftPanelShown(ChatActivity chat) {
    return chat.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ChatBottomGiftsDialog && f.getView() != null);
  }

  /** A gift paid in the gift shop, handed to the chat as the shop does (pushGiftToChat), goes out as the gift message. */
  @Test
  public void aGiftPaidInTheShopIsSentInTheChatItOpens() throws Exception {
    String ann = StubServer.store().createUser("ann-shopgift@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-shopgift@example.com", "pw", "Ben");
    signIn(ann, "Ann");
    android.os.Bundle gift = new android.os.Bundle();
    gift.putString("giftName", "Rose");
    gift.putString("giftImage", "rose.png");
    gift.putString("goodsId", "g1");
    gift.putBoolean("isGift", true);
    JumpChatUtils.INSTANCE.push(false, ben, ben, "", "Ben", gift, main);
    ChatActivity chat = followToChat();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("30", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
  }

  /** The first grid of big stickers under the view, laid out as the screen shows it. */
  private static GridView bigStickers(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 800);
    if (view instanceof GridView && ((GridView) view).getCount() > 0
        && ((EaseEmojicon) ((GridView) view).getItemAtPosition(0)).getType() == EaseEmojicon.Type.BIG_EXPRESSION) {
      return (GridView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      GridView found = bigStickers(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** A sticker of the user's pack in the FACE tab goes out as a sticker message and reaches the peer. */
  @Test
  public void aStickerFromTheFaceTabReachesThePeer() throws Exception {
    String ann = StubServer.store().createUser("ann-sticker@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-sticker@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    // the free pack, added as the sticker shop adds it
    int[] added = {-1};
    EmoticonApi.getInstance().emoticonAdd("e1", new ApiCallback<String>() {
      @Override
      public void onSuccess(int code, String data) {
        added[0] = code;
      }
    });
    SignedIn.await(() -> added[0] == 0);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    tab(chat, R.string.chat_expression);
    // the pack's tab in the panel's tab bar (the first is the default emoji)
    RecyclerView packs = chat.findViewById(R.id.tab_bar).findViewById(R.id.recycleView);
    SignedIn.await(() -> packs.getChildCount() == 2);
    packs.getChildAt(1).performClick();
    GridView[] stickers = {null};
    SignedIn.await(() -> (stickers[0] = bigStickers(chat.findViewById(R.id.face_content))) != null);
    stickers[0].performItemClick(null, 0, 0);
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("37", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && "37".equals(bens.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", "")));
  }

  /** A tip from the chat's reward sheet moves the chosen gold to the peer and shows as a reward message. */
  @Test
  public void aTipFromTheRewardSheetMovesGoldAndShowsInTheChat() throws Exception {
    String ann = StubServer.store().createUser("ann-reward@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-reward@example.com", "pw", "Ben");
    StubServer.store().addGold(ann, 10);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    chat.findViewById(R.id.tv_reward).performClick();
    SignedIn.await(() -> chat.getSupportFragmentManager().findFragmentByTag("show") != null
        && chat.getSupportFragmentManager().findFragmentByTag("show").getView() != null);
    View sheet = chat.getSupportFragmentManager().findFragmentByTag("show").getView();
    sheet.findViewById(R.id.gold_3).performClick();
    sheet.findViewById(R.id.reward).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("31", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    assertEquals(0, new BigDecimal(7).compareTo(StubServer.store().gold(ann)));
    assertEquals(0, new BigDecimal(3).compareTo(StubServer.store().gold(ben)));
    // kept by the server too, before the next test's sign-in (a save sent after it would carry no valid token)
    SignedIn.await(() -> recent().contains("Ann rewarded you 3"));
  }

  /** A message that the device holds from after the chat's first history page was asked for outlives that page (it was wiped with the conversation). */
  @Test
  public void aMessageFromWhileTheFirstHistoryPageIsOnItsWayStays() throws Exception {
    String ann = StubServer.store().createUser("ann-onitsway@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-onitsway@example.com", "pw", "Ben");
    signIn(ann, "Ann");
    List<IMMessage> page = new ArrayList<>();
    boolean[] answered = {false};
    chat.module.ui.manager.MessageFromServerControl.getInstance().getIMMessageHistory(RuntimeEnvironment.getApplication(), ben, "0", 1,
        new chat.module.ui.manager.MessageFromServerControl.IMHistoryCallback() {
          @Override
          public void sucess(List<IMMessage> messages) {
            page.addAll(messages);
            answered[0] = true;
          }

          @Override
          public void fail(String errorInfo) {
            answered[0] = true;
          }
        });
    // the answer waits for the main looper: the device meanwhile sends a message
    IMMessage sent = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, ben, "");
    sent.setImMessageBody(new IMMessageTextBody().setContent("on its way"));
    IMChatManager.getInstance().insertMessage(ben, sent);
    SignedIn.await(() -> answered[0]);
    assertEquals(1, page.size());
    assertEquals("on its way", text(page.get(0)));
    assertEquals(1, IMChatManager.getInstance().pullMessagesFromDb(ben, "", 20).size());
  }

  /** With the server's newer-message marker set, the page pulled after the device's own page goes on from the oldest message shown. */
  @Test
  public void theServerPageAfterTheDevicesPageHoldsNoMessageAlreadyShown() throws Exception {
    String ann = StubServer.store().createUser("ann-pages@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-pages@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 10);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity first = followToChat();
    for (String text : new String[] {"one", "two", "three", "four"}) {
      send(first, text);
    }
    SignedIn.await(() -> first.getAdapter().getData().stream().filter(i -> i.getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS).count() == 4);
    // as the messages tab leaves it when the server held a message newer than the device's (MessageFromServerControl)
    com.dalvotor.lib.base.ACache.get(RuntimeEnvironment.getApplication())
        .put("imuser_message_newest" + ben + "_" + IMManager.getInstance().getCurrentImId(), "0");
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity again = followToChat();
    SignedIn.await(() -> again.getAdapter().getData().size() == 4);
    List<String> shown = new ArrayList<>();
    again.getAdapter().getData().forEach(i -> shown.add(text(i.getMessage())));
    List<IMMessage> next = new ArrayList<>();
    boolean[] answered = {false};
    chat.module.ui.help.chat.ChatApi.get().pullMessage(new chat.module.ui.listener.IMMessagePullListener() {
      @Override
      public void getIMMessages(List<? extends IMMessage> messages, boolean isReset, boolean canRefresh) {
        next.addAll(messages);
        answered[0] = true;
      }

      @Override
      public void onError() {
        answered[0] = true;
      }
    });
    SignedIn.await(() -> answered[0]);
    next.forEach(m -> assertTrue(text(m), !shown.contains(text(m))));
  }

  /** From the chat's settings Ann blocks Ben, after which her chat with him sends nothing, and reports him. */
  @Test
  public void theChatSettingsBlockAndReportThePeer() throws Exception {
    String ann = StubServer.store().createUser("ann-block@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-block@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    chat.getViewModel().goChatSetting();
    ChatConfigActivity settings = Robolectric.buildActivity(ChatConfigActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    settings.findViewById(R.id.iv_chat_config_blacklist).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    SignedIn.await(() -> ((SwitchView) settings.findViewById(R.id.iv_chat_config_blacklist)).getState() == SwitchView.STATE_SWITCH_ON
        && settings.findViewById(R.id.iv_chat_config_blacklist).isClickable());

    settings.findViewById(R.id.tv_chat_config_report).performClick();
    AgainstNewActivity report = SignedIn.next(AgainstNewActivity.class).get();
    RecyclerView reasons = report.findViewById(R.id.rv_report);
    View[] reason = {null};
    SignedIn.await(() -> {
      reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      reasons.layout(0, 0, 1080, 2000);
      for (int i = 0; i < reasons.getChildCount() && reason[0] == null; i++) {
        reason[0] = reasons.getChildAt(i).findViewById(R.id.ck_report_checkbox) != null ? reasons.getChildAt(i) : null;
      }
      return reason[0] != null;
    });
    reason[0].performClick();
    report.getFoot().findViewById(R.id.tv_report_submit).performClick();
    SignedIn.await(() -> report.isFinishing() && StubServer.store().reports(ann) == 1);

    // the chat opened again knows Ben is blocked (the device's shield table too): a text to him is not sent
    SignedIn.await(() -> {
      try {
        return Integer.valueOf(1).equals(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, c) -> com.dalvotor.gaga.base.sys.data.AppDataManager.getInstance().getUserShield(ann, ben, c)));
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
    chats.remove(chats.size() - 1).pause().stop().destroy();
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity again = followToChat();
    SignedIn.await(() -> again.getViewModel().userInfo.getValue() != null && again.getViewModel().userInfo.getValue().getIsBlocked() == 1);
    send(again, "still there?");
    long[] until = {System.currentTimeMillis() + 1000};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    assertEquals(0, again.getAdapter().getData().size());
  }

  /** A blank text is not sent; with no chat messages left the chat offers VIP instead of sending. */
  @Test
  public void aBlankOrUnpaidSendIsNotSent() throws Exception {
    String ann = StubServer.store().createUser("ann-unpaid@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-unpaid@example.com", "pw", "Ben");
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = send(followToChat(), "   ");
    long[] until = {System.currentTimeMillis() + 1000};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) == null);

    send(chat, "hi");
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
    assertEquals(chat.getString(R.string.chat_buy_chatting_tip),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
    assertEquals(0, chat.getAdapter().getData().size());
  }

  /** The device's picture gallery (MediaStore): one picture, each asked column filled for it. */
  public static class Gallery extends android.content.ContentProvider {
    static java.io.File picture;

    @Override
    public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
      android.database.MatrixCursor rows = new android.database.MatrixCursor(columns);
      Object[] row = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
        String c = columns[i];
        row[i] = c.equals("_data") ? picture.getPath() : c.equals("mime_type") ? "image/jpeg"
            : c.equals("_display_name") || c.startsWith("bucket_display") ? picture.getName()
            : c.equals("_size") ? picture.length() : c.equals("media_type") ? 1 : c.equals("width") || c.equals("height") ? 8 : 1;
      }
      rows.addRow(row);
      return rows;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(android.net.Uri uri) {
      return "image/jpeg";
    }

    @Override
    public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
      return null;
    }

    @Override
    public int delete(android.net.Uri uri, String where, String[] args) {
      return 0;
    }

    @Override
    public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
      return 0;
    }
  }

  /** Ann's chat with Ben (her messages left), the gallery's one picture picked in its ALBUM tab (camera entry, picture, "more" entry). */
  private ChatActivity pickedInAnnsAlbum(String ann, String ben) throws Exception {
    StubServer.store().setMessagesLeft(ann, 5);
    Gallery.picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(Gallery.picture)) {
      // a noisy picture, so that it is over the 1 KB under which the gallery leaves files out
      int[] pixels = new java.util.Random(1).ints(64 * 64).toArray();
      android.graphics.Bitmap.createBitmap(pixels, 64, 64, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    Robolectric.setupContentProvider(Gallery.class, "media");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    tab(chat, R.string.chat_picture);
    RecyclerView album = chat.findViewById(R.id.album_content).findViewById(R.id.recycleView);
    SignedIn.await(() -> album.getAdapter() != null && album.getAdapter().getItemCount() == 3);
    album.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    album.layout(0, 0, 1080, 600);
    album.getChildAt(1).findViewById(R.id.selectLayout).performClick();
    return chat;
  }

  /** Sends the album's pick from its chat, and waits until it is sent. */
  private static ChatActivity sendPick(ChatActivity chat) throws InterruptedException {
    chat.findViewById(R.id.album_content).findViewById(R.id.send).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    return chat;
  }

  /** A picture picked in the ALBUM tab is uploaded to the picture store and reaches the peer as an image; he views it full screen, zooms it and saves it. */
  @Test
  public void aPictureFromTheAlbumTabIsUploadedAndReachesThePeer() throws Exception {
    String ann = StubServer.store().createUser("ann-album@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-album@example.com", "pw", "Ben");
    ChatActivity chat = sendPick(pickedInAnnsAlbum(ann, ben));
    // the picture store serves the uploaded bytes at the message's URL
    String url = chat.getAdapter().getData().get(0).getMessage().getAttribute("img", "");
    try (java.io.InputStream kept = new java.net.URL(url).openStream()) {
      assertTrue(kept.readAllBytes().length > 0);
    }

    signIn(ben, "Ben");
    // on another device his conversation row and his chat come from the server's history: the row
    // names Ann and reads as a picture, the chat shows it
    onAnotherDevice(ann);
    SignedIn.await(() -> { try { View conversation = conversationRow(ann);
        return "Ann".contentEquals(((TextView) conversation.findViewById(R.id.tv_name)).getText()) && ("["
            + main.getString(R.string.chat_picture) + "]").contentEquals(((TextView) conversation.findViewById(R.id.chat_history)).getText());
      } catch (InterruptedException e) { throw new AssertionError(e); } });
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && bens.getAdapter().getData().get(0).getMessage().getImMessageBody() instanceof IMMessageImageBody);
    // the picture is not public; his tap offers it clear for gold, paid opens it full screen, where it saves
    StubServer.store().addGold(ben, 10);
    routerHere();
    row(bens, 0).findViewById(R.id.send_image_parent).performClick();
    SignedIn.await(() -> bens.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f.getView() != null && f.getView().findViewById(R.id.btn_dialog_o1) != null));
    bens.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null
        && f.getView().findViewById(R.id.btn_dialog_o1) != null).findFirst().get().getView().findViewById(R.id.btn_dialog_o1).performClick();
    com.dalvotor.gaga.base.ui.ImagePagerActivity pager = SignedIn.next(com.dalvotor.gaga.base.ui.ImagePagerActivity.class).get();
    assertEquals(0, StubServer.store().gold(ben).signum());
    assertEquals(View.GONE, pager.findViewById(R.id.iv_pic_delete).getVisibility());
    assertEquals(View.VISIBLE, pager.findViewById(R.id.iv_pic_save).getVisibility());
    // a double tap zooms the picture in
    laidOut(pager.findViewById(R.id.pager));
    SignedIn.await(() -> pager.findViewById(R.id.image) != null && ((android.widget.ImageView) pager.findViewById(R.id.image)).getDrawable() != null);
    com.luck.picture.lib.photoview.PhotoView photo = pager.findViewById(R.id.image);
    long t = SystemClock.uptimeMillis();
    for (long at : new long[] {t, t + 150}) {
      photo.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 300, 300, 0));
      photo.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 300, 300, 0));
    }
    SignedIn.await(() -> photo.getScale() > 1.5f);
    pager.findViewById(R.id.iv_pic_save).performClick();
    SignedIn.await(() -> org.robolectric.shadows.ShadowToast.showedToast(pager.getString(R.string.down_sucess)));
  }

  /**
   * A pick sent as the original from the album tab's album reaches the peer
   * blurred; his pager's "find original" shows it clear and refreshes his chat's row
   * (notifyRefreshMessage), whose next tap opens it clear.
   */
  @Test
  public void aPictureSentAsTheOriginalOpensBlurredUntilFindOriginal() throws Exception {
    String ann = StubServer.store().createUser("ann-original@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-original@example.com", "pw", "Ben");
    routerHere();
    ChatActivity chat = pickedInAnnsAlbum(ann, ben);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
    chat.findViewById(R.id.album_content).findViewById(R.id.album).performClick();
    android.app.Activity album = SignedIn.next(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class).get();
    SignedIn.await(() -> album.findViewById(com.luck.picture.lib.R.id.cb_original) != null);
    album.findViewById(com.luck.picture.lib.R.id.cb_original).performClick();
    album.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && bens.getAdapter().getData().get(0).getMessage().getImMessageBody() instanceof IMMessageImageBody);
    row(bens, 0).findViewById(R.id.send_image_parent).performClick();
    com.dalvotor.gaga.base.ui.ImagePagerActivity pager = SignedIn.next(com.dalvotor.gaga.base.ui.ImagePagerActivity.class).get();
    View original = pager.findViewById(R.id.find_origin);
    assertEquals(View.VISIBLE, original.getVisibility());
    Object shown = bens.getAdapter().getData().get(0);
    original.performClick();
    assertEquals(View.GONE, original.getVisibility());
    SignedIn.await(() -> bens.getAdapter().getData().get(0) != shown
        && "0".equals(bens.getAdapter().getData().get(0).getMessage().getAttribute("imgState", "")));
    row(bens, 0).findViewById(R.id.send_image_parent).performClick();
    assertEquals(View.GONE, SignedIn.next(com.dalvotor.gaga.base.ui.ImagePagerActivity.class).get()
        .findViewById(R.id.find_origin).getVisibility());
  }

  /**
   * The operator's chat-effects campaign reaches the app with the main screen's base data
   * (FestivalManager, setChatEffects); a text holding its word plays its effect over the chat.
   */
  @Test
  public void aTextWithTheChatEffectsCampaignsWordPlaysItsEffect() throws Exception {
    String ann = StubServer.store().createUser("ann-effect@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-effect@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().putFile("fx/snow.svga", "snow");
    String campaign = StubServer.store().addActivity(4, com.google.gson.JsonParser.parseString("{\"data\":[{\"keys\":[\"Snow\"],"
        + "\"effects\":[\"" + StubServer.baseUrl() + "/files/fx/snow.svga\"]}]}").getAsJsonObject());
    try {
      signIn(ann, "Ann");
      noTranslation(ben);
      SignedIn.await(() -> com.dalvotor.gaga.base.festival.FestivalManager.INSTANCE.chatSpecialEffectsSwitch()
          && chat.module.manager.chatEffect.ChatEffectManager.getInstance().getChatEffects() != null);
      JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
      ChatActivity chat = send(followToChat(), "let it snow");
      ViewGroup root = chat.findViewById(R.id.rl_chat_root);
      SignedIn.await(() -> root.getChildAt(root.getChildCount() - 1) instanceof com.opensource.svgaplayer.SVGAImageView);
    } finally {
      StubServer.store().endActivity(campaign);
    }
  }

  /** A second chat opened over the first plays the effect too. */
  @Test
  public void theChatEffectPlaysInASecondChatOpenedOverTheFirst() throws Exception {
    String ann = StubServer.store().createUser("ann-effect2@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-effect2@example.com", "pw", "Ben");
    String cal = StubServer.store().createUser("cal-effect2@example.com", "pw", "Cal");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().putFile("fx/rain.svga", "rain");
    String campaign = StubServer.store().addActivity(4, com.google.gson.JsonParser.parseString("{\"data\":[{\"keys\":[\"Rain\"],"
        + "\"effects\":[\"" + StubServer.baseUrl() + "/files/fx/rain.svga\"]}]}").getAsJsonObject());
    try {
      signIn(ann, "Ann");
      noTranslation(ben);
      noTranslation(cal);
      SignedIn.await(() -> com.dalvotor.gaga.base.festival.FestivalManager.INSTANCE.chatSpecialEffectsSwitch()
          && chat.module.manager.chatEffect.ChatEffectManager.getInstance().getChatEffects() != null);
      JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
      ViewGroup first = send(followToChat(), "rain again").findViewById(R.id.rl_chat_root);
      SignedIn.await(() -> first.getChildAt(first.getChildCount() - 1) instanceof com.opensource.svgaplayer.SVGAImageView);
      JumpChatUtils.INSTANCE.push(cal, cal, "", "Cal", main);
      ViewGroup second = send(followToChat(), "rain again").findViewById(R.id.rl_chat_root);
      SignedIn.await(() -> second.getChildAt(second.getChildCount() - 1) instanceof com.opensource.svgaplayer.SVGAImageView);
    } finally {
      StubServer.store().endActivity(campaign);
    }
  }

  /** ARouter, which opens the pager, starts routes from the Application it was first given: this test's. */
  private static void routerHere() throws Exception {
    java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    router.setAccessible(true);
    router.set(null, RuntimeEnvironment.getApplication());
  }

  /**
   * A picture marked to burn after reading reaches the peer blurred;
   * his tap opens it full screen (ImagePagerActivity), and once he has held it (the server marks it
   * seen, MessagesApi.iMLookBurnImg) it burns, in the pager and in his chat.
   */
  @Test
  public void aBurnAfterReadingPictureBurnsOnceThePeerHasHeldIt() throws Exception {
    String ann = StubServer.store().createUser("ann-burn@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-burn@example.com", "pw", "Ben");
    routerHere();
    ChatActivity chat = pickedInAnnsAlbum(ann, ben);
    RecyclerView album = chat.findViewById(R.id.album_content).findViewById(R.id.recycleView);
    // the mark the maker's picker sets on a picked picture (the served picker has no burn mark)
    com.dalvotor.gaga.base.help.PictureSelectorForkKt.setBurn(
        ((chat.module.widget.bottomselect.album.BottomAlbumAdapter) album.getAdapter()).getSelecteDatas().get(0), true);
    assertEquals("40", sendPick(chat).getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && "40".equals(bens.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", "")));
    row(bens, 0).findViewById(R.id.send_image_parent).performClick();
    com.dalvotor.gaga.base.ui.ImagePagerActivity pager = SignedIn.next(com.dalvotor.gaga.base.ui.ImagePagerActivity.class).get();
    laidOut(pager.findViewById(R.id.pager));
    SignedIn.await(() -> pager.findViewById(R.id.view_top) != null);
    View cover = pager.findViewById(R.id.view_top);
    assertEquals(View.GONE, pager.findViewById(R.id.iv_pic_save).getVisibility());
    // held, then let go
    cover.performLongClick();
    cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    SignedIn.await(() -> bens.getAdapter().getData().get(0).getMessage().getIntAttribute("isBurned", 0) == 1);
    assertEquals(pager.getString(R.string.pic_destruction), ((TextView) pager.findViewById(R.id.tv_burn)).getText().toString());
  }

  /** Lays the view out as a phone screen shows it. */
  static <T extends View> T laidOut(T view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1200);
    return view;
  }

  /** A friend's card from the more panel's CARD grid, confirmed, reaches the peer as a card message. */
  @Test
  public void aFriendsCardFromTheCardPanelReachesThePeer() throws Exception {
    String ann = StubServer.store().createUser("ann-card@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-card@example.com", "pw", "Ben");
    String cid = StubServer.store().createUser("cid-card@example.com", "pw", "Cid");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().befriend(ann, cid);
    signIn(ann, "Ann");
    noTranslation(ben);
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = followToChat();
    tab(chat, R.string.browser_more);
    RecyclerView more = laidOut((RecyclerView) chat.findViewById(R.id.expandLayout));
    for (int i = 0; i < more.getChildCount(); i++) {
      if (chat.getString(R.string.chat_visiting_card).contentEquals(((TextView) more.getChildAt(i).findViewById(R.id.name)).getText())) {
        more.getChildAt(i).findViewById(R.id.layout).performClick();
      }
    }
    // the chat takes the next tap only 400 ms later (ChatClickControl)
    long[] until = {System.currentTimeMillis() + 450};
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    ViewGroup cards = chat.findViewById(R.id.card_content);
    android.widget.GridView[] page = {null};
    SignedIn.await(() -> cards.getChildCount() > 0 && (page[0] = (android.widget.GridView) ((androidx.viewpager.widget.ViewPager)
        laidOut(cards).findViewById(R.id.viewPager)).getChildAt(0)) != null && laidOut(page[0]).getChildCount() == 1);
    page[0].getChildAt(0).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    assertEquals("50", chat.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", ""));
    assertTrue(chat.getAdapter().getData().get(0).getMessage().getAttribute("bussinessCardInfo", "").contains(cid));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    SignedIn.await(() -> bens.getAdapter().getData().size() == 1
        && "50".equals(bens.getAdapter().getData().get(0).getMessage().getAttribute("messagetype", "")));
  }

  /** Whether the view or one under it shows the text. */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  /** An @ typed in a group chat opens the member picker; the member picked is mentioned in the input. */
  @Test
  public void anAtTypedInAGroupChatMentionsThePickedMember() throws Exception {
    String ann = StubServer.store().createUser("ann-at@example.com", "pw", "Ann");
    String bob = StubServer.store().createUser("bob-at@example.com", "pw", "Bob");
    Group group = GroupTest.createGroup(bob, "Hikers", ann);
    ChatActivity chat = GroupTest.openGroupChat(ann, group);
    EditText input = chat.findViewById(R.id.et_input);
    input.getText().insert(0, "@");
    Intent picking = shadowOf(chat).getNextStartedActivity();
    assertEquals(PickerGroupUserActivity.class.getName(), picking.getComponent().getClassName());
    PickerGroupUserActivity picker = Robolectric.buildActivity(PickerGroupUserActivity.class, picking).setup().get();
    RecyclerView members = ((IndexStickyView) picker.findViewById(R.id.rv_members)).getmRecyclerView();
    View[] row = {null};
    SignedIn.await(() -> {
      // the picker's rows, one at a time as scrolling shows them: the index letter, then the members
      for (int i = 0; members.getAdapter() != null && i < members.getAdapter().getItemCount() && row[0] == null; i++) {
        members.scrollToPosition(i);
        laidOut(members);
        RecyclerView.ViewHolder shown = members.findViewHolderForAdapterPosition(i);
        row[0] = shown != null && shows(shown.itemView, "Bob") ? shown.itemView : null;
      }
      return row[0] != null;
    });
    row[0].performClick();
    assertTrue(picker.isFinishing());
    shadowOf(chat).receiveResult(picking, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    assertEquals("@Bob ", input.getText().toString());
  }

  /**
   * A member whom the owner removed from a group (IMGroupManager.removeUserFromGroup) is
   * told at his next sign-in: his group system messages keep the removal (messagetype 2014).
   */
  @Test
  public void aMemberRemovedFromAGroupIsToldAtHisNextSignIn() throws Exception {
    String ann = StubServer.store().createUser("ann-removes@example.com", "pw", "Ann");
    String bob = StubServer.store().createUser("bob-removed@example.com", "pw", "Bob");
    Group group = GroupTest.createGroup(ann, "Rowers", bob);
    signIn(ann, "Ann");
    AtomicBoolean removed = new AtomicBoolean();
    com.dalvotor.lib.chat.manager.IMGroupManager.getInstance().removeUserFromGroup(group.getChannelId(),
        StubServer.store().field(bob, "imUser"), new com.dalvotor.lib.chat.listener.IMCallBack() {
          @Override
          public void onSuccess() {
            removed.set(true);
          }

          @Override
          public void onProgress(int progress) {
          }

          @Override
          public void onError(int error, String message) {
          }
        });
    SignedIn.await(removed::get);

    signIn(bob, "Bob");
    SignedIn.await(() -> com.dalvotor.gaga.base.sys.db.GaGaDBManager.getInstance()
        .getAllGroupMessage(StubServer.store().field(bob, "imUser")).stream()
        .anyMatch(m -> "2014".equals(m.getMessagetype()) && group.getChannelId().equals(m.getGroupHXId())));
  }

  /** Sends the text from the signed-in account to the peer's chat, and waits until it is sent. */
  private void sendTo(String peer, String nick, String text) throws Exception {
    noTranslation(peer);
    JumpChatUtils.INSTANCE.push(peer, peer, "", nick, main);
    ChatActivity chat = send(followToChat(), text);
    SignedIn.await(() -> chat.getAdapter().getData().stream().anyMatch(i -> text.equals(text(i.getMessage()))
        && i.getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS));
  }

  /**
   * A text that reaches Ben while the app is in the background (the system ranks its
   * process so) is notified; tapping the notification opens his chat with Ann.
   */
  @Test
  public void aMessageInTheBackgroundIsNotifiedAndItsTapOpensTheChat() throws Exception {
    String ann = StubServer.store().createUser("ann-notify@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-notify@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    sendTo(ben, "Ben", "are you there?");

    android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
        RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
    process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager.class))
        .setProcesses(java.util.Collections.singletonList(process));
    signIn(ben, "Ben");
    android.app.NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    SignedIn.await(() -> shadowOf(notices).getAllNotifications().size() == 1);
    android.app.Notification notice = shadowOf(notices).getAllNotifications().get(0);
    assertTrue(notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().startsWith("Ann:"));

    notice.contentIntent.send();
    Intent opened = SignedIn.started(ChatActivity.class);
    assertEquals(ann, opened.getStringExtra("chatImId"));
    chats.add(Robolectric.buildActivity(ChatActivity.class, opened).setup());
    ChatActivity bens = chats.get(chats.size() - 1).get();
    SignedIn.await(() -> bens.getAdapter().getData().stream().anyMatch(i -> "are you there?".equals(text(i.getMessage()))));
  }

  /** The text of the badge view, or "" when it is hidden. */
  private static String badge(View view) {
    return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
  }

  /** The row of the messages tab that holds the conversation, scrolled to and laid out. */
  private View conversationRow(String conversationId) throws InterruptedException {
    RecyclerView list = conversations().conversationListHelper.getRecyclerView();
    int[] at = {-1};
    SignedIn.await(() -> {
      List<com.dalvotor.gaga.base.sys.pojo.ConversationModel> rows = conversations().conversationListHelper.getDataList();
      for (int i = 0; i < rows.size(); i++) {
        if (rows.get(i).getImConversation() != null && conversationId.equals(rows.get(i).getImConversation().getConversationId())) {
          at[0] = i + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        }
      }
      list.scrollToPosition(Math.max(at[0], 0));
      return at[0] >= 0 && laidOut(list).findViewHolderForAdapterPosition(at[0]) != null;
    });
    return list.findViewHolderForAdapterPosition(at[0]).itemView;
  }

  /**
   * Texts from Ann and from customer service that waited for Ben count on the messages
   * tab's badge, on Ann's row and on the "me" tab's service badge; reading Ann's chat takes hers off
   * the tab's badge.
   */
  @Test
  public void unreadMessagesReachTheBadgesAndReadingClearsThem() throws Exception {
    String ann = StubServer.store().createUser("ann-unread@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-unread@example.com", "pw", "Ben");
    String service = chat.module.common.constant.IMConstant.HXID_SERVICE_GAGAID;
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().setMessagesLeft(service, 5);
    // the app makes it once a process, keeping the server's counts in that Application's cache folder:
    // this test's Application makes its own, as a new process would
    chat.module.ui.manager.MessageFromServerControl.instance = null;
    signIn(ann, "Ann");
    sendTo(ben, "Ben", "one");
    sendTo(ben, "Ben", "two");
    // each text is saved to the server in its sender's session (the recent list counts them)
    SignedIn.await(() -> StubServer.store().messagesLeft(ann) == 3);
    signIn(service, "GaGa Service");
    sendTo(ben, "Ben", "How can we help?");
    SignedIn.await(() -> StubServer.store().messagesLeft(service) == 4);

    signIn(ben, "Ben");
    View tabBadge = ((View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
        ((net.lucode.hackware.magicindicator.MagicIndicator) main.findViewById(R.id.nav_view)).getNavigator())
        .getPagerTitleView(4)).findViewById(R.id.tv_chat_new_msg);
    SignedIn.await(() -> badge(tabBadge).equals("3"));
    // the count stands once the messages tab took in the server's recent list (it marks the device's copies read)
    SignedIn.await(() -> { try { return com.dalvotor.lib.chat.manager.IMChatManager.getInstance().getUnreadMessageCount(ann) == 0
        && badge(conversationRow(ann).findViewById(R.id.tv_unread)).equals("2"); } catch (InterruptedException e) { throw new AssertionError(e); } });
    main.switchTab(5);
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab5") != null
        && main.getSupportFragmentManager().findFragmentByTag("tab5").getView() != null);
    SignedIn.await(() -> badge(main.getSupportFragmentManager().findFragmentByTag("tab5").getView().findViewById(R.id.message_count)).equals("1"));

    main.switchTab(4);
    conversationRow(ann).findViewById(R.id.slide_itemView).performClick();
    mainScreen.pause().stop();
    ChatActivity chat = followToChat();
    SignedIn.await(() -> chat.getAdapter().getData().size() == 2);
    chats.remove(chats.size() - 1).pause().stop().destroy();
    mainScreen.restart().resume();
    SignedIn.await(() -> badge(tabBadge).equals("1"));
  }

  /**
   * A live room that Ann shares from the room with her recent chat reaches Ben as a live
   * share; his tap on it opens the room.
   */
  @Test
  public void aLiveRoomSharedFromTheRoomOpensFromThePeersChat() throws Exception {
    String rae = com.dalvotor.live.LiveFromStartTest.liveAnchor("rae-share@example.com", "Rae");
    String ann = StubServer.store().createUser("ann-live@example.com", "pw", "Ann");
    String ben = StubServer.store().createUser("ben-live@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    signIn(ann, "Ann");
    sendTo(ben, "Ben", "watch with me");
    com.dalvotor.live.ui.audience.LiveAudienceFragment room = com.dalvotor.live.LiveFromStartTest.enterFirstRoom(main);
    SignedIn.await(() -> room.requireView().findViewById(R.id.tv_top_guard_number).getVisibility() == View.GONE
        && ((android.widget.ImageView) room.requireView().findViewById(R.id.iv_anchor_option)).getDrawable() != null);
    room.requireView().findViewById(R.id.iv_share_live).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sendRecyclerview) != null);
    RecyclerView contacts = ShadowDialog.getLatestDialog().findViewById(R.id.sendRecyclerview);
    SignedIn.await(() -> contacts.findViewHolderForAdapterPosition(0) != null);
    contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
    // the share is saved to the server 100 ms after it is sent, in whatever session is current:
    // awaited in Ann's, before Ben signs in
    SignedIn.await(() -> StubServer.store().messagesLeft(ann) == 3);
    // Ann leaves the room: finish() alone runs no lifecycle here, so the room's heartbeat went on
    // and its error dialog showed over the next tests' chats
    com.dalvotor.live.LiveFromStartTest.roomScreen.pause().stop().destroy();

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    RecyclerView list = bens.findViewById(R.id.recyclerView);
    View[] share = {null};
    SignedIn.await(() -> {
      for (int i = 0; i < bens.getAdapter().getData().size(); i++) {
        if ("200".equals(bens.getAdapter().getData().get(i).getMessage().getAttribute("messagetype", ""))) {
          RecyclerView.ViewHolder shown = laidOut(list).findViewHolderForAdapterPosition(i);
          share[0] = shown == null ? null : shown.itemView;
        }
      }
      return share[0] != null;
    });
    share[0].findViewById(R.id.layout).performClick();
    assertEquals(rae, SignedIn.started(com.dalvotor.live.ui.audience.LiveAudienceActivity.class).getStringExtra("anchorId"));
  }

  /**
   * A post that Ann shares from its share sheet to her friend Ben reaches him as a circle
   * share; his tap on it opens the post.
   */
  @Test
  public void aPostSharedToAFriendOpensFromHisChat() throws Exception {
    // SignedIn.as also points ARouter, which the share sheet's route starts from, at this test's Application
    String ann = SignedIn.as("ann-circle@example.com", "Ann");
    String ben = StubServer.store().createUser("ben-circle@example.com", "pw", "Ben");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().befriend(ann, ben);
    signIn(ann, "Ann");
    noTranslation(ben);
    String[] zoneId = {null};
    com.dalvotor.gaga.base.sys.api.zone.ZoneApi.getInstance().ZonePublish(null, "0", "A walk by the sea", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId[0] = new org.json.JSONObject(data).getString("zoneId");
      }
    });
    SignedIn.await(() -> zoneId[0] != null);
    // the find tab's circle page (Flutter) opens the post as its row's tap calls the app; no Dart runs here
    main.switchTab(1);
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null);
    com.dalvotor.gaga.find.FindFragment find = (com.dalvotor.gaga.find.FindFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
    SignedIn.await(() -> find.isAdded() && !find.getChildFragmentManager().getFragments().isEmpty());
    java.lang.reflect.Field handler = com.dalvotor.gaga.find.flutter.FlutterGlobleFlutterFragment.class.getDeclaredField("methodChannelHandler");
    handler.setAccessible(true);
    ((io.flutter.plugin.common.MethodChannel.MethodCallHandler) handler.get(find.getChildFragmentManager().getFragments().get(0))).onMethodCall(
        new io.flutter.plugin.common.MethodCall("jumpToCircleDetail", java.util.Map.of("model", "{\"zoneId\":\"" + zoneId[0] + "\"}")),
        new io.flutter.plugin.common.MethodChannel.Result() {
          public void success(Object result) {}
          public void error(String code, String message, Object details) {}
          public void notImplemented() {}
        });
    com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity detail = SignedIn.next(com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity.class).get();
    SignedIn.await(() -> detail.findViewById(R.id.iv_circle_top_more) != null);
    detail.findViewById(R.id.iv_circle_top_more).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_share) != null);
    RecyclerView shares = laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_share));
    // its first entry sends the post to a friend
    shares.getChildAt(0).performClick();
    chat.module.ui.activity.FollowActivity follow = SignedIn.next(chat.module.ui.activity.FollowActivity.class).get();
    View[] row = {null};
    SignedIn.await(() -> {
      IndexStickyView index = follow.findViewById(R.id.recycler_view);
      RecyclerView friends = index == null ? null : index.getmRecyclerView();
      for (int i = 0; friends != null && friends.getAdapter() != null && i < friends.getAdapter().getItemCount() && row[0] == null; i++) {
        friends.scrollToPosition(i);
        laidOut(friends);
        RecyclerView.ViewHolder shown = friends.findViewHolderForAdapterPosition(i);
        row[0] = shown != null && shows(shown.itemView, "Ben") ? shown.itemView : null;
      }
      return row[0] != null;
    });
    row[0].performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
    SignedIn.await(() -> com.dalvotor.lib.chat.manager.IMChatManager.getInstance().getLastMessage(ben) != null
        && "604".equals(com.dalvotor.lib.chat.manager.IMChatManager.getInstance().getLastMessage(ben).getAttribute("messagetype", "")));

    signIn(ben, "Ben");
    JumpChatUtils.INSTANCE.push(ann, ann, "", "Ann", main);
    ChatActivity bens = followToChat();
    RecyclerView list = bens.findViewById(R.id.recyclerView);
    View[] share = {null};
    SignedIn.await(() -> {
      for (int i = 0; i < bens.getAdapter().getData().size(); i++) {
        if ("604".equals(bens.getAdapter().getData().get(i).getMessage().getAttribute("messagetype", ""))) {
          RecyclerView.ViewHolder shown = laidOut(list).findViewHolderForAdapterPosition(i);
          share[0] = shown == null ? null : shown.itemView;
        }
      }
      return share[0] != null;
    });
    share[0].findViewById(R.id.layout).performClick();
    assertEquals(zoneId[0], SignedIn.started(com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity.class).getStringExtra("zoneId"));
  }
}
