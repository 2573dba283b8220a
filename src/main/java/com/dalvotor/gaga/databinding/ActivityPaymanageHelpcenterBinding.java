/*
 * Binds the activity_paymanage_helpcenter layout: inflate builds the view tree and hands its root
 * to bind, which finds the required WebView wv_pm_helpcenter and wraps it with the root, throwing
 * if it is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityPaymanageHelpcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's only bound child; findViewById's result is assigned straight to WebView, so a
   * view of another type under that id fails in bind.
   */
  @NonNull
  public final WebView wvPmHelpcenter;

  private ActivityPaymanageHelpcenterBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvPmHelpcenter) {
    this.rootView = rootView;
    this.wvPmHelpcenter = wvPmHelpcenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paymanage_helpcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymanageHelpcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      WebView wvPmHelpcenter = rootView.findViewById(R.id.wv_pm_helpcenter);
      if (wvPmHelpcenter == null) {
        id = R.id.wv_pm_helpcenter;
        break missingId;
      }

      return new ActivityPaymanageHelpcenterBinding((LinearLayout) rootView, wvPmHelpcenter);
    }
    // Reached only through the break above; the id is turned into its full resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
