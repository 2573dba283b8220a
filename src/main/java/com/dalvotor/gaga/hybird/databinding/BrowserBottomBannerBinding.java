/*
 * Wraps the inflated bottom-banner layout so callers get its root RelativeLayout and the join-us
 * TextView as typed fields. Both inflate overloads pass the inflated view to bind. bind looks up
 * the one required child and throws if it is absent, so every instance holds non-null views.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserBottomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBrowserJoinUs;

  private BrowserBottomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBrowserJoinUs) {
    this.rootView = rootView;
    this.tvBrowserJoinUs = tvBrowserJoinUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.browser_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBottomBannerBinding bind(@NonNull View rootView) {
    int id = R.id.tv_browser_join_us;
    TextView tvBrowserJoinUs = rootView.findViewById(id);
    // A missing child means the layout does not match this binding. The resource name is looked up
    // only to make the error message readable.
    if (tvBrowserJoinUs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new BrowserBottomBannerBinding((RelativeLayout) rootView, tvBrowserJoinUs);
  }
}
