/*
 * Binds a layout that has no named children, so the binding holds only its root view; the inflate
 * overloads create it and bind wraps whatever view it is given.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludePayTopLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MineIncludePayTopLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludePayTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_include_pay_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludePayTopLineBinding bind(@NonNull View rootView) {
    // Even with the NonNull marker a null can reach this method, so it fails at once with message
    // "rootView" rather than building a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineIncludePayTopLineBinding(rootView);
  }
}
