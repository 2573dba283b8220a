/*
 * Tests of the contact list in its picker modes, each reached from a different caller: an external
 * share, a Flutter people page, a chat's long-press forward, a chat's card panel, web bridge
 * calls, a system gift, and sticker packs opened with no chat. Each test creates users and
 * friendships in the StubServer store, logs Ann's IM session in, and drives the screens. tapFriend
 * and pickTheFriend pick from the list. The test then logs the IM session in as the receiver to
 * read Ann's last message, or checks the store and the intent that was started. laidOut and
 * tapItem lay out and tap chat panel items, surpriseShop reaches a sticker shop with no chat open,
 * and flutterView finds a Flutter view.
 */
package chat.module.ui.fragment;

import com.dalvotor.gaga.hybird.ChromeFragmentTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.ui.ChatActivity;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.FollowTest;
import chat.module.ui.activity.NoticeMvpActivity;
import chat.module.ui.activity.NotifyTest;
import chat.module.ui.activity.emoticon.EmoticonTest;
import chat.module.ui.activity.emoticon.MyEmoticonActivity;
import chat.module.ui.activity.emoticon.NewFaceShopActivity;
import chat.module.ui.activity.emoticon.NewFaceShopDetailActivity;
import com.dalvotor.gaga.meet.encounter.MeetWithActivityTest;
import com.dalvotor.gaga.meet.homepage.PeoplePageActivity;
import com.dalvotor.gaga.mine.surprise.MineSurpriseActivity;
import com.dalvotor.gaga.base.common.Constant;
import com.dalvotor.gaga.find.mall.MyGiftListActivity;
import com.dalvotor.gaga.find.mall.fragment.GiftListFragment;
import chat.module.ui.group.GroupTest;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.gaga.base.share.ExternalShareActivity;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.ItemType;
import io.flutter.embedding.android.FlutterView;
import java.time.Duration;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contact list as a picker (ContactFragment's source modes), from their callers. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickTest {

  /** Taps the named friend's row of a contact list (of FollowActivity or its pickers). */
  static void tapFriend(FollowActivity follow, String nickName) throws Exception {
    // The list holds index headers and contact rows; only content rows carry a name in tv_01.
    IndexStickyView list = follow.findViewById(R.id.recycler_view);
    // Waits for the contacts to load; getItemCount includes header rows.
    SignedIn.await(() -> !list.getAdapter().getData().isEmpty());
    RecyclerView rows = list.getmRecyclerView();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      if (list.getAdapter().getItemViewType(i) == ItemType.ITEM_TYPE_CONTENT) {
        int row = i;
        // Rows far down have no view holder until scrolled to and laid out.
        rows.scrollToPosition(row);
        SignedIn.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        View item = rows.findViewHolderForAdapterPosition(row).itemView;
        // Taps the first row whose name matches and stops there.
        if (nickName.contentEquals(((TextView) item.findViewById(R.id.tv_01)).getText())) {
          item.performClick();
          return;
        }
      }
    }
    // Reached only when no content row shows the name.
    throw new AssertionError(nickName + " is not in the list");
  }

  /** Picks the friend in a picker and confirms its send dialog. */
  static void pickTheFriend(FollowActivity follow, String nickName) throws Exception {
    tapFriend(follow, nickName);
    // Picking opens a confirmation dialog; its positive button sends, and clicking before the
    // dialog shows would miss it.
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
  }

  /** Source 7: a link shared from another app, sent to a friend chosen from my contacts, reaches their chat as a web link. */
  @Test
  public void aLinkFromAnotherAppGoesToAFriend() throws Exception {
    // the operator's link whitelist, read by the app at its start (as in ChatFromStartTest)
    StubServer.start();
    // The whitelist gets the stub server's own host and two other hosts, each with its own code.
    StubServer.store().allowLink(java.net.URI.create(StubServer.baseUrl()).getHost(), "101");
    StubServer.store().allowLink("music.example", "109");
    StubServer.store().allowLink("news.example", "110");
    String ann = SignedIn.as("ann-sharelink@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-sharelink@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    StubServer.store().setMessagesLeft(ann, 5);
    // The share sends through Ann's IM session, which must exist before the share screen starts.
    GroupTest.imLogin(ann);
    // the main screen that sign-in ends on stores the message allowance that sending checks
    // (MainActivity.initData -> gagaUserFinanceInfo); the app is then started by the other app's share
    Robolectric.buildActivity(MainActivity.class).setup();

    // start() here yields the server's base address, so the shared link points at a page the stub
    // server serves.
    String url = StubServer.start() + "/news/today.html";
    // The link sits inside other text, as a sharing app sends it, and the share screen must find
    // it there.
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Read this: " + url);
    ExternalShareActivity share = Robolectric.buildActivity(ExternalShareActivity.class, send).setup().get();
    // The share title fills in once the page's details are read; choosing a friend earlier would
    // send without them.
    SignedIn.await(() -> ((TextView) share.findViewById(com.dalvotor.gaga.base.R.id.share_title)).getText().length() > 0);
    share.findViewById(com.dalvotor.gaga.base.R.id.share_friend).performClick();
    pickTheFriend(SignedIn.next(FollowActivity.class).get(), "Bob");
    SignedIn.await(share::isFinishing);

    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null);
    // The link arrives as a webLink_info JSON attribute holding the shared URL and the title the
    // share screen showed.
    IMMessage link = IMChatManager.getInstance().getLastMessage(ann);
    assertEquals(url, new JSONObject(link.getAttribute("webLink_info", "")).getString("shareUrl"));
    assertEquals("today", new JSONObject(link.getAttribute("webLink_info", "")).getString("shareTitle"));
  }

  /**
   * Source 5: a friend's page (the Flutter people page, opened from my contacts) asks to recommend
   * that friend; the card goes to another friend I pick, the page's own person left out of the list.
   */
  @Test
  public void aFriendsCardGoesToAnotherFriend() throws Exception {
    String ann = SignedIn.as("ann-sharecard@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-sharecard@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-sharecard@example.com", "pw", "Cat");
    StubServer.store().befriend(ann, bob);
    StubServer.store().befriend(ann, cat);
    StubServer.store().setMessagesLeft(ann, 5);
    GroupTest.imLogin(ann);

    // Tapping a contact opens the Flutter people page for that user, carried as userGagaId.
    tapFriend(FollowTest.openFollow(ann), "Bob");
    FindFlutterActivity page = SignedIn.next(FindFlutterActivity.class).get();
    assertEquals(bob, page.getIntent().getStringExtra("userGagaId"));
    // No Dart runs here, so the page's shareFriend request is fed to the Flutter engine's executor
    // on the app's channel, with the map Dart would send.
    flutterView(page.getWindow().getDecorView()).getAttachedFlutterEngine().getDartExecutor()
        .callFromDart("com.dalvotor/myflutter", "shareFriend", Map.of("avatarUrl", "", "gagaId", bob, "nickName", "Bob",
            "birthday", "1990-01-01 00:00:00", "countryName", "", "countryId", ""));
    FollowActivity picker = SignedIn.next(FollowActivity.class).get();
    IndexStickyView list = picker.findViewById(R.id.recycler_view);
    // Only Cat may be listed: Bob, the person on the page, is left out, so a size of 1 proves the
    // exclusion.
    SignedIn.await(() -> list.getAdapter().getData().size() == 1);
    pickTheFriend(picker, "Cat");
    String shared = picker.getString(R.string.share_sucess);
    // Polls the latest toast until the app's share-success text shows, so the card has been sent.
    SignedIn.await(() -> shared.equals(ShadowToast.getTextOfLatestToast()));

    GroupTest.imLogin(cat);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null);
    IMMessage card = IMChatManager.getInstance().getLastMessage(ann);
    assertEquals("50", card.getAttribute("messagetype", ""));
    // The card travels as a bussinessCardInfo JSON attribute.
    JSONObject info = new JSONObject(card.getAttribute("bussinessCardInfo", ""));
    assertEquals(bob, info.getString("businessCardGaGaId"));
    // The birthday went out as 1990-01-01 00:00:00, and only its date part, 1990-01-01, reaches
    // the card.
    assertEquals("1990-01-01", info.getString("businessCardBirthday"));
  }

  /**
   * Source 8: a text of a chat, forwarded from its long-press menu, goes to another friend picked
   * from my contacts (the chat's peer left out of the list).
   */
  @Test
  public void aTextForwardedFromAChatReachesAnotherFriend() throws Exception {
    String ann = SignedIn.as("ann-forward@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-forward@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-forward@example.com", "pw", "Cat");
    StubServer.store().befriend(ann, bob);
    StubServer.store().befriend(ann, cat);
    StubServer.store().setMessagesLeft(ann, 5);
    // Bob writes first, so the chat has a message to forward; that leaves the session as Bob,
    // hence Ann's login next.
    chat.module.ui.activity.SendToContactTest.textFrom(bob, ann, "Lunch at noon?");
    GroupTest.imLogin(ann);
    ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = mainScreen.get();
    JumpChatUtils.INSTANCE.push(bob, bob, "", "Bob", main);
    ActivityController<ChatActivity> chat = SignedIn.next(ChatActivity.class);
    // The chat has loaded exactly the one received text.
    SignedIn.await(() -> chat.get().getAdapter().getData().size() == 1);

    RecyclerView list = chat.get().findViewById(R.id.recyclerView);
    // Measured and laid out by hand, 1080 by 4000, so the message row has real bounds to take a
    // touch.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    long now = SystemClock.uptimeMillis();
    // An ACTION_DOWN at (5,5) with no ACTION_UP after it.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)
        .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    // Letting the main looper run a second passes the long-press timeout, which opens the popup
    // menu.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The long-press menu is the newest popup window; its action list has no children until laid
    // out.
    RecyclerView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycleView);
    actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    actions.layout(0, 0, 1080, 400);
    // Taps the action whose label is the forward text; the order of the actions does not matter.
    for (int i = 0; i < actions.getChildCount(); i++) {
      if (main.getString(R.string.chat_state_forward).contentEquals(((TextView) actions.getChildAt(i).findViewById(R.id.content)).getText())) {
        actions.getChildAt(i).findViewById(R.id.layout).performClick();
      }
    }
    ActivityController<FollowActivity> pick = SignedIn.next(FollowActivity.class);
    FollowActivity picker = pick.get();
    IndexStickyView contacts = picker.findViewById(R.id.recycler_view);
    // Only Cat is listed, the chat's peer Bob being left out.
    SignedIn.await(() -> contacts.getAdapter().getData().size() == 1);
    pickTheFriend(picker, "Cat");
    // Waits until the forwarded message is in Ann's conversation with Cat before the screens
    // close.
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(cat) != null);
    // Screens close in reverse order of opening, before the IM session switches to Cat.
    pick.pause().stop().destroy();
    chat.pause().stop().destroy();
    mainScreen.pause().stop().destroy();

    GroupTest.imLogin(cat);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null);
    assertEquals("Lunch at noon?", ((IMMessageTextBody) IMChatManager.getInstance().getLastMessage(ann).getImMessageBody()).getContent());
  }

  /** Lays the view out as a phone screen shows it. */
  private static <T extends View> T laidOut(T view) {
    // Exact specs of 1080 by 1200 give the view a fixed size, so its children get bound and
    // placed.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 1200);
    return view;
  }

  /** Taps the item of the chat's panel tabs, or of the more panel, that shows the text. */
  private static void tapItem(RecyclerView items, String text) throws InterruptedException {
    // Without a layout the RecyclerView has no child views to search.
    laidOut(items);
    // Every item showing the text is tapped; the loop does not stop at the first.
    for (int i = 0; i < items.getChildCount(); i++) {
      if (text.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.name)).getText())) {
        items.getChildAt(i).findViewById(R.id.layout).performClick();
      }
    }
    // the chat takes the next tap only 400 ms later (ChatClickControl)
    long[] until = {System.currentTimeMillis() + 450};
    // Polls the wall clock until 450 ms have passed, 50 ms beyond the 400 ms gap.
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
  }

  /** Source 6: the chat's card panel "more" picks another friend, whose card goes to the chat's peer. */
  @Test
  public void aCardPickedFromTheCardPanelReachesThePeer() throws Exception {
    String ann = SignedIn.as("ann-cardmore@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-cardmore@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-cardmore@example.com", "pw", "Cat");
    StubServer.store().befriend(ann, bob);
    StubServer.store().befriend(ann, cat);
    StubServer.store().setMessagesLeft(ann, 5);
    GroupTest.imLogin(ann);
    ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
    JumpChatUtils.INSTANCE.push(bob, bob, "", "Bob", mainScreen.get());
    ActivityController<ChatActivity> chat = SignedIn.next(ChatActivity.class);
    // The card panel needs the chat's contact loaded.
    SignedIn.await(() -> ChatApi.get().getChatApiData().getContact() != null);
    // The first tap opens the more panel from the panel tabs, and the second opens the card panel
    // inside it.
    tapItem(chat.get().findViewById(R.id.recycleViewEnlarge), chat.get().getString(R.string.browser_more));
    tapItem(chat.get().findViewById(R.id.expandLayout), chat.get().getString(R.string.chat_visiting_card));
    ViewGroup cards = chat.get().findViewById(R.id.card_content);
    // Waits until the card panel has filled its content, where the more button sits.
    SignedIn.await(() -> cards.getChildCount() > 0);
    cards.findViewById(R.id.more).performClick();
    ActivityController<FollowActivity> pick = SignedIn.next(FollowActivity.class);
    IndexStickyView contacts = pick.get().findViewById(R.id.recycler_view);
    // Bob, the chat's peer, is left out, so Cat is the only choice.
    SignedIn.await(() -> contacts.getAdapter().getData().size() == 1);
    pickTheFriend(pick.get(), "Cat");
    // The card goes to the open chat's peer, Bob, not to the friend who was picked.
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(bob) != null);
    pick.pause().stop().destroy();
    chat.pause().stop().destroy();
    mainScreen.pause().stop().destroy();

    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null);
    IMMessage card = IMChatManager.getInstance().getLastMessage(ann);
    assertEquals("50", card.getAttribute("messagetype", ""));
    // The card that Bob receives describes Cat, the friend who was picked.
    assertEquals(cat, new JSONObject(card.getAttribute("bussinessCardInfo", "")).getString("businessCardGaGaId"));
  }

  /** Source 11: a web page's giveFriendBox gives a mystery box, paid with my gold, to a friend I pick; it reaches him as the gift message. */
  @Test
  public void aMysteryBoxFromAPageGoesToAFriend() throws Exception {
    String ann = SignedIn.as("ann-givebox@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-givebox@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    // 100 gold for Ann, which the box is paid from.
    StubServer.store().addGold(ann, 100);
    GroupTest.imLogin(ann);
    SignedIn.mineTab().findViewById(com.dalvotor.gaga.mine.R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.help).performClick();
    H5HelpActivity help = SignedIn.next(H5HelpActivity.class).get();
    WebView[] web = new WebView[1];
    SignedIn.await(() -> (web[0] = ChromeFragmentTest.webView(help.getWindow().getDecorView())) != null);
    // The bridge message's data is itself a JSON string, escaped twice, naming gift m1.
    String messages = "[{\"handlerName\":\"giveFriendBox\",\"data\":\"{\\\"giftId\\\":\\\"m1\\\"}\",\"callbackId\":\"cb1\"}]";
    shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], "yy://return/_fetchQueue/" + Uri.encode(messages));

    FollowActivity picker = SignedIn.next(FollowActivity.class).get();
    pickTheFriend(picker, "Bob");
    SignedIn.await(picker::isFinishing);
    // Ann's gold is down from 100 to 0, so the box was paid with all of it.
    assertEquals(0, java.math.BigDecimal.ZERO.compareTo(StubServer.store().gold(ann)));

    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null);
    // Bob's last message from Ann must have messagetype 602.
    assertEquals("602", IMChatManager.getInstance().getLastMessage(ann).getAttribute("messagetype", ""));
  }

  /**
   * Source 1: a system gift that the operator gave me, opened from its notice among my gifts, goes
   * by its "send" to a friend I pick: the server hands it to him and his chat opens with the gift.
   */
  @Test
  public void aSystemGiftOfMineGoesToAFriend() throws Exception {
    String ann = SignedIn.as("ann-sysgift@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-sysgift@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    // The operator's gift g1 goes to Ann in the store, and its notice lists it among her gifts.
    StubServer.store().giveSystemGift(ann, "g1");
    // Opens the notice conversation row in Ann's messages tab.
    NotifyTest.openRow(NotifyTest.messagesTab(ann), Constant.HXID_NOTICE_IMUSER);
    RecyclerView notices = SignedIn.next(NoticeMvpActivity.class).get().findViewById(R.id.recycler_view);
    SignedIn.await(() -> notices.findViewHolderForAdapterPosition(0) != null);
    // The first notice's content opens the gift list.
    notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
    MyGiftListActivity gifts = SignedIn.next(MyGiftListActivity.class).get();
    View[] send = {null};
    // One poll finds the GiftListFragment with a view, its first row and that row's tv_rebate
    // button, and keeps the button in send[0].
    SignedIn.await(() -> gifts.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftListFragment && f.getView() != null
        && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null
        && (send[0] = ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rebate)) != null));
    // On a system gift this button reads "send".
    assertEquals(gifts.getString(R.string.send), ((TextView) send[0]).getText().toString());
    send[0].performClick();

    // Robolectric starts nothing itself, so the picker is built from the intent the gift list
    // asked a result for.
    ShadowActivity.IntentForResult pick = shadowOf(gifts).getNextStartedActivityForResult();
    FollowActivity picker = Robolectric.buildActivity(FollowActivity.class, pick.intent).setup().get();
    // This picker finishes on the tap alone, with no confirmation dialog.
    tapFriend(picker, "Bob");
    SignedIn.await(picker::isFinishing);
    // The picker's result goes back to the gift list, which then asks the server to hand the gift
    // over.
    shadowOf(gifts).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    // The store must list Rose among Bob's gifts.
    SignedIn.await(() -> StubServer.store().giftsOf(bob).contains("Rose"));
    // Bob's chat is started with the gift's name in its extra bundle.
    Intent chat = SignedIn.started(ChatActivity.class);
    assertEquals(bob, chat.getStringExtra("chatGaGaId"));
    assertEquals("Rose", chat.getBundleExtra("extra").getString("giftName"));
  }

  /** The sticker shop of the friend's surprise page (the meet page's top card is his), no chat open. */
  private static NewFaceShopActivity surpriseShop(String nickName) throws Exception {
    // Opens the people page of the meet page's top card; the name wait checks it is the expected
    // friend.
    PeoplePageActivity page = MeetWithActivityTest.tapCard(MeetWithActivityTest.encounter());
    SignedIn.await(() -> nickName.contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText()));
    // tapOnce is used for the button that leads to the surprise page, which opens the sticker shop
    // from its rl_emoji.
    SignedIn.tapOnce(page.findViewById(R.id.btn_upgrade));
    SignedIn.next(MineSurpriseActivity.class).get().findViewById(R.id.rl_emoji).performClick();
    return SignedIn.next(NewFaceShopActivity.class).get();
  }

  /**
   * Source 9: a friend's surprise page opens the sticker shop with no chat open; a free pack added
   * from its detail is then "used" with a friend I pick: his chat opens with the pack.
   */
  @Test
  public void aPackAddedWithNoChatOpenIsUsedWithAFriendPicked() throws Exception {
    // The store is reset before any users are created; surpriseShop then expects Bob's card on top
    // of the meet page.
    StubServer.start();
    StubServer.store().reset();
    String bob = StubServer.store().createUser("bob-usepack@example.com", "pw", "Bob");
    String ann = SignedIn.as("ann-usepack@example.com", "Ann");
    StubServer.store().befriend(ann, bob);
    GroupTest.imLogin(ann);
    // Tapping the whole Smiles row opens its detail.
    EmoticonTest.row(surpriseShop("Bob").getHelper(), "Smiles", 0).performClick();
    TextView free = SignedIn.next(NewFaceShopDetailActivity.class).get().findViewById(R.id.tv_free);
    // it shows once the pack's details are in (which, arriving after the add, would set its text again)
    SignedIn.await(() -> free.getVisibility() == View.VISIBLE);
    // The first tap adds the free pack.
    free.performClick();
    // Once added, the same button shows the use text, and its next tap opens the picker.
    SignedIn.await(() -> free.getContext().getString(R.string.chat_new_face_detail_use_enotions).contentEquals(free.getText()));
    assertTrue(StubServer.store().ownsEmoticon(ann, "e1"));
    free.performClick();
    // Picking here needs no confirmation; Bob's chat is then started.
    tapFriend(SignedIn.next(FollowActivity.class).get(), "Bob");
    Intent chat = SignedIn.started(ChatActivity.class);
    assertEquals(bob, chat.getStringExtra("chatGaGaId"));
    // The chat intent carries the pack's id e1 as userFaceId.
    assertEquals("e1", chat.getBundleExtra("extra").getString("userFaceId"));
  }

  /** Source 10: a paid pack of mine, opened from that shop's "my stickers" (no friend named), is given to a friend I pick. */
  @Test
  public void aPackOfMineGivenWithNoChatOpenGoesToAFriendPicked() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    String bob = StubServer.store().createUser("bob-givemine@example.com", "pw", "Bob");
    String ann = SignedIn.as("ann-givemine@example.com", "Ann");
    StubServer.store().befriend(ann, bob);
    // 1000 gold for Ann, so buying Hearts cannot hit the recharge prompt.
    StubServer.store().addGold(ann, 1000);
    GroupTest.imLogin(ann);
    NewFaceShopActivity shop = surpriseShop("Bob");
    EmoticonTest.row(shop.getHelper(), "Hearts", R.id.chat_new_face_shop_tv_price).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm).performClick();
    // The purchase has reached the store before my stickers is opened.
    SignedIn.await(() -> StubServer.store().ownsEmoticon(ann, "e3"));
    shop.findViewById(R.id.iv_title_right).performClick();
    EmoticonTest.row(SignedIn.next(MyEmoticonActivity.class).get().getHelper(), "Hearts", 0).performClick();
    NewFaceShopDetailActivity detail = SignedIn.next(NewFaceShopDetailActivity.class).get();
    // The detail's price button acts only after the pack's data has loaded.
    SignedIn.await(() -> !detail.getHelper().getDataList().isEmpty());
    detail.findViewById(R.id.tv_price).performClick();
    pickTheFriend(SignedIn.next(FollowActivity.class).get(), "Bob");
    // After Bob is picked, a give/buy confirmation dialog opens, and the gift happens only when it
    // is confirmed.
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.chat_give_or_buy_comfirm).performClick();
    // The store shows Bob as owner of e3.
    SignedIn.await(() -> StubServer.store().ownsEmoticon(bob, "e3"));
  }

  /**
   * Depth-first search of the view tree that returns the first FlutterView found, or null when
   * none is found.
   */
  private static FlutterView flutterView(View v) {
    if (v instanceof FlutterView) return (FlutterView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        FlutterView f = flutterView(((ViewGroup) v).getChildAt(i));
        if (f != null) return f;
      }
    }
    return null;
  }
}
