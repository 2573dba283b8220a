/*
 * Drives the app's sign-in, registration, password and sign-out flows under Robolectric with a
 * paused main looper, against the StubServer started once for the class. Before each test,
 * ARouter's static context is pointed at this test's Application, the stored session is cleared,
 * and the launch screen is built and its privacy dialog accepted. The activity that screen started
 * becomes the `sign` field, which type, click and login act on. Most steps end in settle, so HTTP
 * answers and IM callbacks posted to the main looper run before the assertions. Started activities
 * are taken one at a time from the application shadow by nextStarted, in launch order, and the
 * process-wide IM client is logged out after each test.
 */
package com.dalvotor.gaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import java.time.Duration;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in, registering, resetting a password and signing out from the program's start, with the
 * country picker: the launch screen sends a guest to the sign-in screen, whose own fields and buttons
 * talk to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
  private Activity sign;

  @BeforeClass
  public static void startServer() {
    // Started once per class; several tests sign in as this account with password secret1, which
    // is stored through RunApp.md5.
    StubServer.start();
    StubServer.store().createUser("13800000042", RunApp.md5("secret1"), "Ann");
  }

  /** Runs the main looper while the app's HTTP calls and the IM client's callbacks post back to it. */
  static void settle() {
    // Each of the 30 rounds advances the paused looper's clock by 100 ms, about 3 s of app time in
    // all, and sleeps 25 ms of real time, about 0.75 s, so threads off the main looper can finish
    // and post back.
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // idleFor runs only tasks already queued or due; the real sleep lets background work
        // enqueue its results before the next round.
        Thread.sleep(25);
      } catch (InterruptedException e) {
        // Rethrown unchecked so that settle and its many callers need not declare
        // InterruptedException.
        throw new IllegalStateException(e);
      }
    }
  }

  /** The IM client is one per process: the next test (of any class) signs in afresh. */
  @After
  public void signOutOfIm() throws Exception {
    // Counted down on success and on error alike, so the wait ends either way.
    CountDownLatch out = new CountDownLatch(1);
    EMClient.getInstance().logout(false, new EMCallBack() {
      @Override
      public void onSuccess() {
        out.countDown();
      }

      @Override
      public void onError(int code, String error) {
        out.countDown();
      }
    });
    // The boolean result is ignored: a logout that neither succeeds nor fails within 5 s delays
    // the next test but does not fail this one.
    out.await(5, TimeUnit.SECONDS);
  }

  /**
   * Each call consumes one recorded start, so tests must read starts in the order the app made
   * them; it returns null once none are left.
   */
  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** As a guest, from the launch screen (agreeing to the privacy dialog when it shows) to sign-in. */
  @Before
  public void openSignInFromTheStart() throws Exception {
    // Robolectric makes a new Application for each test, while ARouter keeps (statically) the one
    // it was first initialised with: its routes start activities from this test's one
    java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    // The field is static, hence the null receiver in set.
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
    // Drops any session a previous test in this JVM left, so each test starts as a guest.
    BaseManager.INSTANCE.clearCurrentgagainfo();
    Robolectric.buildActivity(LaunchActivity.class).setup();
    settle();
    // The latest dialog may be missing or an earlier one already closed, so ok is pressed only on
    // one that is present and showing.
    Dialog privacy = ShadowDialog.getLatestDialog();
    if (privacy != null && privacy.isShowing()) privacy.findViewById(R.id.ok).performClick();
    settle();
    // The launch screen's first start is taken to be the sign-in screen and built with its intent.
    sign = start(nextStarted());
  }

  private Activity start(Intent intent) throws Exception {
    // The class comes from the intent's component name, so any activity the app launched can be
    // built with the extras it was given.
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    settle();
    return a;
  }

  private void type(int id, String text) {
    // The screen's fields are InputLayoutEditText wrappers; the text goes into the EditText they
    // hold.
    EditText edit = ((InputLayoutEditText) sign.findViewById(id)).getEditText();
    edit.setText(text);
  }

  private void click(int id) {
    sign.findViewById(id).performClick();
    settle();
  }

  private void login(String account, String password) {
    type(R.id.et_member, account);
    type(R.id.et_pwd, password);
    // The agreement image is tapped before the login button in every sign-in these tests perform.
    click(R.id.iv_use_agreement);
    click(R.id.btn_login);
  }

  @Test
  public void passwordSignInReachesTheMainScreen() throws Exception {
    login("13800000042", "secret1");
    // Success shows as a stored session and a finishing sign-in screen; the main screen is the
    // next start.
    assertTrue(BaseManager.INSTANCE.isLogined());
    assertTrue(sign.isFinishing());
    Activity main = start(nextStarted());
    assertTrue(main instanceof MainActivity);
    // signed in: no guest banner
    assertEquals(View.GONE, main.findViewById(R.id.fl_login).getVisibility());
  }

  @Test
  public void wrongPasswordGetsTheAppsErrorAndNoSession() {
    // A refused password yields the app's own string as a toast, no session, and the sign-in
    // screen stays open.
    login("13800000042", "wrong1");
    assertEquals(sign.getString(R.string.password_error), ShadowToast.getTextOfLatestToast());
    assertFalse(BaseManager.INSTANCE.isLogined());
    assertFalse(sign.isFinishing());
  }

  @Test
  public void emptyPasswordIsRefusedBeforeAnyCall() {
    // No password is typed, so the refusal comes from the screen's own check with its prompt as
    // the toast.
    type(R.id.et_member, "13800000042");
    click(R.id.iv_use_agreement);
    click(R.id.btn_login);
    assertEquals(sign.getString(R.string.sign_please_input_pwd), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void registeringByEmailWithTheSentCodeOpensTheProfileSteps() {
    click(R.id.tv_register);
    click(R.id.tv_register_email);
    type(R.id.et_email, "new@example.com");
    click(R.id.btn_code);
    // lastCode reads the verification code the stub server recorded for this address after
    // btn_code was pressed.
    type(R.id.et_code, StubServer.store().lastCode("new@example.com"));
    type(R.id.et_pwd, "secret2");
    click(R.id.iv_use_agreement);
    click(R.id.btn_register);
    // a new account's profile is incomplete: the app asks for it before the session starts
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity",
        nextStarted().getComponent().getClassName());
    // Registration alone leaves no session; the profile steps must finish first.
    assertFalse(BaseManager.INSTANCE.isLogined());
  }

  @Test
  public void loggingOutInTheSettingsReturnsToSignIn() throws Exception {
    login("13800000042", "secret1");
    MainActivity main = (MainActivity) start(nextStarted());
    // the Me tab's settings entry opens this screen
    Activity settings = start(new Intent(main, MineSetActivity.class));
    settings.findViewById(R.id.set_exit).performClick();
    settle();
    // The confirmation dialog's ok is what signs out; set_exit only opens it.
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    settle();
    assertFalse(BaseManager.INSTANCE.isLogined());
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignActivity", nextStarted().getComponent().getClassName());
    assertTrue(settings.isFinishing());
    // the main screen heard EVENT_LOGOUT: the guest banner is back
    assertEquals(View.VISIBLE, main.findViewById(R.id.fl_login).getVisibility());
  }

  @Test
  public void aMessageWaitingAtSignInShowsOnTheMessagesTab() throws Exception {
    // createUser returns the new account's id, which is the recipient name for the IM message
    // below.
    String gagaId = StubServer.store().createUser("13800000077", RunApp.md5("secret1"), "Bo");
    // another account sends a text while this one is away (the account's IM name is its id)
    BlockingQueue<String> events = new LinkedBlockingQueue<>();
    // Each IM result lands in the queue as "ok" or "error N", so a failed poll shows the IM error
    // code in the assertion.
    IMCallBack done = new IMCallBack() {
      @Override
      public void onSuccess() {
        events.add("ok");
      }

      @Override
      public void onProgress(int progress) {
      }

      @Override
      public void onError(int error, String message) {
        events.add("error " + error);
      }
    };
    // The sender logs in, sends and logs out before the app signs in, because the IM client is one
    // per process.
    IMManager.getInstance().login("sender77", "pw", done);
    assertEquals("ok", events.poll(5, TimeUnit.SECONDS));
    // The text goes from sender77 to the new account's id while that account is signed out.
    IMMessage hi = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, "sender77", gagaId);
    hi.setImMessageBody(new IMMessageTextBody().setContent("hi"));
    IMChatManager.getInstance().sendMessage(hi, null);
    IMManager.getInstance().logOut(false, done);
    assertEquals("ok", events.poll(5, TimeUnit.SECONDS));

    login("13800000077", "secret1");
    Activity main = start(nextStarted());
    List<String> badges = new ArrayList<>();
    collectShownBadges(main.getWindow().getDecorView(), badges);
    // Exactly one badge is visible in the main window, and it reads 1 for the single waiting text.
    assertEquals(List.of("1"), badges);
  }

  /** Registering by phone, then the profile steps (sex, name, avatar, country, birthday) end signed in. */
  @Test
  public void registeringByPhoneAndCompletingTheProfileSignsIn() throws Exception {
    click(R.id.tv_register);
    click(R.id.tv_register_phone);
    type(R.id.et_phone, "2025550143");
    click(R.id.btn_code);
    type(R.id.et_code, StubServer.store().lastCode("2025550143"));
    type(R.id.et_pwd, "secret3");
    click(R.id.iv_use_agreement);
    click(R.id.btn_register);
    Intent steps = nextStarted();
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity", steps.getComponent().getClassName());
    // The new account's id comes from the profile-steps intent and is used to read its stored
    // fields at the end.
    String gagaId = steps.getStringExtra("gagaId");
    // From here type and click act on the profile-steps screen.
    sign = start(steps);
    ((android.widget.RadioButton) sign.findViewById(R.id.rb_girl)).setChecked(true);
    // Each press of btn_info accepts one step: sex, nickname, avatar, country, then birthday.
    click(R.id.btn_info);
    type(R.id.et_nickname, "Flo");
    click(R.id.btn_info);
    click(R.id.tv_photo);
    // the device's gallery hands back the photo a person picked
    java.io.File photo = java.io.File.createTempFile("avatar", ".png");
    java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
    picked.setCutPath(photo.getPath());
    // The listener the picker holds for the app's tap on tv_photo is called directly with one
    // LocalMedia whose cut path is the temp file.
    com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
        .onResult(new ArrayList<>(List.of(picked)));
    settle();
    click(R.id.btn_info);
    click(R.id.tv_country);
    // The country picker is another activity; the pick comes back to the steps screen after
    // settle.
    Activity picker = start(nextStarted());
    ((EditText) picker.findViewById(R.id.query)).setText("Jap");
    ((ListView) picker.findViewById(R.id.lv_country)).performItemClick(null, 0, 0);
    settle();
    click(R.id.btn_info);
    // The last press accepts the birthday step as it stands; the stored birthday is then expected
    // on 1 January.
    click(R.id.btn_info);
    assertTrue(BaseManager.INSTANCE.isLogined());
    assertEquals("Flo", StubServer.store().field(gagaId, "nickName"));
    // rb_girl is stored as genderId F, and the "Jap" pick as countryId JP.
    assertEquals("F", StubServer.store().field(gagaId, "genderId"));
    assertTrue(StubServer.store().field(gagaId, "birthday").matches("\\d{4}-01-01"));
    assertEquals("JP", StubServer.store().field(gagaId, "countryId"));
    // StubServer.start() gives the server's base address; the avatar is expected under that
    // account's files path.
    assertTrue(StubServer.store().field(gagaId, "avatarUrl").startsWith(StubServer.start() + "/files/" + gagaId + "/"));
  }

  @Test
  public void pickingACountryOnPhoneRegistrationSetsItsCallingCode() throws Exception {
    click(R.id.tv_register);
    click(R.id.tv_register_phone);
    click(R.id.tv_country_code);
    Activity picker = start(nextStarted());
    ListView list = picker.findViewById(R.id.lv_country);
    // Unfiltered, the picker lists 14 countries; typing "Jap" narrows the adapter to 1, which is
    // then picked at position 0.
    assertEquals(14, list.getAdapter().getCount());
    ((EditText) picker.findViewById(R.id.query)).setText("Jap");
    assertEquals(1, list.getAdapter().getCount());
    list.performItemClick(null, 0, 0);
    settle();
    assertTrue(picker.isFinishing());
    // The calling code shown on the phone form ends with 81 after picking the one match.
    assertTrue(((TextView) sign.findViewById(R.id.tv_country_code)).getText().toString().endsWith("81"));
  }

  @Test
  public void aForgottenPasswordIsResetByEmailAndTheNewOneSignsIn() {
    StubServer.store().createUser("reset@example.com", RunApp.md5("secret4"), "Di");
    // sign is not replaced here: the reset fields and btn_find are found in the same activity, and
    // login then reuses it.
    click(R.id.tv_forget_pwd);
    click(R.id.tv_find_email);
    type(R.id.et_email, "reset@example.com");
    click(R.id.btn_code);
    type(R.id.et_code, StubServer.store().lastCode("reset@example.com"));
    type(R.id.et_pwd, "secret7");
    click(R.id.btn_find);
    login("reset@example.com", "secret7");
    assertTrue(BaseManager.INSTANCE.isLogined());
  }

  @Test
  public void aThirdPartySignInWithoutItsServiceGetsTheAppsMessage() {
    click(R.id.iv_use_agreement);
    // the platform's sign-in service refuses
    click(R.id.iv_twitter);
    assertEquals(sign.getString(R.string.sign_auth_fail), ShadowToast.getTextOfLatestToast());
    // no Google Play services on this device (a second later: the buttons' debounce)
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    click(R.id.iv_google);
    assertEquals(sign.getString(R.string.sign_auth_no_google), ShadowToast.getTextOfLatestToast());
    // Neither refused third-party path leaves a session.
    assertFalse(BaseManager.INSTANCE.isLogined());
  }

  @Test
  public void anExpiredSessionSendsTheUserBackToSignIn() throws Exception {
    login("13800000042", "secret1");
    // The main screen's intent is taken before the sessions expire, so the screen is created only
    // after the server will refuse its token.
    Intent home = nextStarted();
    StubServer.store().expireSessions(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
    // the main screen's token refresh is refused: the app's own tip, then sign-in
    start(home);
    android.app.AlertDialog tip = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(sign.getString(R.string.service_token_error_tip), shadowOf(tip).getMessage().toString());
    // The session is already cleared while the tip is still showing; only its positive button
    // leads on to sign-in.
    assertFalse(BaseManager.INSTANCE.isLogined());
    tip.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignActivity", nextStarted().getComponent().getClassName());
  }

  /** The account signs in on another device; the IM ends this device's session, whose notice leads to sign-in. */
  @Test
  public void signingInOnAnotherDeviceSendsThisOneBackToSignIn() throws Exception {
    login("13800000042", "secret1");
    MainActivity main = (MainActivity) start(nextStarted());
    // The lookup array lets the condition lambda keep the notice dialog it finds among the main
    // screen's BaseNiceDialog fragments.
    com.dalvotor.gaga.stubserver.SignRoutes.signInElsewhere(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
    Dialog[] notice = new Dialog[1];
    com.dalvotor.gaga.mine.SignedIn.await(() -> (notice[0] = main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof com.dalvotor.lib.dialog.BaseNiceDialog).map(f -> ((com.dalvotor.lib.dialog.BaseNiceDialog) f).getDialog())
        .findFirst().orElse(null)) != null);
    assertFalse(BaseManager.INSTANCE.isLogined());
    notice[0].findViewById(R.id.ok).performClick();
    settle();
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignActivity", nextStarted().getComponent().getClassName());
    // Pressing ok on the notice both starts sign-in and finishes the main screen.
    assertTrue(main.isFinishing());
  }

  /** The operator bans the account; the IM command exit sends it to sign-in with the app's message, and the server refuses its sign-in (110) with the same. */
  @Test
  public void aBannedAccountIsSentToSignInWithTheAppsMessage() throws Exception {
    StubServer.store().createUser("13800000066", RunApp.md5("secret1"), "Bo");
    login("13800000066", "secret1");
    MainActivity main = (MainActivity) start(nextStarted());
    // The ban reaches the app through IM; the await below waits for an AlertDialog whose message
    // is the prohibited string.
    StubServer.store().ban(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
    String prohibited = main.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited);
    com.dalvotor.gaga.mine.SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
        && prohibited.equals(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
    assertFalse(BaseManager.INSTANCE.isLogined());
    // A fresh sign-in screen is built from the SignActivity start the ban caused, and signing in
    // there is refused with the same text as a toast.
    sign = start(com.dalvotor.gaga.mine.SignedIn.started(com.dalvotor.gaga.sign.ui.activity.SignActivity.class));
    login("13800000066", "secret1");
    assertEquals(prohibited, ShadowToast.getTextOfLatestToast());
    assertFalse(BaseManager.INSTANCE.isLogined());
  }

  /** The operator's secret-chat switch on (androidSwitch of the base data): the Find tab has a second page, and a search icon on its first. */
  @Test
  public void withTheSecretChatSwitchOnTheFindTabShowsItsSecondPage() throws Exception {
    StubServer.store().setSecretChatSwitch(true);
    try {
      login("13800000042", "secret1");
      MainActivity main = (MainActivity) start(nextStarted());
      MagicIndicator nav = main.findViewById(R.id.nav_view);
      ((View) ((CommonNavigator) nav.getNavigator()).getPagerTitleView(1)).performClick();
      settle();
      View find = main.getSupportFragmentManager().findFragmentByTag("tab1").requireView();
      find.findViewById(R.id.iv_right).performClick();
      assertEquals("com.dalvotor.gaga.meet.search.SearchActivity", nextStarted().getComponent().getClassName());
      MagicIndicator pages = find.findViewById(R.id.find_indicator);
      ((View) ((CommonNavigator) pages.getNavigator()).getPagerTitleView(1)).performClick();
      settle();
      // Tapping the indicator's second title moves the pager to item 1.
      assertEquals(1, ((androidx.viewpager.widget.ViewPager) find.findViewById(R.id.view_pager)).getCurrentItem());
    } finally {
      // Reset in finally so the switch never stays on for later tests sharing the server's store.
      StubServer.store().setSecretChatSwitch(false);
    }
  }

  @Test
  public void changingThePasswordFromTheMeTabsSettingsChecksTheOldOne() throws Exception {
    StubServer.store().createUser("13800000099", RunApp.md5("secret1"), "Ed");
    login("13800000099", "secret1");
    MainActivity main = (MainActivity) start(nextStarted());
    // the Me tab, its settings icon, then the password row
    MagicIndicator nav = main.findViewById(R.id.nav_view);
    ((View) ((CommonNavigator) nav.getNavigator()).getPagerTitleView(5)).performClick();
    settle();
    main.findViewById(R.id.iv_setting).performClick();
    settle();
    Activity settings = start(nextStarted());
    settings.findViewById(R.id.set_password_lin).performClick();
    settle();
    sign = start(nextStarted());
    // a wrong old password gets the app's message
    type(R.id.et_old_pwd, "secret2");
    type(R.id.et_new_pwd, "secret6");
    type(R.id.et_new_pwd_two, "secret6");
    click(R.id.btn_find);
    assertEquals(sign.getString(R.string.sign_input_pwd_error), ShadowToast.getTextOfLatestToast());
    type(R.id.et_old_pwd, "secret1");
    type(R.id.et_new_pwd, "secret6");
    type(R.id.et_new_pwd_two, "secret6");
    click(R.id.btn_find);
    assertEquals(sign.getString(R.string.sign_update_password_success), ShadowToast.getTextOfLatestToast());
    // each open screen that hears the sign-out sends the user to sign in: one sign-in screen is left
    com.dalvotor.gaga.mine.SignedIn.await(() -> !BaseManager.INSTANCE.isLogined()
        && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    settle();
    // main, settings and the password screen must all be finishing or cleared, leaving one
    // SignActivity.
    assertEquals(List.of("com.dalvotor.gaga.sign.ui.activity.SignActivity"), screensOver(main, settings, sign));
  }

  /** The screens shown once those the app started are opened over the given ones (a start that clears the task leaves only itself). */
  private static List<String> screensOver(Activity... open) {
    List<String> task = new ArrayList<>();
    // Example: main and settings not finishing give [MainActivity, MineSetActivity]; a started
    // SignActivity with FLAG_ACTIVITY_CLEAR_TASK then empties the list and leaves only itself.
    for (Activity a : open) if (!a.isFinishing()) task.add(a.getClass().getName());
    for (Intent i; (i = nextStarted()) != null; ) {
      // A start without that flag is stacked on top of what is already listed.
      if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) task.clear();
      task.add(i.getComponent().getClassName());
    }
    return task;
  }

  /** An account without a password (as a third-party sign-up leaves it): the settings' password row sets one by its email's code. */
  @Test
  public void anAccountWithoutAPasswordSetsOneByItsEmailsCode() throws Exception {
    // An empty password at creation makes the account one without a password; the id returned is
    // the one use gives back.
    String gagaId = com.dalvotor.gaga.mine.SignedIn.use(StubServer.store().createUser("nopwd@example.com", "", "Fay"));
    // Settings is built over the sign-in screen as its context, with no main screen.
    Activity settings = start(new Intent(sign, MineSetActivity.class));
    settings.findViewById(R.id.set_password_lin).performClick();
    settle();
    sign = start(nextStarted());
    click(R.id.btn_code);
    // The code is requested asynchronously, so the store is polled until one is recorded for the
    // address.
    com.dalvotor.gaga.mine.SignedIn.await(() -> StubServer.store().lastCode("nopwd@example.com") != null);
    type(R.id.et_code, StubServer.store().lastCode("nopwd@example.com"));
    type(R.id.et_pwd, "secret8");
    click(R.id.btn_register);
    String done = sign.getString(R.string.sign_update_password_success);
    // showedToast matches any toast shown so far, not only the latest one.
    com.dalvotor.gaga.mine.SignedIn.await(() -> ShadowToast.showedToast(done));
    // The store keeps isPassword as the string true once a password is set.
    assertEquals("true", StubServer.store().field(gagaId, "isPassword"));
  }

  private static void collectShownBadges(View v, List<String> out) {
    // isShown needs the view and each ancestor visible, so a badge inside a hidden tab is skipped.
    if (v.getId() == R.id.tv_chat_new_msg && v.isShown()) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      // Depth first over every child, so badges are collected in layout order.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectShownBadges(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
