package com.dalvotor.gaga.meet.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.init.ArouterThreadStartup;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** MEET-01/02: the Meet tab's first page lists the users the server recommends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeetFragmentTest {

  @Test
  public void meetTabListsTheServersUsers() throws Exception {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    BaseManager.INSTANCE.init(app);
    MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/gagahi");
    new ArouterThreadStartup().create(app);
    StubServer.store().reset();
    StubServer.store().createUser("meet-anna@example.com", "pw", "Anna Meet");

    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new MeetFragment()).commitNow();
    RecyclerView list = null;
    for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
      list = firstList(activity.findViewById(android.R.id.content));
    }
    assertTrue(list != null && list.getAdapter().getItemCount() > 0);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView name = list.getChildAt(0).findViewById(R.id.tv_carefully_chosen_name);
    assertEquals("Anna Meet", name.getText().toString());
  }

  private static RecyclerView firstList(View v) {
    if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }
}
