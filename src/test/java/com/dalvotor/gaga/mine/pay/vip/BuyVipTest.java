package com.dalvotor.gaga.mine.pay.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.ui.JsBridgeWebViewActivity;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.me.VIPPayAvtivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * From the "me" tab's VIP entry, the server's plans show and the chosen one goes to the pay
 * screen, which hands its order to the PayPal page (JsBridgeWebViewTest runs that page's unpaid answer); no VIP is given.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuyVipTest {

  @Test
  public void chosenPlanGoesToThePayPalPageUnpaid() throws Exception {
    String gagaId = SignedIn.as("vip@example.com", "Vip");
    SignedIn.googlePay(false);
    SignedIn.mineTab().findViewById(R.id.ll_mine_vip).performClick();
    MineBuyVIPActivity buy = SignedIn.next(MineBuyVIPActivity.class).get();
    RecyclerView plans = buy.findViewById(R.id.recycler_view_info);
    SignedIn.await(() -> plans.findViewHolderForAdapterPosition(0) != null);
    plans.findViewHolderForAdapterPosition(0).itemView.performClick();
    buy.findViewById(R.id.tv_pay).performClick();
    VIPPayAvtivity pay = SignedIn.next(VIPPayAvtivity.class).get();
    VIPCommodityInfo plan = (VIPCommodityInfo) pay.getIntent().getSerializableExtra("goods");
    // the screen opens on the SVIP tab, which lists the server's SVIP plans only
    assertEquals("s1", plan.getGoodsId());

    // PayPal is this package's method (the pay screen hides the others): its page gets the plan's order
    pay.findViewById(R.id.btn_translate_pay).performClick();
    String order = SignedIn.started(JsBridgeWebViewActivity.class).getStringExtra("requestBody");
    assertTrue(order, order.contains(plan.getDiscountPrice()) && order.contains("subpaypal"));
    assertEquals("", StubServer.store().field(gagaId, "vipLevel"));
  }
}
