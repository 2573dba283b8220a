package com.dalvotor.gaga.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeWayActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * PayPal chosen on the recharge-way screen (me tab, wallet, a package) opens the web pay
 * page that the server names (pcPaypalH5Url); the page asks the bridge for the order and hands
 * back its answer. Robolectric's WebView runs no script: the test sends the page's bridge
 * messages, as the server's page sends them, through the page's bridge URL.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JsBridgeWebViewTest {

  @Test
  public void paypalOpensThePayPageWhichGetsTheOrderAndItsUnpaidAnswerClosesIt() throws Exception {
    String gagaId = SignedIn.as("paypal@example.com", "PayPal");
    SignedIn.googlePay(false);
    SignedIn.mineTab().findViewById(R.id.rl_me_wallet).performClick();
    MineRechargeActivity wallet = SignedIn.next(MineRechargeActivity.class).get();
    RecyclerView packages = wallet.findViewById(R.id.recycler_view);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
    packages.findViewHolderForAdapterPosition(0).itemView.performClick();
    wallet.findViewById(R.id.tv_pay).performClick();
    MineRechargeWayActivity way = SignedIn.next(MineRechargeWayActivity.class).get();
    way.findViewById(R.id.pay_paypal).performClick();
    way.findViewById(R.id.btn_confirmcharge).performClick();

    JsBridgeWebViewActivity page = SignedIn.next(JsBridgeWebViewActivity.class).get();
    WebView web = page.findViewById(com.dalvotor.gaga.base.R.id.jsbridge_web);
    ShadowWebView shadow = shadowOf(web);
    assertEquals(StubServer.baseUrl() + "/h5/paypal.html", shadow.getLastLoadedUrl());

    // the page asks for the order: the answer to its callback carries the recharge's request body
    send(web, "[{\"handlerName\":\"paypalHandler\",\"data\":\"\",\"callbackId\":\"cb_1\"}]");
    String answer = Uri.decode(shadow.getLastLoadedUrl());
    assertTrue(answer, answer.contains("cb_1") && answer.contains("recharge") && answer.contains("item_name"));

    // the billing page answers unpaid: its message is shown and the page closes, no gold moved
    send(web, "[{\"handlerName\":\"paypalError\",\"data\":\"PayPal: not paid\",\"callbackId\":\"cb_2\"}]");
    assertTrue(page.isFinishing());
    assertEquals("PayPal: not paid", ShadowToast.getTextOfLatestToast());
    assertEquals(0, StubServer.store().gold(gagaId).signum());
  }

  /** What the page's bridge does with its queued messages: loads them as the bridge's return URL. */
  private static void send(WebView web, String messages) {
    assertTrue(shadowOf(web).getWebViewClient()
        .shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(messages)));
  }
}
