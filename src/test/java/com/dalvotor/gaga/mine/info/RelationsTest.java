package com.dalvotor.gaga.mine.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.fans.MineFansActivity;
import com.dalvotor.gaga.mine.info.follow.MineFollowUserActivity;
import com.dalvotor.gaga.mine.info.visitor.MineVisitorActivity;
import com.dalvotor.gaga.mine.pay.vip.MineBuyVIPActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A follow and a visit made through the app's own calls are counted on the "me"
 * tab, whose entries list the user I follow, and me among their fans and visitors; a fan's day
 * page asks a user without SVIP to buy it, and a visitor is asked to be a friend from the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelationsTest {

  /** The "me" tab once its count under the given id shows 1. */
  private static View tabCounting(int countId) throws InterruptedException {
    View tab = SignedIn.mineTab();
    SignedIn.await(() -> "1".contentEquals(((TextView) tab.findViewById(countId)).getText()));
    return tab;
  }

  @Test
  public void followAndVisitShowOnBothSides() throws Exception {
    SignedIn.as("follower@example.com", "Follower");
    String idol = StubServer.store().createUser("idol@example.com", "pw", "Idol");
    int[] answered = {0};
    ApiCallback<String> answer = new ApiCallback<String>() {
      @Override
      public void onSuccess(int code, String response) {
        answered[0] += code == 0 ? 1 : 0;
      }
    };
    FriendApi.getInstance().LikeUser(idol, answer);
    FriendApi.getInstance().HomepageOthers(idol, answer);
    SignedIn.await(() -> answered[0] == 2);

    tabCounting(R.id.tv_me_follow).findViewById(R.id.ll_mine_follow).performClick();
    MineFollowUserActivity following = SignedIn.next(MineFollowUserActivity.class).get();
    SignedIn.await(() -> !following.getHelper().getDataList().isEmpty());
    assertEquals("Idol", following.getHelper().getDataList().get(0).getUser().getNickName());

    SignedIn.use(idol);
    View tab = tabCounting(R.id.me_fans);
    SignedIn.await(() -> "1".contentEquals(((TextView) tab.findViewById(R.id.me_visitor)).getText()));
    tab.findViewById(R.id.rl_me_fans).performClick();
    MineFansActivity fans = SignedIn.next(MineFansActivity.class).get();
    SignedIn.await(() -> !fans.getHelper().getDataList().isEmpty());
    assertEquals("Follower", fans.getHelper().getDataList().get(0).getUserList().get(0).getNickName());
    row(fans, R.id.tv_fans_look_all).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.started(MineBuyVIPActivity.class);

    tab.findViewById(R.id.ll_mine_visitor).performClick();
    MineVisitorActivity visitors = SignedIn.next(MineVisitorActivity.class).get();
    SignedIn.await(() -> !visitors.getHelper().getDataList().isEmpty());
    assertEquals("Follower", visitors.getHelper().getDataList().get(0).getNickName());
    row(visitors, R.id.bt_mypraise_listitem_button).performClick();
    String asked = visitors.getString(R.string.add_friend_request);
    SignedIn.await(() -> ShadowToast.showedToast(asked));
  }

  /** The view of the given id in the first row of the screen's list that has one. */
  private static View row(Activity screen, int id) {
    RecyclerView rows = screen.findViewById(R.id.recycler_view);
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 2000);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View found = rows.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    throw new AssertionError("no row with the view");
  }
}
