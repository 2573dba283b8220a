package com.dalvotor.gaga.speech;

import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import chat.module.R;
import chat.module.ui.ChatActivity;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * SPE-01 from a chat: a voice message is recognized to text while it is recorded; the speech
 * service is a stand-in that recognizes nothing, and a voice with no text gets the chat's own
 * message and is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeechToTextTest {

  @Test
  public void aVoiceWithNoRecognizedTextIsNotSent() throws Exception {
    String ann = SignedIn.as("voice-ann@example.com", "Ann");
    String ben = StubServer.store().createUser("voice-ben@example.com", "pw", "Ben");
    // as a finished sign-in leaves the app: the IM login of the account too
    UserLoginInfo info = BaseManager.INSTANCE.getCurrentGagaInfo();
    info.setImUser(ann);
    info.setLangId("en");
    BaseManager.INSTANCE.setUserDatabase(Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        UserDatabase.class, ann + ".db").allowMainThreadQueries().build());
    AtomicBoolean in = new AtomicBoolean();
    chatService().imLogin(ann, "pw", new ChatCallBack() {
      @Override
      public void onSuccess(Object... result) {
        in.set(true);
      }

      @Override
      public void onError(int code, String message) {
      }
    });
    SignedIn.await(in::get);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    JumpChatUtils.INSTANCE.push(ben, ben, "", "Ben", main);
    ChatActivity chat = SignedIn.next(ChatActivity.class).get();

    // the input panel's voice tab, its permissions granted by the user
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    RecyclerView tabs = chat.findViewById(R.id.recycleViewEnlarge);
    tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    tabs.layout(0, 0, 1080, 300);
    for (int i = 0; i < tabs.getChildCount(); i++) {
      if (chat.getString(R.string.chat_voice).contentEquals(((TextView) tabs.getChildAt(i).findViewById(R.id.name)).getText())) {
        tabs.getChildAt(i).findViewById(R.id.layout).performClick();
      }
    }
    // the device has its storage and a quiet microphone; the voice button is held 1.5 s
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        try {
          Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        return size;
      }
    });
    View voice = chat.findViewById(R.id.iv_voice);
    voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    long held = System.currentTimeMillis() + 1500;
    SignedIn.await(() -> System.currentTimeMillis() > held);
    voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

    SignedIn.await(() -> chat.getString(R.string.text_not_detected).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(0, chat.getAdapter().getData().size());
    ShadowAudioRecord.clearSource();
  }
}
