/*
 * Holds the two ImageView children of the list_item_jindan layout, under a RelativeLayout root.
 * Inflation funnels into bind, which finds iv_jindan then iv_xingxing and stops at the first one
 * missing, throwing a NullPointerException that names that ID.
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

public final class ListItemJindanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJindan;

  @NonNull
  public final ImageView ivXingxing;

  private ListItemJindanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJindan,
      @NonNull ImageView ivXingxing) {
    this.rootView = rootView;
    this.ivJindan = ivJindan;
    this.ivXingxing = ivXingxing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJindanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJindanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done by addView only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_jindan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJindanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the right view; if only iv_xingxing is
    // absent, the message names iv_xingxing.
    missingId: {
      id = R.id.iv_jindan;
      ImageView ivJindan = rootView.findViewById(id);
      if (ivJindan == null) {
        break missingId;
      }

      id = R.id.iv_xingxing;
      ImageView ivXingxing = rootView.findViewById(id);
      if (ivXingxing == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemJindanBinding((RelativeLayout) rootView, ivJindan, ivXingxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
