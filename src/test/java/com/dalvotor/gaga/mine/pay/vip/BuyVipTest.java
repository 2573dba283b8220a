package com.dalvotor.gaga.mine.pay.vip;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.me.VIPPayAvtivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * PAY-06: from the "me" tab's VIP entry, the server's plans show and the chosen one goes to the pay
 * screen, where a payment app that isn't here gets the unpaid answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuyVipTest {

  @Test
  public void chosenPlanWithoutThePaymentAppStaysUnpaid() throws Exception {
    SignedIn.as("vip@example.com", "Vip");
    SignedIn.mineTab().findViewById(R.id.ll_mine_vip).performClick();
    MineBuyVIPActivity buy = SignedIn.next(MineBuyVIPActivity.class).get();
    RecyclerView plans = buy.findViewById(R.id.recycler_view_info);
    SignedIn.await(() -> plans.findViewHolderForAdapterPosition(0) != null);
    plans.findViewHolderForAdapterPosition(0).itemView.performClick();
    buy.findViewById(R.id.tv_pay).performClick();
    VIPPayAvtivity pay = SignedIn.next(VIPPayAvtivity.class).get();
    assertTrue(pay.getIntent().hasExtra("goods"));

    pay.findViewById(R.id.pay_wechat).performClick();
    pay.findViewById(R.id.btn_translate_pay).performClick();
    String unpaid = pay.getString(R.string.wechat_pay_not_support_hint);
    SignedIn.await(() -> unpaid.equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(pay).getNextStartedActivity());
  }
}
