package com.dalvotor.gaga.mine.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet screen asks the server for the signed-in user's gold and shows it. */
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
}
