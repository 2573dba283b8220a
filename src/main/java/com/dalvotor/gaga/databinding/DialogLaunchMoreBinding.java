/*
 * Wraps the dialog_launch_more layout, exposing only its RelativeLayout root. The binding has no
 * child view fields.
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

public final class DialogLaunchMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the root alone; instances come only from bind.
   */
  private DialogLaunchMoreBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLaunchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the addView below attaches, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_launch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchMoreBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would pass null straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new DialogLaunchMoreBinding((RelativeLayout) rootView);
  }
}
