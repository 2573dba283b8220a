/*
 * Wraps the layout_guardian_knight_empty layout, a ConstraintLayout root with a single ImageView,
 * in a binding. inflate creates the tree and bind checks that imageView is present. The binding is
 * returned only when it is, and otherwise a NullPointerException names the missing id.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class LayoutGuardianKnightEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private LayoutGuardianKnightEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuardianKnightEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuardianKnightEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guardian_knight_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuardianKnightEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // With a single required view, a break here always reports imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and throws ClassCastException otherwise, even after
      // the lookup succeeds.
      return new LayoutGuardianKnightEmptyBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
