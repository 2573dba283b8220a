package com.dalvotor.gaga.base.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.group.GroupTest;
import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.lib.titlebar.TitleBar;
import com.dalvotor.lib.base.utils.SPUtils;
import chat.module.utils.filter.UrlWhiteList;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.splash.LaunchActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.share.share.ShareCallback;
import com.dalvotor.lib.share.share.ShareManager;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;
import com.dalvotor.lib.share.share.bean.ShareObj;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Sharing a post to a friend or another app, or a web page to the circle, from the share sheet; a link shared from another app. */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareTest {

  /**
   * A post's share sheet (its "more" icon): "send to friend" opens the friends list, and the friend
   * chosen gets the post in chat (messagetype 604) through the IM stand-in; "more" hands the post's
   * link to the system's chooser.
   */
  @Test
  public void aPostIsSharedToAFriendAndToAnotherApp() throws Exception {
    String ann = SignedIn.as("ann-sharepost@example.com", "Ann");
    String bob = StubServer.store().createUser("bob-sharepost@example.com", "pw", "Bob");
    StubServer.store().befriend(ann, bob);
    StubServer.store().setMessagesLeft(ann, 5);
    AtomicReference<String> zoneId = new AtomicReference<>();
    ZoneApi.getInstance().ZonePublish(null, "0", "Look at this", "", 1, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) throws org.json.JSONException {
        zoneId.set(new JSONObject(data).getString("zoneId"));
      }
    });
    SignedIn.await(() -> zoneId.get() != null);
    GroupTest.imLogin(ann);
    // the main screen stores what the server allows Ann (messages left)
    SignedIn.mineTab();

    // the post's link opens it from the launch screen; its share icon, then "send to friend"
    Robolectric.buildActivity(LaunchActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://gaga.example/circle?zoneId=" + zoneId.get()))).setup();
    CircleDetailActivity post = SignedIn.next(CircleDetailActivity.class).get();
    SignedIn.await(() -> post.findViewById(R.id.iv_circle_top_more) != null);
    post.findViewById(R.id.iv_circle_top_more).performClick();
    shareItem(post, 0).performClick();
    FollowActivity follow = SignedIn.next(FollowActivity.class).get();
    IndexStickyView friends = follow.findViewById(chat.module.R.id.recycler_view);
    SignedIn.await(() -> !friends.getAdapter().getData().isEmpty());
    RecyclerView rows = friends.getmRecyclerView();
    row(rows, "Bob").performClick();
    SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
    SignedIn.await(follow::isFinishing);

    GroupTest.imLogin(bob);
    SignedIn.await(() -> IMChatManager.getInstance().getLastMessage(ann) != null
        && "604".equals(IMChatManager.getInstance().getLastMessage(ann).getAttribute("messagetype", "")));
    assertTrue(IMChatManager.getInstance().getLastMessage(ann).getAttribute("circleInfo", "").contains(zoneId.get()));

    // "more", the share row's last item: the system's chooser with the post's link
    post.findViewById(R.id.iv_circle_top_more).performClick();
    RecyclerView share = (RecyclerView) shareItem(post, 0).getParent();
    share.findViewHolderForAdapterPosition(share.getAdapter().getItemCount() - 1).itemView.performClick();
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("zoneId=" + zoneId.get()));
  }

  /**
   * A web page's share sheet (the help page's share icon, me tab, settings, about, help): a page of
   * a site that the server lets the circle take (use 107) goes to the circle's publish page.
   */
  @Test
  public void aWhitelistedPageIsSharedToTheCircle() throws Exception {
    // the operator's whitelist, which the app reads at its start
    StubServer.start();
    StubServer.store().allowLink("static.example/h5/help", "107");
    SignedIn.as("web-sharer@example.com", "Web Sharer");
    // the app's start, signed in: it opens the user's own database
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    SignedIn.await(() -> !SPUtils.getInstance().getString(UrlWhiteList.WHITELIST_KEY, "").isEmpty());
    SignedIn.mineTab().findViewById(com.dalvotor.gaga.mine.R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(com.dalvotor.gaga.mine.R.id.help).performClick();
    H5HelpActivity help = SignedIn.next(H5HelpActivity.class).get();
    WebView[] web = new WebView[1];
    SignedIn.await(() -> (web[0] = find(help.getWindow().getDecorView(), WebView.class)) != null);
    // the engine's call: the page that the app's redirect link leads to has loaded; its share icon shows
    String page = Uri.parse(web[0].getUrl()).getQueryParameter("url");
    shadowOf(web[0]).getWebViewClient().onPageFinished(web[0], page);
    TitleBar bar = find(help.getSupportFragmentManager().getFragments().get(0).requireView(), TitleBar.class);
    SignedIn.await(() -> bar.getRightLayout().getVisibility() == View.VISIBLE);
    bar.getRightLayout().performClick();
    // the share row's second item: the circle
    shareItem(help, 1).performClick();
    Intent publish = SignedIn.started(FindFlutterActivity.class);
    assertEquals("Flutter_PublishNews", publish.getStringExtra("router"));
    assertEquals(page, publish.getStringExtra("webUrl"));
  }

  /** A link with no text of its own shared to Twitter goes to the share service, whose stand-in answers that it failed. */
  @Test
  public void aLinkWithNoTextIsHandedToTwitter() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // the device is online (Robolectric's network has no capabilities): the share goes out only then
    ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    List<String> events = new ArrayList<>();
    ShareManager.Companion.share(activity, new ShareObj(DalvotorPlatform.TWITTER, "", null, "", "https://gaga.example/circle?zoneId=1", ""),
        new ShareCallback() {
          @Override
          public void shareSuccess(DalvotorPlatform platform) {
            events.add("shared " + platform);
          }

          @Override
          public void shareCancel(DalvotorPlatform platform) {
            events.add("cancelled " + platform);
          }

          @Override
          public void shareFailed(DalvotorPlatform platform, String message, int errorCode) {
            events.add("failed " + platform + " " + errorCode);
          }
        });
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("failed TWITTER 102"), events);
  }

  /** The first view of the type under v. */
  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = find(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The list's row that shows the text (scrolled to). */
  private static View row(RecyclerView rows, String text) throws InterruptedException {
    for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
      rows.scrollToPosition(p);
      int at = p;
      SignedIn.await(() -> rows.findViewHolderForAdapterPosition(at) != null);
      View row = rows.findViewHolderForAdapterPosition(at).itemView;
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) return row;
    }
    throw new AssertionError("no row shows " + text);
  }

  /** The share sheet's share row item at the position, once the sheet shows. */
  private static View shareItem(androidx.fragment.app.FragmentActivity post, int position) throws InterruptedException {
    View[] item = new View[1];
    SignedIn.await(() -> {
      for (Fragment f : post.getSupportFragmentManager().getFragments()) {
        if (f instanceof BaseNiceDialog && f.getView() != null && ((DialogFragment) f).getDialog().isShowing()) {
          RecyclerView row = f.getView().findViewById(R.id.recycler_view_share);
          RecyclerView.ViewHolder h = row.findViewHolderForAdapterPosition(position);
          item[0] = h == null ? null : h.itemView;
        }
      }
      return item[0] != null;
    });
    return item[0];
  }

  @Test
  public void aSharedLinkShowsThePagesTitle() throws InterruptedException {
    String base = StubServer.start();
    // what agreeing to the privacy dialog runs, then a signed-in user
    ((GaGaApplication) RuntimeEnvironment.getApplication()).initSDK();
    String me = StubServer.store().createUser("sharer" + System.nanoTime(), "x", "Sharer");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(me);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", me);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(me));

    String url = base + "/news/today.html";
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "Read this: " + url);
    // the system hands the text to the screen that the manifest registers for it
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
    assertEquals(ExternalShareActivity.class.getName(), target.activityInfo.name);
    Activity share = Robolectric.buildActivity(ExternalShareActivity.class, send).setup().get();
    TextView title = share.findViewById(R.id.share_title);
    for (int i = 0; i < 100 && (title == null || title.getText().length() == 0); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
      title = share.findViewById(R.id.share_title);
    }
    assertEquals("today", title.getText().toString());
    // the page has no description: the card shows its address
    assertEquals(url, ((TextView) share.findViewById(R.id.share_description)).getText().toString());
  }
}
