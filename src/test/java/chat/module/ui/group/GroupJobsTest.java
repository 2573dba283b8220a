package chat.module.ui.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.request.IMRequestHelper;
import chat.module.ui.ChatActivity;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.FollowJobsTest;
import chat.module.ui.group.bean.GroupDetailInfoBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group jobs from the friends hub's groups tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

  /** The owner's app creates a group with the members, as GroupCreateActivity sends it. */
  static Group createGroup(String owner, String name, String member) throws Exception {
    SignedIn.use(owner);
    Group[] made = new Group[1];
    ApiCallback<GroupDetailInfoBean> callback = new ApiCallback<GroupDetailInfoBean>() {
      @Override
      public void onSuccess(int status, GroupDetailInfoBean data) {
        made[0] = data.getData().getGroup();
      }
    };
    callback.mType = GroupDetailInfoBean.class;
    IMRequestHelper.INSTANCE.createGroup(owner, name, "", "[\"" + member + "\"]", callback);
    SignedIn.await(() -> made[0] != null);
    return made[0];
  }

  /**
   * GRP-02 and the way to GRP-04: MainActivity → conversation tab → FollowActivity → groups tab →
   * my group → its chat → the chat title's settings icon opens the group's settings.
   */
  @Test
  public void myGroupOpensItsChatAndItsSettings() throws Exception {
    String ann = SignedIn.as("ann-mygroup@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-mygroup@example.com", "pw", "Bob");
    Group group = createGroup(bob, "Walkers", ann);
    FollowActivity follow = FollowJobsTest.openFollow(ann);
    follow.getViewpager().setCurrentItem(2);
    MyGroupFragment[] tab = new MyGroupFragment[1];
    SignedIn.await(() -> {
      for (Fragment f : follow.getSupportFragmentManager().getFragments()) {
        if (f instanceof MyGroupFragment && ((MyGroupFragment) f).listHelper != null) {
          tab[0] = (MyGroupFragment) f;
        }
      }
      return tab[0] != null && indexOf(tab[0].listHelper.getDataList(), group) >= 0;
    });
    int row = indexOf(tab[0].listHelper.getDataList(), group);
    RecyclerView list = tab[0].listHelper.getRecyclerView();
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(row) != null);
    list.findViewHolderForAdapterPosition(row).itemView.performClick();
    Intent chatIntent = shadowOf(follow).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
    Activity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
    chat.findViewById(R.id.iv_title_right).performClick();
    Intent settings = shadowOf(chat).getNextStartedActivity();
    assertEquals(GroupSetActivity.class.getName(), settings.getComponent().getClassName());
    assertEquals(group.getGroupId(), settings.getStringExtra("groupId"));
    assertEquals(group.getChannelId(), settings.getStringExtra("groupHXId"));
    // GRP-04: the settings show the group's details
    GroupSetActivity set = Robolectric.buildActivity(GroupSetActivity.class, settings).setup().get();
    TextView title = set.findViewById(R.id.title_me);
    SignedIn.await(() -> "Walkers".contentEquals(title.getText()));
    assertEquals("2" + set.getString(R.string.chat_person),
        ((TextView) set.findViewById(R.id.tv_group_set_groupmem_value)).getText().toString());
  }

  static int indexOf(List<?> groups, Group group) {
    for (int i = 0; i < groups.size(); i++) {
      if (groups.get(i) instanceof Group && group.getGroupId().equals(((Group) groups.get(i)).getGroupId())) {
        return i;
      }
    }
    return -1;
  }
}
