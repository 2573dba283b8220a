/*
 * Exercises CircleDetailActivity against the stub server through real navigation. Posts and
 * comments are created with ZoneApi as one signed-in user, then a second user opens the post from
 * its shared link at LaunchActivity or from the find tab's Flutter circle. Rows load
 * asynchronously, so the helpers search the view tree for text and the tests wait on them.
 * commentMenu reads the popup that a long press leaves with the application. Each SignedIn.as call
 * switches the current user, so the order of sign-ins decides who authors and who reads each item.
 * Characters are added on the server before any translation meant to succeed.
 */
package com.dalvotor.gaga.find.gloablecircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.find.FindFragmentTest;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.likes.DianZanListActivity;
import com.dalvotor.gaga.find.video.CommentDialog;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A shared post link (/circle?zoneId) opens, from the launch screen, the
 * post's detail page, where a like is counted and listed, and the post is translated by the server;
 * a comment written on the find tab's circle reaches the post, whose detail (opened from the circle)
 * lists it; a comment's menu translates it, and deletes it for its author. A reader with no characters left gets the app's own
 * prompt, which offers to buy them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CircleDetailActivityTest {

  /**
   * Depth-first search for a TextView whose whole text equals text; withText, below, matches a
   * part instead.
   */
  private static boolean shows(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** The text view under v whose text holds part, or null. */
  private static TextView withText(View v, String part) {
    // v itself is checked before its children, so the first match in depth-first order is
    // returned; for a view that is not a group, the loop's instanceof guard stops it at once.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      TextView t = withText(((ViewGroup) v).getChildAt(i), part);
      if (t != null) return t;
    }
    return null;
  }

  /** The post's detail, opened from its shared link at the launch screen. */
  private static CircleDetailActivity detail(String zoneId) throws InterruptedException {
    // setup runs the launch screen through its lifecycle with the link's intent, and the detail is
    // taken as the next activity it starts.
    Robolectric.buildActivity(LaunchActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://gaga.example/circle?zoneId=" + zoneId))).setup();
    return SignedIn.next(CircleDetailActivity.class).get();
  }

  /** Long-presses the comment that shows text on the detail: its menu. */
  private static PopupWindow commentMenu(CircleDetailActivity detail, String text) throws InterruptedException {
    TextView[] comment = {null};
    // The assignment inside the lambda keeps the found view in the array, since the lambda cannot
    // assign a local variable.
    SignedIn.await(() -> (comment[0] = withText(detail.getWindow().getDecorView(), text)) != null);
    comment[0].performLongClick();
    // The menu is the latest popup the application shadow recorded, so nothing else may open a
    // popup between the long press and this call.
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  /** A comment of the signed-in user on the post. */
  private static void comment(String zoneId, String text) throws InterruptedException {
    boolean[] commented = {false};
    // Comments as whoever BaseManager holds as current user, so sign in first; a status other than
    // 0 leaves commented false and the wait does not end.
    ZoneApi.getInstance().commentPublish(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), zoneId, "", text, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        commented[0] = status == 0;
      }
    });
    SignedIn.await(() -> commented[0]);
  }

  /** A post of the signed-in user, published through the app's API: its zoneId. */
  private static AtomicReference<String> publish(String text) throws InterruptedException {
    // Returns the holder itself; its value is already set when this returns, because of the await
    // inside.
    AtomicReference<String> zoneId = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish(null, "0", text, "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    SignedIn.await(() -> zoneId.get() != null);
    return zoneId;
  }

  @Test
  public void sharedLinkOpensThePostToLikeAndTranslate() throws Exception {
    SignedIn.as("circle-author@example.com", "Author");
    AtomicReference<String> zoneId = publish("Hello circle");

    String reader = SignedIn.as("circle-reader@example.com", "Reader");
    // 100 characters, so the translate click below is served instead of raising the buy prompt.
    StubServer.store().addChars(reader, 100);
    Robolectric.buildActivity(LaunchActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://gaga.example/circle?zoneId=" + zoneId.get()))).setup();
    CircleDetailActivity activity = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> activity.findViewById(R.id.like_count) != null);
    TextView like = activity.findViewById(R.id.like_count);
    like.performClick();
    // Waits for the count to read 1 after the click, then checks the like shows as selected.
    SignedIn.await(() -> "1".contentEquals(like.getText()));
    assertTrue(like.isSelected());

    activity.findViewById(R.id.iv_transformation).performClick();
    TextView translation = activity.findViewById(R.id.tv_translate_content);
    // The translation shows a bracketed prefix before the text, so the wait matches what follows
    // it.
    SignedIn.await(() -> translation.getText().toString().contains("] Hello circle"));

    // The likers row is waited for until it shows; tapping it must list the reader who just liked.
    SignedIn.await(() -> activity.findViewById(R.id.layout_dianzan).getVisibility() == View.VISIBLE);
    activity.findViewById(R.id.layout_dianzan).performClick();
    DianZanListActivity likes = SignedIn.next(DianZanListActivity.class).get();
    SignedIn.await(() -> shows(likes.getWindow().getDecorView(), "Reader"));
  }

  @Test
  public void translatingWithNoCharactersLeftOffersToBuyThem() throws Exception {
    SignedIn.as("trans-author@example.com", "Author");
    AtomicReference<String> zoneId = publish("Translate me");
    // This reader is given no characters, so the translate click raises the buy prompt with a
    // count of 0.
    SignedIn.as("trans-reader@example.com", "Reader");
    Robolectric.buildActivity(LaunchActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://gaga.example/circle?zoneId=" + zoneId.get()))).setup();
    CircleDetailActivity activity = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> activity.findViewById(R.id.iv_transformation) != null);
    activity.findViewById(R.id.iv_transformation).performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog prompt = ShadowDialog.getLatestDialog();
    // getString with an argument fills the format with the count, here 0, just as String.format
    // does in the test of TranslateUtils.
    assertEquals(activity.getString(R.string.trans_not_enough_one, "0"), ((TextView) prompt.findViewById(R.id.txt)).getText().toString());
    prompt.findViewById(R.id.ok).performClick();
    SignedIn.next(MineBuyTranslateActivity.class);
  }

  @Test
  @Config(qualifiers = "h2000dp") // a screen on which two comments fit
  public void aCommentIsTranslatedFromItsMenuAndDeletedFromItsAuthors() throws Exception {
    // The author comments on their own post; the reader, given characters next, translates that
    // comment.
    SignedIn.as("comment-trans-author@example.com", "Author");
    String zoneId = publish("Post").get();
    comment(zoneId, "Bonjour");
    StubServer.store().addChars(SignedIn.as("comment-trans-reader@example.com", "Reader"), 100);
    CircleDetailActivity read = detail(zoneId);
    // tv_trans in the long-press menu translates only that comment, which then shows with the same
    // bracketed prefix as a post's translation.
    commentMenu(read, "Bonjour").getContentView().findViewById(R.id.tv_trans).performClick();
    SignedIn.await(() -> withText(read.getWindow().getDecorView(), "] Bonjour") != null);

    // This user owns the post and both comments, so the menu offers delete.
    SignedIn.as("comment-deleter@example.com", "Deleter");
    String mine = publish("Mine").get();
    comment(mine, "Oops");
    comment(mine, "Stays");
    // Waiting for Stays, the later comment, makes sure the list has loaded before the long press
    // on Oops.
    CircleDetailActivity own = detail(mine);
    SignedIn.await(() -> withText(own.getWindow().getDecorView(), "Stays") != null);
    commentMenu(own, "Oops").getContentView().findViewById(R.id.tv_delete).performClick();
    // After deleting, Oops must leave the list while Stays remains.
    SignedIn.await(() -> withText(own.getWindow().getDecorView(), "Oops") == null);
    assertTrue(withText(own.getWindow().getDecorView(), "Stays") != null);
    // the server has it no more: the post, opened again, lists only the other comment
    CircleDetailActivity again = detail(mine);
    // Stays is waited for first, so the absence of Oops is checked on a loaded list rather than an
    // empty one.
    SignedIn.await(() -> withText(again.getWindow().getDecorView(), "Stays") != null);
    assertTrue(withText(again.getWindow().getDecorView(), "Oops") == null);
  }

  @Test
  public void aCommentFromTheFindTabsCircleIsListedOnThePost() throws Exception {
    SignedIn.as("comment-author@example.com", "Author");
    String zoneId = publish("Comment me").get();
    SignedIn.as("comment-reader@example.com", "Reader");
    // The reader's own find tab is built so the comment goes through the circle's Flutter engine.
    DartExecutor dart = FindFragmentTest.flutterView(FindFragmentTest.circle().requireView()).getAttachedFlutterEngine().getDartExecutor();
    // ShowCommentsDialog opens a native CommentDialog for the given zoneId.
    dart.callFromDart("com.dalvotor/myflutter", "ShowCommentsDialog", Map.of("zoneId", zoneId));
    SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog && ShadowDialog.getLatestDialog().isShowing());
    Dialog comment = ShadowDialog.getLatestDialog();
    ((EditText) comment.findViewById(R.id.et_add_reply)).setText("Nice post");
    comment.findViewById(R.id.btn_submit_reply).performClick();
    // The talk_success toast is taken as the sign that the server accepted the comment.
    SignedIn.await(() -> comment.getContext().getString(R.string.talk_success).equals(ShadowToast.getTextOfLatestToast()));

    // jumpToCircleDetail takes the post as a JSON string under model, here carrying only zoneId.
    dart.callFromDart("com.dalvotor/myflutter", "jumpToCircleDetail", Map.of("model", "{\"zoneId\":\"" + zoneId + "\"}"));
    CircleDetailActivity detail = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> shows(detail.getWindow().getDecorView(), "Nice post"));
  }
}
