package com.dalvotor.gaga.meet.heartredpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** MEET-06/07: heart red packets are paid from the sender's gold and opened by a stranger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendHeartRedPacketActivityTest {

  private static String signIn(String account, String name) {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String gagaId = StubServer.store().createUser(account, "pw", name);
    StubServer.store().addGold(gagaId, 30);
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    return gagaId;
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void sendingTakesTheGoldAndCloses() throws Exception {
    String gagaId = signIn("heart@example.com", "Heart");
    SendHeartRedPacketActivity activity =
        Robolectric.buildActivity(SendHeartRedPacketActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_acount)).setText("2");
    ((EditText) activity.findViewById(R.id.et_money)).setText("10");
    activity.findViewById(R.id.btn_send).performClick();
    await(activity::isFinishing);
    assertTrue(activity.isFinishing());
    assertEquals(0, new BigDecimal(20).compareTo(StubServer.store().gold(gagaId)));
  }

  @Test
  public void openingGivesTheReceiverAShare() throws Exception {
    String sender = signIn("heart-sender@example.com", "Sender");
    AtomicReference<String> redId = new AtomicReference<>();
    RedPackageApi.getInstance().redPacketSendHeart(10, 2, "0", new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws JSONException {
        redId.set(new JSONObject(data).getJSONObject("data").getString("redId"));
      }
    });
    await(() -> redId.get() != null);

    String receiver = signIn("heart-receiver@example.com", "Receiver");
    OpenHeartRedPacketActivity open = Robolectric.buildActivity(OpenHeartRedPacketActivity.class,
        new Intent().putExtra("redId", redId.get()).putExtra("gagaid", sender)
            .putExtra("nickName", "Sender").putExtra("nickNameHide", "S***")).setup().get();
    open.findViewById(R.id.tv_open).performClick();
    TextView money = open.findViewById(R.id.tv_money);
    await(() -> money.getText().length() > 1);
    BigDecimal share = StubServer.store().gold(receiver).subtract(new BigDecimal(30));
    assertTrue(share.signum() > 0);
    assertEquals("$" + share.setScale(2), money.getText().toString());
  }
}
