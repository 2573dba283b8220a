package com.dalvotor.gaga.base.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BASE-05: a link shared from another app is read into a share card (title, then description). */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareTest {

  @Test
  public void aSharedLinkShowsThePagesTitle() throws InterruptedException {
    String base = StubServer.start();
    // what agreeing to the privacy dialog runs, then a signed-in user
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    String me = StubServer.store().createUser("sharer" + System.nanoTime(), "x", "Sharer");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(me);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", me);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(me));

    String url = base + "/news/today.html";
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "Read this: " + url);
    // the system hands the text to the screen that the manifest registers for it
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
    assertEquals(ExternalShareActivity.class.getName(), target.activityInfo.name);
    Activity share = Robolectric.buildActivity(ExternalShareActivity.class, send).setup().get();
    TextView title = share.findViewById(R.id.share_title);
    for (int i = 0; i < 100 && (title == null || title.getText().length() == 0); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
      title = share.findViewById(R.id.share_title);
    }
    assertEquals("today", title.getText().toString());
    // the page has no description: the card shows its address
    assertEquals(url, ((TextView) share.findViewById(R.id.share_description)).getText().toString());
  }
}
