package com.dalvotor.gaga.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** MINE-12/16: from the "me" tab's settings, hiding my online state is saved by the server on leaving and shows when reopened. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PrivacyTest {

  @Test
  public void hiddenOnlineStateIsSavedOnLeaving() throws Exception {
    SignedIn.as("private@example.com", "Private");
    SignedIn.mineTab().findViewById(R.id.iv_setting).performClick();
    MineSetActivity settings = SignedIn.next(MineSetActivity.class).get();
    settings.findViewById(R.id.set_archives).performClick();
    MineArchivesActivity privacy = SignedIn.next(MineArchivesActivity.class).get();

    privacy.findViewById(R.id.ll_online_close).performClick();
    privacy.onBackPressed();
    SignedIn.await(privacy::isFinishing);
    assertEquals(2, BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline());

    MineArchivesActivity again = Robolectric.buildActivity(MineArchivesActivity.class).setup().get();
    assertTrue(((CheckBox) again.findViewById(R.id.checkbox_online_close)).isChecked());
  }
}
