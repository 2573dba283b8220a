/*
 * Drives the app under Robolectric with a paused main looper against a local stub server, which
 * most tests start and reset before creating their users. Each test signs in through SignedIn,
 * sets up data either in the server's store or through the app's own API singletons, then reaches
 * the friend's profile with friendsPage. Navigation is checked by clicking a view and then
 * catching the next screen with SignedIn.next or SignedIn.started. Results that arrive
 * asynchronously are caught by SignedIn.await polling a view or a value set from an ApiCallback.
 */
package com.dalvotor.gaga.mine.surprise;

import static com.dalvotor.gaga.meet.encounter.MeetWithActivityTest.encounter;
import static com.dalvotor.gaga.meet.encounter.MeetWithActivityTest.tapCard;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotor.gaga.base.arouter.mine.JumpMineConstant;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.api.goods.GoodsApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.find.gloablecircle.PeoPleTrendsActivity;
import com.dalvotor.gaga.find.mall.MyGiftListActivity;
import com.dalvotor.gaga.find.mall.fragment.GiftListFragment;
import com.dalvotor.gaga.find.video.CommentDialog;
import com.dalvotor.gaga.meet.homepage.PeoplePageActivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.MineModifyNickNameActivity;
import com.dalvotor.gaga.mine.pay.vip.MineBuyVIPActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * From a friend's profile (opened from their card on the encounter screen): the surprise page
 * buys SVIP for that friend, their gifts list what they received, and their
 * dynamics list their posts, as the "me" tab's dynamics list them to the poster, where each
 * comment written on a post adds to its count; a remark
 * given from the page's menu is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FriendPageTest {

  /** The friend's profile, from the encounter screen, whose top card is the first user the server has. */
  private static PeoplePageActivity friendsPage() throws InterruptedException {
    PeoplePageActivity page = tapCard(encounter());
    TextView name = page.findViewById(R.id.tv_name);
    // The wait matches on the display name only, not on an id, so every caller must make the
    // server's first user be named "Friend" before calling.
    SignedIn.await(() -> "Friend".contentEquals(name.getText()));
    return page;
  }

  @Test
  public void surpriseBuysSvipForTheFriend() throws Exception {
    StubServer.start();
    // Resetting before createUser makes the user created next the first one the store has, which
    // is the one the encounter screen's top card shows.
    StubServer.store().reset();
    // Created before SignedIn.as registers the giver, so this user, not the giver, is the top
    // card.
    String friend = StubServer.store().createUser("surprised@example.com", "pw", "Friend");
    SignedIn.as("surprise@example.com", "Giver");
    friendsPage().findViewById(R.id.btn_upgrade).performClick();
    SignedIn.next(MineSurpriseActivity.class).get().findViewById(R.id.rl_vip).performClick();
    // The id createUser returned must reach the VIP purchase screen as its receiver extra; the
    // giver's id there would fail the test.
    assertEquals(friend, SignedIn.started(MineBuyVIPActivity.class).getStringExtra(JumpMineConstant.BUYVIP_RECEIVERID));
  }

  @Test
  public void remarkGivenFromTheMenuIsKept() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    String friend = StubServer.store().createUser("remarked@example.com", "pw", "Friend");
    // SignedIn.as returns the signed-in user's id, which is passed straight in as the first side
    // of the friendship.
    StubServer.store().befriend(SignedIn.as("remarker@example.com", "Remarker"), friend);
    friendsPage().findViewById(R.id.iv_report).performClick();
    // The latest dialog is the menu the report icon just opened; its remark entry leads to the
    // nickname editor reused for remarks.
    ShadowDialog.getLatestDialog().findViewById(R.id.remark).performClick();
    MineModifyNickNameActivity remark = SignedIn.next(MineModifyNickNameActivity.class).get();
    ((EditText) remark.findViewById(R.id.nick_et)).setText(" Buddy ");
    remark.findViewById(R.id.right_layout).performClick();
    // Saving closes the editor, so a finishing activity is the sign that the remark request has
    // been sent.
    SignedIn.await(remark::isFinishing);
    AtomicReference<String> profile = new AtomicReference<>();
    FriendApi.getInstance().HomepageOthers(friend, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        // Each answer overwrites the last, so the await sees only the most recent profile; it
        // expects "Buddy" without the spaces typed around it.
        profile.set(data);
      }
    });
    // the page's cached profile answers first, then the server's
    SignedIn.await(() -> profile.get() != null && profile.get().contains("\"noteName\":\"Buddy\""));
  }

  @Test
  public void dynamicsListTheFriendsPosts() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    // The poster signs in first and is named "Friend", which makes them the server's first user
    // and the encounter screen's top card later on.
    SignedIn.as("poster@example.com", "Friend");
    AtomicReference<String> published = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish("Hello all", null, null, "", List.of(), 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        published.set(data);
      }
    });
    // The publish callback fills published only on success, so the wait ends once the post exists
    // on the server.
    SignedIn.await(() -> published.get() != null);
    SignedIn.mineTab().findViewById(R.id.ll_mine_dongtai).performClick();
    PeoPleTrendsActivity mine = SignedIn.next(PeoPleTrendsActivity.class).get();
    // The poster's own list must show exactly the one post before the switch, so a later count of
    // one is the same post seen from outside.
    SignedIn.await(() -> mine.getCircleListViewHelper().getDataList().size() == 1);
    // Switching the signed-in user makes the following profile visit a reader viewing someone
    // else's posts.
    SignedIn.as("reader@example.com", "Reader");

    friendsPage().findViewById(R.id.layout_trends).performClick();
    PeoPleTrendsActivity trends = SignedIn.next(PeoPleTrendsActivity.class).get();
    // Exactly one row on the friend's trends means their post is listed, not an empty or
    // duplicated list.
    SignedIn.await(() -> trends.getCircleListViewHelper().getDataList().size() == 1);
  }

  @Test
  public void eachCommentOnAListedPostIsCounted() throws Exception {
    SignedIn.as("commenter@example.com", "Poster");
    AtomicReference<String> published = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish("Comment twice", null, null, "", List.of(), 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        published.set(data);
      }
    });
    SignedIn.await(() -> published.get() != null);
    SignedIn.mineTab().findViewById(R.id.ll_mine_dongtai).performClick();
    PeoPleTrendsActivity mine = SignedIn.next(PeoPleTrendsActivity.class).get();
    // A one-element array lets the lambda below store the view it finds, since lambdas can't
    // assign local variables.
    TextView[] count = {null};
    // The comment count view exists only once the list has bound the post's row, so the wait both
    // finds it and waits for the load.
    SignedIn.await(() -> (count[0] = mine.findViewById(R.id.comment_count)) != null);
    // Each label is the count the post should show after that pass: "1" after the first comment,
    // "2" after the second.
    for (String comments : new String[] {"1", "2"}) {
      count[0].performClick();
      // Both checks are needed: the latest dialog must be a CommentDialog, and it must be on
      // screen before its fields are filled.
      SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog && ShadowDialog.getLatestDialog().isShowing());
      Dialog comment = ShadowDialog.getLatestDialog();
      ((EditText) comment.findViewById(R.id.et_add_reply)).setText("Comment " + comments);
      comment.findViewById(R.id.btn_submit_reply).performClick();
      // The same TextView is re-read each pass, so a count that did not go up would keep the loop
      // waiting.
      SignedIn.await(() -> comments.contentEquals(count[0].getText()));
    }
  }

  @Test
  public void giftsListTheGiftsTheFriendReceived() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    String friend = StubServer.store().createUser("gifted@example.com", "pw", "Friend");
    // The giver's id from SignedIn.as gets 100 gold so the server can charge for the gift sent
    // below.
    StubServer.store().addGold(SignedIn.as("giver@example.com", "Giver"), 100);
    // Starting at -1 keeps the wait below from passing before the callback runs, since 0 is the
    // success status it waits for.
    int[] sent = {-1};
    GoodsApi.getInstance().sendgift(friend, "g1", new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        sent[0] = status;
      }
    });
    SignedIn.await(() -> sent[0] == 0);

    friendsPage().findViewById(R.id.layout_gift).performClick();
    MyGiftListActivity gifts = SignedIn.next(MyGiftListActivity.class).get();
    // The wait passes only when a GiftListFragment has a view whose list is VISIBLE, which the
    // fragment shows once it has gifts to list.
    SignedIn.await(() -> gifts.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftListFragment
        && f.getView() != null && f.getView().findViewById(R.id.list).getVisibility() == View.VISIBLE));
  }
}
