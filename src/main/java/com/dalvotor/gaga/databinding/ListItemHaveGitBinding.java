/*
 * Wraps the list_item_have_git layout, whose root is itself the only ImageView, so rootView and iv
 * refer to the same object. Inflation ends in bind, which does no child lookup, only a null check
 * and a cast.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListItemHaveGitBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ListItemHaveGitBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHaveGitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHaveGitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_have_git, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHaveGitBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would reject a null root; without this check null
    // would be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv is the root itself, so a layout whose root is not an ImageView fails here with
    // ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new ListItemHaveGitBinding((ImageView) rootView, iv);
  }
}
