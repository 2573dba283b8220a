/*
 * Checks the entry points to notices from the messages tab: a gift notice, a VIP banner and a like
 * in the interaction notices. Each test first acts as the sender, switching users with SignedIn.as
 * or SignedIn.use, and calls the app's own API clients against StubServer. It then acts as the
 * receiver: it opens tab 4 of the main screen through messagesTab and taps a row, the header or
 * the banner. It follows the started activity with SignedIn.next and checks its first list row.
 * The class setup turns global notices on, which the banner test needs.
 */
package chat.module.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.ui.adapter.NotifyAdapter;
import chat.module.ui.fragment.conversation.ConversationFragment;
import chat.module.ui.group.GroupTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.ui.SystemDialog;
import org.robolectric.shadows.ShadowDialog;
import com.dalvotor.gaga.find.mall.MyGiftListActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.dalvotor.gaga.base.common.Constant;
import com.dalvotor.gaga.base.sys.pojo.ConversationModel;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notices of the messages tab's header rows. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

  /** The operator's switches, which the app fetches as it starts: global notices are on. */
  @BeforeClass
  public static void globalNoticesOn() {
    // The server starts once for the class. The switch config is stored under the URL the app
    // fetches it from, so it must be in place before any MainActivity starts.
    StubServer.start();
    StubServer.store().putFile(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"globalNotify\":{\"ignore\":0,\"common\":1}}");
  }

  /** Opens the messages tab of the main screen signed in as me, logged in to the IM stand-in. */
  public static ConversationFragment messagesTab(String me) throws Exception {
    // The IM login happens before the main screen is built, so the IM session already exists when
    // the tab loads its conversations.
    GroupTest.imLogin(me);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.switchTab(4);
    // The tab4 fragment is added asynchronously after switchTab. The test waits for the fragment
    // and then for its conversationListHelper.
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab4") != null);
    ConversationFragment tab = (ConversationFragment) main.getSupportFragmentManager().findFragmentByTag("tab4");
    SignedIn.await(() -> tab.conversationListHelper != null);
    return tab;
  }

  /** Taps the row of the messages tab's list that holds the conversation. */
  public static void openRow(ConversationFragment tab, String conversationId) throws Exception {
    RecyclerView list = tab.conversationListHelper.getRecyclerView();
    // The row index is kept in a one-element array because the lambda can only capture effectively
    // final locals. The value -1 means the row is not found yet.
    int[] row = {-1};
    SignedIn.await(() -> {
      List<ConversationModel> rows = tab.conversationListHelper.getDataList();
      for (int i = 0; i < rows.size(); i++) {
        if (rows.get(i).getImConversation() != null && conversationId.equals(rows.get(i).getImConversation().getConversationId())) {
          // Adapter positions count the header rows before the data. So data index 0 with one
          // header row becomes adapter position 1. If several rows match, the last one wins.
          row[0] = i + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        }
      }
      return row[0] >= 0;
    });
    // The list is scrolled first because findViewHolderForAdapterPosition is null for a position
    // that is not laid out.
    list.scrollToPosition(row[0]);
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(row[0]) != null);
    list.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.slide_itemView).performClick();
  }

  /**
   * A gift that Ann gives Bob reaches his official notices, opened from the messages tab's
   * notice row; tapping the notice opens his gifts.
   */
  @Test
  public void aGiftReachesMyNoticesAndOpensMyGifts() throws Exception {
    String bob = SignedIn.as("bob-notice@example.com", "Bob");
    // The SignedIn.as call inside addGold leaves Ann signed in, so sendgift below goes from her to
    // Bob. The 100 gold pays for g1.
    StubServer.store().addGold(SignedIn.as("ann-notice@example.com", "Ann"), 100);
    int[] sent = {-1};
    GoodsApi.getInstance().sendgift(bob, "g1", new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        sent[0] = status;
      }
    });
    // A status of 0 is taken as a successful send.
    SignedIn.await(() -> sent[0] == 0);

    // Constant.HXID_NOTICE_IMUSER is the conversation id whose row opens the official notices.
    openRow(messagesTab(bob), Constant.HXID_NOTICE_IMUSER);
    NoticeMvpActivity notices = SignedIn.next(NoticeMvpActivity.class).get();
    RecyclerView list = notices.findViewById(R.id.recycler_view);
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(0) != null);
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    // The notice text expects the gift g1 to be named Rose.
    assertEquals("Ann gave you a gift: Rose", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    row.findViewById(R.id.layout_content).performClick();
    // Tapping the notice must start MyGiftListActivity with the type extra 0.
    assertEquals(0, SignedIn.started(MyGiftListActivity.class).getIntExtra("type", -1));
  }

  /**
   * VIP that Ann buys for Bob (her order paid from her wallet, as the app's special-gift
   * payment does it) reaches Bob on the main screen as the top banner, whose tap opens his notices.
   */
  @Test
  public void vipBoughtForMeShowsABannerThatOpensMyNotices() throws Exception {
    String bob = SignedIn.as("bob-vipnotice@example.com", "Bob");
    String ann = StubServer.store().createUser("ann-vipnotice@example.com", "pw", "Ann");
    StubServer.store().addGold(ann, 1000);
    // Bob's IM session and main screen are up before Ann pays, so the notice reaches him while the
    // main screen runs.
    GroupTest.imLogin(bob);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    SignedIn.use(ann);
    int[] paid = {-1};
    ApiCallback<Order> ordered = new ApiCallback<Order>() {
      @Override
      public void onSuccess(int status, Order order) {
        // The Order returned by payOrder supplies the callback URL, order id and amount for the
        // wallet payment. The other arguments are passed as they stand.
        ServiceManagerKt.mainService().beginWalletPay(main, 3, order.getCallbackUrl(), order.getOrderId(), "2", order.getMoney(),
            new WalletPayControllerCallBack() {
              public void onSucess(int code) {
                paid[0] = code;
              }

              public void onFail(String error) {}
            });
      }
    };
    // The callback's mType is set to Order.class so that its data arrives as an Order.
    ordered.mType = Order.class;
    FinanceApi.getInstance().payOrder("3", "1", "300", "dalvotorPay", bob, "v1", ordered);
    // A code of 0 from onSucess counts as paid. Only after that does the test switch back to Bob.
    SignedIn.await(() -> paid[0] == 0);
    SignedIn.use(bob);

    // The expected banner is built from the app's string resource, so it matches whatever text
    // that resource holds.
    String banner = "Ann " + main.getString(com.dalvotor.gaga.base.R.string.hd_message_member);
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof SystemDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog tip = ShadowDialog.getLatestDialog();
    assertEquals(banner, ((TextView) tip.findViewById(com.dalvotor.gaga.base.R.id.tv_msg)).getText().toString());
    // Tapping the banner's ll_root must open the notices, where the VIP notice comes first.
    tip.findViewById(com.dalvotor.gaga.base.R.id.ll_root).performClick();
    NoticeMvpActivity notices = SignedIn.next(NoticeMvpActivity.class).get();
    RecyclerView list = notices.findViewById(R.id.recycler_view);
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(0) != null);
    assertEquals("Ann gave you VIP 1 month",
        ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
  }

  /** Ann's like on Bob's post reaches his interaction notices, opened from the messages tab's notification row. */
  @Test
  public void aLikeOnMyPostShowsInMyInteractions() throws Exception {
    String bob = SignedIn.as("bob-notify@example.com", "Bob");
    AtomicReference<String> zoneId = new AtomicReference<>();
    // Bob, still signed in, publishes a post. Its zoneId is read from the JSON reply and used for
    // Ann's like.
    ZoneApi.getInstance().ZonePublish(null, "0", "My walk today", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    SignedIn.await(() -> zoneId.get() != null);
    // The test signs in as Ann only after the post exists, so the like comes from her.
    String ann = SignedIn.as("ann-notify@example.com", "Ann");
    boolean[] liked = {false};
    ZoneApi.getInstance().LikeZone(zoneId.get(), new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        liked[0] = true;
      }
    });
    SignedIn.await(() -> liked[0]);

    ConversationFragment tab = messagesTab(bob);
    ((BaseQuickAdapter<?, ?>) tab.conversationListHelper.getRecyclerView().getAdapter()).getHeaderLayout()
        .findViewById(R.id.cv_notify).findViewById(R.id.slide_itemView).performClick();
    ChatNotifyActivity notify = SignedIn.next(ChatNotifyActivity.class).get();
    RecyclerView[] list = {null};
    // The list view is looked up inside the await because it may not exist yet when
    // ChatNotifyActivity starts.
    SignedIn.await(() -> (list[0] = notify.findViewById(R.id.recycler_view)) != null);
    ZoneMessage like = ((NotifyAdapter) list[0].getAdapter()).getData().get(0);
    assertEquals(ann, like.getGagaId());
    assertEquals(zoneId.get(), like.getZoneId());
    // An isPraise of 1 marks the entry as a like by Ann on that post.
    assertEquals(1, like.getIsPraise());
  }
}
