package com.dalvotor.gaga.mine.info;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.fans.MineFansActivity;
import com.dalvotor.gaga.mine.info.follow.MineFollowUserActivity;
import com.dalvotor.gaga.mine.info.visitor.MineVisitorActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * MINE-01/09/10/11: a follow and a visit made through the app's own calls are counted on the "me"
 * tab, whose entries list the user I follow, and me among their fans and visitors.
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

    tab.findViewById(R.id.ll_mine_visitor).performClick();
    MineVisitorActivity visitors = SignedIn.next(MineVisitorActivity.class).get();
    SignedIn.await(() -> !visitors.getHelper().getDataList().isEmpty());
    assertEquals("Follower", visitors.getHelper().getDataList().get(0).getNickName());
  }
}
