package com.dalvotor.gaga.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** MINE-12/16: from the settings, hiding my online state is saved by the server on leaving and shows when reopened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrivacyTest {

  @Test
  public void hiddenOnlineStateIsSavedOnLeaving() throws Exception {
    SignedIn.as("private@example.com", "Private");
    MineSetActivity settings = Robolectric.buildActivity(MineSetActivity.class).setup().get();
    settings.findViewById(R.id.set_archives).performClick();
    Intent next = shadowOf(settings).getNextStartedActivity();
    MineArchivesActivity privacy = Robolectric.buildActivity(MineArchivesActivity.class, next).setup().get();

    privacy.findViewById(R.id.ll_online_close).performClick();
    privacy.onBackPressed();
    SignedIn.await(privacy::isFinishing);
    assertEquals(2, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline());

    MineArchivesActivity again = Robolectric.buildActivity(MineArchivesActivity.class).setup().get();
    assertTrue(((CheckBox) again.findViewById(R.id.checkbox_online_close)).isChecked());
  }
}
