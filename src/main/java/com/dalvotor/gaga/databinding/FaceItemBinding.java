/*
 * Binds the face_item layout, a RelativeLayout containing one ImageView with id item_iv_face. bind
 * looks that child up and returns the binding or throws naming the id; the inflate overloads
 * inflate the layout and call bind.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvFace;

  private FaceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvFace) {
    this.rootView = rootView;
    this.itemIvFace = itemIvFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls
    // parent.addView.
    View root = inflater.inflate(R.layout.face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv_face;
      ImageView itemIvFace = rootView.findViewById(id);
      if (itemIvFace == null) {
        break missingId;
      }

      // Only the root type and this one id are checked, so any RelativeLayout containing an
      // ImageView with id item_iv_face binds successfully, not just one inflated from face_item.
      return new FaceItemBinding((RelativeLayout) rootView, itemIvFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
