/*
 * Binds the font size popup layout: a custom seek bar plus two text labels under a RelativeLayout
 * root. bind finds each view by id and either returns a binding that holds all three or throws
 * NullPointerException naming the first id not found.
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
import com.dalvotor.gaga.hybird.agentweb.chrome.seekbar.IndicatorSeekBar;

public final class BrowserFontSizePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorSeekBar customSeekBar;

  @NonNull
  public final TextView tvFontSizeBig;

  @NonNull
  public final TextView tvFontSizeSmall;

  private BrowserFontSizePopBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorSeekBar customSeekBar, @NonNull TextView tvFontSizeBig,
      @NonNull TextView tvFontSizeSmall) {
    this.rootView = rootView;
    this.customSeekBar = customSeekBar;
    this.tvFontSizeBig = tvFontSizeBig;
    this.tvFontSizeSmall = tvFontSizeSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFontSizePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFontSizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.browser_font_size_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFontSizePopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return inside it means all three views exist.
    missingId: {
      id = R.id.custom_seek_bar;
      // The seek bar is checked first, so if it and a label are both absent the error names
      // custom_seek_bar.
      IndicatorSeekBar customSeekBar = rootView.findViewById(id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_font_size_big;
      TextView tvFontSizeBig = rootView.findViewById(id);
      if (tvFontSizeBig == null) {
        break missingId;
      }

      id = R.id.tv_font_size_small;
      TextView tvFontSizeSmall = rootView.findViewById(id);
      if (tvFontSizeSmall == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new BrowserFontSizePopBinding((RelativeLayout) rootView, customSeekBar, tvFontSizeBig,
          tvFontSizeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
