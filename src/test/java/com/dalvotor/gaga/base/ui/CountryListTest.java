package com.dalvotor.gaga.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dortavan.imeet.app.event.LocationCodeEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BASE-01: the sign screens' country picker lists the server's countries, searches and answers. */
@RunWith(RobolectricTestRunner.class)
public class CountryListTest {

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }

  @Test
  public void searchingAndPickingACountryAnswersItsCallingCode() throws InterruptedException {
    StubServer.start();
    // what agreeing to the privacy dialog runs: the routes load
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    List<LocationCodeEvent> picked = new ArrayList<>();
    LiveEventBus.get("EVENT_LOCATIONCODE", LocationCodeEvent.class).observeForever(picked::add);

    // as the sign screens open it; the context is named, as ARouter keeps the first app of this JVM
    JumpUtils.create("/base/CountryListActivity").navigation(RuntimeEnvironment.getApplication());
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CountryListActivity.class.getName(), next.getComponent().getClassName());
    Activity picker = Robolectric.buildActivity(CountryListActivity.class, next).setup().get();
    settle();
    ListView list = picker.findViewById(R.id.lv_country);
    assertEquals(14, list.getAdapter().getCount());

    ((EditText) picker.findViewById(R.id.query)).setText("Jap");
    assertEquals(1, list.getAdapter().getCount());
    list.performItemClick(null, 0, 0);
    settle();

    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    assertEquals("81", shadowOf(picker).getResultIntent().getStringExtra("locationCode"));
    assertEquals("Japan", picked.get(0).getCountryName());
  }
}
