/*
 * Follows a campaign from base data to its page. The test seeds StubServer with a campaign and a
 * user, goes through the launch screen's dialog and the sign-in form, then checks the dialog the
 * main screen pops up. settle runs after each step so posted work and started activities surface,
 * and start turns each intent from nextStarted into a running activity.
 */
package com.dalvotor.gaga;

import static com.dalvotor.gaga.SignInTest.nextStarted;
import static com.dalvotor.gaga.SignInTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.dalvotor.gaga.base.sys.view.ActivityDialog;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The operator's campaign: the base data names it, the festival manager
 * fetches its config, and the main screen pops it up once a day; a tap opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CampaignTest {

  @Test
  public void theCampaignPopsUpOnTheMainScreenAndOpensItsPage() throws Exception {
    String base = StubServer.start();
    // The same config fills both language keys, so the test passes whichever locale the app picks;
    // hrefUrl is the page the tap must open.
    String lang = "{\"bombBoxPic\":\"" + base + "/files/art/fest.png\",\"indexRightSmallImg\":\"" + base
        + "/files/art/fest-small.png\",\"hrefUrl\":\"" + base + "/active/fest.html\",\"activeTitle\":\"Festival\"}";
    StubServer.store().addActivity(3, JsonParser.parseString("{\"zh\":" + lang + ",\"en\":" + lang + "}").getAsJsonObject());
    // The password is stored as the app's MD5 hex, so the plain secret1 typed below matches it.
    StubServer.store().createUser("13800000088", RunApp.md5("secret1"), "Di");

    Robolectric.buildActivity(LaunchActivity.class).setup();
    settle();
    // The launch screen's dialog must be accepted before the sign-in screen starts.
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    settle();
    Activity sign = start(nextStarted());
    ((InputLayoutEditText) sign.findViewById(R.id.et_member)).getEditText().setText("13800000088");
    ((InputLayoutEditText) sign.findViewById(R.id.et_pwd)).getEditText().setText("secret1");
    sign.findViewById(R.id.iv_use_agreement).performClick();
    sign.findViewById(R.id.btn_login).performClick();
    settle();
    start(nextStarted());
    // the pop-up comes a second after the main screen opens
    settle();
    Dialog pop = ShadowDialog.getLatestDialog();
    assertTrue(pop instanceof ActivityDialog);
    assertTrue(pop.isShowing());
    pop.findViewById(R.id.iv_image_meet_dialog_christmas).performClick();
    settle();
    Intent page = nextStarted();
    // The page opens in ChromeActivity, with the campaign's hrefUrl passed under the fromsplashurl
    // extra.
    assertEquals("com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity", page.getComponent().getClassName());
    assertEquals(base + "/active/fest.html", page.getStringExtra("fromsplashurl"));
  }

  /**
   * Builds the activity the intent names and hands it the intent so its extras arrive, then
   * settles before returning it.
   */
  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    settle();
    return a;
  }
}
