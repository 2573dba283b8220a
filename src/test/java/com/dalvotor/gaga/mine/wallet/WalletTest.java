package com.dalvotor.gaga.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wallet screen asks the server for the signed-in user's gold and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTest {

  private static String signIn(String account) {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
    Utils.init(app);
    ARouter.init(app);
    BaseManager.INSTANCE.init(app);
    DataCollector.Companion.get().init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String gagaId = StubServer.store().createUser(account, "pw", "Wallet");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    return gagaId;
  }

  private static void awaitText(TextView view, String text) throws InterruptedException {
    for (int i = 0; i < 300 && !text.contentEquals(view.getText()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void walletShowsTheUsersGold() throws Exception {
    String gagaId = signIn("wallet@example.com");
    StubServer.store().addGold(gagaId, 25);

    MineRechargeActivity activity = Robolectric.buildActivity(MineRechargeActivity.class).setup().get();
    TextView gold = activity.findViewById(R.id.tv_gold);
    awaitText(gold, "25.00");
    assertEquals("25.00", gold.getText().toString());
  }
}
