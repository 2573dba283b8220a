/*
 * Gives typed access to the views of the explore_banner_item layout: two image views and four text
 * views under a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind
 * finds each of the six children by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ExploreBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCommnetsize;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private ExploreBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivFlag, @NonNull TextView tvCommnetsize, @NonNull TextView tvFlag,
      @NonNull TextView tvSource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivFlag = ivFlag;
    this.tvCommnetsize = tvCommnetsize;
    this.tvFlag = tvFlag;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached and without parent-derived layout params.
   */
  @NonNull
  public static ExploreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The binding is built only after the view is
    // added, so a missing child throws with the root already in parent.
    View root = inflater.inflate(R.layout.explore_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with image and iv_flag present but tv_commnetsize absent, the block exits with id
   * set to R.id.tv_commnetsize and the error names that id. tv_flag, tv_source and tv_title are
   * never looked up.
   */
  @NonNull
  public static ExploreBannerItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_commnetsize;
      TextView tvCommnetsize = rootView.findViewById(id);
      if (tvCommnetsize == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new ExploreBannerItemBinding((ConstraintLayout) rootView, image, ivFlag, tvCommnetsize,
          tvFlag, tvSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
