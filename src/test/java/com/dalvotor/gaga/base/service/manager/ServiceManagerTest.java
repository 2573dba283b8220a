package com.dalvotor.gaga.base.service.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import chat.module.service.ChatServiceImpl;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.find.service.FindServiceImpl;
import com.dalvotor.gaga.hybird.agentweb.chrome.service.ChromeServiceImpl;
import com.dalvotor.gaga.meet.service.MeetServiceImpl;
import com.dalvotor.gaga.mine.service.MineServiceImpl;
import com.dalvotor.gaga.service.MainServiceImpl;
import com.dalvotor.gaga.sign.service.SignServiceImpl;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.live.service.LiveServiceImpl;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Under the app from the manifest, each module's lookup answers with the module's own service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Test
  public void lookupsAnswerWithTheRegisteredImplementations() throws InterruptedException {
    // the app starts its routes once the privacy dialog is agreed to
    Robolectric.buildActivity(LaunchActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(25);
    }

    assertTrue(ServiceManagerKt.mainService() instanceof MainServiceImpl);
    assertTrue(ServiceManagerKt.chatService() instanceof ChatServiceImpl);
    assertTrue(ServiceManagerKt.findService() instanceof FindServiceImpl);
    assertTrue(ServiceManagerKt.meetService() instanceof MeetServiceImpl);
    assertTrue(ServiceManagerKt.mineService() instanceof MineServiceImpl);
    assertTrue(ServiceManagerKt.signService() instanceof SignServiceImpl);
    assertTrue(ServiceManagerKt.chromeService() instanceof ChromeServiceImpl);
    assertTrue(ServiceManagerKt.liveService() instanceof LiveServiceImpl);
    // no one-click sign-in module is packaged: the lookup answers null and sign-in offers its own ways
    assertNull(ServiceManagerKt.oneCLickService());
  }
}
