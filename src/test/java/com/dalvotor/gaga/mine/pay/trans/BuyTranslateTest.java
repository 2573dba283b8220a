package com.dalvotor.gaga.mine.pay.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The "me" tab shows the characters the server keeps, and from its entry a
 * translation package, shown at its price, paid through a payment app that isn't here (WeChat,
 * Alipay) gets the unpaid answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BuyTranslateTest {

  @Test
  public void packageWithoutThePaymentAppStaysUnpaid() throws Exception {
    StubServer.store().addChars(SignedIn.as("translate@example.com", "Translate"), 500);
    SignedIn.googlePay(false);
    View tab = SignedIn.mineTab();
    TextView chars = tab.findViewById(R.id.me_translate_word);
    SignedIn.await(() -> "500".contentEquals(chars.getText()));
    tab.findViewById(R.id.rl_me_translate).performClick();
    MineBuyTranslateActivity buy = SignedIn.next(MineBuyTranslateActivity.class).get();
    RecyclerView packages = buy.findViewById(R.id.recycler_view_info);
    SignedIn.await(() -> packages.findViewHolderForAdapterPosition(0) != null);
    // the first package as the server sells it: its price in the row and the total
    TextView price = packages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_trans_money);
    assertEquals("$100", price.getText().toString());
    assertEquals(buy.getString(R.string.trans_total_price, "100"), ((TextView) buy.findViewById(R.id.tv_trans_total)).getText().toString());
    buy.findViewById(R.id.tv_trans_pay).performClick();
    MineTranslationPayAvtivity pay = SignedIn.next(MineTranslationPayAvtivity.class).get();

    pay.findViewById(R.id.pay_wechat).performClick();
    pay.findViewById(R.id.btn_translate_pay).performClick();
    String unpaid = pay.getString(R.string.wechat_pay_not_support_hint);
    SignedIn.await(() -> ShadowToast.showedToast(unpaid));
    assertEquals(null, shadowOf(pay).getNextStartedActivity());
    // Alipay (its served SDK, with no Alipay app here) fails the payment too
    pay.findViewById(R.id.translation_pay_alipay).performClick();
    pay.findViewById(R.id.btn_translate_pay).performClick();
    SignedIn.await(() -> ShadowToast.showedToast(pay.getString(R.string.pay_fail)));
    assertEquals(null, shadowOf(pay).getNextStartedActivity());
  }
}
