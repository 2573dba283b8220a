package chat.module.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** EMO-03: removing a sticker pack asks first; ok and cancel reach the screen's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmoticonRemoveDialogTest {
  @Test
  public void okAndCancelReachTheListenerAndClose() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> calls = new ArrayList<>();
    EmoticonRemoveDialog dialog = new EmoticonRemoveDialog(activity, "");
    dialog.setOnButtonListener(new EmoticonRemoveDialog.DialogClickListener() {
      @Override public void ok() { calls.add("ok"); }
      @Override public void cancel() { calls.add("cancel"); }
    });
    dialog.setConfirmText("Remove <b>Cats</b>?");
    assertEquals("Remove Cats?", dialog.confirmText.getText().toString());
    dialog.show();
    dialog.okButton.performClick();
    assertFalse(dialog.isShowing());
    dialog.show();
    dialog.cancelButton.performClick();
    assertEquals(List.of("ok", "cancel"), calls);
    assertFalse(dialog.isShowing());
  }
}
