/*
 * Binds a browser screen layout by looking up its two view stubs and its web container under a
 * FrameLayout root. Both inflate overloads go through bind, which either returns a binding holding
 * all three views or throws, naming the first id that was not found.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserActivityDalvotorBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub flBrowserNoDataLayout;

  @NonNull
  public final ViewStub viewStubBrowserBottomBanner;

  @NonNull
  public final FrameLayout webContainer;

  private BrowserActivityDalvotorBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub flBrowserNoDataLayout, @NonNull ViewStub viewStubBrowserBottomBanner,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.flBrowserNoDataLayout = flBrowserNoDataLayout;
    this.viewStubBrowserBottomBanner = viewStubBrowserBottomBanner;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityDalvotorBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityDalvotorBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so bind always receives the inflated root
    // itself; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.browser_activity_dalvotor_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityDalvotorBrowserBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so it always holds the last id tried and, on a miss, the
    // id of the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss; for example, if both stubs are
    // present but there is no web container, the break leaves id at web_container and the message
    // names it.
    missingId: {
      id = R.id.fl_browser_no_data_layout;
      ViewStub flBrowserNoDataLayout = rootView.findViewById(id);
      if (flBrowserNoDataLayout == null) {
        break missingId;
      }

      id = R.id.view_stub_browser_bottom_banner;
      ViewStub viewStubBrowserBottomBanner = rootView.findViewById(id);
      if (viewStubBrowserBottomBanner == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new BrowserActivityDalvotorBrowserBinding((FrameLayout) rootView,
          flBrowserNoDataLayout, viewStubBrowserBottomBanner, webContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
