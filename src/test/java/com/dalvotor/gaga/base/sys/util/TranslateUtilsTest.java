/*
 * Drives the no-characters translation path end to end. An author posts through ZoneApi, and then
 * a second signed-in reader has their characters set to zero on the stub server. The post is
 * opened from its shared link at the launch screen. Its translate button must raise a
 * ConfirmDialog, whose ok button starts MineBuyTranslateActivity. With the looper paused, each
 * asynchronous step is waited for with SignedIn.await.
 */
package com.dalvotor.gaga.base.sys.util;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** A post translated with no characters left gets the app's offer, which leads to buying translation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TranslateUtilsTest {

  @Test
  public void translatingWithoutCharactersOffersToBuyThem() throws Exception {
    SignedIn.as("no-chars-author@example.com", "Author");
    AtomicReference<String> zoneId = new AtomicReference<>();
    // ZonePublish answers with JSON holding the new post's zoneId; the AtomicReference lets the
    // callback set it and the await poll it.
    ZoneApi.getInstance().ZonePublish(null, "0", "Hello circle", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    SignedIn.await(() -> zoneId.get() != null);
    // Signing in again switches the current user, so the post is read by someone other than its
    // author.
    String reader = SignedIn.as("no-chars-reader@example.com", "Reader");
    StubServer.store().setChars(reader, 0);

    // the post's shared link opens it from the launch screen; its translate button
    Robolectric.buildActivity(LaunchActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://gaga.example/circle?zoneId=" + zoneId.get()))).setup();
    CircleDetailActivity post = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> post.findViewById(R.id.iv_transformation) != null);
    post.findViewById(R.id.iv_transformation).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog offer = ShadowDialog.getLatestDialog();
    // The prompt is the trans_not_enough_one format with the reader's count, 0, filled in.
    assertEquals(String.format(post.getString(R.string.trans_not_enough_one), "0"),
        ((TextView) offer.findViewById(R.id.txt)).getText().toString());
    // Showing the offer leaves the server's count untouched at 0 for the reader.
    assertEquals(0, StubServer.store().chars(reader));

    offer.findViewById(R.id.ok).performClick();
    SignedIn.started(MineBuyTranslateActivity.class);
  }
}
