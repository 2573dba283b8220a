package com.dalvotor.gaga.speech;

import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.speech.listener.TransformListener;
import com.dalvotor.gaga.speech.utils.VoiceConversionFormatUtils;
import com.dalvotor.gaga.stubserver.StubServer;

import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/**
 * From a chat: a voice message is recognized to text while it is recorded; the speech
 * service is a stand-in that recognizes nothing, and a voice with no text gets the chat's own
 * message and is not sent. A voice message's translation is handed to the speech synthesis.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeechToTextTest {

  /** Ann, signed in and at the IM, in her chat with a new user Ben opened from the main screen. */
  private static ChatActivity chatWithBen(String ann, String benAccount) throws Exception {
    String ben = StubServer.store().createUser(benAccount, "pw", "Ben");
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
    return SignedIn.next(ChatActivity.class).get();
  }

  @Test
  public void aVoiceWithNoRecognizedTextIsNotSent() throws Exception {
    ChatActivity chat = chatWithBen(SignedIn.as("voice-ann@example.com", "Ann"), "voice-ben@example.com");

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

    SignedIn.await(() -> ShadowToast.showedToast(chat.getString(R.string.text_not_detected)));
    assertEquals(0, chat.getAdapter().getData().size());
    ShadowAudioRecord.clearSource();
  }

  /** A held voice button whose gesture a parent takes over (a cancel, not a release) lets the screen sleep again. */
  @Test
  public void aCancelledVoiceGestureReleasesTheWakeLock() throws Exception {
    ChatActivity chat = chatWithBen(SignedIn.as("cancel-ann@example.com", "Ann"), "cancel-ben@example.com");
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    View voice = chat.findViewById(R.id.iv_voice);
    voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }

  /**
   * Speech synthesis: Ann's voice message (its recorded file and recognized text, as the voice
   * button hands them to the chat) translated from its row's button: the server translates the
   * text, the app fetches the speech token and has the speech service speak the translation; its
   * stand-in speaks nothing (Canceled), and the row shows the translation failed.
   */
  @Test
  public void aVoiceMessageTranslatedIsSpokenByTheSpeechService() throws Exception {
    String ann = SignedIn.as("synth-ann@example.com", "Ann");
    StubServer.store().setMessagesLeft(ann, 5);
    StubServer.store().addChars(ann, 100);
    // the device is online (Robolectric's network has no capabilities): the chat sends only then
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    ChatActivity chat = chatWithBen(ann, "synth-ben@example.com");
    File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "synth.amr");
    Files.write(voice.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
    // the main screen has kept the user's messages left (gagaUserFinanceInfo), which the chat checks
    SignedIn.await(() -> SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime(ann) > 0);
    chat.getViewModel().getCallBack().sendVoice(voice.getPath(), "2", "hello");
    SignedIn.await(() -> chat.getAdapter().getData().size() == 1
        && chat.getAdapter().getData().get(0).getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS);
    String msgId = chat.getAdapter().getData().get(0).getMessage().getMsgId();

    row(chat).findViewById(R.id.tv_translate_item_talk).performClick();
    SignedIn.await(() -> "FAIL".equals(IMChatManager.getInstance().getMessage(msgId).getAttribute("voiceTranslateStatus", "")));
    assertEquals("[en] hello", IMChatManager.getInstance().getMessage(msgId).getAttribute("transContent", ""));
    assertFalse(SPUtils.getInstance().getString("speechToken").isEmpty());
    // the row's progress ends, and its translate button is offered again
    SignedIn.await(() -> row(chat).findViewById(R.id.tv_findtranslate_item_talk).getVisibility() == View.GONE
        && row(chat).findViewById(R.id.tv_translate_item_talk).getVisibility() == View.VISIBLE);
  }

  /** The chat's first row, laid out as the screen shows it. */
  private static View row(ChatActivity chat) {
    RecyclerView list = chat.findViewById(R.id.recyclerView);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return list.findViewHolderForAdapterPosition(0).itemView;
  }

  /** A recorded voice's conversion for sending (16 kHz pcm to 8 kHz, wav, amr) ends in the outcome the voice button waits for. */
  private static String convert(File pcm, File amr) throws InterruptedException {
    AtomicReference<String> outcome = new AtomicReference<>();
    File dir = pcm.getParentFile();
    VoiceConversionFormatUtils.voiceConversionFormat(pcm.getPath(), new File(dir, "voice_8.pcm").getPath(),
        new File(dir, "voice.wav").getPath(), amr.getPath(), new TransformListener() {
          @Override
          public void transformFinish(String outFileName) {
            outcome.set("finish " + outFileName);
          }

          @Override
          public void transformFail(String error) {
            outcome.set("fail");
          }
        });
    SignedIn.await(() -> outcome.get() != null);
    return outcome.get();
  }

  /** The amr file a recorded voice is converted to begins with the AMR header, which players look for. */
  @Test
  public void aRecordedVoiceIsConvertedToAnAmrFile() throws Exception {
    File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.pcm");
    Files.write(pcm.toPath(), new byte[6400]);
    File amr = new File(pcm.getParentFile(), "voice.amr");
    assertEquals("finish " + amr.getPath(), convert(pcm, amr));
    assertEquals("#!AMR\n", new String(Arrays.copyOf(Files.readAllBytes(amr.toPath()), 6), StandardCharsets.US_ASCII));
  }

  /** The wav made on the way from the 8 kHz pcm says 8 kHz in its header (sample rate, then byte rate). */
  @Test
  public void theWavOfARecordedVoiceSaysItsSampleRate() throws Exception {
    File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.pcm");
    Files.write(pcm.toPath(), new byte[6400]);
    convert(pcm, new File(pcm.getParentFile(), "voice.amr"));
    ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(new File(pcm.getParentFile(), "voice.wav").toPath())).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals(8000, header.getInt(24));
    assertEquals(16000, header.getInt(28));
  }

  /** A conversion whose amr file can't be written (its folder is gone) ends in failure, which the voice button reports. */
  @Test
  public void aVoiceConversionThatCannotWriteItsAmrFileFails() throws Exception {
    File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.pcm");
    Files.write(pcm.toPath(), new byte[6400]);
    assertEquals("fail", convert(pcm, new File(pcm.getParentFile(), "gone/voice.amr")));
  }
}
