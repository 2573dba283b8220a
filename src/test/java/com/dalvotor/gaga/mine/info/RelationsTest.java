package com.dalvotor.gaga.mine.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.fans.MineFansActivity;
import com.dalvotor.gaga.mine.info.follow.MineFollowUserActivity;
import com.dalvotor.gaga.mine.info.visitor.MineVisitorActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * MINE-09/10/11: a follow and a visit made through the app's own calls list the user I follow, and
 * me among their fans and visitors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelationsTest {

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

    MineFollowUserActivity following = Robolectric.buildActivity(MineFollowUserActivity.class).setup().get();
    SignedIn.await(() -> !following.getHelper().getDataList().isEmpty());
    assertEquals("Idol", following.getHelper().getDataList().get(0).getUser().getNickName());

    // The fans screen as the "Me" tab opens it, with the count of fans it loaded.
    SignedIn.use(idol);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), MineFansActivity.class).putExtra("likeMeCount", "1");
    MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class, open).setup().get();
    SignedIn.await(() -> !fans.getHelper().getDataList().isEmpty());
    assertEquals("Follower", fans.getHelper().getDataList().get(0).getUserList().get(0).getNickName());

    MineVisitorActivity visitors = Robolectric.buildActivity(MineVisitorActivity.class).setup().get();
    SignedIn.await(() -> !visitors.getHelper().getDataList().isEmpty());
    assertEquals("Follower", visitors.getHelper().getDataList().get(0).getNickName());
  }
}
