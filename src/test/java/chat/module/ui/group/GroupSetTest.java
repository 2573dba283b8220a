/*
 * Robolectric tests that drive the group settings screen by clicks and check the effects in
 * StubServer's store, in the settings screen itself or in a child screen opened from it. Each test
 * signs a user in through SignedIn, creates a group with GroupTest.createGroup and reaches
 * GroupSetActivity through GroupTest's helpers. Robolectric records started activities without
 * running them, so each child screen is built from the intent its parent started. Every outcome
 * arrives asynchronously, so the tests poll with SignedIn.await until a toast, a store field or an
 * activity's finishing state matches.
 */
package chat.module.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.ui.activity.NotifyTest;
import chat.module.ui.adapter.GroupMemberAdapter;
import chat.module.ui.adapter.GroupMuteMemberAdapter;
import chat.module.ui.fragment.conversation.ConversationFragment;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.Store;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.adapter.IndexStickyViewAdapter;
import com.dalvotor.gaga.base.sys.db.GaGaDBManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The group settings, each from the settings screen that GroupTest reaches. */
@RunWith(RobolectricTestRunner.class)
public class GroupSetTest {

  /** The group settings of me, logged in to the IM stand-in as a finished sign-in leaves it. */
  private static GroupSetActivity settingsAs(String me, Group group) throws Exception {
    // imLogin logs out whichever IM user was current before logging in as me, and openSettings
    // only walks the UI. This call therefore has to come first, or the walk would run under
    // another user's IM session.
    GroupTest.imLogin(me);
    return GroupTest.openSettings(me, group);
  }

  /**
   * Takes the intent most recently started from the given activity and removes it from
   * Robolectric's queue. It asserts that the intent targets the expected class, then builds that
   * activity and runs setup, which takes it through create, start and resume. If nothing was
   * started the intent is null and the getComponent call fails.
   */
  private static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /**
   * Only the latest toast is compared, so a toast shown after the expected one makes the wait
   * fail. An earlier matching toast still passes it.
   */
  static void expectToast(int message) throws InterruptedException {
    SignedIn.await(() -> RuntimeEnvironment.getApplication().getString(message).equals(ShadowToast.getTextOfLatestToast()));
  }

  /** A member sets a nickname in the group; then leaves the group. */
  @Test
  public void memberSetsNickThenLeaves() throws Exception {
    String ann = SignedIn.as("ann-groupset@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-groupset@example.com", "pw", "Bob");
    // Bob owns the group and Ann is its only other member, so Ann sees the member's version of the
    // settings.
    Group group = GroupTest.createGroup(bob, "Runners", ann);
    GroupSetActivity set = settingsAs(ann, group);
    Store store = StubServer.store();

    set.findViewById(R.id.rl_group_set_mynick).performClick();
    GroupNickActivity nick = next(set, GroupNickActivity.class);
    EditText field = nick.findViewById(R.id.nick_et);
    // A nickname of a single space must be refused with the nickname-required toast, so input that
    // is only whitespace counts as empty.
    field.setText(" ");
    nick.findViewById(R.id.tv_right).performClick();
    expectToast(R.string.nickneme_must);
    field.setText("Annie");
    nick.findViewById(R.id.tv_right).performClick();
    // The store keys member fields as "member:<user id>:<field>", so this reads Ann's nickname
    // within the group.
    SignedIn.await(() -> "Annie".equals(store.group(group.getGroupId(), "member:" + ann + ":groupNickName")));

    set.findViewById(R.id.tv_group_set_del_request).performClick();
    // getLatestDialog returns the most recently shown dialog, so this click must directly follow
    // the click that opens the confirmation.
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.await(set::isFinishing);
    // Once Ann has left, the store no longer holds a gagaId for her in this group.
    assertNull(store.group(group.getGroupId(), "member:" + ann + ":gagaId"));
  }

  /** Renaming, the notice, muting a member and the whole group, removing a member and disbanding, as the owner. */
  @Test
  public void ownerRenamesSetsNoticeMutesAndRemovesAMember() throws Exception {
    String ann = SignedIn.as("ann-groupown@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-groupown@example.com", "pw", "Bob");
    // Here Ann is the owner, which unlocks renaming, the notice, muting and removing members.
    Group group = GroupTest.createGroup(ann, "Cyclists", bob);
    GroupSetActivity set = settingsAs(ann, group);
    Store store = StubServer.store();
    String id = group.getGroupId();

    set.findViewById(R.id.rl_group_set_edit).performClick();
    EditGroupActivity edit = next(set, EditGroupActivity.class);
    ((EditText) edit.findViewById(R.id.et_group_name)).setText("");
    edit.findViewById(R.id.tv_right).performClick();
    // An empty group name is refused with a toast before anything is sent.
    expectToast(R.string.chat_group_name_not_null);
    ((EditText) edit.findViewById(R.id.et_group_name)).setText("Road Cyclists");
    ((EditText) edit.findViewById(R.id.et_group_dec)).setText("sunday rides");
    edit.findViewById(R.id.tv_right).performClick();
    SignedIn.await(() -> "Road Cyclists".equals(store.group(id, "groupName")));

    set.findViewById(R.id.rl_group_notice).performClick();
    // The notice screen is started for a result, so it is taken from the for-result queue and its
    // intent is kept for routing the result back.
    Intent noticeIntent = shadowOf(set).getNextStartedActivityForResult().intent;
    GroupNoticeActivity notice = Robolectric.buildActivity(GroupNoticeActivity.class, noticeIntent).setup().get();
    notice.findViewById(R.id.tv_notice_right).performClick();
    notice.findViewById(R.id.tv_notice_right).performClick();
    // The empty-content toast is checked only after the second click on the empty notice;
    // expectToast looks at the latest toast alone.
    expectToast(R.string.content_notnull);
    ((EditText) notice.findViewById(R.id.edit_notice)).setText("Meet at nine");
    notice.findViewById(R.id.tv_notice_right).performClick();
    SignedIn.await(notice::isFinishing);
    // Robolectric does not pass a result between activities built separately, so the notice
    // screen's result intent is handed to the settings screen by hand before the store is checked.
    shadowOf(set).receiveResult(noticeIntent, Activity.RESULT_OK, shadowOf(notice).getResultIntent());
    SignedIn.await(() -> "Meet at nine".equals(store.group(id, "notice")));

    set.findViewById(R.id.rl_group_manager).performClick();
    Intent muteIntent = shadowOf(set).getNextStartedActivityForResult().intent;
    GroupMuteMembersActivity mute = Robolectric.buildActivity(GroupMuteMembersActivity.class, muteIntent).setup().get();
    RecyclerView muteRows = ((IndexStickyView) mute.findViewById(R.id.rv_members)).getmRecyclerView();
    // A one-element array lets the lambda record the view, since a lambda can only capture
    // effectively final locals.
    View[] muteBob = {null};
    // Each position is scrolled to first so that its view holder is bound. The loop then picks the
    // row whose name reads "Bob" and keeps that row's mute button, retrying until such a row is
    // bound.
    SignedIn.await(() -> {
      for (int i = 0; i < muteRows.getAdapter().getItemCount(); i++) {
        muteRows.scrollToPosition(i);
        RecyclerView.ViewHolder h = muteRows.findViewHolderForAdapterPosition(i);
        if (h instanceof GroupMuteMemberAdapter.GroupMemberViewHolder && "Bob".contentEquals(((TextView) h.itemView.findViewById(R.id.tv_friends_name)).getText())) {
          muteBob[0] = h.itemView.findViewById(R.id.tv_mute_member);
        }
      }
      return muteBob[0] != null;
    });
    muteBob[0].performClick();
    // The store marks a muted member with isBlock "1".
    SignedIn.await(() -> "1".equals(store.group(id, "member:" + bob + ":isBlock")));
    // then the whole group (a member's button is disabled while the whole group is muted), from the list's header
    SignedIn.await(() -> {
      // The previous search left the list scrolled down, so it is scrolled back until the header
      // at position 0 has a holder.
      muteRows.scrollToPosition(0);
      return muteRows.findViewHolderForAdapterPosition(0) != null;
    });
    muteRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mute_member_header).performClick();
    // Muting the whole group from the header changes the group's status in the store to "11".
    SignedIn.await(() -> "11".equals(store.group(id, "status")));

    set.findViewById(R.id.rl_group_set_groupmem).performClick();
    GroupMemberActivity members = next(set, GroupMemberActivity.class);
    IndexStickyView list = members.findViewById(R.id.rv_members);
    // The list holds two entries, Ann and Bob, before any row is looked up.
    SignedIn.await(() -> list.getAdapter().getData().size() == 2);
    RecyclerView rows = list.getmRecyclerView();
    RecyclerView.ViewHolder[] bobRow = new RecyclerView.ViewHolder[1];
    SignedIn.await(() -> {
      for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
        rows.scrollToPosition(i);
        RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
        // Only member holders are matched, so rows that are not MemberViewHolder are skipped.
        if (h instanceof GroupMemberAdapter.MemberViewHolder && "Bob".contentEquals(((GroupMemberAdapter.MemberViewHolder) h).nameText.getText())) {
          bobRow[0] = h;
        }
      }
      return bobRow[0] != null;
    });
    // A long click on Bob's row opens the dialog whose delete button removes him.
    bobRow[0].itemView.performLongClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
    // The removal succeeds once Bob's gagaId is gone from the group in the store.
    SignedIn.await(() -> store.group(id, "member:" + bob + ":gagaId") == null);

    // the owner's "delete" disbands the group (status 12, which the app's group screens read);
    // the screen closes once the IM group is gone, before the server hears of it
    set.findViewById(R.id.tv_group_set_del_request).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
    SignedIn.await(set::isFinishing);
    SignedIn.await(() -> "12".equals(store.group(id, "status")));
  }

  /** A member may not rename the group in the IM: the IM's refusal reaches the caller instead of passing for a rename. */
  @Test
  public void aMembersRenameOfTheImGroupIsRefused() throws Exception {
    String ann = SignedIn.as("ann-grouprename@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-grouprename@example.com", "pw", "Bob");
    // Bob owns the group, so Ann is only a member when she tries to rename it.
    Group group = GroupTest.createGroup(bob, "Swimmers", ann);
    GroupTest.imLogin(ann);
    // The IM group manager is called directly, with no screen involved, and the rename must throw
    // HyphenateException rather than return normally.
    assertThrows(com.hyphenate.exceptions.HyphenateException.class,
        () -> com.dalvotor.lib.chat.manager.IMGroupManager.getInstance().changeGroupName(group.getChannelId(), "Divers"));
  }

  /** The mute screen's search shows a member whose name holds a dollar sign. */
  @Test
  public void muteSearchFindsANameWithADollarSign() throws Exception {
    String ann = SignedIn.as("ann-groupcash@example.com", "Ann");
    // Bob's display name contains a dollar sign, which the search text "$h" must match as plain
    // text.
    String bob = StubServer.store().createUser("bob-groupcash@example.com", "pw", "Ca$h");
    GroupSetActivity set = settingsAs(ann, GroupTest.createGroup(ann, "Savers", bob));
    set.findViewById(R.id.rl_group_manager).performClick();
    GroupMuteMembersActivity mute = Robolectric.buildActivity(GroupMuteMembersActivity.class,
        shadowOf(set).getNextStartedActivityForResult().intent).setup().get();
    IndexStickyView list = mute.findViewById(R.id.rv_members);
    // The query is typed only after the member list has data, so the filter runs over the loaded
    // members.
    SignedIn.await(() -> !list.getAdapter().getData().isEmpty());
    ((EditText) mute.findViewById(R.id.tv_member_search)).setText("$h");
    RecyclerView rows = list.getmRecyclerView();
    // The wait succeeds as soon as a bound member row shows "Ca$h"; otherwise it scrolls through
    // every position again on the next poll.
    SignedIn.await(() -> {
      for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
        rows.scrollToPosition(i);
        RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
        if (h instanceof GroupMuteMemberAdapter.GroupMemberViewHolder && "Ca$h".contentEquals(((TextView) h.itemView.findViewById(R.id.tv_friends_name)).getText())) {
          return true;
        }
      }
      return false;
    });
  }

  /** The invite screen's search shows a friend whose name starts with a Turkish İ. */
  @Test
  public void inviteSearchFindsATurkishName() throws Exception {
    String ann = SignedIn.as("ann-groupturk@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-groupturk@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-groupturk@example.com", "pw", "İlkay Can");
    // Only Cat is Ann's friend; Bob is already in the group.
    StubServer.store().befriend(ann, cat);
    GroupSetActivity set = settingsAs(ann, GroupTest.createGroup(ann, "Hikers", bob));
    set.findViewById(R.id.rl_group_set_invite).performClick();
    GroupMemberChooseActivity choose = next(set, GroupMemberChooseActivity.class);
    IndexStickyView list = choose.findViewById(R.id.recycler_view);
    SignedIn.await(() -> !list.getAdapter().getData().isEmpty());
    ((EditText) choose.findViewById(R.id.et_search)).setText("can");
    RecyclerView rows = list.getmRecyclerView();
    SignedIn.await(() -> {
      for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
        rows.scrollToPosition(i);
        RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
        // Holders can be null for positions not yet laid out, and index rows are skipped so that
        // only friend rows are read.
        if (h != null && !list.getAdapter().isIndexRow(i) && "İlkay Can".contentEquals(((TextView) h.itemView.findViewById(R.id.tv_friends_name)).getText().toString())) {
          return true;
        }
      }
      return false;
    });
  }

  /** The owner invites a friend; the friend's app keeps the invitation among its group messages, and she agrees to it. */
  @Test
  public void ownerInvitesAFriend() throws Exception {
    String ann = SignedIn.as("ann-groupinvite@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-groupinvite@example.com", "pw", "Bob");
    String cat = StubServer.store().createUser("cat-groupinvite@example.com", "pw", "Cat");
    // Cat is Ann's only friend and Bob is already a member, so Cat is expected to be the only
    // friend row the chooser offers.
    StubServer.store().befriend(ann, cat);
    Group group = GroupTest.createGroup(ann, "Climbers", bob);
    GroupSetActivity set = settingsAs(ann, group);

    set.findViewById(R.id.rl_group_set_invite).performClick();
    GroupMemberChooseActivity choose = next(set, GroupMemberChooseActivity.class);
    RecyclerView rows = ((IndexStickyView) choose.findViewById(R.id.recycler_view)).getmRecyclerView();
    IndexStickyViewAdapter<?> adapter = ((IndexStickyView) choose.findViewById(R.id.recycler_view)).getAdapter();
    // The loop keeps the last non-index position whose holder is bound, which is taken to be Cat's
    // row because she is the only friend offered.
    int[] catRow = {-1};
    SignedIn.await(() -> {
      for (int i = 0; i < adapter.getItemCount(); i++) {
        rows.scrollToPosition(i);
        if (!adapter.isIndexRow(i) && rows.findViewHolderForAdapterPosition(i) != null) {
          catRow[0] = i;
        }
      }
      return catRow[0] >= 0;
    });
    // Clicking the row selects Cat, and the right button then sends the invitation.
    rows.findViewHolderForAdapterPosition(catRow[0]).itemView.performClick();
    choose.findViewById(R.id.tv_right).performClick();
    expectToast(R.string.chat_invite_message_have_sent);

    ConversationFragment tab = NotifyTest.messagesTab(cat);
    SignedIn.await(() -> {
      // Cat's local database is polled until it holds a group message for this group's id, which
      // shows her app stored the invitation.
      for (GroupMessage m : GaGaDBManager.getInstance().getAllGroupMessage(cat)) {
        if (group.getGroupId().equals(m.getGroupId())) {
          return true;
        }
      }
      return false;
    });

    // her messages tab's group system row lists the invitation; agreeing makes her a member
    NotifyTest.openRow(tab, "group_system");
    GroupSystemMessageActivity invitations = SignedIn.next(GroupSystemMessageActivity.class).get();
    RecyclerView messages = invitations.findViewById(R.id.lv_group_msg);
    SignedIn.await(() -> messages.findViewHolderForAdapterPosition(0) != null);
    // The invitation is the first row, and its agree button makes Cat a member.
    messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_agree).performClick();
    // Agreeing succeeds once the store records Cat's gagaId in the group.
    SignedIn.await(() -> cat.equals(StubServer.store().group(group.getGroupId(), "member:" + cat + ":gagaId")));
  }
}
