/*
 * Binds view_guide_simple by keeping only its RelativeLayout root, since no child views are
 * referenced; inflate and bind still exist so the layout is created or wrapped in the same way as
 * the layouts that do have children.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ViewGuideSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ViewGuideSimpleBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root is returned; attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimpleBinding bind(@NonNull View rootView) {
    // This is the only runtime check on rootView. A non-null view that is not a RelativeLayout
    // still fails, with ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideSimpleBinding((RelativeLayout) rootView);
  }
}
