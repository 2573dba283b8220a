/*
 * Wraps the mine_include_pay_center_line layout, which exposes no child views, so the holder only
 * keeps the root that bind receives. inflate produces a view and passes it to bind, which just
 * checks it for null and stores it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludePayCenterLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MineIncludePayCenterLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludePayCenterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to parent afterwards only when
    // attachToParent is true, while the parent still guides the layout params.
    View root = inflater.inflate(R.layout.mine_include_pay_center_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludePayCenterLineBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to look up. A null root fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineIncludePayCenterLineBinding(rootView);
  }
}
