/*
 * Binds the scan-result screen: a TitleBar and a TextView under a RelativeLayout root. inflate
 * builds R.layout.activity_scan_result and hands its root to bind. bind checks layout_title and
 * then tv_error. It returns a binding only if both are found, and otherwise throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvError;

  private ActivityScanResultBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, which bind depends
    // on. parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id the error reports: if both views are missing, it names
    // layout_title.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = (TitleBar) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityScanResultBinding((RelativeLayout) rootView, layoutTitle, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
