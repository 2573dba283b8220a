/*
 * Binds the list_item_christmasdetail view tree, a LinearLayout root holding the iv_gift ImageView
 * and the tv_price TextView. Either inflate overload calls bind, which looks up iv_gift and then
 * tv_price. If either is absent, bind throws and names the first missing one.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ListItemChristmasdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvPrice;

  private ListItemChristmasdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChristmasdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChristmasdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout parameters here but is attached only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_christmasdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChristmasdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      // This lookup runs only after iv_gift was found. If both views are missing, the message
      // therefore names iv_gift.
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ListItemChristmasdetailBinding((LinearLayout) rootView, ivGift, tvPrice);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
