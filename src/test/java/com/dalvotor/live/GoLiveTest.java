/*
 * An end-to-end test of going live as an anchor, under the paused looper mode. It signs an anchor
 * in through SignedIn, creates an earlier room through LiveApi and builds MainActivity. It grants
 * the camera, audio and storage permissions and opens the prepare page the way the Flutter channel
 * does. It then starts the show, opens the guardian seats, closes and confirms, and reads the room
 * status from getRoomInfo before and after; SignedIn.await waits on each condition in between.
 */
package com.dalvotor.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.find.flutter.FlutterMethodChannelHandler;
import com.dalvotor.gaga.live.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.live.ui.anchor.LiveCameraAnchorActivity;
import com.dalvotor.live.ui.guardian.GuardianVipSeatDialog;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Going live (and the guard seats) from the program's start: the app's "open live" call opens the prepare page; the anchor goes live, then stops. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoLiveTest {

  /** Answers the status of the anchor's room on the stand-in server (0: live). */
  private static int roomStatus(String anchor) throws InterruptedException {
    // One-element arrays let the anonymous callback write results back; status stays -1 until the
    // callback runs.
    int[] status = {-1};
    boolean[] done = {false};
    LiveApi.getInstance().getRoomInfo(anchor, new ApiCallback<Object>() {
      @Override
      public void onSuccess(int s, Object response) {
        status[0] = s;
        done[0] = true;
      }
    });
    // Returns only after the callback has set done.
    SignedIn.await(() -> done[0]);
    return status[0];
  }

  /** The prepare page, as the app's Flutter pages open it: they ask for "openLive" on their channel. */
  public static ActivityController<LiveCameraAnchorActivity> openLive(MainActivity main) throws Exception {
    // Asks the handler, built for main with the "anchor" argument, for "openLive" with no
    // arguments; the Result ignores any reply, since the test watches the activity it starts
    // instead.
    new FlutterMethodChannelHandler(main, "anchor").onMethodCall(new MethodCall("openLive", null), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
      }

      @Override
      public void error(String errorCode, String errorMessage, Object errorDetails) {
      }

      @Override
      public void notImplemented() {
      }
    });
    return SignedIn.next(LiveCameraAnchorActivity.class);
  }

  @Test
  public void anAnchorGoesLiveAndStops() throws Exception {
    String anchor = SignedIn.as("ana@live.example", "Ana");
    // an earlier show: its title and cover fill the prepare page
    boolean[] shown = {false};
    // Status 0 from the create call marks the earlier show as made.
    LiveApi.getInstance().createRoom("Ana sings", "covers/ana.png", 0, 0, "", new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        shown[0] = status == 0;
      }
    });
    SignedIn.await(() -> shown[0]);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Granted on the application before the prepare page opens.
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    LiveCameraAnchorActivity screen = openLive(main).get();
    EditText title = screen.findViewById(R.id.et_room_name);
    // The page shows the earlier show's title once it has loaded it.
    SignedIn.await(() -> "Ana sings".equals(title.getText().toString()));

    title.setText("Ana sings again");
    screen.findViewById(R.id.tv_start).performClick();
    // Going live hides the preview layout; the server then reports status 0 for the room.
    SignedIn.await(() -> screen.findViewById(R.id.ll_preview).getVisibility() == View.GONE);
    assertEquals(0, roomStatus(anchor));
    // the guard star opens the room's guardian seats
    screen.findViewById(R.id.rl_top_guard_star).performClick();
    // Waits until the latest dialog is the guardian seat dialog and is showing.
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof GuardianVipSeatDialog
        && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();

    // Closing asks for confirmation in a dialog with a confirm button; the test waits for it and
    // confirms.
    screen.findViewById(R.id.btn_close).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    SignedIn.await(() -> screen.findViewById(R.id.anchor_btn_cancel) != null);
    // After the end page's cancel button appears, the room no longer reports 0.
    assertEquals(false, roomStatus(anchor) == 0);
  }
}
