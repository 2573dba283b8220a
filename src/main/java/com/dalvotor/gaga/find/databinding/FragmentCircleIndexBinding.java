/*
 * Binds the circle index fragment layout, whose root FrameLayout is the only view held; `bind`
 * checks that the view is non-null and wraps it.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

import java.util.Objects;

public final class FragmentCircleIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCircleIndexBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_index, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleIndexBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView instead of storing null.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the layout root to be a FrameLayout.
    return new FragmentCircleIndexBinding((FrameLayout) rootView);
  }
}
