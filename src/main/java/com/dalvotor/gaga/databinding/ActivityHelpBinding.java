/*
 * Binds the activity_help layout, exposing a WebView and a title view under a LinearLayout root.
 * bind looks them up in order, help_web then layout_title, and stops at the first one not found.
 * inflate only creates the tree and calls bind.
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

/**
 * 帮助
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView helpWeb;

  @NonNull
  public final View layoutTitle;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull WebView helpWeb,
      @NonNull View layoutTitle) {
    this.rootView = rootView;
    this.helpWeb = helpWeb;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Set just before each break so the code after the labeled block knows which lookup failed.
    int id;
    missingId: {
      WebView helpWeb = rootView.findViewById(R.id.help_web);
      if (helpWeb == null) {
        id = R.id.help_web;
        break missingId;
      }

      // Checked second, so if both views are absent the exception reports help_web only.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, helpWeb, layoutTitle);
    }
    // Example: if only layout_title is absent, id holds R.id.layout_title here. The message then
    // ends with its full resource name, in the form package:id/layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
