/*
 * Binds the finals_face_item layout, a RelativeLayout holding one ImageView with id item_iv_face,
 * with the same shape and checks as the face_item binding.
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

public final class FinalsFaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvFace;

  private FinalsFaceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvFace) {
    this.rootView = rootView;
    this.itemIvFace = itemIvFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalsFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the returned root is
    // attached at most once and a null parent is valid only when it is false.
    View root = inflater.inflate(R.layout.finals_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalsFaceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv_face;
      ImageView itemIvFace = rootView.findViewById(id);
      if (itemIvFace == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new FinalsFaceItemBinding((RelativeLayout) rootView, itemIvFace);
    }
    // Reached only when item_iv_face is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
