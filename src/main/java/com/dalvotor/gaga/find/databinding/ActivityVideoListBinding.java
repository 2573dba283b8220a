/*
 * Binds the activity_video_list layout. Its CoordinatorLayout root is exposed both through getRoot
 * and through the public rootView field, and one TextView is required. Only tv_big_title is looked
 * up by id; the root needs no lookup because it is the view passed into bind.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * This is the same object as root, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBigTitle;

  private ActivityVideoListBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvBigTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout params, and addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the rootView field.
    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // The first two arguments are the same CoordinatorLayout, so root and rootView are identical
      // on every instance.
      return new ActivityVideoListBinding((CoordinatorLayout) rootView, rootView2, tvBigTitle);
    }
    // Reached only when tv_big_title is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
