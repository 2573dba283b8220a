/*
 * Binds the NiceImageView and two TextView children of the list_item_jindan_zhongjiang layout,
 * whose root is a LinearLayout. inflate creates the view tree and hands its root to bind, which
 * looks up iv_avart, tv_awar and tv_name in that order. A holder is built only when all three
 * exist.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ListItemJindanZhongjiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivAvart;

  @NonNull
  public final TextView tvAwar;

  @NonNull
  public final TextView tvName;

  private ListItemJindanZhongjiangBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivAvart, @NonNull TextView tvAwar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvart = ivAvart;
    this.tvAwar = tvAwar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_jindan_zhongjiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJindanZhongjiangBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view the break skips construction, and id names that view in the thrown
    // exception.
    missingId: {
      id = R.id.iv_avart;
      NiceImageView ivAvart = rootView.findViewById(id);
      if (ivAvart == null) {
        break missingId;
      }

      id = R.id.tv_awar;
      TextView tvAwar = rootView.findViewById(id);
      if (tvAwar == null) {
        break missingId;
      }

      // findViewById searches only this item's subtree, so the same ID used in other list items
      // does not interfere.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemJindanZhongjiangBinding((LinearLayout) rootView, ivAvart, tvAwar, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
