/*
 * Robolectric tests for creating, searching for and joining groups from the friends hub's groups
 * tab, together with the static helpers GroupSetTest builds on. createGroup and ownerMustAgree set
 * up server state by calling IMRequestHelper directly, while imLogin switches both the signed-in
 * user and the IM session. openGroupChat, openSettings and search walk the screens by clicking and
 * building each started activity. Every step waits with SignedIn.await, and UI walks that rely on
 * an IM session call imLogin before them. indexOf locates a group by id in the lists the walks
 * inspect.
 */
package chat.module.ui.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import static com.dalvotor.gaga.base.service.manager.ServiceManagerKt.chatService;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import androidx.room.Room;
import com.dalvotor.gaga.base.sys.data.AppDataManager;
import com.dalvotor.gaga.base.sys.data.DbCallback;
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.lib.chat.manager.IMManager;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.RuntimeEnvironment;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.request.IMRequestHelper;
import chat.module.ui.ChatActivity;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.FollowTest;
import chat.module.ui.activity.NotifyTest;
import chat.module.ui.group.bean.GroupDetailInfoBean;
import com.dalvotor.gaga.base.manager.BaseManager;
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
public class GroupTest {

  /** The owner's app creates a group with the members, as GroupCreateActivity sends it. */
  public static Group createGroup(String owner, String name, String member) throws Exception {
    // SignedIn.use makes the owner the current user, so the request goes out under his account and
    // BaseManager reports his nickname.
    SignedIn.use(owner);
    Group[] made = new Group[1];
    ApiCallback<GroupDetailInfoBean> callback = new ApiCallback<GroupDetailInfoBean>() {
      @Override
      public void onSuccess(int status, GroupDetailInfoBean data) {
        // The created group is read from the response's data and stored in the array, which the
        // wait below polls.
        made[0] = data.getData().getGroup();
      }
    };
    // The callback is given GroupDetailInfoBean as its mType, the same type its onSuccess
    // receives.
    callback.mType = GroupDetailInfoBean.class;
    // Members go as a JSON array string holding one id; for member "b1" this sends ["b1"]. The id
    // is inserted without any escaping.
    IMRequestHelper.INSTANCE.createGroup(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName(), name, "", "[\"" + member + "\"]", callback);
    SignedIn.await(() -> made[0] != null);
    return made[0];
  }

  /** Signs me in, logged in to the IM stand-in as a finished sign-in leaves it. */
  public static void imLogin(String me) throws Exception {
    // Any current IM user is logged out first, and the wait for a null IM id ensures the new login
    // starts with no session.
    if (IMManager.getInstance().getCurrentImId() != null) {
      IMManager.getInstance().logOut(false, null);
      SignedIn.await(() -> IMManager.getInstance().getCurrentImId() == null);
    }
    SignedIn.use(me);
    // Each user gets their own Room database file named after their id. allowMainThreadQueries
    // permits queries on the main thread, where this code runs.
    BaseManager.INSTANCE.setUserDatabase(Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        UserDatabase.class, me + ".db").allowMainThreadQueries().build());
    AtomicBoolean in = new AtomicBoolean();
    // onError does nothing, so a failed login leaves the flag false and only the wait below can
    // end the test.
    chatService().imLogin(me, "pw", new ChatCallBack() {
      @Override
      public void onSuccess(Object... result) {
        in.set(true);
      }

      @Override
      public void onError(int code, String message) {
      }
    });
    SignedIn.await(in::get);
  }

  /**
   * My groups and the way to a group's settings: MainActivity → conversation tab → FollowActivity → groups tab →
   * my group → its chat → the chat title's settings icon opens the group's settings.
   */
  public static ChatActivity openGroupChat(String me, Group group) throws Exception {
    FollowActivity follow = FollowTest.openFollow(me);
    // Page 2 of the hub's pager is the groups tab.
    follow.getViewpager().setCurrentItem(2);
    MyGroupFragment[] tab = new MyGroupFragment[1];
    // The wait lasts until the pager has created the MyGroupFragment, its listHelper exists and
    // its list contains the group.
    SignedIn.await(() -> {
      for (Fragment f : follow.getSupportFragmentManager().getFragments()) {
        if (f instanceof MyGroupFragment && ((MyGroupFragment) f).listHelper != null) {
          tab[0] = (MyGroupFragment) f;
        }
      }
      return tab[0] != null && indexOf(tab[0].listHelper.getDataList(), group) >= 0;
    });
    // The row is looked up again outside the lambda, which can only write its result into the
    // array.
    int row = indexOf(tab[0].listHelper.getDataList(), group);
    RecyclerView list = tab[0].listHelper.getRecyclerView();
    // There is no scroll here, so the group's row must be bound within the list's current view.
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(row) != null);
    list.findViewHolderForAdapterPosition(row).itemView.performClick();
    Intent chatIntent = shadowOf(follow).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
    return Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
  }

  static GroupSetActivity openSettings(String me, Group group) throws Exception {
    ChatActivity chat = openGroupChat(me, group);
    chat.findViewById(R.id.iv_title_right).performClick();
    Intent settings = shadowOf(chat).getNextStartedActivity();
    assertEquals(GroupSetActivity.class.getName(), settings.getComponent().getClassName());
    // The settings intent carries the group id as groupId and the channel id as groupHXId.
    assertEquals(group.getGroupId(), settings.getStringExtra("groupId"));
    assertEquals(group.getChannelId(), settings.getStringExtra("groupHXId"));
    GroupSetActivity set = Robolectric.buildActivity(GroupSetActivity.class, settings).setup().get();
    TextView title = set.findViewById(R.id.title_me);
    // The title shows the group name only once the details have loaded, so returning after this
    // wait hands back a filled screen.
    SignedIn.await(() -> group.getGroupName().contentEquals(title.getText()));
    return set;
  }

  /**
   * The groups tab's "+" (free creations left) opens the member chooser; two chosen friends,
   * a name and an introduction create the group with them, and its chat opens. Fewer than two
   * members, or no name, get the app's message.
   */
  @Test
  public void createAGroupFromTheGroupsTab() throws Exception {
    String ann = SignedIn.as("ann-newgroup@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-newgroup@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    StubServer.store().befriend(ann, StubServer.store().createUser("cat-newgroup@example.com", "pw", "Cat"));
    imLogin(ann);
    FollowActivity follow = FollowTest.openFollow(ann);
    follow.getViewpager().setCurrentItem(2);
    // getUserPower is called again on every poll until the group config reports free creations
    // above zero, which the "+" needs.
    int[] free = {0};
    SignedIn.await(() -> {
      AppDataManager.getInstance().getUserPower(new DbCallback<UserFinanceInfoResponse.DataBean>() {
        @Override
        public void onSucess(UserFinanceInfoResponse.DataBean power) {
          free[0] = power.getGroupConfig().getFreeCount();
        }
      });
      return free[0] > 0;
    });
    follow.getTitleBar().getRightLayout().performClick();
    GroupMemberChooseActivity choose = SignedIn.next(GroupMemberChooseActivity.class).get();
    IndexStickyView contacts = choose.findViewById(R.id.recycler_view);
    RecyclerView rows = contacts.getmRecyclerView();
    // At least three items, counting index rows along with the two friends, must be loaded before
    // the chooser is used.
    SignedIn.await(() -> contacts.getAdapter().getItemCount() >= 3);
    // Confirming with nobody chosen must bring the choose-member toast.
    choose.findViewById(R.id.tv_right).performClick();
    GroupSetTest.expectToast(R.string.chat_please_choose_groupmember);
    // Clicking every non-index row chooses both friends.
    for (int i = 0; i < contacts.getAdapter().getItemCount(); i++) {
      if (!contacts.getAdapter().isIndexRow(i)) {
        rows.scrollToPosition(i);
        // The loop variable is copied because the lambda can only capture an effectively final
        // local.
        int row = i;
        SignedIn.await(() -> rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(i).itemView.performClick();
      }
    }
    choose.findViewById(R.id.tv_right).performClick();
    GroupCreateActivity create = SignedIn.next(GroupCreateActivity.class).get();
    // Creating without a name must bring the name-required toast.
    create.findViewById(R.id.tv_right).performClick();
    GroupSetTest.expectToast(R.string.chat_group_name_not_null);
    ((EditText) create.findViewById(R.id.et_group_name)).setText("Hikers");
    ((EditText) create.findViewById(R.id.et_group_dec)).setText("weekend walks");
    create.findViewById(R.id.tv_right).performClick();
    // The chat opened after creation carries the new group's id as chatGaGaId.
    String groupId = SignedIn.started(ChatActivity.class).getStringExtra("chatGaGaId");
    assertEquals("Hikers", StubServer.store().group(groupId, "groupName"));
    // Bob's nickname in the group is his user name, "Bob".
    assertEquals("Bob", StubServer.store().group(groupId, "member:" + bob + ":groupNickName"));
  }

  /** My group's settings show its details. */
  @Test
  public void myGroupOpensItsChatAndItsSettings() throws Exception {
    String ann = SignedIn.as("ann-mygroup@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-mygroup@example.com", "pw", "Bob");
    Group group = createGroup(bob, "Walkers", ann);
    GroupSetActivity set = openSettings(ann, group);
    // The member count reads "2" followed by the person string, counting Bob and Ann; the next
    // view shows Bob, who created the group.
    assertEquals("2" + set.getString(R.string.chat_person),
        ((TextView) set.findViewById(R.id.tv_group_set_groupmem_value)).getText().toString());
    assertEquals("Bob", ((TextView) set.findViewById(R.id.tv_group_set_gm_value)).getText().toString());
  }

  /**
   * The groups tab's search finds a group by name; joining an open group opens its chat, a
   * group whose owner must agree gets the app's "request sent" message instead.
   */
  @Test
  public void searchAndJoinGroups() throws Exception {
    String ann = SignedIn.as("ann-joingroup@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-joingroup@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-joingroup@example.com", "pw", "Cat");
    Group open = createGroup(bob, "Open Swimmers", cat);
    // Both groups have Bob as owner and Cat as member; only the second one requires the owner's
    // agreement to join.
    Group closed = ownerMustAgree(createGroup(bob, "Closed Swimmers", cat));
    SearchGroupActivity search = search(ann, "swimmers", open, closed);

    joinButton(search, closed).performClick();
    GroupSetTest.expectToast(R.string.chat_request_sucess);
    // Asking to join the closed group sends a request and does not make Ann a member yet.
    assertEquals(null, StubServer.store().group(closed.getGroupId(), "member:" + ann + ":gagaId"));

    joinButton(search, open).performClick();
    // Joining the open group makes Ann a member at once, finishes the search screen and starts the
    // group's chat.
    SignedIn.await(search::isFinishing);
    assertEquals(ann, StubServer.store().group(open.getGroupId(), "member:" + ann + ":gagaId"));
    Intent chat = shadowOf(search).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
  }

  /**
   * Ann asks to join Bob's group whose owner must agree; Bob's messages tab shows the group
   * system row, whose screen lists her request; his agreeing makes her a member on the server.
   */
  @Test
  public void ownerAgreesToAJoinRequestFromTheMessagesTab() throws Exception {
    String ann = SignedIn.as("ann-request@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-request@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-request@example.com", "pw", "Cat");
    Group closed = ownerMustAgree(createGroup(bob, "Closed Readers", cat));
    joinButton(search(ann, "readers", closed), closed).performClick();
    GroupSetTest.expectToast(R.string.chat_request_sucess);

    NotifyTest.openRow(NotifyTest.messagesTab(bob), "group_system");
    GroupSystemMessageActivity requests = SignedIn.next(GroupSystemMessageActivity.class).get();
    RecyclerView messages = requests.findViewById(R.id.lv_group_msg);
    SignedIn.await(() -> messages.findViewHolderForAdapterPosition(0) != null);
    View request = messages.findViewHolderForAdapterPosition(0).itemView;
    // On a join request this view shows the requester's name, "Ann", rather than a group name.
    assertEquals("Ann", ((TextView) request.findViewById(R.id.tv_group_name)).getText().toString());
    request.findViewById(R.id.iv_agree).performClick();
    SignedIn.await(() -> ann.equals(StubServer.store().group(closed.getGroupId(), "member:" + ann + ":gagaId")));
  }

  /** The owner's setting that a join needs his agreement. */
  private static Group ownerMustAgree(Group group) throws Exception {
    boolean[] set = {false};
    // Every setting is null except the eighth, which is "1", the agreement requirement this helper
    // sets; a status of 0 counts as success.
    IMRequestHelper.INSTANCE.updateGroupInfo(group.getChannelId(), group.getGroupId(), null, null, null, null, null, "1",
        new ApiCallback<String>() {
          @Override
          public void onSuccess(int status, String data) {
            set[0] = status == 0;
          }
        });
    SignedIn.await(() -> set[0]);
    return group;
  }

  /** The groups tab's search finds groups by name; an empty query gets the app's message. */
  private static SearchGroupActivity search(String me, String key, Group... found) throws Exception {
    // The IM login comes before the walk, so the searcher's session is the one in place.
    imLogin(me);
    FollowActivity follow = FollowTest.openFollow(me);
    follow.getViewpager().setCurrentItem(2);
    follow.findViewById(R.id.query).performClick();
    Intent next = shadowOf(follow).getNextStartedActivity();
    SearchGroupActivity search = Robolectric.buildActivity(SearchGroupActivity.class, next).setup().get();
    EditText query = search.findViewById(R.id.query);
    // Pressing Enter with an empty query must bring the search-prompt toast.
    query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    GroupSetTest.expectToast(R.string.chat_search_group);
    query.setText(key);
    query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    // The helper waits until every expected group appears in the results.
    for (Group g : found) {
      SignedIn.await(() -> indexOf(search.getHelper().getDataList(), g) >= 0);
    }
    return search;
  }

  /**
   * The join button is taken from the group's row once that row is bound. The group is expected in
   * the results, since its index is used without checking for -1.
   */
  private static View joinButton(SearchGroupActivity search, Group group) throws Exception {
    int row = indexOf(search.getHelper().getDataList(), group);
    RecyclerView list = search.getHelper().getRecyclerView();
    list.scrollToPosition(row);
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(row) != null);
    return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_add_group);
  }

  /**
   * Groups are matched by id rather than by object, and non-Group items in the list are skipped.
   * The result is -1 when no entry matches.
   */
  static int indexOf(List<?> groups, Group group) {
    for (int i = 0; i < groups.size(); i++) {
      if (groups.get(i) instanceof Group && group.getGroupId().equals(((Group) groups.get(i)).getGroupId())) {
        return i;
      }
    }
    return -1;
  }
}
