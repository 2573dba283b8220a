/*
 * Drives the calling feature under Robolectric with a paused main looper. Each test registers
 * users with SignedIn.as, opens a screen, then polls with SignedIn.await until the asynchronous
 * load from StubServer lands. The list and match tests reach CallingListFragment through
 * MainActivity's tab, and the match tests go on from its club entrance into CallingMatchActivity.
 * The history test calls CallingApi.match directly before opening CallingMatchHistoryActivity by
 * its ARouter path. The server's store is shared across tests; only
 * aMatchWithFewPeopleToShowFindsOne resets it first.
 */
package com.dalvotor.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.calling.ui.CallingListFragment;
import com.dalvotor.calling.ui.CallingMatchActivity;
import com.dalvotor.calling.ui.CallingMatchHistoryActivity;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.calling.CallingApi;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.live.LiveFromStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The calling list from the main screen's tab and the match history by its route, with the stand-in server's users. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallingListTest {

  @Test
  public void theListShowsWhoCanBeCalled() throws Exception {
    SignedIn.as("cara@call.example", "Cara");
    // Dan is registered after Cara, and the assertion below treats Dan as the signed-in user, so
    // Cara is the one who must appear.
    SignedIn.as("dan@call.example", "Dan");
    CallingListFragment list = openList();
    // Polls until the list's data holds Cara, because the server load finishes on a later looper
    // turn, not inside openList.
    SignedIn.await(() -> list.getLiveListHelper().getDataList().stream().anyMatch(u -> "Cara".equals(u.getNickname())));
    // the signed-in user is not among the people to call
    assertTrue(list.getLiveListHelper().getDataList().stream().noneMatch(u -> "Dan".equals(u.getNickname())));
    // Data alone doesn't show that the adapter drew anything; waiting for a view holder at
    // position 0 checks that a row was laid out.
    RecyclerView rows = list.getLiveListHelper().getRecyclerView();
    SignedIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
  }

  /** The main screen's calling tab, after the live list's. */
  private static CallingListFragment openList() throws Exception {
    // Index 3 is taken as the calling tab; the cast throws ClassCastException if that tab holds
    // another fragment.
    return (CallingListFragment) LiveFromStartTest.tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 3);
  }

  /** The list's club entrance opens the match; its radar shows the server's callable users, then whom it matched. */
  @Test
  public void theMatchFindsSomeoneToCall() throws Exception {
    // Twelve extra users, m0 to m11, give the radar at least twelve people, the count the next
    // test stays under.
    for (int i = 0; i < 12; i++) {
      SignedIn.as("m" + i + "@call.example", "M" + i);
    }
    SignedIn.as("gus@call.example", "Gus");
    View club = openList().requireView().findViewById(R.id.ll_club);
    // Waits until the entrance shows, so the click happens only once the list has come up.
    SignedIn.await(() -> club.getVisibility() == View.VISIBLE);
    club.performClick();
    CallingMatchActivity match = SignedIn.next(CallingMatchActivity.class).get();
    SignedIn.tapOnce(match.findViewById(R.id.tv_start_match));
    TextView name = match.findViewById(R.id.tv_name);
    SignedIn.await(() -> match.findViewById(R.id.ll_match_result).getVisibility() == View.VISIBLE);
    // Accepts any non-empty name other than Gus, the user doing the matching, since several users
    // could be chosen.
    assertTrue(name.length() > 0 && !name.getText().toString().equals("Gus"));
  }

  /** The match with fewer than twelve people to show on the radar: it shows those there are, then whom it matched. */
  @Test
  public void aMatchWithFewPeopleToShowFindsOne() throws Exception {
    // Clears earlier tests' users, so only Hal and Ivy are in the store and the radar has fewer
    // than twelve to show.
    StubServer.store().reset();
    SignedIn.as("hal@call.example", "Hal");
    SignedIn.as("ivy@call.example", "Ivy");
    View club = openList().requireView().findViewById(R.id.ll_club);
    SignedIn.await(() -> club.getVisibility() == View.VISIBLE);
    club.performClick();
    CallingMatchActivity match = SignedIn.next(CallingMatchActivity.class).get();
    SignedIn.tapOnce(match.findViewById(R.id.tv_start_match));
    SignedIn.await(() -> match.findViewById(R.id.ll_match_result).getVisibility() == View.VISIBLE);
    // With Ivy matching and Hal the only other user, the match can only be Hal.
    assertEquals("Hal", ((TextView) match.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void theHistoryShowsWhomIMatched() throws Exception {
    SignedIn.as("eve@call.example", "Eve");
    SignedIn.as("finn@call.example", "Finn");
    // A one-element array lets the anonymous callback set a flag that the lambda below reads.
    boolean[] matched = {false};
    CallingApi.getInstance().match(new ApiCallback<Object>() {
      @Override
      public void onSuccess(int status, Object response) {
        // Only status 0 counts as a match; any other status leaves the flag false and the await
        // keeps waiting.
        matched[0] = status == 0;
      }
    });
    SignedIn.await(() -> matched[0]);
    // This MainActivity serves only as the context ARouter navigates from.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // the match screen's history button
    ARouter.getInstance().build("/calling/CallingMatchHistoryActivity").navigation(main);
    CallingMatchHistoryActivity history = SignedIn.next(CallingMatchHistoryActivity.class).get();
    // Exactly one entry is expected, from the match above, and it must be the partner, not Finn
    // himself.
    SignedIn.await(() -> history.getListHelper().getDataList().size() == 1);
    assertNotEquals("Finn", history.getListHelper().getDataList().get(0).getNickname());
  }
}
