/*
 * View binding for the full-screen activity detail layout. It wraps the root RelativeLayout and
 * finds the title container, title bar, progress bar, error page and observable web view by id.
 * The error page is wrapped in its own nested binding, and the root is also exposed as rlRoot.
 * Building throws a NullPointerException naming the first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.webview.ObservableWebView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialFull2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final ProgressBar progressbarWebview;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A nested binding for the included error page rather than a plain view, built in bind from the
   * view with id view_error.
   */
  @NonNull
  public final AgentwebErrorPageBinding viewError;

  @NonNull
  public final ObservableWebView wvActiveDetial;

  private ActivityActivedetialFull2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flTitle, @NonNull TitleBar layoutTitle,
      @NonNull ProgressBar progressbarWebview, @NonNull RelativeLayout rlRoot,
      @NonNull AgentwebErrorPageBinding viewError, @NonNull ObservableWebView wvActiveDetial) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.layoutTitle = layoutTitle;
    this.progressbarWebview = progressbarWebview;
    this.rlRoot = rlRoot;
    this.viewError = viewError;
    this.wvActiveDetial = wvActiveDetial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivedetialFull2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivedetialFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activedetial_full_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivedetialFull2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_title;
      LinearLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = rootView.findViewById(id);
      if (progressbarWebview == null) {
        break missingId;
      }

      // rlRoot is the root view itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // The included error page is checked for null first and only then handed to its own binding
      // class.
      AgentwebErrorPageBinding binding__viewError = AgentwebErrorPageBinding.bind(viewError);

      id = R.id.wv_active_detial;
      ObservableWebView wvActiveDetial = rootView.findViewById(id);
      if (wvActiveDetial == null) {
        break missingId;
      }

      // rootView and rlRoot are passed the same object, so getRoot() and rlRoot refer to one view.
      return new ActivityActivedetialFull2Binding((RelativeLayout) rootView, flTitle, layoutTitle,
          progressbarWebview, rlRoot, binding__viewError, wvActiveDetial);
    }
    // id holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
