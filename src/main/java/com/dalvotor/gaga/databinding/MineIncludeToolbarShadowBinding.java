/*
 * Binds the mine_include_toolbar_shadow layout, whose root view is itself the shadow view, so
 * viewShadow and the root are one object. inflate builds the view and attaches it only when asked,
 * and bind wraps it without any id lookup.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class MineIncludeToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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
    // The root is never attached during inflation, so the manual addView below is the only place
    // it joins parent.
    View root = inflater.inflate(R.layout.mine_include_toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeToolbarShadowBinding bind(@NonNull View rootView) {
    // A null root is the only thing bind can reject, since there are no child ids to look up.
    Objects.requireNonNull(rootView, "rootView");

    // There is no cast, so any View type works as the root and as the shadow view.
    View viewShadow = rootView;

    return new MineIncludeToolbarShadowBinding(rootView, viewShadow);
  }
}
