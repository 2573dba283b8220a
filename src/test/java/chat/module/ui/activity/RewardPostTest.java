package chat.module.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import chat.module.R;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.find.FindFragment;
import com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.gaga.find.flutter.FlutterGlobleFlutterFragment;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the main screen's find tab a post of another user opens, its reward count opens the
 * reward screen, and the chosen gold goes from my wallet to the author's; a zero amount gets the
 * app's message, more than I hold its recharge prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPostTest {

  @Test
  public void rewardMovesGoldToTheAuthor() throws Exception {
    String author = SignedIn.as("reward-author@example.com", "Author");
    AtomicReference<String> zoneId = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish(null, "0", "A post worth gold", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    SignedIn.await(() -> zoneId.get() != null);
    String me = SignedIn.as("rewarder@example.com", "Rewarder");
    StubServer.store().addGold(me, 10);

    // the find tab's circle page (Flutter) opens a post's detail as its row's tap calls the app
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(1)).performClick();
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null);
    FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
    SignedIn.await(() -> find.isAdded() && !find.getChildFragmentManager().getFragments().isEmpty());
    // no Dart runs here: the row's tap is handed to the page's channel handler as Dart would
    Field handler = FlutterGlobleFlutterFragment.class.getDeclaredField("methodChannelHandler");
    handler.setAccessible(true);
    ((MethodChannel.MethodCallHandler) handler.get(find.getChildFragmentManager().getFragments().get(0))).onMethodCall(
        new MethodCall("jumpToCircleDetail", Map.of("model", "{\"zoneId\":\"" + zoneId.get() + "\"}")),
        new MethodChannel.Result() {
          public void success(Object result) {}
          public void error(String code, String message, Object details) {}
          public void notImplemented() {}
        });
    CircleDetailActivity detail = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> detail.findViewById(com.dalvotor.gaga.find.R.id.collect_count) != null);
    detail.findViewById(com.dalvotor.gaga.find.R.id.collect_count).performClick();

    ChatSendRewardActivity reward = SignedIn.next(ChatSendRewardActivity.class).get();
    TextView gold = reward.findViewById(R.id.tv_show);
    SignedIn.await(() -> "10.00".contentEquals(gold.getText()));
    EditText money = reward.findViewById(R.id.et_money);
    money.setText("3");
    reward.findViewById(R.id.btn_send).performClick();
    SignedIn.await(reward::isFinishing);
    assertEquals(0, new BigDecimal("3").compareTo(StubServer.store().gold(author)));
    assertEquals(0, new BigDecimal("7").compareTo(StubServer.store().gold(me)));

    // 9 gold are more than the 7 left: the app's own prompt, and no gold moves
    detail.findViewById(com.dalvotor.gaga.find.R.id.collect_count).performClick();
    ChatSendRewardActivity again = SignedIn.next(ChatSendRewardActivity.class).get();
    // a wrong amount gets the app's message first
    ((EditText) again.findViewById(R.id.et_money)).setText("0");
    again.findViewById(R.id.btn_send).performClick();
    assertEquals(again.getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0), ShadowToast.getTextOfLatestToast());
    ((EditText) again.findViewById(R.id.et_money)).setText("9");
    again.findViewById(R.id.btn_send).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(com.dalvotor.gaga.base.R.id.txt) != null);
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertEquals(again.getString(R.string.Your_account_balance_is_short_of_gold),
        ((TextView) prompt.findViewById(com.dalvotor.gaga.base.R.id.txt)).getText().toString());
    assertEquals(0, new BigDecimal("3").compareTo(StubServer.store().gold(author)));
  }
}
