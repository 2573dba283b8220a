/*
 * Binds the list_active_new_item view tree to public final fields: a RelativeLayout root plus two
 * ImageViews, a LinearLayout and two TextViews, which callers read to fill in content. Whichever
 * inflate overload is used, the view tree reaches bind. bind resolves all five IDs and either
 * returns a complete binding or throws, so a caller never holds a binding with a null field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListActiveNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActiveBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActivityDes;

  @NonNull
  public final TextView tvActivityTitle;

  private ListActiveNewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActiveBg, @NonNull ImageView ivNew, @NonNull LinearLayout llContent,
      @NonNull TextView tvActivityDes, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivActiveBg = ivActiveBg;
    this.ivNew = ivNew;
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
  public static ListActiveNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActiveNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with the flag false gives the root the parent's layout parameters
    // without adding it to the parent. The explicit addView below does the attaching and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_active_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActiveNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this block to the throw after it. The
    // return inside is reached only when every view is found.
    missingId: {
      // Each lookup is checked before the next one runs. For example, if ll_content and
      // tv_activity_title are both missing, the exception names ll_content, because it is checked
      // first.
      ImageView ivActiveBg = rootView.findViewById(R.id.iv_active_bg);
      if (ivActiveBg == null) {
        id = R.id.iv_active_bg;
        break missingId;
      }

      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        id = R.id.iv_new;
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ListActiveNewItemBinding((RelativeLayout) rootView, ivActiveBg, ivNew, llContent,
          tvActivityDes, tvActivityTitle);
    }

    // id is always assigned when this line runs, and getResourceName converts it to the full
    // resource name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
