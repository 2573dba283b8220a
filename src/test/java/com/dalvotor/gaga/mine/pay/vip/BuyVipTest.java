package com.dalvotor.gaga.mine.pay.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.me.VIPPayAvtivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * PAY-06: from the "me" tab's VIP entry, the server's plans show and the chosen one goes to the pay
 * screen (whose resume waits for the calling service, which the calling part brings).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuyVipTest {

  @Test
  public void chosenPlanGoesToThePayScreen() throws Exception {
    SignedIn.as("vip@example.com", "Vip");
    SignedIn.mineTab().findViewById(R.id.ll_mine_vip).performClick();
    MineBuyVIPActivity buy = SignedIn.next(MineBuyVIPActivity.class).get();
    RecyclerView plans = buy.findViewById(R.id.recycler_view_info);
    SignedIn.await(() -> plans.findViewHolderForAdapterPosition(0) != null);
    plans.findViewHolderForAdapterPosition(0).itemView.performClick();
    buy.findViewById(R.id.tv_pay).performClick();
    Intent[] pay = {null};
    SignedIn.await(() -> (pay[0] = pay[0] != null ? pay[0] : shadowOf(buy).getNextStartedActivity()) != null);
    assertEquals(VIPPayAvtivity.class.getName(), pay[0].getComponent().getClassName());
    assertTrue(pay[0].hasExtra("goods"));
  }
}
