/*
 * Drives the signed-in app through its screens and checks what it reads from the device. The first
 * test opens the help web page, sends a bridge request through the page's web view client and
 * expects the device model and system release in the reply. The other two tests grant the location
 * permissions, give the network provider a last fix and tap the live page's location row. Each of
 * them installs one of two Geocoder shadows through its Config, so the test, not the coordinates,
 * fixes the address the app gets.
 */
package com.dalvotor.gaga.base.help;

import com.dalvotor.gaga.hybird.ChromeFragmentTest;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.set.MineAboutGagaActivity;
import com.dalvotor.gaga.mine.set.MineSetActivity;
import com.dalvotor.live.GoLiveTest;
import com.dalvotor.live.ui.anchor.LiveCameraAnchorActivity;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;

/** The device's id and system version (GaGaDeviceManager, read at the start) and its place (AndroidLocationHelper). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceHelpersTest {

  /** The device's geocoding service: it knows one place. */
  @Implements(Geocoder.class)
  public static class Lyon {
    /**
     * Replaces Geocoder.getFromLocation for any test that names this shadow: the coordinates and
     * the maximum are ignored, and one address with a country, region and town comes back.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
      Address place = new Address(Locale.FRANCE);
      place.setCountryName("France");
      place.setAdminArea("Auvergne-Rhone-Alpes");
      place.setLocality("Lyon");
      return List.of(place);
    }
  }

  /** A place in the country: the service knows no town or region there. */
  @Implements(Geocoder.class)
  public static class Countryside {
    /**
     * The same replacement, but the address carries only a country, so the app has no town to add
     * to it.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
      Address place = new Address(Locale.FRANCE);
      place.setCountryName("France");
      return List.of(place);
    }
  }

  /**
   * The help page is reached from the me tab: the settings icon, then about, then help, each step
   * taking the next started screen.
   */
  @Test
  public void aPageAskingWhichDeviceItRunsOnGetsTheModelAndSystemVersion() throws Exception {
    SignedIn.as("device@example.com", "Device");
    SignedIn.mineTab().findViewById(R.id.iv_setting).performClick();
    SignedIn.next(MineSetActivity.class).get().findViewById(R.id.set_aboutme_lay).performClick();
    SignedIn.next(MineAboutGagaActivity.class).get().findViewById(R.id.help).performClick();
    H5HelpActivity help = SignedIn.next(H5HelpActivity.class).get();
    // One-element array: the lambda can't assign a local variable, so it stores the web view it
    // finds here for the later steps.
    WebView[] web = new WebView[1];
    SignedIn.await(() -> (web[0] = ChromeFragmentTest.webView(help.getWindow().getDecorView())) != null);
    // the page's script asks through the bridge
    String messages = "[{\"handlerName\":\"getDeviceType\",\"data\":\"\",\"callbackId\":\"cb-device\"}]";
    // Calls the client directly, as the engine would for a navigation; the URL carries the encoded
    // message queue, which asks the getDeviceType handler to answer callback cb-device.
    shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], "yy://return/_fetchQueue/" + Uri.encode(messages));
    // The expected reply joins model and release with two bars, so a model "Pixel" on release "13"
    // gives "Pixel||13"; the surrounding quotes match it as a JSON string value.
    String device = "\"responseData\":\"" + Build.MODEL + "||" + Build.VERSION.RELEASE + "\"";
    // The reply arrives as a URL the web view loads, and it is decoded so that the quotes and bars
    // compare as plain text.
    SignedIn.await(() -> Uri.decode(shadowOf(web[0]).getLastLoadedUrl()).contains(device));
  }

  @Test
  @Config(shadows = Lyon.class)
  public void theLivePagesLocationShowsWhereTheDeviceIs() throws Exception {
    SignedIn.as("located@example.com", "Located");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // the device's last network fix
    LocationManager locations = app.getSystemService(LocationManager.class);
    // The network provider is enabled and given a last fix; the coordinates don't decide the
    // place, because the Lyon shadow gives the same answer for any coordinates.
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    Location fix = new Location(LocationManager.NETWORK_PROVIDER);
    fix.setLatitude(45.76);
    fix.setLongitude(4.84);
    shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    LiveCameraAnchorActivity screen = GoLiveTest.openLive(main).get();
    // the location row is off: a tap locates the device
    screen.findViewById(com.dalvotor.gaga.live.R.id.ll_location).performClick();
    TextView shown = screen.findViewById(com.dalvotor.gaga.live.R.id.tv_location);
    // The expected text is the country followed directly by the town, "France" then "Lyon"; the
    // region set in the shadow does not appear.
    SignedIn.await(() -> "FranceLyon".contentEquals(shown.getText()));
  }

  @Test
  @Config(shadows = Countryside.class)
  public void theLivePagesLocationShowsTheCountryWhereNoTownIsKnown() throws Exception {
    SignedIn.as("rural@example.com", "Rural");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = app.getSystemService(LocationManager.class);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    // No coordinates are set on this fix, so latitude and longitude stay 0; the Countryside shadow
    // ignores them anyway.
    shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
    LiveCameraAnchorActivity screen = GoLiveTest.openLive(Robolectric.buildActivity(MainActivity.class).setup().get()).get();
    screen.findViewById(com.dalvotor.gaga.live.R.id.ll_location).performClick();
    TextView shown = screen.findViewById(com.dalvotor.gaga.live.R.id.tv_location);
    // With no town in the address, the text is exactly the country, with nothing appended for the
    // missing town.
    SignedIn.await(() -> "France".contentEquals(shown.getText()));
  }
}
