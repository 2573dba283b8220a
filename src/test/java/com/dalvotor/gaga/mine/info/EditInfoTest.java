package com.dalvotor.gaga.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.edit.MineEditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;


/** MINE-02/03/08: the profile screen opens the nickname and height editors; what they save reaches the server and shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditInfoTest {

  @Test
  public void newNicknameReachesTheServerAndShows() throws Exception {
    SignedIn.as("nick@example.com", "Old Name");
    ActivityController<MineEditInfoActivity> editor = Robolectric.buildActivity(MineEditInfoActivity.class).setup();
    TextView nick = editor.get().findViewById(R.id.tv_edit_des_nickname);
    SignedIn.await(() -> "Old Name".contentEquals(nick.getText()));

    editor.get().findViewById(R.id.ll_edit_nickname).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(editor.get()).getNextStartedActivity();
    MineModifyNickNameActivity modify = Robolectric.buildActivity(MineModifyNickNameActivity.class, next).setup().get();
    EditText input = modify.findViewById(R.id.nick_et);
    assertEquals("Old Name", input.getText().toString());

    input.setText("   ");
    modify.findViewById(R.id.right_layout).performClick();
    assertEquals(modify.getString(R.string.nickneme_must), ShadowToast.getTextOfLatestToast());

    input.setText(" New Name ");
    modify.findViewById(R.id.right_layout).performClick();
    SignedIn.await(modify::isFinishing);
    assertEquals("New Name", nick.getText().toString());

    // Back on the profile screen, what shows comes from the server again.
    BaseManager.INSTANCE.getCurrentGagaInfo().setNickName("cached");
    editor.pause().resume();
    SignedIn.await(() -> "New Name".contentEquals(nick.getText()));
  }

  @Test
  public void heightOutOfRangeIsRefusedAValidOneSaved() throws Exception {
    SignedIn.as("height@example.com", "Tall");
    ActivityController<MineEditInfoActivity> editor = Robolectric.buildActivity(MineEditInfoActivity.class).setup();
    TextView height = editor.get().findViewById(R.id.tv_edit_des_height);
    SignedIn.await(() -> "Tall".contentEquals(((TextView) editor.get().findViewById(R.id.tv_edit_des_nickname)).getText()));

    editor.get().findViewById(R.id.ll_edit_height).performClick();
    Intent next = shadowOf(editor.get()).getNextStartedActivity();
    MineEditUserInfoActivity edit = Robolectric.buildActivity(MineEditUserInfoActivity.class, next).setup().get();
    EditText input = edit.findViewById(R.id.normal_edit);
    input.setText("20");
    edit.findViewById(R.id.right_layout).performClick();
    assertEquals(edit.getString(R.string.please_enter_valid_height), ShadowToast.getTextOfLatestToast());

    input.setText("180");
    edit.findViewById(R.id.right_layout).performClick();
    SignedIn.await(edit::isFinishing);
    shadowOf(editor.get()).receiveResult(next, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    assertTrue(height.getText().toString().startsWith("180"));

    BaseManager.INSTANCE.getCurrentGagaInfo().setHeight("0");
    editor.pause().resume();
    SignedIn.await(() -> height.getText().toString().startsWith("180"));
  }
}
