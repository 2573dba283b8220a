/*
 * Walks the signed-in user from the me tab through settings and about to the help web page, then
 * plays the page's script by handing the web view client bridge messages as a queue-fetch URL.
 * Each test then waits for the app's answer: a URL loaded back into the web view, a started
 * screen, the title bar's share icon, a dialog or the stub server's store. The looper is paused,
 * so every wait polls through SignedIn.await. The remaining helpers find the web view in the view
 * tree and views inside showing dialogs.
 */
package com.dalvotor.gaga.hybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.module.ui.activity.AgainstNewActivity;

import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeFragment;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.titlebar.TitleBar;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The help page (me tab, settings, about, help) shows the web page in the app's web
 * fragment, whose JS bridge hands a page's messages to the app: rechargeGold opens the recharge
 * screen, getGaGaId is answered with the user's ID, callNativeShowTitleShare shows the share icon,
 * whose sheet sets the page's font size and reports the page to the server; openBox buys a
 * mystery box with the user's gold (too little gets the app's recharge prompt) and opens it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChromeFragmentTest {

  private static H5HelpActivity help() throws InterruptedException {
    return helpPage().get();
  }

  /**
   * The controller is returned, not just the activity, so a test can recreate the screen. Each tap
   * waits for the next screen through SignedIn.next before tapping on it.
   */
  private static ActivityController<H5HelpActivity> helpPage() throws InterruptedException {
    SignedIn.mineTab().findViewById(R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(R.id.help).performClick();
    return SignedIn.next(H5HelpActivity.class);
  }

  private static WebView webOf(H5HelpActivity help) throws InterruptedException {
    WebView[] web = new WebView[1];
    // The web view may not be in the tree yet when the screen is returned, so the search is
    // repeated until it finds one. The one-slot array carries the result out of the lambda.
    SignedIn.await(() -> (web[0] = webView(help.getWindow().getDecorView())) != null);
    return web[0];
  }

  /** A message of the page's script, fetched by the bridge as the page signals it. */
  private static boolean bridge(WebView web, String handler, String data) {
    // The data is spliced in as raw JSON, so callers pass JSON literals. "\"\"" is an empty
    // string, while the box's data is a JSON string that itself holds an escaped object. The
    // callback id is the handler's name with a "cb-" prefix.
    String messages = "[{\"handlerName\":\"" + handler + "\",\"data\":" + data + ",\"callbackId\":\"cb-" + handler + "\"}]";
    // The message array is URL-encoded after the fetch-queue prefix. The result is whether the
    // client took over the URL, which the first test asserts.
    return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(messages));
  }

  @Test
  public void helpPageOpensAndItsBridgeCallReachesTheApp() throws Exception {
    String me = SignedIn.as("web@example.com", "Web");
    WebView web = webOf(help());
    assertTrue(bridge(web, "getGaGaId", "\"\""));
    // The bridge answers by loading a URL into the web view whose text carries responseData equal
    // to the ID that SignedIn.as returned.
    SignedIn.await(() -> shadowOf(web).getLastLoadedUrl().contains("\"responseData\":\"" + me + "\""));
    assertTrue(bridge(web, "rechargeGold", "\"\""));
    SignedIn.next(MineRechargeActivity.class);
  }

  @Test
  public void theShareIconThePageAsksForSetsTheFontAndReportsThePage() throws Exception {
    String me = SignedIn.as("web-reporter@example.com", "Reporter");
    H5HelpActivity help = help();
    WebView web = webOf(help);
    // The title bar belongs to the fragment held in the container, not to the activity's own
    // layout.
    ChromeFragment chrome = (ChromeFragment) help.getSupportFragmentManager().findFragmentById(R.id.container);
    TitleBar title = chrome.requireView().findViewById(R.id.layout_title);
    // A show of "0" leaves the right layout INVISIBLE, not GONE. A show of "1" makes it VISIBLE
    // again.
    bridge(web, "callNativeShowTitleShare", "\"{\\\"show\\\":\\\"0\\\"}\"");
    SignedIn.await(() -> title.getRightLayout().getVisibility() == View.INVISIBLE);
    bridge(web, "callNativeShowTitleShare", "\"{\\\"show\\\":\\\"1\\\"}\"");
    SignedIn.await(() -> title.getRightLayout().getVisibility() == View.VISIBLE);

    shareSheetItem(title, help.getString(R.string.browser_font));
    View[] seek = new View[1];
    SignedIn.await(() -> (seek[0] = shown(R.id.custom_seek_bar)) != null);
    ((SeekBar) seek[0]).setProgress(100);
    assertEquals(175, web.getSettings().getTextZoom());

    shareSheetItem(title, help.getString(R.string.againsttoptitle));
    AgainstNewActivity report = SignedIn.next(AgainstNewActivity.class).get();
    RecyclerView reasons = report.findViewById(R.id.rv_report);
    View[] reason = {null};
    SignedIn.await(() -> {
      // The reasons list is measured and laid out by hand at 1080 by 2000 on each poll so the
      // recycler creates its rows. The loop stops at the first row holding a checkbox.
      reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      reasons.layout(0, 0, 1080, 2000);
      for (int i = 0; i < reasons.getChildCount() && reason[0] == null; i++) {
        reason[0] = reasons.getChildAt(i).findViewById(R.id.ck_report_checkbox) != null ? reasons.getChildAt(i) : null;
      }
      return reason[0] != null;
    });
    reason[0].performClick();
    report.getFoot().findViewById(R.id.tv_report_submit).performClick();
    // The report counts only once the screen finishes and the store holds exactly one report for
    // this user.
    SignedIn.await(() -> report.isFinishing() && StubServer.store().reports(me) == 1);
  }

  @Test
  public void aMysteryBoxThePageOpensIsPaidWithGold() throws Exception {
    String me = SignedIn.as("web-box@example.com", "Box");
    H5HelpActivity help = help();
    WebView web = webOf(help);
    String box = "\"{\\\"giftId\\\":\\\"m1\\\"}\"";
    // no gold: the app's recharge prompt, whose confirm opens the recharge screen
    bridge(web, "openBox", box);
    View[] view = new View[1];
    SignedIn.await(() -> {
      // Dialogs from other screens are skipped by owner and by message text. Only the
      // short-of-gold prompt's confirm is kept.
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        // the page's own prompt (the earlier tests' pages, still open, answer the bridge's event too)
        TextView message = d.isShowing() && d.getOwnerActivity() == help ? d.findViewById(R.id.tv_dialog_message) : null;
        if (message != null && help.getString(R.string.Your_account_balance_is_short_of_gold).contentEquals(message.getText())) {
          view[0] = d.findViewById(R.id.tv_dialog_confirm);
        }
      }
      return view[0] != null;
    });
    view[0].performClick();
    SignedIn.next(MineRechargeActivity.class);

    // After 100 gold is added, the second openBox succeeds and the balance ends at exactly zero,
    // so the box takes all 100.
    StubServer.store().addGold(me, 100);
    bridge(web, "openBox", box);
    SignedIn.await(() -> (view[0] = shown(R.id.tv_blind_box_gift_name)) != null);
    assertEquals(0, BigDecimal.ZERO.compareTo(StubServer.store().gold(me)));
    assertFalse(((TextView) view[0]).getText().toString().isEmpty());
  }

  @Test
  public void theOpenedBoxStaysShownWhenTheScreenTurns() throws Exception {
    String me = SignedIn.as("web-turn@example.com", "Turn");
    StubServer.store().addGold(me, 100);
    ActivityController<H5HelpActivity> help = helpPage();
    bridge(webOf(help.get()), "openBox", "\"{\\\"giftId\\\":\\\"m1\\\"}\"");
    View[] name = new View[1];
    SignedIn.await(() -> (name[0] = shown(R.id.tv_blind_box_gift_name)) != null);
    String won = ((TextView) name[0]).getText().toString();
    // Recreating tears down and rebuilds the activity. The gift name must be shown again in a
    // dialog and match the text read before.
    help.recreate();
    SignedIn.await(() -> shown(R.id.tv_blind_box_gift_name) != null);
    assertEquals(won, ((TextView) shown(R.id.tv_blind_box_gift_name)).getText().toString());
  }

  /** Taps the title's share icon, then the item of the share sheet with the given label. */
  private static void shareSheetItem(TitleBar title, String label) throws InterruptedException {
    title.getRightLayout().performClick();
    View[] sheet = new View[1];
    SignedIn.await(() -> (sheet[0] = shown(R.id.recycler_view_function)) != null);
    RecyclerView row = (RecyclerView) sheet[0];
    // The sheet is laid out by hand at 1080 by 400 so its items exist. Each item is a ViewGroup
    // whose second child is the label TextView. If no label matches, the test fails with an
    // AssertionError.
    row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    row.layout(0, 0, 1080, 400);
    for (int i = 0; i < row.getChildCount(); i++) {
      if (label.contentEquals(((TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(1)).getText())) {
        row.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no " + label + " in the share sheet");
  }

  /** The view of the given id in a dialog that is showing. */
  private static View shown(int id) {
    // Returns the first showing dialog's match, or null when none has the id, so callers can poll
    // until it appears.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
    }
    return null;
  }

  /** The first web view in the view tree. */
  public static WebView webView(View v) {
    // Searches depth-first, checking a view before its children and the children in order. It
    // returns null for a tree without a web view.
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
