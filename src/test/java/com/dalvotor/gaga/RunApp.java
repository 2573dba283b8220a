package com.dalvotor.gaga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.dalvotor.gaga.stubserver.StubServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher: runs the app as a user would, against the stand-in server. It starts the server,
 * lets Robolectric create GaGaApplication from the manifest, starts the launcher activity, follows
 * every activity the app starts, performs the steps of {@code app.click} and writes a screenshot of
 * each screen it reaches into the folder of {@code app.shot}. Not part of the normal test run:
 *
 * <pre>
 * mvn -q test-compile exec:exec@run-app -Dapp.click="click:ok;tap:Me"
 * </pre>
 *
 * {@code app.user=<account>:<password>} first creates that account on the server. Steps, separated by ';': {@code click:<view id>}, {@code tap:<text shown>},
 * {@code type:<view id>=<text>}, {@code code:<view id>=<account>} (types the code the stand-in server last sent to the account),
 * {@code pick} (the gallery hands back a picture), {@code wait:<ms>}, {@code back}, {@code shot:<name>}, {@code scroll[:<view id>]},
 * {@code check}. {@code click:} and {@code tap:} tap as a finger does: a view that doesn't show, has no size, is disabled or is
 * covered at its centre stops the run. {@code check} stops it where a control or text of the top window is 0 px, off the screen,
 * cut or covered at its centre; run with {@code JAVA_TOOL_OPTIONS=-Dapp.dump=true}, it prints those faults and each view's
 * place and size instead. The screen is a phone's, 360 by 740 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class RunApp {
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
  private File shotDir;
  private int shots;
  private int toasts;

  @BeforeClass
  public static void startServer() throws Exception {
    StubServer.start();
    String user = System.getProperty("app.user", "");
    if (user.contains(":")) {
      String id = StubServer.store().createUser(user.substring(0, user.indexOf(':')), md5(user.substring(user.indexOf(':') + 1)), "Guest");
      StubServer.store().addGold(id, Long.getLong("app.gold", 0));
    }
    String anchor = System.getProperty("app.anchor", "");
    if (anchor.contains(":")) {
      // another user who is live now and takes calls, through the server's routes as the anchor's app goes live
      String nick = anchor.substring(anchor.indexOf(':') + 1);
      String token = StubServer.store().tokenFor(StubServer.store().createUser(anchor.substring(0, anchor.indexOf(':')), md5("secret1"), nick));
      OkHttpClient http = new OkHttpClient();
      MediaType json = MediaType.get("application/json");
      http.newCall(new Request.Builder().url(StubServer.baseUrl() + "/api/live/rooms").header("token", token)
          .post(RequestBody.create("{\"name\":\"" + nick + " sings\"}", json)).build()).execute().close();
      http.newCall(new Request.Builder().url(StubServer.baseUrl() + "/api/live/anchors/0").header("token", token)
          .patch(RequestBody.create("{\"action\":\"SECRETCHAT\"}", json)).build()).execute().close();
    }
  }

  /** The password as the app sends it (Util.encryptPsw: MD5, in hex). */
  static String md5(String password) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : java.security.MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void run() throws Exception {
    walk(System.getProperty("app.activity", "com.dalvotor.gaga.splash.LaunchActivity"), System.getProperty("app.click", ""),
        new File(System.getProperty("app.shot", "target/screenshots/app.png")).getAbsoluteFile().getParentFile());
  }

  /** Starts the activity called name and performs the steps; with no shotDir, it writes no screenshot. */
  void walk(String name, String steps, File shotDir) throws Exception {
    this.shotDir = shotDir;
    // the device is online, as a phone is (Robolectric's network has no capabilities)
    ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    // the camera, microphone and storage, as a person allows them when the app asks (calls, pictures)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    start(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), name));
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) continue;
      System.out.println("RunApp: " + step);
      perform(step);
      settle();
      if (ShadowToast.shownToastCount() > toasts) {
        toasts = ShadowToast.shownToastCount();
        System.out.println("RunApp: toast " + ShadowToast.getTextOfLatestToast());
      }
    }
    shot("end");
  }

  /** Starts one activity, then each activity that the app starts from there on. */
  private void start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("RunApp: screen " + cls.getName());
    screens.add(Robolectric.buildActivity(cls, intent).setup());
    settle();
    shot(cls.getSimpleName());
  }

  /** Runs the main looper while the app's background work (HTTP, timers) posts back to it. */
  private void settle() throws Exception {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
      Thread.sleep(30);
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        start(next);
        return;
      }
    }
  }

  private void perform(String step) throws Exception {
    String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    if (step.startsWith("click:")) {
      tap(find(arg), step);
    } else if (step.startsWith("tap:")) {
      View v = findText(arg);
      while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
      if (v == null) throw new IllegalArgumentException("nothing to tap shows " + arg);
      tap(v, step);
    } else if (step.startsWith("code:")) {
      String account = arg.substring(arg.indexOf('=') + 1);
      perform("type:" + arg.substring(0, arg.indexOf('=') + 1) + StubServer.store().lastCode(account));
    } else if (step.startsWith("type:")) {
      View v = find(arg.substring(0, arg.indexOf('=')));
      EditText edit = v instanceof EditText ? (EditText) v : first(v, EditText.class);
      edit.requestFocus();
      edit.setText(arg.substring(arg.indexOf('=') + 1));
    } else if (step.equals("pick")) {
      // the device's gallery hands back the picture a person picked (a small PNG) and closes
      File photo = File.createTempFile("picked", ".png");
      try (FileOutputStream out = new FileOutputStream(photo)) {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF8E6CEF);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      LocalMedia picked = new LocalMedia();
      picked.setPath(photo.getPath());
      picked.setCutPath(photo.getPath());
      if (current().getClass().getName().startsWith("com.luck.picture")) current().finish();
      SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    } else if (step.equals("scroll") || step.startsWith("scroll:")) {
      // a finger's swipe up on a scrolling view (the given one, else the first that can scroll): its content moves up by the view's height
      View v = arg.isEmpty() ? null : find(arg);
      List<View> views = new ArrayList<>();
      collect(roots().get(roots().size() - 1), views);
      for (int i = 0; v == null && i < views.size(); i++) if (views.get(i).isShown() && views.get(i).canScrollVertically(1)) v = views.get(i);
      if (v == null) throw new IllegalArgumentException("nothing to scroll on " + current().getClass().getSimpleName());
      v.scrollBy(0, v.getHeight());
    } else if (step.startsWith("wait:")) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
    } else if (step.equals("back")) {
      current().onBackPressed();
    } else if (step.startsWith("shot:")) {
      shot(arg);
    } else if (step.equals("check")) {
      List<String> faults = faults();
      if (Boolean.getBoolean("app.dump")) dump();
      for (String f : faults) System.out.println("RunApp: FAULT " + current().getClass().getSimpleName() + " " + f);
      if (!faults.isEmpty() && !Boolean.getBoolean("app.dump")) throw new IllegalStateException(step + " on " + current().getClass().getSimpleName() + ": " + faults);
    } else {
      throw new IllegalArgumentException("unknown step " + step);
    }
  }

  /** Taps v as a finger does: only a view that shows, has a size, is enabled and is not covered at its centre. */
  private void tap(View v, String step) {
    Point at = new Point();
    v.getGlobalVisibleRect(new Rect(), at);
    int x = at.x + v.getWidth() / 2, y = at.y + v.getHeight() / 2;
    String why = !v.isShown() || !v.isAttachedToWindow() ? "is not shown" : v.getWidth() <= 0 || v.getHeight() <= 0 ? "has no size"
        : !v.isEnabled() ? "is disabled" : null;
    List<View> views = new ArrayList<>();
    collect(v.getRootView(), views);
    View cover = why == null ? coverAt(v, views, x, y) : null;
    if (cover != null) why = "is covered by " + cover;
    if (why != null) throw new IllegalStateException(step + ": " + v + " " + why);
    if (!v.isClickable() && v.getParent() instanceof AdapterView) {
      AdapterView<?> list = (AdapterView<?>) v.getParent();
      int position = list.getPositionForView(v);
      list.performItemClick(v, position, list.getItemIdAtPosition(position));
    } else {
      v.performClick();
    }
  }

  /** The controls and texts of the top window that a person can't use: 0 px, off the screen or cut, covered at their centre. */
  private List<String> faults() {
    List<String> faults = new ArrayList<>();
    View root = roots().get(roots().size() - 1);
    Rect screen = new Rect();
    current().getWindow().getDecorView().getGlobalVisibleRect(screen);
    List<View> views = new ArrayList<>();
    collect(root, views);
    for (View v : views) {
      boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
      boolean image = v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null;
      if (!v.isShown() || !(v.isClickable() && v.getId() != View.NO_ID || text || image) || inScroller(v)) continue;
      Point at = new Point();
      Rect seen = new Rect();
      v.getGlobalVisibleRect(seen, at);
      String name = name(v);
      if (v.getWidth() <= 0 || v.getHeight() <= 0) {
        faults.add(name + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
        continue;
      }
      Rect whole = new Rect(at.x, at.y, at.x + v.getWidth(), at.y + v.getHeight());
      if (!screen.contains(whole)) faults.add(name + " is off the screen " + whole);
      else if (seen.width() < v.getWidth() || seen.height() < v.getHeight()) faults.add(name + " is cut " + whole + " to " + seen);
      else if (v.isClickable()) {
        View cover = coverAt(v, views, whole.centerX(), whole.centerY());
        if (cover != null) faults.add(name + " is covered by " + name(cover));
      }
    }
    return faults;
  }

  private static boolean inScroller(View v) {
    for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
      View s = (View) p;
      if (s instanceof AdapterView || s.getClass().getName().contains("ScrollView") || s.canScrollVertically(1) || s.canScrollVertically(-1) || s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)
          || s.getClass().getName().contains("ViewPager") || s.getClass().getName().contains("RecyclerView")) return true;
    }
    return false;
  }

  private static String name(View v) {
    String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
    String words = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + words;
  }

  private void dump() {
    List<View> views = new ArrayList<>();
    collect(roots().get(roots().size() - 1), views);
    for (View v : views) {
      if (!v.isShown()) continue;
      Point at = new Point();
      v.getGlobalVisibleRect(new Rect(), at);
      int depth = 0;
      for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) depth++;
      System.out.println("RunApp: VIEW " + "  ".repeat(depth) + name(v) + " " + at.x + "," + at.y + " " + v.getWidth() + "x" + v.getHeight());
    }
  }

  /** The first view drawn after v that lies over (x, y) and takes touches or shows a background, but for v's own children. */
  private static View coverAt(View v, List<View> views, int x, int y) {
    for (View o : views.subList(views.indexOf(v) + 1, views.size())) {
      Rect seen = new Rect();
      if (o.getGlobalVisibleRect(seen) && seen.contains(x, y) && o.isShown() && (o.isClickable() || o.getBackground() != null) && !isInside(o, v)) return o;
    }
    return null;
  }

  private static boolean isInside(View o, View v) {
    for (View p = o; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == v) return true;
    return false;
  }

  private Activity current() {
    for (int i = screens.size() - 1; i >= 0; i--) {
      Activity a = screens.get(i).get();
      if (!a.isFinishing() && !a.isDestroyed()) return a;
    }
    return screens.get(screens.size() - 1).get();
  }

  /** The roots to search and draw: the current activity's window, then a dialog over it. */
  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    roots.add(current().getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
    return roots;
  }

  private View find(String id) {
    Activity a = current();
    int resId = a.getResources().getIdentifier(id, "id", a.getPackageName());
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0 && resId != 0; i--) {
      View v = roots.get(i).findViewById(resId);
      if (v != null && v.isShown()) return v;
    }
    throw new IllegalArgumentException("no view with id " + id + " on " + a.getClass().getSimpleName());
  }

  private View findText(String text) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      List<View> views = new ArrayList<>();
      collect(roots.get(i), views);
      for (View v : views) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
      }
    }
    return null;
  }

  private static <T> T first(View root, Class<T> type) {
    List<View> views = new ArrayList<>();
    collect(root, views);
    for (View v : views) if (type.isInstance(v)) return type.cast(v);
    throw new IllegalArgumentException("no " + type.getSimpleName() + " in " + root);
  }

  private static void collect(View v, List<View> out) {
    out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** Draws the screen, with a dialog over it, into a PNG. */
  private void shot(String name) throws Exception {
    if (shotDir == null) return;
    View root = current().getWindow().getDecorView();
    int w = root.getWidth() > 0 ? root.getWidth() : 480;
    int h = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View v : roots()) {
      v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
      if (v == root) v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      int left = (w - v.getMeasuredWidth()) / 2;
      int top = (h - v.getMeasuredHeight()) / 2;
      v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
      canvas.save();
      canvas.translate(left, top);
      v.draw(canvas);
      canvas.restore();
    }
    shotDir.mkdirs();
    File png = new File(shotDir, String.format("%02d-%s.png", ++shots, name));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("RunApp: screenshot " + png);
  }
}
