/*
 * Wraps a layout whose root view is itself the container, so getRoot and flContainer return the
 * same FrameLayout.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserActivityChromeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private BrowserActivityChromeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; parent must be non-null
    // if attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.browser_activity_chrome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityChromeBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root fails with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here: the root is cast directly, and a root of another type throws
    // ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new BrowserActivityChromeBinding((FrameLayout) rootView, flContainer);
  }
}
