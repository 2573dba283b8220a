/*
 * Binds an ImageView, a plain View and a TextView from the list_item_loverdetail layout, under a
 * RelativeLayout root. inflate produces the root and passes it to bind, which checks iv_gift, line
 * and tv_price in that order. It builds the holder once all three are found.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListItemLoverdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPrice;

  private ListItemLoverdetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull View line, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.line = line;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoverdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoverdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attaching is left to addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_loverdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoverdetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view; with iv_gift present and line absent,
    // the message names line.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed only as View, so any widget with this ID satisfies the lookup; only its
      // presence is checked.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemLoverdetailBinding((RelativeLayout) rootView, ivGift, line, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
