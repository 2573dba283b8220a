package chat.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.indexlist.IndexStickyView;
import chat.module.R;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowJobsTest {

  static FollowActivity openFollow(String me) throws Exception {
    SignedIn.use(me);
    // the server's IM account of a user is its gagaId, as a finished login leaves it
    BaseManager.INSTANCE.getCurrentGagaInfo().setImUser(me);
    SPUtils.getInstance().put("privacy_open", true);
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.switchTab(2);
    SignedIn.await(() -> main.findViewById(R.id.iv_right_big) != null);
    main.findViewById(R.id.iv_right_big).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(FollowActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(FollowActivity.class, next).setup().get();
  }

  @Test
  public void contacts() throws Exception {
    String ann = SignedIn.as("ann-contacts@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-contacts@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    FollowActivity follow = openFollow(ann);
    IndexStickyView list = follow.findViewById(R.id.recycler_view);
    SignedIn.await(() -> !list.getAdapter().getData().isEmpty());
    assertEquals(bob, ((Contact) list.getAdapter().getData().get(0)).getGagaId());
  }
}
