/*
 * Binds fragment_web, whose FrameLayout root is exposed both through getRoot and as refreshLayout,
 * together with the WebView child. bind performs one lookup by id, and both inflate overloads
 * route through it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout refreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found when the block is left early.
    int id;
    missingId: {
      // No lookup is needed because the root serves as refreshLayout. A root that is not a
      // FrameLayout throws ClassCastException before the WebView is searched.
      FrameLayout refreshLayout = (FrameLayout) rootView;

      id = R.id.webView;
      // This is the only lookup by id, so a missing WebView is the only case that reaches the
      // exception below.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebBinding((FrameLayout) rootView, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
