/*
 * Wraps meet_item_have_git, a layout consisting of a single ImageView that is also its root.
 * inflate expands the layout and passes that view to bind. bind casts it and builds a binding
 * whose getRoot and iv fields point at the same ImageView.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemHaveGitBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private MeetItemHaveGitBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemHaveGitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemHaveGitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView root is returned, while parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.meet_item_have_git, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemHaveGitBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the lookups other bindings would fail on first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv is the root itself, cast to ImageView. Any other root type throws ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new MeetItemHaveGitBinding((ImageView) rootView, iv);
  }
}
