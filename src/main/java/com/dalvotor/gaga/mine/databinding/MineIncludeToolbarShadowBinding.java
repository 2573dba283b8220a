/*
 * Binds the toolbar shadow layout, whose only content is its root view; inflate creates it,
 * optionally adds it to a parent, and bind wraps it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludeToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as the root: bind assigns rootView here, so any change made through viewShadow
   * shows on what getRoot returns.
   */
  @NonNull
  public final View viewShadow;

  private MineIncludeToolbarShadowBinding(@NonNull View rootView, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_include_toolbar_shadow, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflate call above passed false
    // so the parent only supplied layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewShadow = rootView;

    return new MineIncludeToolbarShadowBinding(rootView, viewShadow);
  }
}
