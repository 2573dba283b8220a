/*
 * Wraps the layout_serven_image view tree and exposes only its LinearLayout root, because no child
 * views are bound. Both inflate overloads end in bind, which skips child lookups and just checks
 * and casts the root.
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

public final class LayoutServenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutServenImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout parameters without attaching
    // it. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_serven_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServenImageBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation here, and it throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutServenImageBinding((LinearLayout) rootView);
  }
}
