/*
 * Drives the email-binding screen directly. It asks for a code for the typed address, then reads
 * that code from the stub server's store, and submits first a wrong code and then the right one.
 * The wrong code must raise the app's code-error toast. Only the right one finishes the screen and
 * puts the address into the signed-in account info.
 */
package com.dalvotor.gaga.mine.binding;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Email binding (no screen opens it, so it starts here): an email binds with the code the server sent to it; a wrong code gets the app's message. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BindEmailTest {

  @Test
  public void emailBindsOnlyWithTheSentCode() throws Exception {
    SignedIn.as("+8613800000077", "Binder");
    MineBindEmailActivity activity = Robolectric.buildActivity(MineBindEmailActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_email)).setText("binder@example.com");
    activity.findViewById(R.id.tv_getcode).performClick();
    // The code request is asynchronous, so the test waits until the store holds a code for this
    // address before reading it.
    SignedIn.await(() -> StubServer.store().lastCode("binder@example.com") != null);
    String code = StubServer.store().lastCode("binder@example.com");

    EditText codeInput = activity.findViewById(R.id.et_code);
    // Appending a digit gives a code that always differs from the sent one, e.g. "123456" becomes
    // "1234561".
    codeInput.setText(code + "1");
    activity.findViewById(R.id.btn_bind).performClick();
    String wrongCode = activity.getString(R.string.sign_code_error);
    SignedIn.await(() -> ShadowToast.showedToast(wrongCode));

    codeInput.setText(code);
    activity.findViewById(R.id.btn_bind).performClick();
    // Finishing is the screen's sign of success, so the email check on the in-memory account comes
    // only after it.
    SignedIn.await(activity::isFinishing);
    assertEquals("binder@example.com", BaseManager.INSTANCE.getCurrentGagaInfo().getEmail());
  }
}
