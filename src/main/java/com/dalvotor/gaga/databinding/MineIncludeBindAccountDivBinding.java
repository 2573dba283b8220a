/*
 * Wraps the mine_include_bind_account_div layout, which names no child views, so the binding holds
 * only its root. Both inflate overloads inflate without attaching, add the root to parent only
 * when asked, and then hand it to bind.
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
public final class MineIncludeBindAccountDivBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MineIncludeBindAccountDivBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeBindAccountDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeBindAccountDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.mine_include_bind_account_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeBindAccountDivBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root is the only failure bind reports.
    Objects.requireNonNull(rootView, "rootView");

    return new MineIncludeBindAccountDivBinding(rootView);
  }
}
