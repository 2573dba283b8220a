package com.dalvotor.gaga.mine.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvotor.gaga.data.model.pojo.WalletRecord;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRecordActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet screen shows the signed-in user's gold (PAY-01), the records screen how it came (PAY-04). */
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
}
