package com.dalvotor.gaga.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.data.model.pojo.WalletRecord;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.order.MyOrderActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeResultActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeWayActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRecordActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRecordDetailActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * From the "me" tab: the tab and the wallet show the signed-in user's gold, a
 * package shows its bonus and an amount of only a point gets the app's message, a
 * recharge by Google Pay stays unpaid, and with the operator's Google Pay switch off one through
 * WeChat or Alipay, whose apps aren't here, gets the unpaid answer, the
 * records screen shows how gold came, and a record's detail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest {

  /** The wallet screen, opened from the "me" tab once it shows the user's gold. */
  private static MineRechargeActivity wallet(String gold) throws InterruptedException {
    View tab = SignedIn.mineTab();
    TextView balance = tab.findViewById(R.id.tv_me_wallet_balance);
    SignedIn.await(() -> balance.getText().toString().startsWith(gold));
    SignedIn.tapOnce(tab.findViewById(R.id.rl_me_wallet));
    return SignedIn.next(MineRechargeActivity.class).get();
  }

  @Test
  public void walletShowsTheUsersGold() throws Exception {
    String gagaId = SignedIn.as("wallet@example.com", "Wallet");
    StubServer.store().addGold(gagaId, 25);

    TextView gold = wallet("25").findViewById(R.id.tv_gold);
    SignedIn.await(() -> "25.00".contentEquals(gold.getText()));
  }

  @Test
  public void recordsListTheGoldReceived() throws Exception {
    String gagaId = SignedIn.as("records@example.com", "Records");
    StubServer.store().addGold(gagaId, 7);

    wallet("7").findViewById(R.id.tv_big_right).performClick();
    MineRecordActivity activity = SignedIn.next(MineRecordActivity.class).get();
    SignedIn.await(() -> !activity.getHelper().getDataList().isEmpty());
    WalletRecord record = activity.getHelper().getDataList().get(0);
    assertEquals("+", record.getSymbol());
    assertEquals(4, record.getTransType());

    // the row opens the record's detail, which the server fills in
    RecyclerView rows = activity.findViewById(R.id.recycler_view);
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 2000);
    rows.findViewHolderForAdapterPosition(1).itemView.performClick();
    MineRecordDetailActivity detail = SignedIn.next(MineRecordDetailActivity.class).get();
    TextView number = detail.findViewById(R.id.tv_recorddetail_record_number);
    SignedIn.await(() -> record.getOrderId().contentEquals(number.getText()));
    assertEquals(detail.getString(R.string.recharge), ((TextView) detail.findViewById(R.id.tv_record_type)).getText().toString());
    assertEquals("+7.00", ((TextView) detail.findViewById(R.id.tv_recorddetail_money)).getText().toString());
  }

  @Test
  public void rechargeWithoutThePaymentAppGetsTheUnpaidAnswer() throws Exception {
    String gagaId = SignedIn.as("recharge@example.com", "Recharge");
    SignedIn.googlePay(false);
    MineRechargeActivity wallet = wallet("0");
    RecyclerView packages = wallet.findViewById(R.id.recycler_view);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
    packages.findViewHolderForAdapterPosition(0).itemView.performClick();
    SignedIn.tapOnce(wallet.findViewById(R.id.tv_pay));
    MineRechargeWayActivity way = SignedIn.next(MineRechargeWayActivity.class).get();

    way.findViewById(R.id.pay_wechat).performClick();
    way.findViewById(R.id.btn_confirmcharge).performClick();
    Intent result = SignedIn.next(MineRechargeResultActivity.class).get().getIntent();
    assertFalse(result.getBooleanExtra("status", true));
    assertTrue(ShadowToast.showedToast(way.getString(R.string.wechat_pay_not_support_hint)));

    // back on the methods, Alipay (its served SDK, with no Alipay app here) fails the payment too
    Thread.sleep(1100); // the pay button drops a second tap within a second (AntiShake)
    way.findViewById(R.id.pay_alipay).performClick();
    way.findViewById(R.id.btn_confirmcharge).performClick();
    assertFalse(SignedIn.started(MineRechargeResultActivity.class).getBooleanExtra("status", true));
    assertTrue(ShadowToast.showedToast(way.getString(R.string.pay_fail)));
    assertEquals(0, StubServer.store().gold(gagaId).signum());
  }

  @Test
  public void packagesShowTheirBonusAndAnAmountOfOnlyAPointGetsTheAppsMessage() throws Exception {
    SignedIn.as("bonus@example.com", "Bonus");
    SignedIn.googlePay(false);
    MineRechargeActivity wallet = wallet("0");
    RecyclerView packages = wallet.findViewById(R.id.recycler_view);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(1) != null);
    // 600 gold for $4.99: 195 more than the 405 that five dollars buy at 81 a dollar
    TextView save = packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_num_save);
    assertEquals(wallet.getString(R.string.gagavip_save1) + "48%", save.getText().toString());

    ((TextView) wallet.findViewById(R.id.et_other)).setText(".");
    SignedIn.tapOnce(wallet.findViewById(R.id.tv_pay));
    assertTrue(ShadowToast.showedToast(wallet.getString(R.string.Recharge_amount_is_greater_than_One_Usd)));
  }

  /**
   * On this build's Google Play channel: a package's tap starts Google Pay, whose served billing
   * library finds no Play Store here: the app's message, nothing paid. The Me tab's order entry opens my orders.
   */
  @Test
  public void googlePayStaysUnpaidAndTheOrderEntryOpensMyOrders() throws Exception {
    String gagaId = SignedIn.as("google@example.com", "Google");
    SignedIn.googlePay(true);
    MineRechargeActivity wallet = wallet("0");
    RecyclerView packages = wallet.findViewById(R.id.recycler_view);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
    packages.findViewHolderForAdapterPosition(0).itemView.performClick();
    String noClient = wallet.getString(R.string.googlepay_no_client);
    SignedIn.await(() -> ShadowToast.showedToast(noClient));
    assertEquals(0, StubServer.store().gold(gagaId).signum());

    SignedIn.mineTab().findViewById(R.id.ll_mine_order).performClick();
    SignedIn.next(MyOrderActivity.class);
  }
}
