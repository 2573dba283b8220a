package com.dalvotor.gaga.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.data.model.pojo.WalletRecord;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeResultActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeWayActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRecordActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet screen shows the signed-in user's gold (PAY-01), a recharge through a payment SDK that
 * can't pay here gets the unpaid answer (PAY-02/03), the records screen shows how gold came (PAY-04).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletTest {

  @Test
  public void walletShowsTheUsersGold() throws Exception {
    String gagaId = SignedIn.as("wallet@example.com", "Wallet");
    StubServer.store().addGold(gagaId, 25);

    MineRechargeActivity activity = Robolectric.buildActivity(MineRechargeActivity.class).setup().get();
    TextView gold = activity.findViewById(R.id.tv_gold);
    SignedIn.await(() -> "25.00".contentEquals(gold.getText()));
  }

  @Test
  public void recordsListTheGoldReceived() throws Exception {
    String gagaId = SignedIn.as("records@example.com", "Records");
    StubServer.store().addGold(gagaId, 7);

    MineRecordActivity activity = Robolectric.buildActivity(MineRecordActivity.class).setup().get();
    SignedIn.await(() -> !activity.getHelper().getDataList().isEmpty());
    WalletRecord record = activity.getHelper().getDataList().get(0);
    assertEquals("+", record.getSymbol());
    assertEquals(2, record.getTransType());
  }

  @Test
  public void rechargeWithoutThePaymentAppGetsTheUnpaidAnswer() throws Exception {
    String gagaId = SignedIn.as("recharge@example.com", "Recharge");
    MineRechargeActivity wallet = Robolectric.buildActivity(MineRechargeActivity.class).setup().get();
    RecyclerView packages = wallet.findViewById(R.id.recycler_view);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
    packages.findViewHolderForAdapterPosition(0).itemView.performClick();
    wallet.findViewById(R.id.tv_pay).performClick();
    Intent next = shadowOf(wallet).getNextStartedActivity();
    MineRechargeWayActivity way = Robolectric.buildActivity(MineRechargeWayActivity.class, next).setup().get();

    way.findViewById(R.id.pay_wechat).performClick();
    way.findViewById(R.id.btn_confirmcharge).performClick();
    SignedIn.await(() -> shadowOf(way).peekNextStartedActivity() != null);
    Intent result = shadowOf(way).getNextStartedActivity();
    assertEquals(MineRechargeResultActivity.class.getName(), result.getComponent().getClassName());
    assertFalse(result.getBooleanExtra("status", true));
    assertEquals(way.getString(R.string.wechat_pay_not_support_hint), ShadowToast.getTextOfLatestToast());
    assertEquals(0, StubServer.store().gold(gagaId).signum());
  }
}
