package com.dalvotor.gaga.meet.heartredpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import org.json.JSONObject;

/** MEET-06/07: heart red packets are paid from the sender's gold and opened, once, by a stranger. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SendHeartRedPacketActivityTest {

  /** The main screen's messages tab, and the heart red packet's form opened from its heart. */
  private static SendHeartRedPacketActivity form(MainActivity main) throws InterruptedException {
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(2)).performClick();
    SignedIn.await(() -> main.findViewById(chat.module.R.id.iv_heart_red) != null);
    main.findViewById(chat.module.R.id.iv_heart_red).performClick();
    SignedIn.next(HeartRedPacketActivity.class).get().findViewById(R.id.tv_send).performClick();
    return SignedIn.next(SendHeartRedPacketActivity.class).get();
  }

  private static SendHeartRedPacketActivity send(SendHeartRedPacketActivity activity, String count, String gold) {
    ((EditText) activity.findViewById(R.id.et_acount)).setText(count);
    ((EditText) activity.findViewById(R.id.et_money)).setText(gold);
    activity.findViewById(R.id.btn_send).performClick();
    return activity;
  }

  @Test
  public void sendingFromTheMessagesTabTakesTheGoldAndTooLittleGoldIsRefused() throws Exception {
    String gagaId = SignedIn.as("heart@example.com", "Heart");
    StubServer.store().addGold(gagaId, 30);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SendHeartRedPacketActivity activity = send(form(main), "2", "10");
    SignedIn.await(activity::isFinishing);
    assertEquals(0, new BigDecimal(20).compareTo(StubServer.store().gold(gagaId)));

    // a second tap on the same button within a second is taken for a double tap (AntiShake)
    long later = System.currentTimeMillis() + 1100;
    SignedIn.await(() -> System.currentTimeMillis() > later);
    SendHeartRedPacketActivity again = send(form(main), "2", "30");
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, new BigDecimal(20).compareTo(StubServer.store().gold(gagaId)));
    assertFalse(again.isFinishing());
  }

  @Test
  public void theNoticeOpensThePacketOnceForAStranger() throws Exception {
    String sender = SignedIn.as("heart-sender@example.com", "Sender");
    StubServer.store().addGold(sender, 30);
    String[] redId = {null};
    RedPackageApi.getInstance().redPacketSendHeart(10, 2, "0", new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        redId[0] = new JSONObject(data).getJSONObject("data").getString("redId");
      }
    });
    SignedIn.await(() -> redId[0] != null);

    String receiver = SignedIn.as("heart-receiver@example.com", "Receiver");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    BigDecimal share = null;
    for (int time = 0; time < 2; time++) {
      // the route and extras of the heart red packet notice's tap (GloabalTipManager); the notice
      // itself shows only when the GaGa Hi build's globalNotify switch is on, which comes from a
      // config file the stand-in server doesn't have
      ARouter.getInstance().build("/meet/OpenHeartRedPacketActivity").withString("redId", redId[0])
          .withString("gagaid", sender).withString("nickname", "Sender").withString("nickNameHide", "S***")
          .withString("headImg", "").navigation(main);
      OpenHeartRedPacketActivity open = SignedIn.next(OpenHeartRedPacketActivity.class).get();
      open.findViewById(R.id.tv_open).performClick();
      if (time == 0) {
        SignedIn.await(open::isOpen);
        share = StubServer.store().gold(receiver);
        assertTrue(share.signum() > 0 && share.compareTo(new BigDecimal(10)) < 0);
        assertEquals("$" + share.setScale(2), ((TextView) open.findViewById(R.id.tv_money)).getText().toString());
      }
      // a second tap on the same button within a second is taken for a double tap (AntiShake)
      long later = System.currentTimeMillis() + 1500;
      SignedIn.await(() -> System.currentTimeMillis() > later);
    }
    // the second opening of the same packet gives nothing
    assertEquals(0, share.compareTo(StubServer.store().gold(receiver)));
  }
}
