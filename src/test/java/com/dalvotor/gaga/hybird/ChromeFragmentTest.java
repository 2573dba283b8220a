package com.dalvotor.gaga.hybird;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * HYB-02: the help page (me tab, settings, about, help) shows the web page in the app's web
 * fragment, whose JS bridge hands a page's message (rechargeGold) to the app, which opens the
 * recharge screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChromeFragmentTest {

  @Test
  public void helpPageOpensAndItsBridgeCallReachesTheApp() throws Exception {
    SignedIn.as("web@example.com", "Web");
    SignedIn.mineTab().findViewById(R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(R.id.help).performClick();
    H5HelpActivity help = SignedIn.next(H5HelpActivity.class).get();
    WebView[] web = new WebView[1];
    SignedIn.await(() -> (web[0] = webView(help.getWindow().getDecorView())) != null);

    String messages = "[{\"handlerName\":\"rechargeGold\",\"data\":\"\",\"callbackId\":\"cb1\"}]";
    assertTrue(shadowOf(web[0]).getWebViewClient()
        .shouldOverrideUrlLoading(web[0], "yy://return/_fetchQueue/" + Uri.encode(messages)));
    SignedIn.next(MineRechargeActivity.class);
  }

  private static WebView webView(View v) {
    if (v instanceof WebView) return (WebView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        WebView w = webView(((ViewGroup) v).getChildAt(i));
        if (w != null) return w;
      }
    }
    return null;
  }
}
