package com.dalvotor.gaga.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import chat.module.common.constant.IMConstant;
import chat.module.ui.ChatActivity;

import com.dalvotor.gaga.MainActivity;

import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.base.h5.H5Utils;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.sign.ui.activity.SignActivity;
import com.dalvotor.gaga.stubserver.MineRoutes;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the "me" tab's settings: the secret-mode and new-message switches are saved by the
 * server and show when reopened, clearing the cache empties it, signing out ends the server's session and goes to the login; hiding my online state is saved by the server on leaving
 * and shows at the next sign-in, a chosen language is saved, the app restarts at home and
 * the next sign-in marks it, deleting the account signs out to the login, and this package's update check
 * goes to its store and its help opens the help page, the privacy screen's policy link too; customer service opens from the tab and About.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {

  /** Signing in on the sign-in screen signs in to the IM too, one a process: the next test signs in afresh. */
  @After
  public void signOutOfIm() throws InterruptedException {
    EMClient.getInstance().logout(false, null);
    SignedIn.await(() -> EMClient.getInstance().getCurrentUser() == null);
  }

  /** The settings from the "me" tab's gear. */
  private static MineSetActivity settings() throws InterruptedException {
    SignedIn.mineTab().findViewById(R.id.iv_setting).performClick();
    return SignedIn.next(MineSetActivity.class).get();
  }

  @Test
  public void switchesAreSavedAndSigningOutEndsTheSession() throws Exception {
    String gagaId = SignedIn.as("switches@example.com", "Switches");
    MineSetActivity set = settings();
    set.findViewById(R.id.cb_list_setting).performClick();
    set.findViewById(R.id.cb_new_msg).performClick();
    SignedIn.await(() -> "1".equals(StubServer.store().field(gagaId, "mystery"))
        && "false".equals(StubServer.store().field(gagaId, "isMsg")));
    SwitchView secret = settings().findViewById(R.id.cb_list_setting);
    SignedIn.await(secret::isStateOn);

    File cached = new File(set.getCacheDir(), "cached");
    Files.write(cached.toPath(), new byte[4096]);
    set.findViewById(R.id.clean_app_cache).performClick();
    assertFalse(cached.exists());

    set.findViewById(R.id.set_exit).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.await(() -> !MineRoutes.signedIn(gagaId));
    assertTrue(SignedIn.started(SignActivity.class).getBooleanExtra("exit", false));
  }

  @Test
  public void hiddenOnlineStateIsSavedOnLeavingAndReadBack() throws Exception {
    SignedIn.as("private@example.com", "Private");
    MineSetActivity set = settings();
    set.findViewById(R.id.set_archives).performClick();
    MineArchivesActivity privacy = SignedIn.next(MineArchivesActivity.class).get();

    privacy.findViewById(R.id.ll_online_close).performClick();
    privacy.onBackPressed();
    SignedIn.await(privacy::isFinishing);
    assertEquals(2, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline());

    // signed in again, the privacy screen shows what the server keeps
    signInAgain(set, "private@example.com");
    settings().findViewById(R.id.set_archives).performClick();
    MineArchivesActivity again = SignedIn.next(MineArchivesActivity.class).get();
    assertTrue(((CheckBox) again.findViewById(R.id.checkbox_online_close)).isChecked());
    again.findViewById(R.id.tv_policy).performClick();
    assertEquals(GaGaHelper.INSTANCE.getPrivacyPolicyUrl(), SignedIn.started(H5HelpActivity.class).getStringExtra("url"));
  }

  @Test
  public void chosenLanguageIsSavedAndTheAppRestartsAtHome() throws Exception {
    String gagaId = SignedIn.as("language@example.com", "Language");
    MineSetActivity set = settings();
    SignedIn.tapOnce(set.findViewById(R.id.ll_edit_language));
    MineLanguageActivity language = SignedIn.next(MineLanguageActivity.class).get();
    GridView grid = language.findViewById(R.id.grid);
    SignedIn.await(() -> grid.getChildCount() > 5);
    grid.getChildAt(5).performClick();
    SignedIn.next(MainActivity.class);
    assertTrue(language.isFinishing());
    assertEquals("de", StubServer.store().field(gagaId, "langId"));

    // signed in again, the language screen marks the one the server keeps
    signInAgain(set, "language@example.com");
    SignedIn.tapOnce(settings().findViewById(R.id.ll_edit_language));
    GridView again = SignedIn.next(MineLanguageActivity.class).get().findViewById(R.id.grid);
    SignedIn.await(() -> again.getChildCount() > 5);
    assertEquals(Color.WHITE, ((TextView) again.getChildAt(5)).getCurrentTextColor());
  }

  /**
   * Signs out from the settings and in again on the sign-in screen that opens, with the account's
   * password, as a person does (the app reads the account from the server then).
   */
  private static void signInAgain(MineSetActivity set, String account) throws InterruptedException {
    set.findViewById(R.id.set_exit).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    Activity sign = SignedIn.next(SignActivity.class).get();
    ((InputLayoutEditText) sign.findViewById(R.id.et_member)).getEditText().setText(account);
    ((InputLayoutEditText) sign.findViewById(R.id.et_pwd)).getEditText().setText(SignedIn.PASSWORD);
    sign.findViewById(R.id.iv_use_agreement).performClick();
    sign.findViewById(R.id.btn_login).performClick();
    SignedIn.started(MainActivity.class);
  }

  @Test
  public void deletedAccountIsSignedOutToTheLogin() throws Exception {
    SignedIn.as("delete@example.com", "Delete");
    settings().findViewById(R.id.account_manager).performClick();
    MineAccountManagerActivity account = SignedIn.next(MineAccountManagerActivity.class).get();
    account.findViewById(R.id.logout).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    String done = account.getString(R.string.logout_success);
    SignedIn.await(() -> ShadowToast.showedToast(done));
    Intent login;
    do {
      login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    } while (!login.getComponent().getClassName().endsWith(".SignActivity"));
    assertTrue(login.getBooleanExtra("exit", false));
  }

  @Test
  public void updateCheckGoesToThisPackagesStore() throws Exception {
    SignedIn.as("about@example.com", "About");
    settings().findViewById(R.id.set_aboutme_lay).performClick();
    MineAboutGagaActivity about = SignedIn.next(MineAboutGagaActivity.class).get();
    about.findViewById(R.id.set_version_lay).performClick();
    Intent store = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=" + about.getPackageName(), store.getDataString());
    about.findViewById(R.id.help).performClick();
    assertEquals(H5Utils.getHelpUrl(about), SignedIn.started(H5HelpActivity.class).getStringExtra("url"));
  }

  /** The "me" tab's service entry and About's feedback open the chat with customer service. */
  @Test
  public void customerServiceOpensItsChat() throws Exception {
    SignedIn.as("service@example.com", "Service");
    View tab = SignedIn.mineTab();
    tab.findViewById(R.id.ll_mine_service).performClick();
    Intent chat = SignedIn.started(ChatActivity.class);
    assertEquals(IMConstant.HXID_SERVICE_GAGAID, chat.getStringExtra("chatGaGaId"));

    settings().findViewById(R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(R.id.set_opinion).performClick();
    assertEquals(IMConstant.HXID_SERVICE_GAGAID, SignedIn.started(ChatActivity.class).getStringExtra("chatGaGaId"));
  }
}
