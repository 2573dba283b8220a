/*
 * Tests what the scanner opened from the "me" tab does with each kind of code. A QR picture is
 * either drawn with ZXing's QRCodeWriter or taken from the app's own card, written as a PNG to a
 * temp file, and its path put in the system property named by ZXingView.CAMERA_PICTURE. Each test
 * then taps the scan icon and lets ScanActivity start. It checks which screen opens next, what
 * MineRoutes records for a PC login, or which toast shows.
 */
package com.dalvotor.gaga.mine.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.me.qrcode.ScanResultActivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.MineRoutes;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The scanner from the "me" tab: a PC's login code opens the scan login, whose confirm
 * signs the account in on the PC, my login code without its session opens nothing, another
 * account's login code is refused with the app's message, a web address opens the help page and other text the scan result; my QR card, scanned from its own screen, opens my page.
 * The camera sees a picture file (the scanner stand-in's setting).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanTest {

  @After
  public void cameraOff() {
    // A system property outlives the test, so clearing it keeps a later test from scanning this
    // test's picture.
    System.clearProperty(cn.bingoogolapple.qrcode.zxing.ZXingView.CAMERA_PICTURE);
  }

  /** Puts the picture in front of the camera (the user allowed the camera and the pictures). */
  private static void cameraSees(Bitmap picture) throws IOException {
    // The permissions are granted before the picture is set, so the scanner can use the camera and
    // read the file.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    File file = File.createTempFile("camera", ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless and ignores the quality value, so the decoder sees exactly the pixels
      // drawn.
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The path is read back through this property, which cameraOff removes after each test.
    System.setProperty(cn.bingoogolapple.qrcode.zxing.ZXingView.CAMERA_PICTURE, file.getPath());
  }

  /** Puts a QR code of the text in front of the camera. */
  private static void cameraSees(String text) throws Exception {
    // Each true cell of the 300x300 matrix becomes a black pixel and each false cell a white one,
    // giving a plain black-on-white QR image.
    BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < 300; y++) {
      for (int x = 0; x < 300; x++) picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
    }
    cameraSees(picture);
  }

  @Test
  public void aWebAddressOpensTheHelpPage() throws Exception {
    SignedIn.as("web@example.com", "Web");
    cameraSees("https://example.com/help");
    // After ScanActivity, the next started screen is the one the decoded text led to.
    SignedIn.tapOnce(SignedIn.mineTab().findViewById(R.id.iv_scan));
    SignedIn.next(ScanActivity.class);
    assertEquals("https://example.com/help", SignedIn.started(H5HelpActivity.class).getStringExtra("url"));
  }

  @Test
  public void aPcLoginCodeSignsThePcIn() throws Exception {
    String gagaId = SignedIn.as("pc@example.com", "Pc");
    String code = MineRoutes.pcCode("pc@example.com");
    // The uuid is whatever follows the last colon of the code, e.g. "a:b:xyz" gives "xyz";
    // MineRoutes keys the scan and session state by it.
    String uuid = code.substring(code.lastIndexOf(':') + 1);
    cameraSees(code);

    SignedIn.tapOnce(SignedIn.mineTab().findViewById(R.id.iv_scan));
    SignedIn.next(ScanActivity.class);
    ScanLoginActivity login = SignedIn.next(ScanLoginActivity.class).get();
    // The scan must reach the server before confirm is tapped; after the confirm, the PC's session
    // must belong to this account.
    SignedIn.await(() -> MineRoutes.pcScanned(uuid));
    login.findViewById(R.id.tv_scan_login).performClick();
    SignedIn.await(() -> gagaId.equals(MineRoutes.pcSession(uuid)));
    SignedIn.await(login::isFinishing);
  }

  @Test
  public void myPcLoginCodeWithoutItsSessionOpensNothing() throws Exception {
    SignedIn.as("half-pc@example.com", "Half");
    // The code names my own account, but it was not made through MineRoutes.pcCode, so the scanner
    // only finishes.
    cameraSees("web-pc-login:half-pc@example.com");
    View tab = SignedIn.mineTab();
    SignedIn.tapOnce(tab.findViewById(R.id.iv_scan));
    ScanActivity scan = SignedIn.next(ScanActivity.class).get();
    SignedIn.await(scan::isFinishing);
    // Drains every activity the application started and checks that none was the scan login.
    for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      assertNotEquals(ScanLoginActivity.class.getName(), started.getComponent().getClassName());
    }
  }

  @Test
  public void anotherAccountsPcCodeIsRefusedAndOtherTextShowsAsResult() throws Exception {
    SignedIn.as("other-pc@example.com", "Other");
    // A code made for a different account must be refused with the authorization-failed toast.
    cameraSees(MineRoutes.pcCode("someone@example.com"));
    View tab = SignedIn.mineTab();
    SignedIn.tapOnce(tab.findViewById(R.id.iv_scan));
    ScanActivity scan = SignedIn.next(ScanActivity.class).get();
    String refused = scan.getString(R.string.authorization_failed);
    SignedIn.await(() -> ShadowToast.showedToast(refused));

    // A new picture replaces the old for a second scan from the same tab; plain text opens the
    // result screen showing it.
    cameraSees("just some words");
    SignedIn.tapOnce(tab.findViewById(R.id.iv_scan));
    SignedIn.next(ScanActivity.class);
    ScanResultActivity result = SignedIn.next(ScanResultActivity.class).get();
    assertEquals("just some words", ((TextView) result.findViewById(R.id.tv_error)).getText().toString());
  }

  @Test
  public void myCardScannedOpensMyPage() throws Exception {
    String gagaId = SignedIn.as("card@example.com", "Card");
    SignedIn.mineTab().findViewById(R.id.ll_mine_qrcode).performClick();
    Generatectivity card = SignedIn.next(Generatectivity.class).get();
    ImageView qr = card.findViewById(R.id.iv_english_logo);
    // The card's bitmap appears asynchronously, so the test waits for the BitmapDrawable and then
    // puts that very bitmap before the camera.
    SignedIn.await(() -> qr.getDrawable() instanceof BitmapDrawable);
    cameraSees(((BitmapDrawable) qr.getDrawable()).getBitmap());

    // The card's add-friend button opens the scanner, which decodes my card and opens my page with
    // my gaga id.
    card.findViewById(R.id.ll_add_friend).performClick();
    SignedIn.next(ScanActivity.class);
    assertEquals(gagaId, SignedIn.started(FindFlutterActivity.class).getStringExtra("userGagaId"));
  }
}
