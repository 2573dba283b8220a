package com.dalvotor.calling;

import static org.junit.Assert.assertNotEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.calling.ui.CallingListFragment;
import com.dalvotor.calling.ui.CallingMatchHistoryActivity;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.calling.CallingApi;
import com.dalvotor.gaga.mine.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The calling list (CALL-01) and the match history (CALL-03) by their routes, with the stand-in server's users. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallingListTest {

  @Test
  public void theListShowsWhoCanBeCalled() throws Exception {
    SignedIn.as("cara@call.example", "Cara");
    SignedIn.as("dan@call.example", "Dan");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // nothing hosts the list yet: its route's fragment, as ARouter makes it
    Postcard route = ARouter.getInstance().build("/calling/CallingListFragment");
    LogisticsCenter.completion(route);
    CallingListFragment list = (CallingListFragment) route.getDestination().getConstructor().newInstance();
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
    SignedIn.await(() -> list.getLiveListHelper().getDataList().stream().anyMatch(u -> "Cara".equals(u.getNickname())));
    RecyclerView rows = list.getLiveListHelper().getRecyclerView();
    SignedIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
  }

  @Test
  public void theHistoryShowsWhomIMatched() throws Exception {
    SignedIn.as("eve@call.example", "Eve");
    SignedIn.as("finn@call.example", "Finn");
    boolean[] matched = {false};
    CallingApi.getInstance().match(new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        matched[0] = status == 0;
      }
    });
    SignedIn.await(() -> matched[0]);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // the match screen's history button
    ARouter.getInstance().build("/calling/CallingMatchHistoryActivity").navigation(main);
    CallingMatchHistoryActivity history = SignedIn.next(CallingMatchHistoryActivity.class).get();
    SignedIn.await(() -> history.getListHelper().getDataList().size() == 1);
    assertNotEquals("Finn", history.getListHelper().getDataList().get(0).getNickname());
  }
}
