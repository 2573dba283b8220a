package com.dalvotor.gaga.meet.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** MEET-04: a search by name lists the users the server finds, the keyword marked in their names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExactlySearchActivityTest {

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Test
  public void searchByNameListsTheMatchingUsers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    BaseManager.INSTANCE.init(app);
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    new ArouterThreadStartup().create(app);
    StubServer.store().createUser("lotte@example.com", "pw", "Lotte Search");
    StubServer.store().createUser("max@example.com", "pw", "Max Other");

    ExactlySearchActivity activity = Robolectric.buildActivity(ExactlySearchActivity.class).setup().get();
    EditText input = activity.findViewById(R.id.et_search);
    input.setText("lotte");
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

    RecyclerView list = activity.findViewById(R.id.search_list);
    for (int i = 0; i < 100 && activity.getResultRecyclerViewHelper().getDataList().isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getResultRecyclerViewHelper().getDataList().size());
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView nick = list.getChildAt(0).findViewById(R.id.tv_nick_name);
    assertEquals("Lotte Search", nick.getText().toString());
  }

  @Test
  public void keywordIsMarkedLiterallyAndWithoutOverlap() {
    SpannableString text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "a.b axb aaaa", "a.b");
    ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    assertEquals(0, text.getSpanStart(spans[0]));

    text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "aaaa", "aa");
    spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    int[] starts = new int[spans.length];
    for (int i = 0; i < spans.length; i++) starts[i] = text.getSpanStart(spans[i]);
    java.util.Arrays.sort(starts);
    assertArrayEquals(new int[] {0, 2}, starts);
  }
}
