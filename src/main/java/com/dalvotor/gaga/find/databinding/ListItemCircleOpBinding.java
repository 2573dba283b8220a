/*
 * Wraps an inflated list_item_circle_op layout and exposes its LinearLayout root plus five child
 * views as final fields, so callers avoid repeated findViewById calls. Both inflate overloads end
 * in bind, which looks each child up by ID in a fixed order. It either builds the object or
 * throws, naming the first ID it could not find. The root doubles as llOp, so the layout's
 * top-level view must be a LinearLayout.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ListItemCircleOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTransformation;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout llOp;

  private ListItemCircleOpBinding(@NonNull LinearLayout rootView, @NonNull TextView collectCount,
      @NonNull TextView commentCount, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTransformation, @NonNull TextView likeCount,
      @NonNull LinearLayout llOp) {
    this.rootView = rootView;
    this.collectCount = collectCount;
    this.commentCount = commentCount;
    this.ivDelete = ivDelete;
    this.ivTransformation = ivTransformation;
    this.likeCount = likeCount;
    this.llOp = llOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleOpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root have nothing to resolve
    // against, so the returned tree carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed so it can supply layout params, but the attach flag stays false
    // and attaching happens below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_circle_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleOpBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that after any break it still holds the ID whose
    // lookup returned null, for example iv_delete when collect_count and comment_count were found.
    int id;
    missingId: {
      id = R.id.collect_count;
      TextView collectCount = (TextView) rootView.findViewById(id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = (TextView) rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_transformation;
      ImageView ivTransformation = (ImageView) rootView.findViewById(id);
      if (ivTransformation == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = (TextView) rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      // No lookup is made here: the operation row is the root itself, so llOp and getRoot() return
      // the same object.
      LinearLayout llOp = (LinearLayout) rootView;

      return new ListItemCircleOpBinding((LinearLayout) rootView, collectCount, commentCount,
          ivDelete, ivTransformation, likeCount, llOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
