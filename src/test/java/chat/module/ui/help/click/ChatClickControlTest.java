/*
 * Drives the shared ChatClickControl instance through Robolectric's connectivity shadow, with
 * passes counting how often the callback runs. With no network capabilities the tap is held. With
 * internet capability, a tap passes once the last click is at least 400 ms back, while a second
 * tap at almost the same moment is held.
 */
package chat.module.ui.help.click;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The gate every chat send and input tab goes through: online, and not within 400 ms of the last tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatClickControlTest {
  private int passes;

  @Test
  public void passesOnlineTapsAtLeast400msApart() {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    ChatClickCallBack count = () -> passes++;

    // Null capabilities on the active network make it count as offline; the last click time is
    // reset to zero so only connectivity can hold this tap.
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
    ChatClickControl.INSTANCE.setLastClickTime(0L);
    ChatClickControl.INSTANCE.checkClick(context, count);
    assertEquals("offline", 0, passes);

    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    // Putting the last click exactly 400 ms back lets the first tap pass at the boundary. That tap
    // becomes the new last click, so the second tap falls inside the window and passes stays at 1.
    ChatClickControl.INSTANCE.setLastClickTime(System.currentTimeMillis() - 400);
    ChatClickControl.INSTANCE.checkClick(context, count);
    ChatClickControl.INSTANCE.checkClick(context, count);
    assertEquals("the second tap came within 400 ms", 1, passes);
  }
}
