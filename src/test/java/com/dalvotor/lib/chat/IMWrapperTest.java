/*
 * Tests of the IM wrapper on its IM_HX backend under Robolectric. Every asynchronous callback
 * pushes a marker string, or a received IMMessage, into one blocking queue. next() takes them out
 * one by one, so each assertion checks the next callback in the order they came. The first test
 * signs in as alice, sends bob a text, signs out, registers a message listener, signs in as bob
 * and expects that text and one unread message from alice; the second only needs updateMessage to
 * return.
 */
package com.dalvotor.lib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMMessageCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.chat.type.IMType;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM wrapper over the SDK: sign in, send a text to a friend, the friend receives it at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class IMWrapperTest {
  /**
   * A thread-safe queue, because SDK callbacks may run on other threads while the test thread
   * waits in poll.
   */
  private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

  /**
   * A callback for login and logout: success adds "ok" and an error adds "error" plus its code, so
   * a failed assertion shows the code; progress is ignored.
   */
  private IMCallBack done() {
    return new IMCallBack() {
      @Override
      public void onSuccess() {
        events.add("ok");
      }

      @Override
      public void onProgress(int progress) {
      }

      @Override
      public void onError(int error, String message) {
        events.add("error " + error);
      }
    };
  }

  /**
   * Waits up to 5 seconds; an empty queue yields "timeout" rather than null, which then appears in
   * the failing assertion.
   */
  private Object next() throws InterruptedException {
    Object event = events.poll(5, TimeUnit.SECONDS);
    return event == null ? "timeout" : event;
  }

  @Test
  public void aTextSentWhileTheFriendIsAwayReachesThemAtTheirSignIn() throws Exception {
    IMManager im = IMManager.getInstance();
    im.init(IMType.IM_HX, RuntimeEnvironment.getApplication(), false, new PushConfig());

    im.login("alice", "pw-a", done());
    assertEquals("ok", next());
    // A one-to-one text from the signed-in id to bob.
    IMMessage hi = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, im.getCurrentImId(), "bob");
    hi.setImMessageBody(new IMMessageTextBody().setContent("hi bob"));
    IMChatManager.getInstance().sendMessage(hi, new IMSendMessageCallBack() {
      @Override
      public void onProgress(int progress, String msgId, IMMessage message) {
      }

      @Override
      public void onSuccess(String msgId, IMMessage message) {
        events.add("sent " + msgId);
      }

      @Override
      public void onError(int error, String msgId, IMMessage message) {
        events.add("error " + error);
      }

      @Override
      public void onCreate(IMMessage message) {
      }
    });
    // The success callback must report the id the message was created with.
    assertEquals("sent " + hi.getMsgId(), next());

    // Logging out drops the listeners; the app registers them again for the next account.
    im.logOut(false, done());
    assertEquals("ok", next());
    // Registered before bob signs in so a text delivered at sign-in reaches it; received messages
    // join the same queue, after the expected login "ok".
    im.registerImListener(null, new IMMessageCallBack() {
      @Override
      public void onMessageReceived(List<IMMessage> messages) {
        events.addAll(messages);
      }

      @Override
      public void onMessageDelivered(List<IMMessage> messages) {
      }

      @Override
      public void onMessageRead(List<IMMessage> messages) {
      }

      @Override
      public void onMessageChanged(IMMessage message, Object change) {
      }

      @Override
      public void onMessageRecalled(List<IMMessage> messages) {
      }

      @Override
      public void onCmdMessageReceived(List<IMMessage> messages) {
      }
    }, null);
    im.login("bob", "pw-b", done());
    assertEquals("ok", next());
    Object received = next();
    // The object itself is the failure message, such as "timeout" or an error marker.
    assertTrue(String.valueOf(received), received instanceof IMMessage);
    IMMessage message = (IMMessage) received;
    assertEquals("alice", message.getFrom());
    assertEquals("hi bob", ((IMMessageTextBody) message.getImMessageBody()).getContent());
    // The received text also leaves one unread message in the conversation with alice.
    assertEquals(1, IMChatManager.getInstance().getUnreadMessageCount("alice"));
  }

  /** A message marked listened under a chat that this device holds no conversation of: nothing to change, and no crash. */
  @Test
  public void markingAMessageOfAChatNotHeldHereChangesNothing() {
    IMManager.getInstance().init(IMType.IM_HX, RuntimeEnvironment.getApplication(), false, new PushConfig());
    IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, "carol", "hi carol");
    // The test has no assertion: it passes when updateMessage returns without throwing.
    IMChatManager.getInstance().updateMessage("carol", message, "isListened", true);
  }
}
