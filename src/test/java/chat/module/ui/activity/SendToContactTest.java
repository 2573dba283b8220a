/*
 * A helper and one test around the IM chat. textFrom sends a text as one user and waits for its
 * success callback; the test uses it to give Ann a recent conversation with Bob. It then drives
 * the help page's bridge call into the contact picker and reads Bob's last message from Ann. Each
 * IM login switches whose messages getLastMessage sees, so the test logs in again before each
 * check.
 */
package chat.module.ui.activity;

import com.dalvotor.gaga.hybird.ChromeFragmentTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.ui.group.GroupTest;
import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending to a contact from a web page's bridge call. */
@RunWith(RobolectricTestRunner.class)
public class SendToContactTest {

  /**
   * The help page's bindShare opens my recent conversations; the one chosen and confirmed
   * gets the app's "win together" text (messagetype 94) through the IM stand-in.
   */
  /** A text from one user's app to another, sent through the IM as that user (the device is then logged in as the sender). */
  public static void textFrom(String from, String to, String text) throws Exception {
    // Sending goes out as whoever the IM session is logged in as, so the session switches to the
    // sender first, and callers must log in again afterwards.
    GroupTest.imLogin(from);
    IMMessage hello = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, from, to);
    hello.setImMessageBody(new IMMessageTextBody().setContent(text));
    // A one-element array, because the anonymous callback can only write through an effectively
    // final reference.
    boolean[] sent = {false};
    // Only onSuccess sets the flag; an error or progress callback leaves it false, so the await
    // below keeps polling.
    IMChatManager.getInstance().sendMessage(hello, new IMSendMessageCallBack() {
      public void onProgress(int progress, String msgId, IMMessage message) {}
      public void onSuccess(String msgId, IMMessage message) {
        sent[0] = true;
      }
      public void onError(int error, String msgId, IMMessage message) {}
      public void onCreate(IMMessage message) {}
    });
    // Returns only after the send has succeeded, so the conversation exists before the caller goes
    // on.
    SignedIn.await(() -> sent[0]);
  }

  @Test
  public void aPageSendsToARecentContact() throws Exception {
    String ann = SignedIn.as("ann-bindshare@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-bindshare@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    StubServer.store().setMessagesLeft(ann, 5);
    // Bob's app writes first, so that Ann has a recent conversation with him
    textFrom(bob, ann, "Hi Ann");
    // textFrom left the session as Bob; Ann's own session is needed for her recent-conversation
    // list.
    GroupTest.imLogin(ann);

    SignedIn.mineTab().findViewById(com.dalvotor.gaga.mine.R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.help).performClick();
    H5HelpActivity help = SignedIn.next(H5HelpActivity.class).get();
    // Filled inside the await lambda, which is why it is an array; ChromeFragmentTest.webView
    // searches the help screen's view tree.
    WebView[] web = new WebView[1];
    SignedIn.await(() -> (web[0] = ChromeFragmentTest.webView(help.getWindow().getDecorView())) != null);
    // One queued bridge message, bindShare with empty data and callback id cb1, URL-encoded and
    // handed to the page's WebViewClient the way the JavaScript bridge flushes its queue.
    String messages = "[{\"handlerName\":\"bindShare\",\"data\":\"\",\"callbackId\":\"cb1\"}]";
    shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], "yy://return/_fetchQueue/" + Uri.encode(messages));

    SendMessageToContactActivity send = SignedIn.next(SendMessageToContactActivity.class).get();
    RecyclerView list = send.findViewById(R.id.rv_send_to_contact);
    // Bob is Ann's only conversation, so he is the first row.
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(0) != null);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
    SignedIn.await(send::isFinishing);

    // Seen from Bob's session, the conversation with Ann must end with a messagetype 94 message
    // that carries Ann as bindSourceUser.
    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null
        && "94".equals(IMChatManager.getInstance().getLastMessage(ann).getAttribute("messagetype", "")));
    assertEquals(ann, IMChatManager.getInstance().getLastMessage(ann).getAttribute("bindSourceUser", ""));
  }
}
