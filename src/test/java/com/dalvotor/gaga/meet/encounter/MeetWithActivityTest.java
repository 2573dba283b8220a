/*
 * Opens the encounter screen by its ARouter route from a freshly set-up main screen and drives its
 * card stack with hand-built touch events. Results are checked on started intents, the top card's
 * name and the stub server's follow records. The top card is always the recycler's last child.
 * encounter and tapCard are public so other tests can reuse them.
 */
package com.dalvotor.gaga.meet.encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.RouterHub;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.meet.homepage.PeoplePageActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The encounter screen, by its route from the main screen, shows the first user the
 * server recommends on top; its hi opens a chat with them, a tap on the card their profile. A card
 * swiped left is passed by, one swiped right likes its user.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeetWithActivityTest {

  /** Opens the encounter screen from the main screen by the app's route. */
  public static MeetWithActivity encounter() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The main screen is the navigation context. SignedIn.next then picks up the MeetWithActivity
    // the route started.
    ARouter.getInstance().build(RouterHub.MEET_MEETWITHACTIVITY).navigation(main);
    return SignedIn.next(MeetWithActivity.class).get();
  }

  /** Taps the top card, which opens the profile of its user. */
  public static PeoplePageActivity tapCard(MeetWithActivity encounter) throws InterruptedException {
    RecyclerView cards = encounter.findViewById(R.id.recycler_view);
    SignedIn.await(() -> cards.getChildCount() > 0);
    // The last child is the one drawn on top, which is the card whose name tv_name shows.
    View card = cards.getChildAt(cards.getChildCount() - 1);
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same point, 50 ms apart, make a tap rather than a drag, so the card
    // opens the profile.
    card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    return SignedIn.next(PeoplePageActivity.class).get();
  }

  @Test
  public void firstRecommendedUserIsOnTopAndReachedByHiAndCard() throws Exception {
    String card = StubServer.store().createUser("card-person@example.com", "pw", "Card Person");
    SignedIn.as("encounter@example.com", "Me");
    MeetWithActivity activity = encounter();
    TextView name = activity.findViewById(R.id.tv_name);
    SignedIn.await(() -> "Card Person".contentEquals(name.getText()));

    activity.findViewById(R.id.btn_hi).performClick();
    // The chat screen is checked by its class name string, read from the next intent the
    // application recorded.
    Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("chat.module.ui.ChatActivity", chat.getComponent().getClassName());

    assertEquals(card, tapCard(activity).getIntent().getStringExtra("gagaid"));
  }

  @Test
  public void aCardSwipedRightLikesItsUserAndOneSwipedLeftIsPassed() throws Exception {
    // Resetting the store keeps users from earlier tests out of the stack, leaving Ann and Bea as
    // the cards.
    StubServer.start();
    StubServer.store().reset();
    String ann = StubServer.store().createUser("swiped-ann@example.com", "pw", "Ann");
    String bea = StubServer.store().createUser("swiped-bea@example.com", "pw", "Bea");
    String me = SignedIn.as("swiper@example.com", "Me");
    MeetWithActivity activity = encounter();
    TextView name = activity.findViewById(R.id.tv_name);
    SignedIn.await(() -> name.getText().length() > 0);
    // The order of the two cards isn't fixed, so whichever name shows on top is first and the
    // other is second.
    String first = "Ann".contentEquals(name.getText()) ? ann : bea;
    String second = first.equals(ann) ? bea : ann;
    swipe(activity.findViewById(R.id.recycler_view), -1);
    // The name changing away from the first user's shows the left swipe removed that card.
    SignedIn.await(() -> !name.getText().toString().equals(first.equals(ann) ? "Ann" : "Bea"));
    swipe(activity.findViewById(R.id.recycler_view), 1);
    SignedIn.await(() -> StubServer.store().follows(me, second));
    // The passed card's user must not be followed.
    assertFalse(StubServer.store().follows(me, first));
  }

  /** Drags the top card across the whole stack, to the right (1) or the left (-1), and lets it go. */
  private static void swipe(RecyclerView cards, int direction) throws InterruptedException {
    SignedIn.await(() -> cards.getChildCount() > 0 && cards.getWidth() > 0);
    View card = cards.getChildAt(cards.getChildCount() - 1);
    // The drag starts at the card's centre.
    float x = card.getLeft() + card.getWidth() / 2f;
    float y = card.getTop() + card.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    cards.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      // Ten moves 16 ms apart each go a tenth of the stack's width further. For a width of 1080
      // and direction -1, each step is -108, reaching -1080. The up at 176 ms lands at the full
      // width.
      cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x + direction * i * cards.getWidth() / 10f, y, 0));
    }
    cards.dispatchTouchEvent(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x + direction * cards.getWidth(), y, 0));
  }
}
