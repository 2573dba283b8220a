/*
 * Follows one red packet from the moment it is sent to the sent history, under Robolectric with a
 * paused main looper. The test first makes the device online and the IM signed in as Ann. It then
 * opens her chat with Ben from a MainActivity and sends 30 through the chat's red-packet form.
 * From there it follows the packet's row to its detail screen and on to the history screen. Each
 * screen is caught with SignedIn.next, and each RecyclerView is given a fixed size by layout
 * before its children are read.
 */
package com.dalvotor.gaga.mine.wallet;

import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import chat.module.ui.ChatActivity;
import chat.module.ui.activity.ChatSendRedPacketActivity;
import chat.module.ui.activity.RedPacketDetailOneActivity;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.mine.bean.RedBean;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRedEnvelopeFragment;
import com.dalvotor.gaga.mine.wallet.activity.MineRedPacketActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * From a chat: a red packet sent there, tapped, shows its detail, whose history link opens
 * my red packets, where the "sent" list holds it, with its kind and the time it was sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedPacketsTest {

  @Test
  public void aPacketSentInAChatIsInMySentList() throws Exception {
    String ann = SignedIn.as("ann-red@example.com", "Ann");
    String ben = StubServer.store().createUser("ben-red@example.com", "pw", "Ben");
    // Ann needs gold on the server to cover the 30 the packet sends.
    StubServer.store().addGold(ann, 100);
    // online (Robolectric's network has no capabilities), and in the IM as a finished sign-in leaves it
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    // The IM user and a Room database named after Ann's id are set by hand here.
    // allowMainThreadQueries lets the test's main-thread code query it without Room throwing.
    BaseManager.INSTANCE.getCurrentGagaInfo().setImUser(ann);
    BaseManager.INSTANCE.setUserDatabase(Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class,
        ann + ".db").allowMainThreadQueries().build());
    AtomicBoolean in = new AtomicBoolean();
    // onError leaves in unset, so a failed IM login keeps the following wait from passing.
    chatService().imLogin(ann, "pw", new ChatCallBack() {
      @Override
      public void onSuccess(Object... result) {
        in.set(true);
      }

      @Override
      public void onError(int code, String message) {
      }
    });
    SignedIn.await(in::get);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity talk = SignedIn.next(ChatActivity.class).get();
    RecyclerView tabs = talk.findViewById(chat.module.R.id.recycleViewEnlarge);
    // A RecyclerView that was never measured and laid out has no child views, so the loop below
    // would find no tabs.
    layout(tabs);
    for (int i = 0; i < tabs.getChildCount(); i++) {
      // The tab is found by its label matching the red-packet string, and its inner layout view is
      // what takes the click.
      if (talk.getString(chat.module.R.string.notify_red).contentEquals(((TextView) tabs.getChildAt(i).findViewById(chat.module.R.id.name)).getText())) {
        tabs.getChildAt(i).findViewById(chat.module.R.id.layout).performClick();
      }
    }
    ChatSendRedPacketActivity form = SignedIn.next(ChatSendRedPacketActivity.class).get();
    ((EditText) form.findViewById(chat.module.R.id.chat_send_envelope_price_2)).setText("30");
    // as a person fills the form in: the chat drops a send that comes within 400 ms of the tab's tap (ChatClickControl)
    long[] until = {System.currentTimeMillis() + 450};
    // A 450 ms wait leaves 50 ms beyond the 400 ms window before the send is tapped.
    SignedIn.await(() -> System.currentTimeMillis() > until[0]);
    form.findViewById(chat.module.R.id.chat_tv_send_envelope_match_money_in).performClick();
    // One message in the chat's adapter means the packet was sent and shown as a row.
    SignedIn.await(() -> talk.getAdapter().getData().size() == 1);

    RecyclerView rows = talk.findViewById(chat.module.R.id.recyclerView);
    layout(rows);
    // Position 0 is that only message; its send_image_parent view opens the packet's detail.
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(chat.module.R.id.send_image_parent).performClick();
    RedPacketDetailOneActivity detail = SignedIn.next(RedPacketDetailOneActivity.class).get();
    detail.findViewById(chat.module.R.id.chat_red_packet_detail_one_history).performClick();
    MineRedPacketActivity mine = SignedIn.next(MineRedPacketActivity.class).get();
    MineRedEnvelopeFragment[] sent = {null};
    // The lambda stores the fragment whose "type" argument is 1 into sent[0]. Because &&
    // short-circuits, recyclerHelper is read only once that fragment exists, and the wait ends
    // when its list has a row.
    SignedIn.await(() -> (sent[0] = mine.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MineRedEnvelopeFragment && f.getArguments().getInt("type") == 1)
        .map(f -> (MineRedEnvelopeFragment) f).findFirst().orElse(null)) != null
        && sent[0].recyclerHelper != null && !sent[0].recyclerHelper.getDataList().isEmpty());
    // compareTo is used instead of equals because BigDecimal equals counts scale: "30.00" equals
    // "30" is false, while compareTo returns 0.
    assertEquals(0, new java.math.BigDecimal("30").compareTo(new java.math.BigDecimal(((RedBean) sent[0].recyclerHelper.getDataList().get(0)).getSendMoney())));
    // its tab names the packets I sent; its row, a one-to-one packet, with the time it was sent
    assertEquals("Sent", ((com.dalvotor.lib.tablayout.XTabLayout) mine.findViewById(com.dalvotor.gaga.mine.R.id.tab_layout)).getTabAt(1).getText().toString());
    RecyclerView list = sent[0].recyclerHelper.getRecyclerView();
    layout(list);
    // The first data row follows any header rows, so its position is the header count; with one
    // header it is position 1.
    View row = list.findViewHolderForAdapterPosition(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
    assertEquals(mine.getString(com.dalvotor.gaga.mine.R.string.record_type_content_single),
        ((TextView) row.findViewById(com.dalvotor.gaga.mine.R.id.tv_title)).getText().toString());
    // Only the shape of the time is checked (four-digit year, then two digits for each other
    // field), not its value.
    assertTrue(((TextView) row.findViewById(com.dalvotor.gaga.mine.R.id.tv_time)).getText().toString()
        .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
  }

  private static void layout(View view) {
    // Both dimensions are EXACTLY 1080 by 2000, so every list gets the same size whatever its
    // layout params; layout must follow measure for children to be placed.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 2000);
  }
}
