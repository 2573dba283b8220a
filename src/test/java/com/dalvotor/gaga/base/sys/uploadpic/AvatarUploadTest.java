package com.dalvotor.gaga.base.sys.uploadpic;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.view.UploadPicDialog;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.edit.MineEditInfoActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** A picture picked for the avatar in the profile screen is uploaded to the picture store and served back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarUploadTest {

  @Test
  public void anAvatarPickedInTheProfileIsUploadedAndServedBack() throws Exception {
    String gagaId = SignedIn.as("avatar@example.com", "Avatar");
    // the person allowed the camera and storage before
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    SignedIn.mineTab().findViewById(R.id.iv_edit_self_info).performClick();
    ActivityController<MineEditInfoActivity> editor = SignedIn.next(MineEditInfoActivity.class);
    editor.get().findViewById(R.id.ll_avatar).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof UploadPicDialog);
    // a moment later (the picker drops a tap within 600 ms of the device's start)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_button).performClick();
    SignedIn.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);

    // the device's gallery hands back the photo the person picked
    File photo = File.createTempFile("avatar", ".png");
    byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    Files.write(photo.toPath(), bytes);
    LocalMedia picked = new LocalMedia();
    picked.setPath(photo.getPath());
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    String files = StubServer.start() + "/files/" + gagaId + "/";
    SignedIn.await(() -> StubServer.store().field(gagaId, "avatarUrl").startsWith(files));
    try (InputStream served = new URL(StubServer.store().field(gagaId, "avatarUrl")).openStream()) {
      assertArrayEquals(bytes, served.readAllBytes());
    }

    // back on the profile screen, the avatar is the server's
    editor.pause().resume();
    SignedIn.await(() -> StubServer.store().field(gagaId, "avatarUrl").equals(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()));
  }
}
