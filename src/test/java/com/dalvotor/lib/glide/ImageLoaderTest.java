/*
 * Loads a bundled mipmap through ImageLoader.loadCircleImage into an ImageView that is the
 * activity's content, then waits for a drawable. Glide decodes off the main thread and posts the
 * result back, so the loop alternates idling the main looper and sleeping 10 ms, for at most 300
 * rounds, about 3 seconds.
 */
package com.dalvotor.lib.glide;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ImageLoader shows an image through Glide's generated API of the app's Glide module. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
  @Test
  public void anImageReachesItsView() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ImageView view = new ImageView(activity);
    activity.setContentView(view);
    ImageLoader.getInstance().loadCircleImage(view, com.dalvotor.lib.dialog.R.mipmap.error_picture, new ImageOption());
    for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertNotNull(view.getDrawable());
  }
}
