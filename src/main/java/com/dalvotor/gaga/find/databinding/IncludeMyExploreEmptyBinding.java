/*
 * Binds a RelativeLayout-rooted layout that has an image and a description text. inflate builds
 * the layout and passes its root to bind. bind looks up the two child IDs in order and throws a
 * NullPointerException naming the first one missing. The rlContent field is the root view itself
 * rather than a separate child.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class IncludeMyExploreEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The same object as rootView, because bind assigns the root to this field instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvEmptyDes;

  private IncludeMyExploreEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_my_explore_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyExploreEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the exception after this block, and id still names the view that
    // was missing.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast sits between the two lookups and cannot break the block. A non-RelativeLayout
      // root fails here with a ClassCastException before tv_empty_des is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      return new IncludeMyExploreEmptyBinding((RelativeLayout) rootView, ivLogo, rlContent,
          tvEmptyDes);
    }
    // If iv_logo and tv_empty_des were both absent, only iv_logo would be named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
