/*
 * Wraps the item_attention_data_empty layout: a ConstraintLayout root holding one image view and
 * one text view. bind checks both children by id before building the holder. A missing child
 * throws a NullPointerException naming its id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemAttentionDataEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvEmptyDes;

  /**
   * Reached only from bind with both children already checked as non-null.
   */
  private ItemAttentionDataEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added to parent afterward, which then
    // must not be null.
    View root = inflater.inflate(R.layout.item_attention_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_logo is looked up first, so if both views are missing the error names iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only after both
      // children were found.
      return new ItemAttentionDataEmptyBinding((ConstraintLayout) rootView, ivLogo, tvEmptyDes);
    }
    // Here id holds whichever lookup failed last, either iv_logo or tv_empty_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
