/*
 * Holds typed references into the dialog_photo_distinguish layout: a LinearLayout root with an
 * ImageView and a MaxHeightRecyclerView. inflate builds the view tree and passes it to bind, which
 * looks up both children by id and either returns a fully filled binding or throws.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.recycleview.MaxHeightRecyclerView;

public final class DialogPhotoDistinguishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private DialogPhotoDistinguishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMerge,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivMerge = ivMerge;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoDistinguishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoDistinguishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.dialog_photo_distinguish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoDistinguishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_merge;
      ImageView ivMerge = rootView.findViewById(id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view to MaxHeightRecyclerView; a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogPhotoDistinguishBinding((LinearLayout) rootView, ivMerge, recyclerView);
    }
    // Reached only by a break, with id holding the first id that failed; for example, iv_merge
    // present but recycler_view absent gives a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
