/*
 * Binds the share bottom item layout, an avatar and a name under a ConstraintLayout root. Both
 * inflate overloads end in bind, which checks the two children by id and then reuses the root view
 * itself for the public root field, so that field and getRoot return the same object.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLiveShareBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView; it is taken from the cast in bind, not from an id lookup, so it
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutLiveShareBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_live_share_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShareBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run avatar first, so with both children missing the message names avatar.
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, before the constructor is
      // reached.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutLiveShareBottomItemBinding((ConstraintLayout) rootView, avatar, name, root);
    }
    // id is the last lookup made, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
