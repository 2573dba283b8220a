package com.dalvotor.gaga.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.find.flutter.FlutterGlobleFlutterFragment;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity;
import com.dalvotor.gaga.meet.search.SearchActivity;
import com.dalvotor.gaga.mine.SignedIn;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.dart.DartExecutor;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's find tab shows the international circle (a Flutter
 * page in the app's Flutter fragment), whose share card opens the shared page in the app's browser
 * (the chrome service); the tab's right icon opens the publishing page, whose picked photo and
 * text reach the circle as a new post.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FindFragmentTest {

  @Test
  public void findTabShowsTheCircleAndOpensPublishing() throws Exception {
    SignedIn.as("finder@example.com", "Finder");
    Fragment circle = circle();
    FindFragment find = (FindFragment) circle.getParentFragment();
    assertTrue(circle instanceof FlutterGlobleFlutterFragment);
    assertEquals("Flutter_Find", circle.getArguments().getString("router"));

    // the circle page's share card, a call of its Dart side: the app opens the shared page in its browser
    FlutterView flutter = flutterView(circle.requireView());
    Map<String, String> card = Map.of("shareUrl", "https://gaga.example/share/1", "gagaId", "1", "zoneId", "1");
    flutter.getAttachedFlutterEngine().getDartExecutor()
        .callFromDart("com.dalvotor/myflutter", "enterShareDetail", card);
    ChromeActivity chrome = SignedIn.next(ChromeActivity.class).get();
    assertEquals("https://gaga.example/share/1", chrome.getIntent().getStringExtra("content"));
    // its search icon, through the find service, opens the search screen
    flutter.getAttachedFlutterEngine().getDartExecutor().callFromDart("com.dalvotor/myflutter", "enterSearchPage", null);
    SignedIn.next(SearchActivity.class);

    // its "publish wall" (JumpToEdit) opens the publishing page
    flutter.getAttachedFlutterEngine().getDartExecutor().callFromDart("com.dalvotor/myflutter", "JumpToEdit", null);
    assertEquals("Flutter_PublishNews", SignedIn.started(FindFlutterActivity.class).getStringExtra("router"));

    find.requireView().findViewById(R.id.iv_right).performClick();
    FindFlutterActivity publish = SignedIn.next(FindFlutterActivity.class).get();
    assertEquals("Flutter_PublishNews", publish.getIntent().getStringExtra("router"));

    // the page's album button (a moment later: the selector drops a call within 600 ms of
    // the device's start), one picture picked, then its publish button with a text
    List<Object> circleEvents = new ArrayList<>();
    List<Object> pageEvents = new ArrayList<>();
    flutter.getAttachedFlutterEngine().getDartExecutor().listenFromDart("com.nativeToFlutter", circleEvents);
    DartExecutor page = flutterView(publish.getWindow().getDecorView()).getAttachedFlutterEngine().getDartExecutor();
    page.listenFromDart("com.eventName.Flutter_PublishNews", pageEvents);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    page.callFromDart("com.channelName.Flutter_PublishNews", "uploadPhotoType", Map.of("index", 2));
    File photo = File.createTempFile("post", ".jpg");
    Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, (byte) 0xff, (byte) 0xd9});
    LocalMedia picked = new LocalMedia();
    picked.setPath(photo.getPath());
    picked.setRealPath(photo.getPath());
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    SignedIn.await(() -> pageEvents.toString().contains("method=photoResult") && pageEvents.toString().contains(photo.getPath()));

    Map<String, Object> post = new HashMap<>(Map.of("content", "Hello with a photo", "zoneId", "z1", "shareCt", "",
        "showType", 0, "select", "", "jumpForm", "0", "shareType", "", "replaceId", ""));
    post.put("pageName", "find");
    page.callFromDart("com.channelName.Flutter_PublishNews", "publishClick", post);
    assertTrue(publish.isFinishing());
    SignedIn.await(() -> circleEvents.toString().contains("method=publishDynamicSuccess"));
    String shown = circleEvents.toString();
    assertTrue(shown.contains("Hello with a photo") && shown.contains(photo.getPath()));
  }

  /** A main screen's find tab, tapped: the circle page it shows. */
  public static Fragment circle() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    MagicIndicator tabs = main.findViewById(com.dalvotor.gaga.R.id.nav_view);
    ((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(1)).performClick();
    SignedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null);
    FindFragment find = (FindFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
    SignedIn.await(() -> find.isAdded() && !find.getChildFragmentManager().getFragments().isEmpty());
    return find.getChildFragmentManager().getFragments().get(0);
  }

  public static FlutterView flutterView(View v) {
    if (v instanceof FlutterView) return (FlutterView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        FlutterView f = flutterView(((ViewGroup) v).getChildAt(i));
        if (f != null) return f;
      }
    }
    return null;
  }
}
