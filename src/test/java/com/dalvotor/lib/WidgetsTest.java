/*
 * Exercises single widgets as screens use them. Before each test, a fresh themed FragmentActivity
 * is made; tests then inflate a layout or build the widget in code. Each one drives the widget
 * with clicks, synthetic MotionEvents or Robolectric looper time, and asserts on the visible
 * result: text, padding, positions, callback order, offsets or sizes. Touch tests hand-build DOWN,
 * MOVE and UP events with increasing event times from one down time. Timed widgets are advanced
 * only through ShadowLooper, so their order is deterministic.
 */
package com.dalvotor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import chat.module.widget.emojicon.EaseEmojiconScrollTabBar;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.dalvotor.gaga.base.sys.view.BeautyTouchListener;
import com.dalvotor.gaga.base.sys.view.dialogfragment.CommonDialogFragment;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.lib.res.animations.VoiceAnimLayout;
import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.res.widget.webview.NestedWebView;
import com.dalvotor.lib.titlebar.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The title bar and the tab pages as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  /**
   * Replaced before every test by setUp, so no widget state carries over between tests.
   */
  private FragmentActivity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The app theme is set before any test inflates a layout or builds a widget from this
    // activity.
    activity.setTheme(R.style.AppTheme);
  }

  @Test
  public void titleBarShowsTitleAndCallsItsListeners() {
    // The TitleBar comes from a real screen layout inflated without a parent, so it carries that
    // layout's children and attributes.
    TitleBar titleBar = LayoutInflater.from(activity).inflate(R.layout.activity_dainzan_list, null).findViewById(R.id.titleBar);
    AtomicInteger backs = new AtomicInteger();
    titleBar.setTitle("Contacts");
    titleBar.setLeftLayoutClickListener(v -> backs.incrementAndGet());
    titleBar.setRightTxt("Edit");

    // The getter and a lookup by R.id.title must show the same text.
    assertEquals("Contacts", titleBar.getTitle().getText().toString());
    assertEquals("Contacts", ((android.widget.TextView) titleBar.findViewById(R.id.title)).getText().toString());
    titleBar.getLeftLayout().performClick();
    assertEquals(1, backs.get());
    assertEquals(View.VISIBLE, titleBar.getRightTxt().getVisibility());
    // The check is for INVISIBLE, not GONE, so the setter passes the value through unchanged.
    titleBar.setRightLayoutVisibility(View.INVISIBLE);
    assertEquals(View.INVISIBLE, titleBar.getRightLayout().getVisibility());
  }

  @Test
  public void tabHelperTitlesTheTabsAndWidensTheSelectedOne() {
    LinearLayout root = new LinearLayout(activity);
    XTabLayout tabs = new XTabLayout(activity);
    ViewPager pager = new ViewPager(activity);
    pager.setId(View.generateViewId());
    root.addView(tabs);
    root.addView(pager, new LinearLayout.LayoutParams(400, 400));
    activity.setContentView(root);
    // getItemFragment must be supplied; a plain Fragment per page is enough. Three titles give
    // three tabs.
    TabLayoutViewHelper helper = new TabLayoutViewHelper(activity.getSupportFragmentManager(), tabs, pager,
        new String[] {"Contacts", "Likes", "Groups"}) {
      @Override
      public Fragment getItemFragment(int position) {
        return new Fragment();
      }
    };
    assertEquals(3, tabs.getTabCount());
    assertEquals("Likes", tabs.getTabAt(1).getText().toString());

    // The start padding is read before the widening is turned on, as the baseline for the selected
    // tab.
    int before = tabs.getTabAt(1).view.getPaddingStart();
    tabs.setSelectedTabAddWidth(20);
    tabs.getTabAt(1).select();
    assertEquals(1, pager.getCurrentItem());
    assertEquals(1, helper.getSelectedPosition());
    // The 20 px of added width is split across both sides: 20 / 2 = 10 added to the start padding.
    assertEquals(before + 10, tabs.getTabAt(1).view.getPaddingStart());
    // The two unselected tabs keep equal end padding, so only the selected one is widened.
    assertEquals(tabs.getTabAt(0).view.getPaddingEnd(), tabs.getTabAt(2).view.getPaddingEnd());
    assertTrue(tabs.getTabAt(1).isSelected());
  }

  /** After a sticker tab ahead of others is removed, a tap on a later tab reports where it now stands. */
  @Test
  public void aTabTappedAfterAnEarlierTabIsRemovedReportsItsNewPosition() {
    EaseEmojiconScrollTabBar bar = new EaseEmojiconScrollTabBar(activity);
    List<Integer> taps = new ArrayList<>();
    bar.setTabBarItemClickListener(new EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener() {
      @Override public void onItemClick(int position) { taps.add(position); }
      @Override public void onAddClick() { }
      @Override public void onSettingClick() { }
    });
    activity.setContentView(bar);
    RecyclerView tabs = bar.findViewById(chat.module.R.id.recycleView);
    // Without an item animator, removals apply at once, and the holder at position 1 is the former
    // third tab.
    tabs.setItemAnimator(null);
    bar.addTab(0);
    bar.addTab(0);
    bar.addTab(0);
    // Idling lets the RecyclerView lay out the added tabs before one is removed.
    ShadowLooper.idleMainLooper();
    bar.removeTab(0);
    ShadowLooper.idleMainLooper();
    // Three tabs minus one leave positions 0 and 1, and the tap on the last one must report 1, not
    // its old 2.
    tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertEquals(List.of(1), taps);
  }

  @Test
  public void codeButtonCountsDownOncePerSecondThenFinishes() {
    CutDownButton button = new CutDownButton(activity);
    List<String> events = new ArrayList<>();
    // With 3 counts, the trace is: start and 3 at 0 ms, 2 at 1000 ms, 1 at 2000 ms, finish at 3000
    // ms. So 1500 ms shows the first three events and 4500 ms shows all five.
    button.setTimeCounts(3);
    button.setOnCutDownListener(new CutDownButton.OnCutDownListener() {
      @Override public void onCutDown(int second) { events.add(String.valueOf(second)); }
      @Override public void onCutDownFinish() { events.add("finish"); }
      @Override public void onStart() { events.add("start"); }
    });
    button.start();
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    assertEquals(List.of("start", "3", "2"), events);
    ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    assertEquals(List.of("start", "3", "2", "1", "finish"), events);
  }

  @Test
  public void signLayoutInflatesAndItsInputRowsBindBothWays() {
    View root = LayoutInflater.from(activity).inflate(R.layout.sign_fragment_set_phone_code_pwd, null);
    InputLayoutEditText code = root.findViewById(R.id.et_code);
    AtomicInteger changes = new AtomicInteger();
    // The listener counts changes. Setting "1234" twice counts once, so an unchanged value does
    // not notify.
    ViewAdapter.setListener(code, changes::incrementAndGet);
    ViewAdapter.setText(code, "1234");
    ViewAdapter.setText(code, "1234");
    assertEquals("1234", ViewAdapter.getText(code));
    assertEquals(1, changes.get());
    // Typing into the inner EditText also reaches the binding listener, taking the count to 2.
    code.getEditText().append("5");
    assertEquals("12345", ViewAdapter.getText(code));
    assertEquals(2, changes.get());
    // The same layout's code button must be the countdown button type.
    assertTrue(root.findViewById(R.id.btn_code) instanceof CutDownButton);
  }

  /** A tap on a hold-to-talk button whose finger slips by a pixel is still a click. */
  @Test
  public void aTapThatSlipsByAPixelIsStillAClick() {
    View button = new View(activity);
    activity.setContentView(button);
    List<Integer> events = new ArrayList<>();
    // The listener reports ints into events; only the last one is checked.
    button.setOnTouchListener(new BeautyTouchListener(events::add));
    long t = SystemClock.uptimeMillis();
    button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
    // The MOVE and UP are 1 px right of the DOWN and 40 ms later.
    button.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 51, 50, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 51, 50, 0));
    // One second of looper time lets any delayed report post before the check.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(BeautyTouchListener.OnBeautyTouchLisener.CLICK, (int) events.get(events.size() - 1));
  }

  /** Press to talk, let go before the intro ends, press again: the intro hands over to the blue loop once. */
  @Test
  public void aSecondPressHandsTheIntroOverToTheBlueLoopOnce() {
    // The voice animations' assets: a short gray-to-blue intro and the blue loop.
    String json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":10,\"w\":10,\"h\":10,\"layers\":[]}";
    // Lottie caches a composition under its key, and asset loads use "asset_" plus the file name
    // as that key, so the layout finds these ready-made. Each is 10 frames at 30 fps, a third of a
    // second.
    LottieCompositionFactory.fromJsonStringSync(json, "asset_" + VoiceAnimLayout.GRAY_2_BLUE);
    // The blue composition is kept so a start can be matched to it by identity.
    LottieComposition blue = LottieCompositionFactory.fromJsonStringSync(json, "asset_" + VoiceAnimLayout.BLUE).getValue();
    VoiceAnimLayout voice = new VoiceAnimLayout(activity);
    activity.setContentView(voice);
    // The test's window manager never tells the window that it is shown; tell it, as the system does.
    ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
        ReflectionHelpers.ClassParameter.from(boolean.class, true));
    // Idling applies the visibility change before the animation starts.
    ShadowLooper.idleMainLooper();
    LottieAnimationView left = voice.findViewById(R.id.voice_left);
    // Press, release before the intro ends, then press again.
    voice.startAnimation();
    voice.reset();
    voice.startAnimation();
    // The listener is added after both presses, so it counts only the starts that follow in the
    // next 2 s.
    AtomicInteger bluePlays = new AtomicInteger();
    left.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        if (left.getComposition() == blue) bluePlays.incrementAndGet();
      }
    });
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(1, bluePlays.get());
  }

  /** A drag let go mid-page, then a drag at the top: its first move doesn't shift the page by the last drag's finger. */
  @Test
  public void aDragAtTheTopStartsWhereItsFingerIs() {
    // Built with null attributes, so onFinishInflate is called by hand as inflation would. The
    // 3000 px page can be scrolled to mid-page at 1000.
    SpringScrollView spring = new SpringScrollView(activity, null);
    View page = new View(activity);
    spring.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3000));
    spring.onFinishInflate();
    activity.setContentView(spring);
    ShadowLooper.idleMainLooper();
    spring.scrollTo(0, 1000);

    long down = SystemClock.uptimeMillis();
    // The first drag moves the finger from y 300 to 250 and lifts mid-page.
    spring.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 300, 0));
    spring.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, 250, 0));
    spring.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, 100, 250, 0));
    spring.scrollTo(0, 0);
    ShadowLooper.idleMainLooper();

    // The second gesture's down time is set 1000 ms later, so its events follow the first
    // gesture's.
    down = SystemClock.uptimeMillis() + 1000;
    spring.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
    // The finger moves from y 100 to 150 at the top; after this first move, the page's top must
    // still be 0.
    spring.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100, 150, 0));
    assertEquals(0, page.getTop());
  }

  /** A page scrolled in the web container collapses the header above it first. */
  @Test
  public void scrollingThePageInTheWebContainerCollapsesTheHeaderAbove() {
    CoordinatorLayout screen = new CoordinatorLayout(activity);
    AppBarLayout header = new AppBarLayout(activity);
    AppBarLayout.LayoutParams banner = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
    // The 200 px banner scrolls with content, so upward scrolling collapses it.
    banner.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
    header.addView(new View(activity), banner);
    screen.addView(header, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    NestedWebView web = new NestedWebView(activity);
    CoordinatorLayout.LayoutParams below = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The behavior lays the web container out below the header and links their scrolling.
    below.setBehavior(new AppBarLayout.ScrollingViewBehavior());
    screen.addView(web, below);
    // A 3000 px child gives the container content to scroll.
    web.addView(new View(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3000));
    activity.setContentView(screen);
    ShadowLooper.idleMainLooper();

    long down = SystemClock.uptimeMillis();
    web.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 400, 0));
    // Moves go to y 350, 300, ... 0: eight moves at times 50 to 400 ms after the down, 400 px
    // upward in total.
    for (int y = 350; y >= 0; y -= 50) {
      web.dispatchTouchEvent(MotionEvent.obtain(down, down + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    web.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, 100, 0, 0));
    // The 400 px drag is more than the banner's 200 px, so the header ends fully collapsed at
    // -200.
    assertEquals(-200, header.getTop());
  }

  /** An avatar built in code and then sized measures 1.31 times its circle, with the circle at the size. */
  @Test
  public void anAvatarSizedInCodeTakesItsCircleAndOuterSize() {
    AvatarView avatar = new AvatarView(activity);
    avatar.setAvatarSize(100);
    // The spec is EXACTLY 500, yet the avatar measures 131, so its own size wins over the exact
    // spec.
    int parent = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
    avatar.measure(parent, parent);
    // 100 × 1.31 = 131.
    assertEquals(131, avatar.getMeasuredWidth());
    assertEquals(100, avatar.findViewById(com.dalvotor.gaga.base.R.id.iv_avatar).getLayoutParams().width);
  }

  /** A shared dialog the system brings back after the phone turns shows again instead of crashing the screen. */
  @Test
  public void aCommonDialogBroughtBackAfterARotationShowsAgain() {
    ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
    // The dialog is supplied by the Dialog constructor.
    CommonDialogFragment.newInstance(Dialog::new, true).show(screen.get().getSupportFragmentManager(), "common");
    // The show transaction runs now, so the fragment exists before the activity is recreated.
    screen.get().getSupportFragmentManager().executePendingTransactions();
    // The activity is destroyed and rebuilt; the restored fragment is looked up again by its tag.
    screen.recreate();
    DialogFragment back = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("common");
    assertTrue(back.getDialog().isShowing());
  }
}
