/*
 * Robolectric tests of CustomDialog built through its Builder in a FragmentActivity. The dialog is
 * shown as a BaseNiceDialog fragment, so each test idles the main looper for the fragment
 * transaction. It then finds the fragment in the activity's fragment manager and inspects its view
 * or state.
 */
package com.dalvotor.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A confirm dialog of the dialog library shown in a screen, answered, and closed. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
  @Test
  public void confirmReachesItsListenerAndTheDialogCloses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> events = new ArrayList<>();
    // The show/dismiss listener and the confirm listener write to one list; since the confirm
    // listener dismisses the dialog, the expected order is shown, confirm, dismissed.
    new CustomDialog.Builder(activity)
        .setMessage("Block this user?")
        .setConfirmButtonText("Block")
        .setOnConfirmClickListener((dialog, view) -> {
          events.add("confirm");
          dialog.dismiss();
        })
        .setOnShowOrDismissListener((isShow, tag) -> events.add(isShow ? "shown" : "dismissed"))
        .build().show();
    shadowOf(Looper.getMainLooper()).idle();

    BaseNiceDialog shown = null;
    // The last BaseNiceDialog found is kept; null means none was added.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BaseNiceDialog) shown = (BaseNiceDialog) fragment;
    }
    assertTrue(shown != null && shown.isShow());
    View root = shown.getView();
    assertEquals("Block this user?", ((TextView) root.findViewById(R.id.tv_dialog_message)).getText().toString());
    // Without a cancel text there is only the confirm button.
    assertEquals(View.GONE, root.findViewById(R.id.tv_dialog_cancel).getVisibility());
    // The click runs the confirm listener; idling then lets the dismissal finish and its listener
    // run.
    root.findViewById(R.id.tv_dialog_confirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("shown", "confirm", "dismissed"), events);
    assertFalse(shown.isShow());
  }

  @Test
  public void aDialogShownAgainWhileItShowsStaysShown() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CustomDialog dialog = new CustomDialog.Builder(activity).setMessage("Block this user?").setConfirmButtonText("Block").build();
    dialog.show();
    // shown again a second later, while it still shows
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // A second show() on a dialog still showing, with the clock one second on.
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();

    BaseNiceDialog shown = null;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BaseNiceDialog) shown = (BaseNiceDialog) fragment;
    }
    // Both the fragment's own flag and its android Dialog must still say shown.
    assertTrue(shown != null && shown.isShow() && shown.getDialog().isShowing());
  }
}
