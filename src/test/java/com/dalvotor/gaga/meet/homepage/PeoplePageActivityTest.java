/*
 * Robolectric tests of the profile screen, run against the stub server with the main looper
 * paused, so nothing on it runs until SignedIn.await pumps it. Each test starts the server, resets
 * its store in all but the last, and signs accounts in through SignedIn. A profile is reached with
 * tapCard(encounter()); open() then waits until that page shows the name "Profile Owner". Tests
 * that switch accounts rely on call order: the account signed in last is the one whose token the
 * app sends.
 */
package com.dalvotor.gaga.meet.homepage;

import static com.dalvotor.gaga.meet.encounter.MeetWithActivityTest.encounter;
import static com.dalvotor.gaga.meet.encounter.MeetWithActivityTest.tapCard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.ui.ImagePagerActivity;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.meet.encounter.MeetWithActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A user's profile, opened from their card on the encounter screen, shows their name,
 * keeps a like, sends a friend request, opens a chat and the whole album; its menu deletes a
 * friend. A profile whose owner has blocked the visitor gets the app's own no-data message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeoplePageActivityTest {

  /**
   * Any test that calls this must first create a server user with the nickname "Profile Owner".
   * The name arrives asynchronously, so the page is returned only once the server's answer has
   * filled it in.
   */
  private static PeoplePageActivity open() throws InterruptedException {
    PeoplePageActivity page = tapCard(encounter());
    TextView name = page.findViewById(R.id.tv_name);
    SignedIn.await(() -> "Profile Owner".contentEquals(name.getText()));
    return page;
  }

  @Test
  public void likeFriendRequestAndChatFromTheProfile() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    SignedIn.as("profile-visitor@example.com", "Visitor");
    StubServer.store().createUser("profile-owner@example.com", "pw", "Profile Owner");
    PeoplePageActivity page = open();
    page.findViewById(R.id.btn_dianzan).performClick();
    // The like shows first as iv_zan selected on this page.
    SignedIn.await(() -> page.findViewById(R.id.iv_zan).isSelected());
    // A second, freshly loaded profile finds the like already selected, so the like must have been
    // stored on the server, not only set in this page's views.
    PeoplePageActivity again = open();
    SignedIn.await(() -> again.findViewById(R.id.btn_dianzan).isSelected());

    page.findViewById(R.id.btn_add).performClick();
    // A sent friend request hides the add button instead of leaving it clickable.
    SignedIn.await(() -> page.findViewById(R.id.btn_add).getVisibility() == View.GONE);

    page.findViewById(R.id.btn_hi).performClick();
    // Takes the next intent the app started; the chat screen is checked by its class name alone.
    Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("chat.module.ui.ChatActivity", chat.getComponent().getClassName());
  }

  @Test
  public void aFriendIsDeletedFromTheProfilesMenu() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    String owner = StubServer.store().createUser("unfriend-owner@example.com", "pw", "Profile Owner");
    String visitor = SignedIn.as("unfriend-visitor@example.com", "Visitor");
    // The friendship must exist before the profile loads, or the menu would have no friend to
    // delete.
    StubServer.store().befriend(visitor, owner);
    PeoplePageActivity page = open();
    page.findViewById(R.id.iv_report).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.delete_friend).performClick();
    // Waits for both the server's friendship to be gone and the add button to reappear on the
    // page.
    SignedIn.await(() -> !StubServer.store().areFriends(visitor, owner) && page.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
  }

  @Test
  public void aProfileWhoseOwnerBlockedTheVisitorGetsTheAppsMessage() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    // Each as() also signs in the account it creates, so the visitor, created second, ends up
    // signed in.
    String owner = SignedIn.as("blocking-owner@example.com", "Profile Owner");
    String visitor = SignedIn.as("blocked-visitor@example.com", "Visitor");
    // The encounter screen is built while the visitor is signed in; its card is tapped only after
    // the block.
    MeetWithActivity encounter = encounter();
    // the owner, in their own app, blocks the visitor while the visitor's card of them is showing
    SignedIn.use(owner);
    // A one-element array, because the callback can only capture effectively final locals yet has
    // to report back.
    boolean[] blocked = {false};
    MessagesApi.getInstance().BlockIM(owner, visitor, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        // Only status 0 counts as a block that went through.
        blocked[0] = status == 0;
      }
    });
    SignedIn.await(() -> blocked[0]);
    SignedIn.use(visitor);
    PeoplePageActivity page = tapCard(encounter);
    // The page must show the app's own string resource as its toast, rather than a server message.
    SignedIn.await(() -> page.getString(R.string.meet_user_no_data).equals(ShadowToast.getTextOfLatestToast()));
    // With no profile data, the name view stays empty.
    assertEquals("", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void albumOpensFromTheProfile() throws Exception {
    StubServer.start();
    StubServer.store().reset();
    SignedIn.as("album-owner@example.com", "Profile Owner");
    AtomicReference<String> published = new AtomicReference<>();
    ImageRequest picture = new ImageRequest();
    // The same ImageRequest is passed twice, so the post holds two pictures.
    ZoneApi.getInstance().ZonePublish("Holiday", null, null, "", List.of(picture, picture), 1,
        new ApiCallback<String>() {
          @Override
          public void onSuccess(int status, String data) {
            published.set(data);
          }
        });
    SignedIn.await(() -> published.get() != null);
    // The visitor signs in only after the owner's post is stored, so the album viewed belongs to
    // "Profile Owner".
    SignedIn.as("album-visitor@example.com", "Visitor");

    open().findViewById(R.id.title_albums).performClick();
    PhotoListActivity album = SignedIn.next(PhotoListActivity.class).get();
    // Two entries, one per picture in the post.
    SignedIn.await(() -> album.getListHelper().getDataList().size() == 2);
    assertEquals(View.GONE, album.findViewById(R.id.no_data_hint).getVisibility());

    // a tap on the second photo shows the album full screen, at that photo
    androidx.recyclerview.widget.RecyclerView grid = album.getListHelper().recyclerView;
    // The grid creates its child views only once it is measured and laid out; a 1080x1920 screen
    // is given here.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 1080, 1920);
    // Child 1 is the second photo, since children count from zero.
    grid.getChildAt(1).performClick();
    com.dalvotor.gaga.base.ui.ImagePagerActivity pager = SignedIn.next(com.dalvotor.gaga.base.ui.ImagePagerActivity.class).get();
    androidx.viewpager.widget.ViewPager pages = pager.findViewById(R.id.pager);
    assertEquals(2, pages.getAdapter().getCount());
    // The pager opens at index 1, the tapped photo, not at the first.
    assertEquals(1, pages.getCurrentItem());
  }

  /** A post's burn-after-reading picture, opened after a plain one, offers no save. */
  @Test
  public void aBurnAfterReadingPictureOpenedAfterAPlainOneOffersNoSave() throws Exception {
    // No store reset here; the pager is built directly with its own picture list, so the profile
    // is not used.
    StubServer.start();
    SignedIn.as("pager-viewer@example.com", "Viewer");
    ArrayList<Photo> pictures = new ArrayList<>();
    // Burn flag 0 gives picture0.jpg as a plain photo, and 1 gives picture1.jpg as
    // burn-after-reading.
    for (int burn : new int[] {0, 1}) {
      Photo picture = new Photo();
      picture.setOriginalUrl(StubServer.baseUrl() + "/files/picture" + burn + ".jpg");
      picture.setBurnUrl(picture.getOriginalUrl());
      picture.setImgIsBurn(burn);
      pictures.add(picture);
    }
    // current_index 1 opens the pager on the burn picture, with the plain one before it.
    ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
            .putExtra("current_index", 1).putParcelableArrayListExtra("picList", pictures)).setup().get();
    assertEquals(View.GONE, pager.findViewById(R.id.iv_pic_save).getVisibility());
  }
}
