/*
 * Binds the list_active_old_item view tree, a RelativeLayout root with a LinearLayout and two
 * TextViews, to final fields. It looks up the same ll_content, tv_activity_des and
 * tv_activity_title IDs as the list_active_new_item binding but has no ImageView fields. Both
 * inflate overloads route through bind, which either finds every view or throws naming the first
 * one missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListActiveOldItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActivityDes;

  @NonNull
  public final TextView tvActivityTitle;

  private ListActiveOldItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvActivityDes,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvActivityDes = tvActivityDes;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActiveOldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActiveOldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies its layout parameters, and attaching is done explicitly below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_active_old_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActiveOldItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks to the throw after this block. The lookups run in
    // order: ll_content, then tv_activity_des, then tv_activity_title.
    missingId: {
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      TextView tvActivityDes = rootView.findViewById(R.id.tv_activity_des);
      if (tvActivityDes == null) {
        id = R.id.tv_activity_des;
        break missingId;
      }

      TextView tvActivityTitle = rootView.findViewById(R.id.tv_activity_title);
      if (tvActivityTitle == null) {
        id = R.id.tv_activity_title;
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new ListActiveOldItemBinding((RelativeLayout) rootView, llContent, tvActivityDes,
          tvActivityTitle);
    }

    // Reached only through a break, so id is set. The resource name makes the message identify the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
