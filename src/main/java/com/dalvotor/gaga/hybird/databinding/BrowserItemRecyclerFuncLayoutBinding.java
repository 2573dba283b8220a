/*
 * Binds one row of a function list: an icon and a label inside a LinearLayout root that is exposed
 * twice, as getRoot and as llRootView. bind looks up the icon and the label by id and throws
 * NullPointerException naming the first one that is missing.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserItemRecyclerFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRecyclerIcon;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvItemRecyclerText;

  private BrowserItemRecyclerFuncLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRecyclerIcon, @NonNull LinearLayout llRootView,
      @NonNull TextView tvItemRecyclerText) {
    this.rootView = rootView;
    this.ivItemRecyclerIcon = ivItemRecyclerIcon;
    this.llRootView = llRootView;
    this.tvItemRecyclerText = tvItemRecyclerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserItemRecyclerFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserItemRecyclerFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added manually when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.browser_item_recycler_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserItemRecyclerFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_recycler_icon;
      ImageView ivItemRecyclerIcon = rootView.findViewById(id);
      if (ivItemRecyclerIcon == null) {
        break missingId;
      }

      // llRootView is the root itself, cast rather than found by id, so it can never be the
      // missing view; id still holds the icon id at this point.
      LinearLayout llRootView = (LinearLayout) rootView;

      // The label is checked last; if the icon is found but there is no label, the error names
      // tv_item_recycler_text.
      id = R.id.tv_item_recycler_text;
      TextView tvItemRecyclerText = rootView.findViewById(id);
      if (tvItemRecyclerText == null) {
        break missingId;
      }

      return new BrowserItemRecyclerFuncLayoutBinding((LinearLayout) rootView, ivItemRecyclerIcon,
          llRootView, tvItemRecyclerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
