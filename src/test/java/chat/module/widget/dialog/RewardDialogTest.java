/*
 * Opens RewardDialog on a bare FragmentActivity and checks what it posts on LiveEventBus's
 * RewardResultEvent channel. Each test starts the stub server and sets up MMKV, BaseManager and
 * the HTTP stack before building any screen. The first signs in a user holding 4 gold and waits
 * for the balance to read 4.00, then expects exactly one posted 2. The second types an
 * eleven-digit amount and expects the 520 limit toast with nothing posted.
 */
package chat.module.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import chat.module.R;
import chat.module.common.event.RewardResultEvent;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The reward sheet shows my gold and hands on a chosen amount only when the gold covers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardDialogTest {

  @Test
  public void chosenAmountIsHandedOnWhenTheGoldCoversIt() throws Exception {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    BaseManager.INSTANCE.init(app);
    EasyHttp.init(app);
    // A retry count of zero makes a failed stub request fail at once rather than be repeated.
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    // The id returned here feeds the gold, the login info, the stored login id and the token
    // below.
    String ann = StubServer.store().createUser("ann-reward", "pw", "Ann");
    StubServer.store().addGold(ann, 4);
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(ann);
    // The user is recorded in three places: the current info, the stored "current_login_id" key
    // and the token from the stub store.
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", ann);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(ann));
    List<Integer> sent = new ArrayList<>();
    // observeForever needs no lifecycle owner, so every money value posted during the test lands
    // in sent.
    LiveEventBus.get(RewardResultEvent.class).observeForever(e -> sent.add(e.getMoney()));

    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    RewardDialog dialog = new RewardDialog();
    dialog.show(host.getSupportFragmentManager(), "reward");
    // The DialogFragment's view exists only after the main looper runs the pending show, so it is
    // idled before getView is used.
    shadowOf(Looper.getMainLooper()).idle();
    TextView balance = dialog.getView().findViewById(R.id.tv_balance);
    // The balance arrives asynchronously; each round idles the looper and sleeps 10 ms, at most
    // 300 rounds (about 3 s), and a timeout surfaces as the assert's mismatch.
    for (int i = 0; i < 300 && !"4.00".contentEquals(balance.getText()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals("4.00", balance.getText().toString());

    // the preset 2 is chosen and 4 gold cover it
    dialog.getView().findViewById(R.id.gold_2).performClick();
    // The send is asynchronous too, so the same bounded loop waits for the first posted event.
    dialog.getView().findViewById(R.id.reward).performClick();
    for (int i = 0; i < 300 && sent.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(List.of(2), sent);
  }

  /** A typed amount longer than a number holds gets the 520 limit's toast, and nothing is handed on. */
  @Test
  public void aTypedAmountTooLongForANumberGetsTheLimitToast() throws Exception {
    // No user or gold is set up in this test; only the typed amount is checked.
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    BaseManager.INSTANCE.init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    List<Integer> sent = new ArrayList<>();
    LiveEventBus.get(RewardResultEvent.class).observeForever(e -> sent.add(e.getMoney()));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    RewardDialog dialog = new RewardDialog();
    dialog.show(host.getSupportFragmentManager(), "reward");
    shadowOf(Looper.getMainLooper()).idle();
    EditText money = dialog.getView().findViewById(R.id.et_money);
    money.requestFocus();
    // 99999999999 is above Integer.MAX_VALUE (2147483647), yet the expected answer is still the
    // 520 limit toast.
    money.setText("99999999999");
    dialog.getView().findViewById(R.id.reward).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The limit string is formatted with 520 and compared with the latest toast.
    assertEquals(String.format(app.getString(R.string.chat_maximum_520_reward), 520), ShadowToast.getTextOfLatestToast());
    assertTrue(sent.isEmpty());
  }
}
