package com.dalvotor.gaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;
import com.dalvotor.gaga.base.datacollector.DataCollectorConstant;
import com.dalvotor.gaga.base.datacollector.DataCollectorUploader;
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper;
import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.splash.LaunchWebActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.time.Duration;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launch gates, then the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

  @BeforeClass
  public static void startServer() {
    StubServer.start();
    // the operator's keys: a heartbeat every 3 seconds
    StubServer.store().putFile(com.dalvotor.gaga.base.manager.qiniu.QiNiuManager.INSTANCE.getAppKeyUrl(), "{\"appHeartbeat\":\"3\"}");
  }

  /** Earlier tests of this JVM may have agreed and signed someone in: each test here begins as a new guest. */
  @Before
  public void asGuest() {
    BaseManager.INSTANCE.clearCurrentgagainfo();
    SPUtils.getInstance().put("privacy_open", false);
  }

  /** Runs the main looper while the app's HTTP calls and timers post back to it. */
  static void settle() {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The class name of the next activity the app started, or null. */
  static String nextStarted() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void agreeingToPrivacyStartsTheAppAndSendsAGuestToLogin() {
    Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    settle();
    Dialog privacy = ShadowDialog.getLatestDialog();
    assertTrue(privacy.isShowing());
    assertEquals(null, nextStarted());

    privacy.findViewById(R.id.ok).performClick();
    settle();
    assertTrue(SPUtils.getInstance().getBoolean("privacy_open"));
    assertTrue(AppAfterInit.INSTANCE.getAppInited());
    // the launch's usage event reached the server
    assertTrue(StubServer.store().events("open") > 0);
    // this flavour (GaGaHi) sends a guest to log in instead of to the main screen
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignActivity", nextStarted());
    assertTrue(launch.isFinishing());
  }

  @Test
  public void theAgreementLinkInThePrivacyDialogOpensItsPage() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    settle();
    TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
    Spanned text = (Spanned) content.getText();
    text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LaunchWebActivity.class.getName(), next.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(LaunchWebActivity.class, next).setup().get();
    String url = shadowOf((WebView) page.findViewById(R.id.web_view_launch)).getLastLoadedUrl();
    assertEquals(next.getStringExtra("url"), url);
    assertTrue(url.contains("userAgreement"));
    // the user hasn't agreed yet
    assertFalse(SPUtils.getInstance().getBoolean("privacy_open"));
  }

  @Test
  public void decliningPrivacyClosesTheLaunchScreen() {
    // SPUtils keeps its preferences across the tests of this JVM: begin at a first launch
    SPUtils.getInstance().put("privacy_open", false);
    Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    settle();
    ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
    settle();
    assertTrue(launch.isFinishing());
    assertFalse(SPUtils.getInstance().getBoolean("privacy_open"));
    assertEquals(null, nextStarted());
  }

  @Test
  public void mainScreenHostsTheTabsAndFollowsTheTabEvents() {
    SPUtils.getInstance().put("privacy_open", true);
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    assertEquals(0, main.getCurrentTab());
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tab0"));
    // a guest sees the login banner
    assertEquals(View.VISIBLE, main.findViewById(R.id.fl_login).getVisibility());

    // a tap on the circle item of the bottom bar
    MagicIndicator nav = main.findViewById(R.id.nav_view);
    ((View) ((CommonNavigator) nav.getNavigator()).getPagerTitleView(1)).performClick();
    settle();
    assertEquals(1, main.getCurrentTab());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
    assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

    LiveEventBus.get("EVENT_MAIN_TAB_CHANGE", Integer.class).post(0);
    settle();
    assertEquals(0, main.getCurrentTab());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

    // the circle page hides the bar: its Dart side's call, through the main service
    com.dalvotor.gaga.find.FindFragmentTest.flutterView(main.getSupportFragmentManager().findFragmentByTag("tab1").requireView())
        .getAttachedFlutterEngine().getDartExecutor().callFromDart("com.dalvotor/myflutter", "hideTabBar", null);
    settle();
    assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());

    // the guest banner's button opens sign-in
    main.findViewById(R.id.tv_Login).performClick();
    settle();
    assertEquals("com.dalvotor.gaga.sign.ui.activity.SignActivity", nextStarted());
  }

  /** The operator's splash ad, which the Meet tab fetched, shows at a signed-in start; a tap opens its page. */
  @Test
  public void aSignedInStartShowsTheSplashAdWhoseTapOpensItsPage() throws Exception {
    String base = StubServer.start();
    String ad = StubServer.store().addAdvertising("SPLASH", base + "/files/art/ad.png", base + "/active/ad.html");
    try {
      com.dalvotor.gaga.mine.SignedIn.as("splash@example.com", "Splash");
      // the Meet tab's list fetches the ads
      Robolectric.buildActivity(MainActivity.class).setup();
      com.dalvotor.gaga.mine.SignedIn.await(() -> SharedPreferencesManager.getInstance().getAds().contains("ad.html"));

      // resumed, not made visible: Robolectric's first frame runs its clock past the countdown
      Activity launch = Robolectric.buildActivity(LaunchActivity.class).create().start().resume().get();
      // the ad shows with its countdown
      assertEquals("3s", ((TextView) launch.findViewById(R.id.tv_count)).getText().toString());
      assertEquals(View.VISIBLE, launch.findViewById(R.id.tv_skip).getVisibility());
      launch.findViewById(R.id.iv_ad_splash).performClick();
      Intent page = com.dalvotor.gaga.mine.SignedIn.started(com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity.class);
      assertEquals(base + "/active/ad.html", page.getStringExtra("fromsplashurl"));
      assertTrue(launch.isFinishing());
    } finally {
      StubServer.store().endAdvertising(ad);
    }
  }

  /** The splash ad's page, gone on to a second page: back steps to the ad's page and leaves home unopened; back there opens home. */
  @Test
  public void backOnTheSplashAdsSecondPageStepsBackWithoutOpeningHome() throws Exception {
    String base = StubServer.start();
    String ad = StubServer.store().addAdvertising("SPLASH", base + "/files/art/ad.png", base + "/active/ad-back.html");
    try {
      com.dalvotor.gaga.mine.SignedIn.as("splash-back@example.com", "Splash");
      Robolectric.buildActivity(MainActivity.class).setup();
      com.dalvotor.gaga.mine.SignedIn.await(() -> SharedPreferencesManager.getInstance().getAds().contains("ad-back.html"));
      Activity launch = Robolectric.buildActivity(LaunchActivity.class).create().start().resume().get();
      launch.findViewById(R.id.iv_ad_splash).performClick();
      com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity page =
          com.dalvotor.gaga.mine.SignedIn.next(com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity.class).get();
      WebView[] web = new WebView[1];
      com.dalvotor.gaga.mine.SignedIn.await(() -> (web[0] = com.dalvotor.gaga.hybird.ChromeFragmentTest.webView(page.getWindow().getDecorView())) != null);
      // the ad's page, then the page its link opened
      shadowOf(web[0]).pushEntryToHistory(base + "/active/ad-back.html");
      shadowOf(web[0]).pushEntryToHistory(base + "/active/ad-next.html");
      while (nextStarted() != null) { }

      page.onBackPressed();
      settle();
      assertFalse(page.isFinishing());
      for (String started; (started = nextStarted()) != null; ) assertFalse(started, started.equals(MainActivity.class.getName()));

      page.onBackPressed();
      settle();
      assertEquals(MainActivity.class.getName(), nextStarted());
      assertTrue(page.isFinishing());
    } finally {
      StubServer.store().endAdvertising(ad);
    }
  }

  /** The main screen's start downloads the OCR models that the server offers into the app's files. */
  @Test
  public void theMainScreenDownloadsTheOcrModels() throws Exception {
    String[] models = {Common.paddle_cls, Common.paddle_det, Common.paddle_rec};
    for (String model : models) StubServer.store().putFile(model.substring(Common.GAGAURL_HOST.length()), "model " + model);
    com.dalvotor.gaga.mine.SignedIn.as("models@example.com", "Models");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    com.dalvotor.gaga.mine.SignedIn.await(() -> Boolean.TRUE.equals(LocalDataHelper.INSTANCE.decodeBoolean("cls_model", false))
        && Boolean.TRUE.equals(LocalDataHelper.INSTANCE.decodeBoolean("det_model", false))
        && Boolean.TRUE.equals(LocalDataHelper.INSTANCE.decodeBoolean("rec_model", false)));
    for (String model : models) {
      java.io.File saved = new java.io.File(main.getExternalFilesDir(null), "models/" + model.substring(model.lastIndexOf('/') + 1));
      assertEquals("model " + model, new String(java.nio.file.Files.readAllBytes(saved.toPath()), java.nio.charset.StandardCharsets.UTF_8));
    }
  }

  /** While someone is signed in and the app is in front, its timer beats the server every appHeartbeat seconds. */
  @Test
  public void theTimerBeatsTheServerWhileSignedIn() throws Exception {
    String gagaId = com.dalvotor.gaga.mine.SignedIn.as("beat@example.com", "Beat");
    Robolectric.buildActivity(MainActivity.class).setup();
    com.dalvotor.gaga.mine.SignedIn.await(() -> !StubServer.store().field(gagaId, "logonTime").isEmpty());
    String first = StubServer.store().field(gagaId, "logonTime");
    com.dalvotor.gaga.mine.SignedIn.await(() -> !first.equals(StubServer.store().field(gagaId, "logonTime")));
  }

  /**
   * The usage events the app stored go up in one batch, and the server's answer clears them; an
   * event stored while that answer is on its way stays for the next batch.
   */
  @Test
  public void anEventStoredWhileTheBatchIsOnItsWayStaysForTheNext() throws Exception {
    com.dalvotor.gaga.mine.SignedIn.as("events@example.com", "Events");
    AppDbHelper.getInstance().getDataCollectorDao().insert(event("batched"));
    DataCollectorUploader.upload(DataCollectorConstant.commonType);
    // the server has the batch; its answer waits for the main thread
    for (int i = 0; i < 500 && StubServer.store().events("batched") == 0; i++) {
      Thread.sleep(10);
    }
    assertTrue(StubServer.store().events("batched") > 0);
    AppDbHelper.getInstance().getDataCollectorDao().insert(event("later"));
    for (int i = 0; i < 500 && storedEvents().contains("batched"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertFalse(storedEvents().contains("batched"));
    assertTrue(storedEvents().contains("later"));
  }

  private static DataCollectModel event(String alias) {
    DataCollectModel model = new DataCollectModel();
    model.setEvent(alias);
    model.setEventAliasName(alias);
    model.setBusinessType(DataCollectorConstant.commonType);
    return model;
  }

  /** The aliases of the usage events the app holds for its next batch. */
  private static List<String> storedEvents() {
    List<String> aliases = new java.util.ArrayList<>();
    for (DataCollectModel model : AppDbHelper.getInstance().getDataCollectorDao().queryByType(DataCollectorConstant.commonType)) {
      aliases.add(model.getEventAliasName());
    }
    return aliases;
  }

  /**
   * WorkManager starts from the manifest's androidx.startup provider, and the app's start
   * schedules the network-error upload worker with the device's job scheduler, to run on a network;
   * once a network is there it runs and replays the request that failed offline to the server.
   */
  @Test
  public void theStartSchedulesTheBackgroundUploadWorker() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric names no process and installs no provider of the manifest: both as Android does (the
    // package's name; Robolectric's ApplicationInfo names none, so WorkManager's in-process scheduler
    // leaves the work to the job scheduler)
    ShadowApplication.setProcessName(app.getPackageName());
    Robolectric.setupContentProvider(InitializationProvider.class, "com.dalvotor.gagahi.androidx-startup");
    com.dalvotor.gaga.mine.SignedIn.as("worker@example.com", "Worker");

    List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("uploadNetWorkErrorWorker").get();
    assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    com.dalvotor.gaga.mine.SignedIn.await(() -> !jobs.getAllPendingJobs().isEmpty());
    JobInfo job = jobs.getAllPendingJobs().get(0);
    assertEquals(SystemJobService.class.getName(), job.getService().getClassName());
    assertNotNull(job.getRequiredNetwork());

    // offline, saving a chat message fails and the app keeps the request
    ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
    NetworkInfo online = net.getActiveNetworkInfo();
    shadowOf(net).setActiveNetworkInfo(null);
    String peer = StubServer.store().createUser("worker-peer@example.com", "pw", "Peer");
    boolean[] failed = {false};
    MessagesApi.getInstance().IMMessageSave(peer, "0", "0", "", "", "", "", "", "txt", "Sent offline", "", "0",
        "offline-1", "", "", "", new ApiCallback<String>() {
          @Override
          public void onSuccess(int status, String data) {}

          @Override
          public void onFailure(int status, String msg) {
            failed[0] = true;
          }
        });
    com.dalvotor.gaga.mine.SignedIn.await(() -> failed[0] && saved("offline-1") != null);
    assertNull(saved("offline-1").responseBody);

    // back online, the device's job scheduler starts the pending job in the app's SystemJobService
    shadowOf(net).setActiveNetworkInfo(online);
    Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
        job.getExtras(), null, null, 0, false, false, false, null, null, net.getActiveNetwork()));
    com.dalvotor.gaga.mine.SignedIn.await(() -> saved("offline-1").responseBody != null);
    assertTrue(saved("offline-1").responseBody.contains("\"msgId\":\"offline-1\""));
    assertEquals(1, saved("offline-1").tryNum);
  }

  /** The failed request the app keeps whose body holds the given text, or null. */
  private static NetWorkErrorTable saved(String text) {
    for (NetWorkErrorTable record : AppDbHelper.getInstance().getAllRequestRecord().blockingFirst()) {
      if (record.requestBody != null && record.requestBody.contains(text)) return record;
    }
    return null;
  }
}

