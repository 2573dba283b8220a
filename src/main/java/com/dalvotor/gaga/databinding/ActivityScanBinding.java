/*
 * Binds the scan screen: a TitleBar and a ZXingView under a RelativeLayout root. inflate builds
 * R.layout.activity_scan and passes its root to bind, which looks up both views by id, title
 * first. bind returns a binding when both exist, and otherwise throws NullPointerException with
 * the resource name of the first one missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind, not parent. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are absent, the error names layout_title, because it is checked first.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = (TitleBar) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = (ZXingView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, layoutTitle, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
