/*
 * Wraps a layout that is only a FrameLayout, with no child views read by this code, so the binding
 * carries just the root returned by getRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemHeadEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemHeadEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so bind always receives the
    // FrameLayout itself.
    View root = inflater.inflate(R.layout.item_head_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadEmptyViewBinding bind(@NonNull View rootView) {
    // With no ID lookups, this null check is the only missing-view failure; a root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeadEmptyViewBinding((FrameLayout) rootView);
  }
}
