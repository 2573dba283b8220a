/*
 * Drives the friends hub end to end against StubServer. Each test first seeds users, friendships,
 * likes or requests in the stub store, so the app's first load already sees them. It then opens
 * FollowActivity through openFollow, which goes main screen, tab 4, header icon, exactly as a user
 * would. The tests assert on list adapters only after SignedIn.await has seen the asynchronous
 * loads settle. The package-level helpers likesTab, likes and indexOf serve the likes and requests
 * tests.
 */
package chat.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.R;
import chat.module.contact.ContactsApplyActivity;
import chat.module.ui.fragment.LikesFragment;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.indexlist.IndexStickyView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The friends hub from the program's start, and its contacts, likes and requests. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

  /** Signed in, MainActivity's conversation tab, its header icon: FollowActivity (the icon tapped once, AntiShake). */
  public static FollowActivity openFollow(String me) throws Exception {
    // This comes first so that getCurrentGagaInfo below is my info, and initSDK then starts with
    // me as the IM user.
    SignedIn.use(me);
    // the server's IM account of a user is its gagaId, as a finished login leaves it
    BaseManager.INSTANCE.getCurrentGagaInfo().setImUser(me);
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    // setup() takes the activity through create, start and resume, so switchTab and findViewById
    // work on a live view tree.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The icon may be added only after the tab switch, so the next line waits for it instead of
    // reading it at once.
    main.switchTab(4);
    SignedIn.await(() -> main.findViewById(R.id.iv_right_big) != null);
    SignedIn.tapOnce(main.findViewById(R.id.iv_right_big));
    // Under Robolectric the tap only records the intent; FollowActivity is built from that same
    // intent, so any extras the icon passes reach it.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(FollowActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(FollowActivity.class, next).setup().get();
  }

  /** The contact list shows the friends made through the server; typing in its search box filters them by name. */
  @Test
  public void contactsListAFriend() throws Exception {
    String ann = SignedIn.as("ann-contacts@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-contacts@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    // Cat is a second friend for the filter to drop: the list should go from 2 rows to 1 when "bo"
    // is typed.
    StubServer.store().befriend(ann, StubServer.store().createUser("cat-contacts@example.com", "pw", "Cat"));
    FollowActivity follow = openFollow(ann);
    IndexStickyView list = follow.findViewById(R.id.recycler_view);
    // The contacts arrive from the server asynchronously, so the test waits for both before
    // filtering.
    SignedIn.await(() -> list.getAdapter().getData().size() == 2);
    ((android.widget.EditText) follow.findViewById(R.id.query)).setText("bo");
    SignedIn.await(() -> list.getAdapter().getData().size() == 1);
    // The one remaining row must be Bob's, matched by gagaId rather than by display name.
    assertEquals(bob, ((Contact) list.getAdapter().getData().get(0)).getGagaId());
  }

  /** Leaving the contacts tab clears its search box, and back on it every friend shows again. */
  @Test
  public void contactsFilterIsClearedOnLeavingTheTab() throws Exception {
    String ann = SignedIn.as("ann-refilter@example.com", "Ann");
    StubServer.store().befriend(ann, StubServer.store().createUser("bob-refilter@example.com", "pw", "Bob"));
    StubServer.store().befriend(ann, StubServer.store().createUser("cat-refilter@example.com", "pw", "Cat"));
    FollowActivity follow = openFollow(ann);
    IndexStickyView list = follow.findViewById(R.id.recycler_view);
    SignedIn.await(() -> list.getAdapter().getData().size() == 2);
    ((EditText) follow.findViewById(R.id.query)).setText("bo");
    SignedIn.await(() -> list.getAdapter().getData().size() == 1);
    // Paging to item 1 and back to 0 is the test's way of leaving the contacts tab. Seeing both
    // rows again shows that the "bo" filter was cleared.
    follow.getViewpager().setCurrentItem(1);
    follow.getViewpager().setCurrentItem(0);
    SignedIn.await(() -> list.getAdapter().getData().size() == 2);
  }

  /**
   * Selects page 1, then waits until its LikesFragment exists and has a recyclerHelper, since both
   * appear only after the page change. It returns a fresh lookup.
   */
  static LikesFragment likesTab(FollowActivity follow) throws Exception {
    follow.getViewpager().setCurrentItem(1);
    SignedIn.await(() -> likes(follow) != null && likes(follow).recyclerHelper != null);
    return likes(follow);
  }

  /**
   * Returns the first LikesFragment among the activity's fragments. It returns null until page 1
   * has been created.
   */
  static LikesFragment likes(FollowActivity follow) {
    for (Fragment f : follow.getSupportFragmentManager().getFragments()) {
      if (f instanceof LikesFragment) {
        return (LikesFragment) f;
      }
    }
    return null;
  }

  /**
   * Gives the position of the row whose gagaId matches, or -1. Every element is cast to Contact,
   * so the list must hold only Contacts, and gagaId must not be null.
   */
  static int indexOf(List<?> contacts, String gagaId) {
    for (int i = 0; i < contacts.size(); i++) {
      if (gagaId.equals(((Contact) contacts.get(i)).getGagaId())) {
        return i;
      }
    }
    return -1;
  }

  /** The likes tab lists who likes me; its search (an empty one gets the app's message) finds one of them by name. */
  @Test
  public void likesListWhoLikesMe() throws Exception {
    String ann = SignedIn.as("ann-likes@example.com", "Ann");
    String carl = StubServer.store().createUser("carl-likes@example.com", "pw", "Carl");
    // Carl and Dora each like Ann, so her likes tab should end with exactly two rows.
    StubServer.store().like(carl, ann);
    StubServer.store().like(StubServer.store().createUser("dora-likes@example.com", "pw", "Dora"), ann);
    FollowActivity follow = openFollow(ann);
    LikesFragment likes = likesTab(follow);
    // This waits for Carl to arrive first and only then checks the full count of two.
    SignedIn.await(() -> indexOf(likes.recyclerHelper.getDataList(), carl) >= 0);
    SignedIn.await(() -> likes.recyclerHelper.getDataList().size() == 2);

    // Tapping the likes tab's query box opens LikeSearchActivity instead of filtering in place.
    follow.findViewById(R.id.query).performClick();
    LikeSearchActivity search = SignedIn.next(LikeSearchActivity.class).get();
    EditText query = search.findViewById(R.id.query);
    // Enter on a still-empty query must bring up the chat_search_group message as a toast.
    query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    SignedIn.await(() -> search.getString(R.string.chat_search_group).equals(ShadowToast.getTextOfLatestToast()));
    query.setText("carl");
    query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    // The results are shown by a LikesFragment in R.id.container. It is looked up once, and the
    // await below covers its helper not being ready yet.
    LikesFragment found = (LikesFragment) search.getSupportFragmentManager().findFragmentById(R.id.container);
    SignedIn.await(() -> found.recyclerHelper != null && found.recyclerHelper.getDataList().size() == 1
        && indexOf(found.recyclerHelper.getDataList(), carl) == 0);
  }

  /** The likes header opens the friend requests; adding one who asked me makes us friends. */
  @Test
  public void acceptingAFriendRequestMakesFriends() throws Exception {
    String ann = SignedIn.as("ann-apply@example.com", "Ann");
    String dan = StubServer.store().createUser("dan-apply@example.com", "pw", "Dan");
    StubServer.store().requestFriend(dan, ann);
    FollowActivity follow = openFollow(ann);
    LikesFragment likes = likesTab(follow);
    // The header is clicked only once it is attached to the list, which is when it has a parent.
    SignedIn.await(() -> likes.recyclerHelper.headView.getParent() != null);
    likes.recyclerHelper.headView.performClick();
    // The header tap is also only recorded, so ContactsApplyActivity is built from the started
    // intent.
    Intent next = shadowOf(follow).getNextStartedActivity();
    ContactsApplyActivity apply = Robolectric.buildActivity(ContactsApplyActivity.class, next).setup().get();
    SignedIn.await(() -> indexOf(apply.getHelper().getDataList(), dan) >= 0);
    // Dan's row index is taken after he appears in the list. The view holder needs its own wait
    // because the RecyclerView lays out later.
    int row = indexOf(apply.getHelper().getDataList(), dan);
    RecyclerView list = apply.getHelper().getRecyclerView();
    SignedIn.await(() -> list.findViewHolderForAdapterPosition(row) != null);
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_contacts_add).performClick();
    // Success is checked in the server's store rather than in the UI.
    SignedIn.await(() -> StubServer.store().areFriends(ann, dan));
  }
}
