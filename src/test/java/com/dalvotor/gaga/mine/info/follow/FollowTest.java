package com.dalvotor.gaga.mine.info.follow;

import static org.junit.Assert.assertEquals;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** MINE-09: a user I follow through the app's own call is listed on the "following" screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FollowTest {

  @Test
  public void followedUserIsListed() throws Exception {
    SignedIn.as("follower@example.com", "Follower");
    String followed = StubServer.store().createUser("idol@example.com", "pw", "Idol");
    boolean[] liked = {false};
    FriendApi.getInstance().LikeUser(followed, new ApiCallback<String>() {
      @Override
      public void onSuccess(int code, String response) {
        liked[0] = code == 0;
      }
    });
    SignedIn.await(() -> liked[0]);

    MineFollowUserActivity activity = Robolectric.buildActivity(MineFollowUserActivity.class).setup().get();
    SignedIn.await(() -> !activity.getHelper().getDataList().isEmpty());
    assertEquals("Idol", activity.getHelper().getDataList().get(0).getUser().getNickName());
  }
}
