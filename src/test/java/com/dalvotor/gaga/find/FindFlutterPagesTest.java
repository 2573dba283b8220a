/*
 * Drives FindFlutterActivity from the native side by sending Dart method calls to the engine
 * attached to its FlutterView. The view is found through FindFragmentTest.flutterView. The remark
 * tests open the page through ARouter, once from a friend's chat settings and once by its route
 * with no user id. They then check the stored contact note and that the page finishes. The album
 * test opens the user's own page from the mine tab and feeds a temp file to the selector's result
 * listener. It then polls ZoneApi.Photos until the server counts one picture whose URL serves back
 * the same bytes.
 */
package com.dalvotor.gaga.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import chat.module.ui.activity.ChatConfigActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The native side of Flutter pages that the app's callers open: the remark page from a chat's
 * settings (which opens and goes back even without a user id), and the album upload of the user's
 * own page through the meet service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FindFlutterPagesTest {

  /**
   * Calls must reach the executor of the FlutterView inside this activity's window; if none is
   * found, flutterView returns null and this line fails with a NullPointerException.
   */
  private static DartExecutor dart(FindFlutterActivity page) {
    return FindFragmentTest.flutterView(page.getWindow().getDecorView()).getAttachedFlutterEngine().getDartExecutor();
  }

  @Test
  public void remarkPageFromTheChatSettingsKeepsTheRemark() throws Exception {
    SignedIn.as("remark-me@example.com", "Me");
    String ben = StubServer.store().createUser("remark-ben@example.com", "pw", "Ben");
    // a friend's chat settings, by the route the chat opens them with (ChatViewModel.goChatSetting)
    ARouter.getInstance().build("/message/ChatConfigActivity").withString("imuser", ben)
        .withString("chatgagaid", ben).withString("chatnick", "Ben").withInt("isFriend", 1).navigation();
    ChatConfigActivity settings = SignedIn.next(ChatConfigActivity.class).get();
    settings.findViewById(chat.module.R.id.rl_chat_config_remark).performClick();
    FindFlutterActivity page = SignedIn.next(FindFlutterActivity.class).get();
    // The chat settings hand the page its route and the friend's current name as the remark it
    // starts with.
    assertEquals("Flutter_person_set_remark", page.getIntent().getStringExtra("router"));
    assertEquals("Ben", page.getIntent().getStringExtra("userRemark"));

    // The one call both stores the note name for ben and finishes the page; the two lines below
    // check each effect.
    dart(page).callFromDart("com.channelName.Flutter_person_set_remark", "setRemarkSuccessAndFinish",
        Map.of("gagaId", ben, "noteName", "Benny"));
    // getNoteName gives the stored note, Benny, in place of the fallback Ben passed to it.
    assertEquals("Benny", ContactHelper.INSTANCE.getNoteName(ben, "Ben"));
    assertTrue(page.isFinishing());
  }

  @Test
  public void remarkPageWithoutAUserIdStillLetsFlutterGoBack() throws Exception {
    SignedIn.as("remark-noid@example.com", "Me");
    // the remark route with its channels and remark, but no user id among the extras
    ARouter.getInstance().build("/discover/globalCircle/NewsActivity")
        .withString("router", "Flutter_person_set_remark")
        .withString("nativeToFlutter", "com.eventName.Flutter_person_set_remark")
        .withString("flutterToNative", "com.channelName.Flutter_person_set_remark")
        .withString("userRemark", "Ben").navigation();
    FindFlutterActivity page = SignedIn.next(FindFlutterActivity.class).get();

    // BackToNative, sent with null arguments, must still finish a page opened without any gagaId
    // extra.
    dart(page).callFromDart("com.channelName.Flutter_person_set_remark", "BackToNative", null);
    assertTrue(page.isFinishing());
  }

  @Test
  public void ownPageUploadsAlbumPicturesThroughTheMeetService() throws Exception {
    String me = SignedIn.as("album-uploader@example.com", "Uploader");
    // Tapping the avatar on the mine tab opens the user's own Flutter home page.
    SignedIn.mineTab().findViewById(com.dalvotor.gaga.R.id.fl_avatar).performClick();
    FindFlutterActivity page = SignedIn.next(FindFlutterActivity.class).get();
    assertEquals("Flutter_HomePage", page.getIntent().getStringExtra("router"));

    // the page's album button a moment later (the selector drops a call within 600 ms of the
    // device's start), then the selector's answer: one picture picked
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The call the page's album button makes; the selector it opens sets onResultCallListener,
    // which the lines below call with one file as the user's pick.
    dart(page).callFromDart("com.dalvotor/myflutter", "uploadPhotoType", Map.of("index", 2));
    File photo = File.createTempFile("album", ".jpg");
    byte[] bytes = {(byte) 0xff, (byte) 0xd8, 13, 10, 37, 1, 2, (byte) 0xff, (byte) 0xd9};
    Files.write(photo.toPath(), bytes);
    LocalMedia picked = new LocalMedia();
    picked.setPath(photo.getPath());
    // Path and real path both point at the temp file, so the upload finds it whichever of the two
    // the app reads.
    picked.setRealPath(photo.getPath());
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));

    AtomicReference<String> album = new AtomicReference<>();
    // The upload runs asynchronously, so each poll asks the server for page 1 of the album again
    // until the answer counts one picture; a late answer just overwrites album.
    SignedIn.await(() -> {
      ZoneApi.getInstance().Photos(me, 1, new ApiCallback<String>() {
        @Override
        public void onSuccess(int status, String response) {
          album.set(response);
        }
      });
      return album.get() != null && album.get().contains("\"count\":1");
    });
    // Takes the first imgUrl straight from the JSON text with a regex rather than parsing the
    // response.
    Matcher url = Pattern.compile("\"imgUrl\":\"([^\"]+)\"").matcher(album.get());
    assertTrue(url.find());
    // The served file must equal the bytes written to the temp file, so the app uploaded the
    // picked file unchanged.
    try (InputStream in = new URL(url.group(1)).openStream()) {
      assertArrayEquals(bytes, in.readAllBytes());
    }
  }
}
