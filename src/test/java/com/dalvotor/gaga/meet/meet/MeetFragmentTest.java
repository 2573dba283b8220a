package com.dalvotor.gaga.meet.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.arouter.mine.JumpMineConstant;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.find.FindFragmentTest;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.pay.vip.MineBuyVIPActivity;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity;
import com.dalvotor.gaga.stubserver.StubServer;
import com.google.gson.JsonParser;

import chat.module.ui.ChatActivity;
import chat.module.ui.activity.AgainstNewActivity;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The Meet tab, the main screen's first, lists the users the server
 * recommends; a tap opens one's personal page (its hi a chat with them, its gift that chat with the
 * gift panel, its surprise the SVIP purchase for them, its report the report screen), the list
 * icon the ranking (both Flutter pages); the operator's campaign shows as its banner, and his Meet ad
 * as a row of the list, each opening its page in the app's browser.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeetFragmentTest {

  @Test
  public void meetTabListsTheServersUsersAndOpensTheirPage() throws Exception {
    StubServer.start();
    String anna = StubServer.store().createUser("meet-anna@example.com", "pw", "Anna Meet");
    String me = SignedIn.as("meet-me@example.com", "Me");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView[] list = new RecyclerView[1];
    SignedIn.await(() -> (list[0] = firstList(main.findViewById(com.dalvotor.gaga.R.id.fl_container))) != null
        && list[0].getAdapter().getItemCount() > 0);
    list[0].measure(0, 0);
    list[0].layout(0, 0, 1080, 1920);
    View row = null;
    for (int i = 0; i < list[0].getChildCount(); i++) {
      TextView name = list[0].getChildAt(i).findViewById(R.id.tv_carefully_chosen_name);
      if (name != null && "Anna Meet".contentEquals(name.getText())) row = list[0].getChildAt(i);
    }
    assertNotNull(row);
    // her own row is in no list of others
    assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().stream()
        .noneMatch(u -> me.equals(((com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseItemEntify) u).getGagaId())));

    row.performClick();
    FindFlutterActivity page = SignedIn.next(FindFlutterActivity.class).get();
    assertEquals("Flutter_HomePage", page.getIntent().getStringExtra("router"));
    assertEquals(anna, page.getIntent().getStringExtra("userGagaId"));
    // the page's hi opens a chat with them, its report the report screen for them
    DartExecutor dart = FindFragmentTest.flutterView(page.getWindow().getDecorView()).getAttachedFlutterEngine().getDartExecutor();
    dart.callFromDart("com.dalvotor/myflutter", "sayHi", Map.of("imUser", anna, "gagaId", anna, "avatarUrl", "", "nickName", "Anna Meet"));
    assertEquals(anna, SignedIn.started(ChatActivity.class).getStringExtra("chatGaGaId"));
    // its gift opens the chat with them with the gift panel asked for, its surprise the SVIP purchase for them
    dart.callFromDart("com.dalvotor/myflutter", "sendGift", Map.of("imUser", anna, "gagaId", anna, "avatarUrl", "", "nickName", "Anna Meet"));
    Intent gift = SignedIn.started(ChatActivity.class);
    assertEquals(anna, gift.getStringExtra("chatGaGaId"));
    assertTrue(gift.getBundleExtra("extra").getBoolean("autoShowGift"));
    dart.callFromDart("com.dalvotor/myflutter", "surprise", Map.of("gagaId", anna, "nickName", "Anna Meet", "genderId", "M", "pcId", "0"));
    assertEquals(anna, SignedIn.started(MineBuyVIPActivity.class).getStringExtra(JumpMineConstant.BUYVIP_RECEIVERID));
    dart.callFromDart("com.dalvotor/myflutter", "reportFriend", Map.of("gagaId", anna));
    AgainstNewActivity report = SignedIn.next(AgainstNewActivity.class).get();
    assertEquals(anna, report.getIntent().getStringExtra("chatgagaid"));
    assertEquals("1", report.getIntent().getStringExtra("channelId"));

    main.findViewById(R.id.iv_meet_with).performClick();
    FindFlutterActivity ranking = SignedIn.next(FindFlutterActivity.class).get();
    assertEquals("Flutter_RankingMain", ranking.getIntent().getStringExtra("router"));
  }

  @Test
  public void theCampaignsBannerOpensItsPage() throws Exception {
    String base = StubServer.start();
    String lang = "{\"indexRightSmallImg\":\"" + base + "/files/art/fest-small.png\",\"hrefUrl\":\"" + base
        + "/active/meet.html\",\"activeTitle\":\"Festival\"}";
    String campaign = StubServer.store().addActivity(3, JsonParser.parseString("{\"zh\":" + lang + ",\"en\":" + lang + "}").getAsJsonObject());
    SignedIn.as("meet-campaign@example.com", "Me");
    // the main screen fetches the operator's campaign; at the next start the Meet tab shows its banner
    Robolectric.buildActivity(MainActivity.class).setup();
    SignedIn.await(() -> LocalDataHelper.INSTANCE.decodeString("hmActive", "").contains("meet.html"));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // the tab's own banner (its lists have views of that id too)
    View[] banner = new View[1];
    SignedIn.await(() -> {
      androidx.fragment.app.Fragment meet = main.getSupportFragmentManager().findFragmentByTag("tab0");
      ViewGroup root = meet == null ? null : (ViewGroup) meet.getView();
      for (int i = 0; root != null && i < root.getChildCount(); i++) {
        if (root.getChildAt(i).getId() == R.id.fl_adv) banner[0] = root.getChildAt(i).findViewById(R.id.iv_activity);
      }
      return banner[0] != null;
    });
    banner[0].performClick();
    StubServer.store().endActivity(campaign);
    Intent page = SignedIn.next(ChromeActivity.class).get().getIntent();
    assertEquals(base + "/active/meet.html", page.getStringExtra("fromsplashurl"));
    assertTrue(page.getBooleanExtra("isActive", false));
  }

  /** A campaign whose wobble switch the operator left empty: the Meet tab still opens at the next start. */
  @Test
  public void aCampaignWithAnEmptyWobbleSwitchLeavesTheMeetTabOpen() throws Exception {
    String base = StubServer.start();
    String lang = "{\"indexRightSmallImg\":\"" + base + "/files/art/fest-small.png\",\"hrefUrl\":\"" + base
        + "/active/empty-wobble.html\",\"activeTitle\":\"Festival\",\"isIndexRightSmallImgDong\":\"\"}";
    String campaign = StubServer.store().addActivity(3, JsonParser.parseString("{\"zh\":" + lang + ",\"en\":" + lang + "}").getAsJsonObject());
    SignedIn.as("meet-empty-wobble@example.com", "Me");
    Robolectric.buildActivity(MainActivity.class).setup();
    SignedIn.await(() -> LocalDataHelper.INSTANCE.decodeString("hmActive", "").contains("empty-wobble.html"));
    StubServer.store().endActivity(campaign);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SignedIn.await(() -> {
      androidx.fragment.app.Fragment meet = main.getSupportFragmentManager().findFragmentByTag("tab0");
      return meet != null && meet.getView() != null && meet.getView().findViewById(R.id.fl_adv) != null;
    });
  }

  /** The operator's Meet ad, which the list's first page fetched, stands at the next start before its fifth user; a tap opens its page. */
  @Test
  public void theOperatorsAdStandsInTheListAtTheNextStart() throws Exception {
    String base = StubServer.start();
    String ad = StubServer.store().addAdvertising("MEETING", base + "/files/art/ad.png", base + "/active/meet-ad.html");
    // five others (her own row is in no list of others): the ad stands before the fifth
    for (int i = 0; i < 5; i++) StubServer.store().createUser("meet-ad" + i + "@example.com", "pw", "Ad " + i);
    SignedIn.as("meet-ad@example.com", "Me");
    Robolectric.buildActivity(MainActivity.class).setup();
    SignedIn.await(() -> String.valueOf(SharedPreferencesManager.getInstance().getAds()).contains("meet-ad.html"));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView[] list = new RecyclerView[1];
    SignedIn.await(() -> (list[0] = firstList(main.findViewById(com.dalvotor.gaga.R.id.fl_container))) != null
        && list[0].getAdapter().getItemCount() > 5);
    list[0].scrollToPosition(4);
    list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list[0].layout(0, 0, 1080, 1920);
    View row = list[0].getLayoutManager().findViewByPosition(4);
    ViewGroup frame = row.findViewById(R.id.fl_adv);
    frame.getChildAt(0).performClick();
    StubServer.store().endAdvertising(ad);
    assertEquals(base + "/active/meet-ad.html", SignedIn.started(ChromeActivity.class).getStringExtra("fromsplashurl"));
  }

  private static RecyclerView firstList(View v) {
    if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }
}
