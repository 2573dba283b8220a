/*
 * Wraps the guide_view2 layout with a binding that keeps only the root LinearLayout; there are no
 * child views to resolve.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class GuideView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent is only allowed when it
    // is false.
    View root = inflater.inflate(R.layout.guide_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView2Binding bind(@NonNull View rootView) {
    // The explicit check is the sole guard here, because casting a null root succeeds and would
    // otherwise store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideView2Binding((LinearLayout) rootView);
  }
}
